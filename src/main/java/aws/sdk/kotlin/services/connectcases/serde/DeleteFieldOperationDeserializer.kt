/*
 * Handles the reply to a DeleteField call. A success status gives a DeleteFieldResponse assembled
 * without reading the payload. A failure status is passed to throwDeleteFieldError, which decodes
 * the restJson1 error, builds the matching ConnectCasesException subtype, attaches metadata and
 * throws. It maps one more code than the DeleteDomain handler: ServiceQuotaExceededException.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.DeleteFieldResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFieldOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFieldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFieldResponse {
        // The error helper never returns, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDeleteFieldError(context, call, payload)
        }

        // The response body is ignored on success, so any bytes in payload are dropped.
        val builder = DeleteFieldResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteFieldError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload attached, and the call is copied around it, because
    // the body has already been read into payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Each recognised code builds its own exception from the wrapped call. For example,
    // ServiceQuotaExceededException goes to ServiceQuotaExceededExceptionDeserializer. A code with
    // different casing, or any code not listed, uses the base class with the parsed message.
    val ex: ConnectCasesException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Error metadata is attached only after the exception type is chosen, so every outcome of the
    // when carries the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
