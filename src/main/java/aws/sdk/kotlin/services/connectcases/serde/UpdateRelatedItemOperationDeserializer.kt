/*
 * Turns the HTTP reply of an UpdateRelatedItem call into an UpdateRelatedItemResponse or a thrown
 * ConnectCasesException. deserialize checks the status first. On success,
 * deserializeUpdateRelatedItemOperationBody fills a builder from the JSON body and hands the
 * content and lastUpdatedUser objects to their own readers on the same deserializer. On failure,
 * throwUpdateRelatedItemError reads the error code, picks the matching exception deserializer and
 * attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.RelatedItemType
import aws.sdk.kotlin.services.connectcases.model.UpdateRelatedItemResponse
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
import aws.smithy.kotlin.runtime.time.Instant

internal class UpdateRelatedItemOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRelatedItemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRelatedItemResponse {
        // A non-success status always throws, because throwUpdateRelatedItemError returns Nothing,
        // so the builder is never filled from an error body.
        if (!call.response.status.isSuccess()) throwUpdateRelatedItemError(context, call, payload)
        val builder = UpdateRelatedItemResponse.Builder()
        // A null payload skips parsing, and the builder reaches correctErrors and build unchanged.
        payload?.let { deserializeUpdateRelatedItemOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Declared to return Nothing, so every path ends in a throw: a parse failure, a known code or an
 * unknown code.
 */
internal fun throwUpdateRelatedItemError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with payload as its body and the call is copied around it, so the
    // exception deserializers and setAseErrorMetadata get the bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Takes the code and message from the headers and the body. WireRulesTest shows a header
        // value of ThrottlingException followed by a colon suffix reduced to ThrottlingException,
        // and a body __type of some.namespace#BrandNewException reduced to BrandNewException.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A reply that fails to parse becomes a plain ConnectCasesException with the failure as
        // its cause, with metadata from the response and no error details.
        throw ConnectCasesException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Six codes map to their own deserializers, and each reads the same payload again. Any other
    // code gives a plain ConnectCasesException carrying the message the error reader found.
    val e: ConnectCasesException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata goes onto whichever exception was picked, known or not, so callers can read the
    // error code and request id from sdkErrorMetadata.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateRelatedItemOperationBody(builder: UpdateRelatedItemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSOCIATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("associationTime"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val LASTUPDATEDUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastUpdatedUser"))
    val RELATEDITEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedItemArn"))
    val RELATEDITEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedItemId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // The order of the descriptors here fixes the indexes matched in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONTIME_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(LASTUPDATEDUSER_DESCRIPTOR)
        field(RELATEDITEMARN_DESCRIPTOR)
        field(RELATEDITEMID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object; unknown keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as an ISO-8601 string.
                ASSOCIATIONTIME_DESCRIPTOR.index -> builder.associationTime = Instant.fromIso8601(deserializeString())
                // The nested readers continue on the same deserializer, so each one consumes its
                // whole object before the loop asks for the next key.
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeRelatedItemContentDocument(deserializer)
                LASTUPDATEDUSER_DESCRIPTOR.index -> builder.lastUpdatedUser = deserializeUserUnionDocument(deserializer)
                RELATEDITEMARN_DESCRIPTOR.index -> builder.relatedItemArn = deserializeString()
                RELATEDITEMID_DESCRIPTOR.index -> builder.relatedItemId = deserializeString()
                // The raw string goes through RelatedItemType.fromValue; for example "Comment"
                // gives RelatedItemType.Comment, as the tests expect.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { RelatedItemType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
