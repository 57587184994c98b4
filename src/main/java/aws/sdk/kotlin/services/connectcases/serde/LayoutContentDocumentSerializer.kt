/*
 * Writes a LayoutContent union as a JSON object whose single key names the active variant. The
 * variant's payload is written by serializeBasicLayoutDocument.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.LayoutContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLayoutContentDocument(serializer: Serializer, input: LayoutContent) {
    // The descriptors are rebuilt on every call, and the variant's JSON key is "basic".
    val BASIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("basic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASIC_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only Basic has a payload to write. An SdkUnknown value carries no data, so it fails with
        // SerializationException instead of producing an object.
        when (input) {
            is LayoutContent.Basic -> field(BASIC_DESCRIPTOR, input.value, ::serializeBasicLayoutDocument)
            is LayoutContent.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
