/*
 * Turns the HTTP response of an UpdateCase call into either an empty UpdateCaseResponse or a
 * thrown exception. deserialize checks the status first. On failure it passes the call and the
 * already-read payload to throwUpdateCaseError, which parses the restJson1 error envelope, picks
 * an exception deserializer by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.UpdateCaseResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseResponse {
        // throwUpdateCaseError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwUpdateCaseError(context, call, payload)

        // A successful body is never read, so the response is built with no fields set.
        val builder = UpdateCaseResponse.Builder()

        return builder.build()
    }
}

internal fun throwUpdateCaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read payload so later deserializers can read it
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers get the copied call, so they read the wrapped response rather
    // than the original.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing uses the original headers and raw payload, and any failure to find an error code
        // or message here ends in the catch block.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        // No error details exist at this point, so null is passed and only response-level metadata
        // is set.
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Codes are matched exactly, and any code not listed falls to a generic ConnectCasesException
    // with the parsed message; for example, "ConflictException" would take the else branch.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata is attached whichever branch produced the exception, so callers see the same error
    // details either way.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
