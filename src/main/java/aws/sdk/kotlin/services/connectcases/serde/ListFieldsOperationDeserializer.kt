/*
 * Turns a ListFields HTTP response into either a ListFieldsResponse or a thrown exception. The
 * deserializer class checks the status first. A failing status goes to throwListFieldsError, which
 * reads the restJson1 error code and passes the call to the deserializer for that error type. On
 * success, a present body is read into the builder by deserializeListFieldsOperationBody, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.ListFieldsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListFieldsOperationDeserializer : HttpDeserializer.NonStreaming<ListFieldsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFieldsResponse {
        // throwListFieldsError returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) { throwListFieldsError(context, call, payload) }

        val builder = ListFieldsResponse.Builder()

        // A null payload leaves fields and nextToken unset, and correctErrors still runs on the
        // empty builder.
        if (payload != null) {
            deserializeListFieldsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListFieldsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the given payload bytes. The per-error deserializers and the
    // metadata step below get this wrapped call rather than the original one.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            throw err
    }

    // Each of the five listed codes maps to its own exception type. Any other code becomes a plain
    // ConnectCasesException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to both the specific
    // and the generic exceptions before throwing.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListFieldsOperationBody(builder: ListFieldsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call. They map the JSON keys fields and nextToken to the
    // indices that the loop below matches on.
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read in whatever order they arrive until findNextFieldIndex returns null.
        // Unrecognised keys are skipped, so extra members in the body do not fail parsing.
        loop@while(true) {
        when (findNextFieldIndex()) {
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                buildList {
                        while (hasNextElement()) {
                            // A null element inside the fields array throws instead of being
                            // stored, so the built list holds only decoded summaries.
                            val el0 = if (nextHasValue()) deserializeFieldSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'fields'.")
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
