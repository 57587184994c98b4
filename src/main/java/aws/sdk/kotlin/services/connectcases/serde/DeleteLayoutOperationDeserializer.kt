/*
 * Decodes the outcome of a DeleteLayout call. A success status returns a DeleteLayoutResponse that
 * takes nothing from the body. Otherwise throwDeleteLayoutError reads the restJson1 error from the
 * headers and payload, builds a code-specific ConnectCasesException from a call that carries the
 * payload again, sets error metadata on it and throws. The codes it recognises are the same six as
 * for DeleteDomain.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.DeleteLayoutResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteLayoutOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLayoutResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLayoutResponse {
        // Because throwDeleteLayoutError has return type Nothing, the success-path code below runs
        // only for a success status.
        if (!call.response.status.isSuccess()) {
            throwDeleteLayoutError(context, call, payload)
        }

        // The payload is not parsed here, so the response carries no values from the body.
        val builder = DeleteLayoutResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Maps a non-success DeleteLayout response to a ConnectCasesException and always throws, so
 * callers never get a value back.
 */
internal fun throwDeleteLayoutError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read into payload are attached to the response again, so the code-specific
    // deserializers and the metadata step both see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Parsing reads the original headers together with the raw payload bytes, and yields the error
    // code and message used below.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A body that is not a valid restJson1 error still produces a ConnectCasesException: the
        // parse exception becomes its cause and the metadata is set with null details.
        val err = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Unknown codes fall back to the base exception with the parsed message.
    val ex: ConnectCasesException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata comes from the payload-carrying response and the parsed details, and is applied to
    // whichever exception the when produced, base class or subtype.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
