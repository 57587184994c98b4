/*
 * Turns an UpdateTemplate HTTP response into either a result or a thrown exception. On a success
 * status, the payload is not read, and an empty `UpdateTemplateResponse` is built. Otherwise
 * `throwUpdateTemplateError` reads the restJson1 error envelope and picks a modeled exception
 * deserializer by error code. It falls back to a generic `ConnectCasesException` and attaches the
 * response metadata before throwing.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.UpdateTemplateResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTemplateResponse {
        if (!call.response.status.isSuccess()) {
            // `throwUpdateTemplateError` returns `Nothing`, so control never reaches the builder
            // below on a failed status.
            throwUpdateTemplateError(context, call, payload)
        }
        // The response has no members set from the payload or headers, so a successful call yields
        // the same empty response every time.
        val builder = UpdateTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // copy the original call and replace with the payload for which we've already consumed the flow
    val newCall = call.copy(response = call.response.withPayload(payload))
    // If the error envelope itself cannot be parsed, a generic exception wraps the parse failure.
    // It carries response metadata but passes null for error details, since no code or message
    // could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val e = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, newCall.response, null)
        throw e
    }

    // The code is matched as an exact string. For example, "ThrottlingException" goes to
    // `ThrottlingExceptionDeserializer`, while any unlisted code falls to the generic exception
    // built from the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, newCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, newCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, newCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, newCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, newCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, newCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, newCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Every branch, the fallback included, gets metadata from both the copied response and the
    // parsed error details before the throw.
    setAseErrorMetadata(ex, newCall.response, errorDetails)
    throw ex
}
