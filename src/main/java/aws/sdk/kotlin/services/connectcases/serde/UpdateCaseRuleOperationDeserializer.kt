/*
 * Turns the HTTP response of an update-case-rule call into either an empty UpdateCaseRuleResponse
 * or a thrown exception. deserialize checks the status first, and any non-success status goes to
 * throwUpdateCaseRuleError, which never returns. That function reads the restJson1 error code from
 * the headers and body, picks the matching exception deserializer, attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.UpdateCaseRuleResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCaseRuleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateCaseRuleResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateCaseRuleError(context, call, payload)
        }

        // On success the payload is not read, because the response is built from an empty builder.
        val builder = UpdateCaseRuleResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateCaseRuleError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The response is rewrapped with the payload that has already been read, so the per-error
    // deserializers and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. An unlisted code, such as
    // "ServiceQuotaExceededException", falls through to a plain ConnectCasesException that carries
    // the service's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // The parsed error details and the wrapped response are attached to whichever exception was
    // chosen, and only then is it thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
