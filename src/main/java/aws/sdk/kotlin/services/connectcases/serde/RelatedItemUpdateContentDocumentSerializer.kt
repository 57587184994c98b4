/*
 * Writes a RelatedItemUpdateContent union as a struct holding one member, keyed comment or custom
 * after the input's variant. That member's value goes to the matching per-variant serializer
 * function, so this function only picks the key and delegates.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.RelatedItemUpdateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRelatedItemUpdateContentDocument(serializer: Serializer, input: RelatedItemUpdateContent) {
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("comment"))
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    // Both members are registered so the descriptor covers every known key, even though one call
    // writes only one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMENT_DESCRIPTOR)
        field(CUSTOM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An SdkUnknown variant has no key to write, so it fails with SerializationException
        // instead of producing an empty object.
        when (input) {
            is RelatedItemUpdateContent.Comment -> field(COMMENT_DESCRIPTOR, input.value, ::serializeCommentUpdateContentDocument)
            is RelatedItemUpdateContent.Custom -> field(CUSTOM_DESCRIPTOR, input.value, ::serializeCustomUpdateContentDocument)
            is RelatedItemUpdateContent.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
