/*
 * Builds an InternalServerException from a failed HTTP response. The Retry-After header supplies
 * retryAfterSeconds, and a JSON body, when one is present, supplies the message through
 * deserializeInternalServerExceptionError. correctErrors runs only after both sources have been
 * read, just before build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        // A missing header leaves retryAfterSeconds null. A value that is not a decimal integer
        // makes toInt throw NumberFormatException.
        builder.retryAfterSeconds = call.response.headers.get("Retry-After")?.toInt()

        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        // This runs after the header and body are both applied, so it sees every field they set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Any key
        // other than message is skipped, so extra fields in the error body do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
