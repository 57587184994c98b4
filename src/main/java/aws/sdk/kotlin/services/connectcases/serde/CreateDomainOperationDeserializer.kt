/*
 * Turns the HTTP response of a CreateDomain call into either a CreateDomainResponse or a thrown
 * ConnectCasesException. deserialize routes any non-success status to throwCreateDomainError
 * before it touches the body. On success, it fills a builder from the JSON fields domainArn,
 * domainId and domainStatus. throwCreateDomainError reads the restJson1 error code and passes the
 * same payload to a deserializer for that error type.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.CreateDomainResponse
import aws.sdk.kotlin.services.connectcases.model.DomainStatus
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

internal class CreateDomainOperationDeserializer : HttpDeserializer.NonStreaming<CreateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDomainResponse {
        // The status check comes first, so a failed call never reaches the builder, because
        // throwCreateDomainError returns Nothing.
        if (!call.response.status.isSuccess()) throwCreateDomainError(context, call, payload)
        val builder = CreateDomainResponse.Builder()
        // A null payload skips parsing and leaves every builder field unset.
        payload?.let { deserializeCreateDomainOperationBody(builder, it) }

        // correctErrors runs on every success path, including the null-payload case, before build
        // is called.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Declared as Nothing, so every path through this function ends in a throw.
 */
internal fun throwCreateDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copied call, so each error deserializer below can read the
    // body bytes that were already consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, the original exception becomes the cause, and
    // metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each recognized error code maps to its own deserializer, and any other code, including a
    // null one, becomes a generic ConnectCasesException that carries the parsed message.
    val e: ConnectCasesException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata from the response and parsed error details is attached to both known and generic
    // exceptions before the throw.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateDomainOperationBody(builder: CreateDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainArn"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOMAINSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINARN_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOMAINSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order they arrive until findNextFieldIndex returns null, and
        // skipValue discards any field not listed in OBJ_DESCRIPTOR instead of failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DOMAINARN_DESCRIPTOR.index -> builder.domainArn = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // The raw status string is converted with DomainStatus.fromValue rather than
                // stored as text.
                DOMAINSTATUS_DESCRIPTOR.index -> builder.domainStatus = deserializeString().let { DomainStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
