package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateRelatedItemRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request body as a JSON object. Null fields are left out, so a request with neither
 * field set yields "{}".
 */
internal fun serializeUpdateRelatedItemOperationBody(context: ExecutionContext, input: UpdateRelatedItemRequest): ByteArray {
    val serializer = JsonSerializer()

    // The JSON names must match the wire names expected by the service; the Kotlin property names
    // do not matter here.
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val PERFORMEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("performedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(PERFORMEDBY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nested structure is written by its own document serializer, passed as a function
        // reference.
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeRelatedItemUpdateContentDocument) }
        input.performedBy?.let { field(PERFORMEDBY_DESCRIPTOR, it, ::serializeUserUnionDocument) }
    }
    return serializer.toByteArray()
}
