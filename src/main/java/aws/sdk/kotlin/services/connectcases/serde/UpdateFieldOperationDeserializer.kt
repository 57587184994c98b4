/*
 * Turns the HTTP reply to an UpdateField call into an empty UpdateFieldResponse or a thrown
 * ConnectCasesException. On a success status, deserialize builds the response without reading the
 * payload. Any other status goes to throwUpdateFieldError, which reads the restJson1 error code
 * from the headers and body and picks the matching exception deserializer. It then attaches the
 * error metadata and throws. The payload arrives already read, so the error path wraps it back
 * into the response for reuse.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.UpdateFieldResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFieldOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFieldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFieldResponse {
        // throwUpdateFieldError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwUpdateFieldError(context, call, payload)

        val builder = UpdateFieldResponse.Builder()
        // The success body is never parsed; the result holds only what correctErrors and build
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateFieldError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been consumed, so the bytes are put back into a copied response that
    // the member deserializers and the metadata can read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A code not listed here, or no code at all, falls to a plain ConnectCasesException carrying
    // the parsed message.
    val exception: ConnectCasesException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback, before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
