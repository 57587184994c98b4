/*
 * Turns the HTTP reply of a PutCaseEventConfiguration call into an empty response or a thrown
 * exception. On success the body is not read, and a response is built from a fresh builder. On
 * failure, throwPutCaseEventConfigurationError parses the restJson1 error, picks an exception
 * deserializer by error code, and throws the result with error metadata attached.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.PutCaseEventConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutCaseEventConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutCaseEventConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutCaseEventConfigurationResponse {
        // Any non-success status ends here, because throwPutCaseEventConfigurationError never returns.
        if (!call.response.status.isSuccess()) {
            throwPutCaseEventConfigurationError(context, call, payload)
        }

        // The payload is not read on success, so the response gets nothing from the body here.
        val builder = PutCaseEventConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutCaseEventConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body, already read, is wrapped back into the response, so the error-code parse and the
    // per-code deserializer below both read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, the cause is kept inside a ConnectCasesException.
        // Metadata is set with null error details because no code or message is known.
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // A code outside the five listed, such as an unexpected error name, becomes a plain
    // ConnectCasesException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        // Service-specific deserialization helpers
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed details, before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
