/*
 * Builds the HTTP request for a batch field lookup: a POST to domains/{domainId}/fields-batch with
 * a JSON body of the form {"fields":[...]}. serialize sets the method and path from the input,
 * then gets the body bytes from serializeBatchGetFieldOperationBody, which writes each requested
 * field identifier through serializeFieldIdentifierDocument.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.BatchGetFieldRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class BatchGetFieldOperationSerializer : HttpSerializer.NonStreaming<BatchGetFieldRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetFieldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domains"))
            // The domain id is label-encoded, so it stays one path segment.
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            add(PercentEncoding.Path.encode("fields-batch"))
        }
        val payload = serializeBatchGetFieldOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when there is a body, and setMissing keeps any value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeBatchGetFieldOperationBody(context: ExecutionContext, input: BatchGetFieldRequest): ByteArray {
    val serializer = JsonSerializer()
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(FIELDS_DESCRIPTOR) {
            // Identifiers are written in list order, and an empty list produces "fields":[].
            for (el0 in input.fields) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldIdentifierDocument))
            }
        }
    }

    return serializer.toByteArray()
}
