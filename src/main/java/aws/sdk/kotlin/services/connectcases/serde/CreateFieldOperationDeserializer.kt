/*
 * Turns a CreateField HTTP response into a CreateFieldResponse carrying the new field's ARN and
 * id, or throws the service exception named by the error code. The operation deserializer checks
 * the status first. The error function puts the consumed body back into a call copy and maps the
 * code to an exception deserializer, and the body function reads the success JSON into the
 * builder.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.CreateFieldResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateFieldOperationDeserializer : HttpDeserializer.NonStreaming<CreateFieldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFieldResponse {
        // A non-success status always throws, because throwCreateFieldError returns Nothing.
        if (!call.response.status.isSuccess()) throwCreateFieldError(context, call, payload)
        val builder = CreateFieldResponse.Builder()
        // A null payload leaves every response member unset.
        payload?.let { deserializeCreateFieldOperationBody(builder, it) }

        // correctErrors runs whether or not a body was present, and then build() produces the
        // response.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Wraps the already-read error body back into the response, so the error-code parse and the
 * chosen exception deserializer read the same bytes. Always throws.
 */
internal fun throwCreateFieldError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The code and message come from the headers and body together. A parse failure becomes a
    // generic ConnectCasesException that keeps the cause, with null details passed to the metadata
    // setter.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Each mapped code gets a fresh exception deserializer that reads the payload again through
    // wrappedCall. Branch order does not matter because each branch matches a distinct exact
    // string. An unlisted code falls to ConnectCasesException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Mapped and fallback exceptions both get metadata from the wrapped response and the parsed
    // details before being thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads fieldArn and fieldId from the success body. For {"fieldArn": "a", "fieldId": "b", "x": 1},
 * the builder gets a and b, and x is skipped.
 */
internal fun deserializeCreateFieldOperationBody(builder: CreateFieldResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FIELDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldArn"))
    val FIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDARN_DESCRIPTOR)
        field(FIELDID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELDARN_DESCRIPTOR.index -> builder.fieldArn = deserializeString()
                FIELDID_DESCRIPTOR.index -> builder.fieldId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
