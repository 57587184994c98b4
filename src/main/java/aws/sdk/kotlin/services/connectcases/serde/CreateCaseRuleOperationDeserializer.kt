/*
 * Turns a CreateCaseRule HTTP response into either a CreateCaseRuleResponse or a thrown exception.
 * On a success status the JSON body is parsed into a response builder holding the new case rule's
 * ARN and id. Otherwise the error path parses the error code and hands the same bytes to the
 * matching exception deserializer. The error path puts the consumed payload back into a copy of
 * the call, so those deserializers and the error metadata see the body again.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.CreateCaseRuleResponse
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

internal class CreateCaseRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateCaseRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCaseRuleResponse {
        // A non-success status always throws, because throwCreateCaseRuleError returns Nothing.
        if (!call.response.status.isSuccess()) throwCreateCaseRuleError(context, call, payload)
        val builder = CreateCaseRuleResponse.Builder()
        // A null payload leaves every response member unset.
        payload?.let { deserializeCreateCaseRuleOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw, either the parse-failure exception or the
 * mapped one.
 */
internal fun throwCreateCaseRuleError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read into a byte array, so it is placed back on a response copy
    // for the deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // RestJsonErrorDeserializer takes the response headers and body to find the error code and
    // message. If it fails, the error becomes a generic ConnectCasesException with the cause
    // attached and null details passed for its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(
            call.response.headers,
            payload
        )
    } catch (ex: Exception) {
        val e = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Map the modeled error code to its specific exception; unknown codes fall back to the generic service exception
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }

    // Mapped and fallback exceptions both get metadata from the same wrapped response and parsed
    // details. For example, code "ThrottlingException" yields the throttling exception, while an
    // unlisted code yields ConnectCasesException with the parsed message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body. caseRuleArn and caseRuleId are the only keys kept, anything else is
 * skipped, and a repeated key keeps its last value.
 */
internal fun deserializeCreateCaseRuleOperationBody(builder: CreateCaseRuleResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CASERULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseRuleArn"))
    val CASERULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseRuleId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASERULEARN_DESCRIPTOR)
        field(CASERULEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CASERULEARN_DESCRIPTOR.index -> builder.caseRuleArn = deserializeString()
                CASERULEID_DESCRIPTOR.index -> builder.caseRuleId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
