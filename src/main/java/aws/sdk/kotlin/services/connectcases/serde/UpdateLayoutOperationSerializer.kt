/*
 * Builds the PUT request for UpdateLayout. domainId and layoutId form the path
 * /domains/{domainId}/layouts/{layoutId}, and content and name go into a JSON body. serialize
 * fixes the method and URL first, then takes the bytes from serializeUpdateLayoutOperationBody as
 * the request body. Content-Type is set to application/json only for a non-empty body when no
 * value is present yet.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateLayoutRequest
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

class UpdateLayoutOperationSerializer : HttpSerializer.NonStreaming<UpdateLayoutRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLayoutRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("domains"))
                // Label encoding is applied to the caller-supplied identifiers, and plain path
                // encoding to the fixed words; each add is a single segment.
                add(PercentEncoding.SmithyLabel.encode(input.domainId))
                add(PercentEncoding.Path.encode("layouts"))
                add(PercentEncoding.SmithyLabel.encode(input.layoutId))
            }
        }
        val payload = serializeUpdateLayoutOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the UpdateLayout JSON body; domainId and layoutId travel in the URL, not here.
 */
internal fun serializeUpdateLayoutOperationBody(context: ExecutionContext, input: UpdateLayoutRequest): ByteArray {
    val serializer = JsonSerializer()
    // content is a nested structure, handed to serializeLayoutContentDocument, while name is a
    // plain string; the serial names are the JSON keys.
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are optional, so a request with neither set yields "{}".
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeLayoutContentDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // For example, setting only name "Default" yields {"name":"Default"}.
    return serializer.toByteArray()
}
