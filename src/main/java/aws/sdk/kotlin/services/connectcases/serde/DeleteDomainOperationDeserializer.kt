/*
 * Reads the reply to a DeleteDomain call. A success status yields a DeleteDomainResponse built
 * without looking at the body. Any other status goes to throwDeleteDomainError, which parses the
 * restJson1 error code and message, picks a deserializer for that code, attaches error metadata
 * from the response, and throws.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.DeleteDomainResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDomainOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDomainResponse {
        // throwDeleteDomainError returns Nothing, so for a failed status control never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwDeleteDomainError(context, call, payload)
        }

        // Nothing from the payload or the headers is copied into the builder on the success path.
        val builder = DeleteDomainResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back onto the response and call, so the per-code deserializers and
    // the metadata step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings. For example, ThrottlingException selects
    // ThrottlingExceptionDeserializer, while any unlisted code gives a plain ConnectCasesException
    // with the parsed message.
    val ex: ConnectCasesException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata is taken from the wrapped response, which carries the payload, and from the parsed
    // details, whichever exception type was chosen.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
