/*
 * Turns an error reply into a ThrottlingException, and throwUpdateRelatedItemError picks it for
 * the ThrottlingException code. deserialize reads a body that is present through
 * deserializeThrottlingExceptionError, which keeps only message, and always finishes with
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()

        // With no body, every member stays unset until correctErrors fills it.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }
        // Called after the optional parse so that it sees any message the body supplied.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Builds fresh descriptors and a JsonDeserializer over payload on each call, so nothing is shared
 * between calls.
 */
internal fun deserializeThrottlingExceptionError(builder: ThrottlingException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only "message" is read; any other key is skipped.
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                // null marks the end of the object; a body of {} ends the loop at once and leaves
                // message unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
