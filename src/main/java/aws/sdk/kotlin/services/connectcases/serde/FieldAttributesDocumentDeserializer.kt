/*
 * Reads a FieldAttributes union from JSON by walking the object's keys until none remain. A "text"
 * key becomes FieldAttributes.Text, built by deserializeTextAttributesDocument on the same
 * deserializer. Any other key becomes SdkUnknown.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the FieldAttributes union, with "text" as the one known member; "__type" is ignored.
 */
internal fun deserializeFieldAttributesDocument(deserializer: Deserializer): FieldAttributes {
    var value: FieldAttributes? = null
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(TEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TEXT_DESCRIPTOR.index -> value = FieldAttributes.Text(deserializeTextAttributesDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognised member becomes SdkUnknown; its value is still consumed.
                    value = FieldAttributes.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // Each key overwrites value, so the last key decides the result: text followed by an unknown
    // key gives SdkUnknown. An empty object {} sets nothing, value stays null, and the call throws
    // DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FieldAttributes")
}
