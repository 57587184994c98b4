/*
 * Turns a DeleteCaseRule HTTP response into an empty DeleteCaseRuleResponse or a thrown exception.
 * The body of a success response is not read; only the status decides. On failure the body is put
 * back into a call copy, the restJson1 error code is parsed, and the code picks one of five
 * exception deserializers or the generic service exception.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.DeleteCaseRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCaseRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCaseRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCaseRuleResponse {
        // Any non-success status ends here, because throwDeleteCaseRuleError never returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteCaseRuleError(context, call, payload)
        }

        // No members are read, so the response is built from an empty builder after correctErrors.
        val builder = DeleteCaseRuleResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteCaseRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A failure to parse the error body becomes a ConnectCasesException with the parse error as
    // its cause and null details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only five codes are mapped here. For example, a ServiceQuotaExceededException code is not
    // among them and becomes a plain ConnectCasesException carrying the parsed message.
    val ex: ConnectCasesException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
