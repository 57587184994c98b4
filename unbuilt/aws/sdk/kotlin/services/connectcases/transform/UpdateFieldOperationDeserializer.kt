/*
 * Turns the HTTP response of an UpdateField call into a result. A success status yields an empty
 * UpdateFieldResponse. Any other status goes to throwUpdateFieldError, which buffers the body,
 * parses a restJson1 error code, picks the matching exception deserializer by that code and throws
 * the exception it builds.
 */
package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.UpdateFieldResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFieldOperationDeserializer : HttpDeserialize<UpdateFieldResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateFieldResponse {
        // throwUpdateFieldError returns Nothing, so a failed status never reaches the builder; on
        // success the body is not read and no response fields are set.
        if (!response.status.isSuccess()) throwUpdateFieldError(context, response)

        val builder = UpdateFieldResponse.Builder()

        return builder.build()
    }
}

internal suspend fun throwUpdateFieldError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into memory, and wrappedResponse carries these buffered bytes so each
    // later deserializer reads them rather than the already consumed stream.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // If parsing fails, a generic ConnectCasesException that wraps the parse failure is
        // thrown, with response metadata but no error details.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val serdeEx = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(serdeEx, wrappedResponse, null)
        throw serdeEx
    }

    // An unlisted code, for example "ServiceQuotaExceededException", falls to the else branch and
    // yields a generic ConnectCasesException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Error details are attached to whichever exception was built, so specific and generic errors
    // carry the same metadata.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
