/*
 * Turns a failed UpdateTemplate HTTP response into a thrown exception. It reads the whole body,
 * then parses the restJson1 error code and message from the headers and body. It picks a
 * deserializer by that code, attaches standard AWS error metadata and throws. The function returns
 * `Nothing`, so every path ends in a throw.
 */
package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateTemplateError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The wrapped response carries the payload already read, and every later step uses it instead
    // of the original response.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (err: Exception) {
        // A body that cannot be parsed still produces a service exception, with metadata but no
        // error details.
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", err)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes not listed fall back to a generic ConnectCasesException that holds only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Metadata is set after the when, so known and unknown codes alike get the same fields.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails) // extract/forward standard AWS error fields
    throw ex
}
