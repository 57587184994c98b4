/*
 * Reads a LayoutContent union from a JSON object by scanning its keys. A "basic" key yields the
 * Basic variant through deserializeBasicLayoutDocument, any other key except the ignored "__type"
 * yields SdkUnknown, and the last key read decides the result because each match overwrites the
 * same variable.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.LayoutContent
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLayoutContentDocument(deserializer: Deserializer): LayoutContent {
    // This stays null until a non-ignored key is read, so an empty object leaves it null.
    var value: LayoutContent? = null
    val BASIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("basic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(BASIC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BASIC_DESCRIPTOR.index -> {
                    value = LayoutContent
                        .Basic(
                            deserializeBasicLayoutDocument(
                                deserializer
                            )
                        )
                }
                // No keys remain, and the object has been fully consumed.
                null -> break@loop
                else -> {
                    // Unrecognised variant names are accepted rather than rejected. The value is
                    // still skipped so the reader is positioned at the next key.
                    value = LayoutContent.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // For example, {} or {"__type":"x"} reaches this line with null and throws
    // DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: LayoutContent")
}
