package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.RelatedItemContent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a union: each recognized key replaces the current value, so if several members appear, the
 * last one wins. "__type" is passed over, not taken for an unknown member.
 */
public fun deserializeRelatedItemContentDocument(deserializer: Deserializer): RelatedItemContent {
    // Stays null until a member key is read, and is checked after the loop.
    var value: RelatedItemContent? = null
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("comment"))
    val CONTACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Without this trait a "__type" key would reach the else branch and set SdkUnknown.
        trait(IgnoreKey("__type"))
        field(COMMENT_DESCRIPTOR)
        field(CONTACT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole member object, so the loop resumes at the
                // next key.
                COMMENT_DESCRIPTOR.index -> value = RelatedItemContent.Comment(deserializeCommentContentDocument(deserializer))
                CONTACT_DESCRIPTOR.index -> value = RelatedItemContent.Contact(deserializeContactContentDocument(deserializer))
                // Skipping an unrecognized key keeps the parse going and records SdkUnknown
                // instead of failing.
                null -> break // found end of map or struct
                else -> skipValue().also { value = RelatedItemContent.SdkUnknown }
            }
        }
    }
    // An empty object, or one with no keys, leaves value null and throws.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RelatedItemContent")
}
