/*
 * Turns the HTTP response of a batch field lookup into a BatchGetFieldResponse, or throws a
 * service exception. deserialize checks the status first. On failure, throwBatchGetFieldError
 * reads the restJson1 error envelope and hands the call to a per-code exception deserializer. On
 * success, deserializeBatchGetFieldOperationBody fills the shared builder's errors and fields
 * lists from the JSON body, and only then are correctErrors and build called.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.BatchGetFieldResponse
import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.FieldError
import aws.sdk.kotlin.services.connectcases.model.GetFieldResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchGetFieldOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetFieldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetFieldResponse {
        // A non-success status always throws, because throwBatchGetFieldError returns Nothing.
        if (!call.response.status.isSuccess()) throwBatchGetFieldError(context, call, payload)
        val builder = BatchGetFieldResponse.Builder()
        // A null payload leaves every response member unset.
        payload?.let { deserializeBatchGetFieldOperationBody(builder, it) }

        // Runs after body parsing, so it acts on whatever members the payload did or did not set.
        builder.correctErrors()

        return builder.build()
    }
}

private fun throwBatchGetFieldError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, so the exception
    // deserializers and the error metadata get a response that carries them.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val error = try {
        // Pulls the error code and message from the response headers and the JSON payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the envelope itself can't be parsed, a generic exception keeps the parse failure as
        // its cause, and its metadata is set with no parsed error.
        val baseError = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
            .apply {
                setAseErrorMetadata(this, wrappedCall.response, null)
            }
        throw baseError
    }

    // The code picks the deserializer: for example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while an unlisted code such as "ConflictException" becomes
    // a generic ConnectCasesException carrying the parsed message.
    val ex = when (error.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(error.message)
    }

    // Attaches the response and parsed error details to whichever exception was built before it is
    // thrown.
    setAseErrorMetadata(ex, response, error)
    throw ex
}

private fun deserializeBatchGetFieldOperationBody(builder: BatchGetFieldResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call, and the object descriptor gives each field the index
    // that findNextFieldIndex returns for its JSON key.
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads top-level keys in any order until none remain, and a repeated key replaces the
        // list read earlier.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORS_DESCRIPTOR.index -> {
                    builder.errors = deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<FieldError>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so [e1, null, e2] yields a
                            // two-element list.
                            val el0 = if (nextHasValue()) { deserializeFieldErrorDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                FIELDS_DESCRIPTOR.index -> {
                    builder.fields = deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                        val col0 = mutableListOf<GetFieldResponse>()
                        while (hasNextElement()) {
                            // Each non-null element is parsed as a full GetFieldResponse document,
                            // in payload order.
                            val el0 = if (nextHasValue()) { deserializeGetFieldResponseDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // findNextFieldIndex returns null once the object has no more keys, which ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
