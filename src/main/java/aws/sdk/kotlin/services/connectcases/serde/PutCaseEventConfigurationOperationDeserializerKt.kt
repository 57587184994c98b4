package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an error response into a thrown exception, so this function never returns normally.
 */
internal suspend fun throwPutCaseEventConfigurationError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body is read once and wrapped back into the response, so the error-code parse and the
    // per-code deserializer below both read the same bytes.
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        // A body that does not parse as restJson1 still throws, with null error details but the
        // response metadata attached.
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    val ex = when (errorDetails.code) {
        // Service-specific deserialization helpers
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Attached after the when so every branch gets the same metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
