/*
 * Builds the PUT request that updates one related item of a case. `serialize` rejects null path
 * labels and builds the path `domains/{domainId}/cases/{caseId}/related-items/{relatedItemId}`. It
 * then calls `serializeUpdateRelatedItemOperationBody` for the JSON body and labels the body as
 * JSON. The body function writes only the two optional members, `content` and `performedBy`, and
 * hands each nested object to its own document serializer.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateRelatedItemRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateRelatedItemOperationSerializer : HttpSerializer.NonStreaming<UpdateRelatedItemRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRelatedItemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // These checks run before the path is built, so a missing label fails with a named
        // argument.
        if (input.domainId == null) throw kotlin.IllegalArgumentException("domainId is bound to the URI and must not be null")
        if (input.caseId == null) throw kotlin.IllegalArgumentException("caseId is bound to the URI and must not be null")
        if (input.relatedItemId == null) throw kotlin.IllegalArgumentException("relatedItemId is bound to the URI and must not be null")
        builder.url.path.encodedSegments {
            // Literal segments use path encoding, while user-supplied labels use SmithyLabel
            // encoding, so a value like "a/b" stays inside one segment.
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            add(PercentEncoding.Path.encode("cases"))
            add(PercentEncoding.SmithyLabel.encode(input.caseId))
            add(PercentEncoding.Path.encode("related-items"))
            add(PercentEncoding.SmithyLabel.encode(input.relatedItemId))
        }
        // The body is produced after the path, so label errors are raised before any JSON work is
        // done.
        val payload = serializeUpdateRelatedItemOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // `setMissing` leaves alone any Content-Type that is already on the builder and only
            // adds `application/json` when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateRelatedItemOperationBody(context: ExecutionContext, input: UpdateRelatedItemRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call. `JsonSerialName` fixes the exact JSON key, and
    // `SerialKind.Struct` marks both values as nested objects, not scalars.
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val PERFORMEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("performedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(PERFORMEDBY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object rather than written as JSON null. If both
        // members are null, the struct is still written with no keys.
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeRelatedItemUpdateContentDocument) }
        input.performedBy?.let { field(PERFORMEDBY_DESCRIPTOR, it, ::serializeUserUnionDocument) }
    }
    return serializer.toByteArray()
}
