/*
 * Turns the HTTP reply of a ListFieldOptions call into a ListFieldOptionsResponse or a thrown
 * exception. The deserializer class checks the status first. A failing status goes to
 * throwListFieldOptionsError, which reads the error code and picks an exception deserializer for
 * it. A successful body is parsed by deserializeListFieldOptionsOperationBody into the builder,
 * which reads the "nextToken" string and the "options" array, passing each element to
 * deserializeFieldOptionDocument.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.ListFieldOptionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListFieldOptionsOperationDeserializer : HttpDeserializer.NonStreaming<ListFieldOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFieldOptionsResponse {
        // throwListFieldOptionsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) { throwListFieldOptionsError(context, call, payload) }

        val builder = ListFieldOptionsResponse.Builder()

        // A null payload skips parsing, so the response is built from an empty builder after
        // correctErrors.
        if (payload != null) {
            deserializeListFieldOptionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw. If the error body can't be parsed, a ConnectCasesException is thrown
 * that wraps the cause; otherwise the exception chosen by error code is thrown.
 */
internal fun throwListFieldOptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back into the response, so the per-code deserializers below
    // can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            throw err
    }

    // A code such as "ValidationException" is built by its own deserializer from the same payload.
    // A code not in this list falls to a plain ConnectCasesException that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata is attached after the choice, so both the listed exceptions and the fallback carry
    // the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListFieldOptionsOperationBody(builder: ListFieldOptionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("options"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
        when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // options is replaced as a whole by the list built here; if "options" appears
                // twice, the later array wins.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializer.deserializeList(OPTIONS_DESCRIPTOR) {
                buildList {
                        while (hasNextElement()) {
                            // A JSON null inside the array throws instead of adding a null
                            // element. For example, [{...}, null] fails on the second element.
                            val el0 = if (nextHasValue()) deserializeFieldOptionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'options'.")
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
