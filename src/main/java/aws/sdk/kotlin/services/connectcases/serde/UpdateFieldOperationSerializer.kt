/*
 * Builds the PUT request for UpdateField. The two identifiers become the URL path
 * /domains/{domainId}/fields/{fieldId}, and the other members go into a JSON body. serialize sets
 * the method and path, then calls serializeUpdateFieldOperationBody and installs the returned
 * bytes as the body. Content-Type is added only when the body is non-empty and not already set.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateFieldRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateFieldOperationSerializer : HttpSerializer.NonStreaming<UpdateFieldRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFieldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("domains"))
                // Identifiers are encoded as Smithy labels, while the fixed segments use plain
                // path encoding; each add makes exactly one segment.
                add(PercentEncoding.SmithyLabel.encode(input.domainId))
                add(PercentEncoding.Path.encode("fields"))
                add(PercentEncoding.SmithyLabel.encode(input.fieldId))
            }
        }
        val payload = serializeUpdateFieldOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type the caller already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and their serial names are the JSON keys written.
 * attributes is a nested structure written by serializeFieldAttributesDocument.
 */
internal fun serializeUpdateFieldOperationBody(context: ExecutionContext, input: UpdateFieldRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Only members that are set are written to the body
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributes?.let { field(ATTRIBUTES_DESCRIPTOR, it, ::serializeFieldAttributesDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // For example, a request with only name "Priority" set yields {"name":"Priority"}, while a
    // request with nothing set yields an empty object.
    return serializer.toByteArray()
}
