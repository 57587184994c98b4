/*
 * Writes a FieldAttributes union as a JSON object with one key for the variant that is set. The
 * when over input picks the variant. Text is handed to serializeTextAttributesDocument under
 * "text", which produces {"text": {...}}. Only "text" is declared in the descriptor, matching the
 * one variant that has a wire form.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes exactly one member of the FieldAttributes union as a JSON object.
 */
internal fun serializeFieldAttributesDocument(serializer: Serializer, input: FieldAttributes) {
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no wire form, so writing it throws.
        when (input) {
            is FieldAttributes.Text -> field(TEXT_DESCRIPTOR, input.value, ::serializeTextAttributesDocument)
            is FieldAttributes.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
