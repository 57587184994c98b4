/*
 * Section.FieldGroup is written under the key fieldGroup, and serializeFieldGroupDocument produces
 * the inner object. Section.SdkUnknown makes the call throw from inside serializeStruct.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.Section
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes exactly one member of the Section union as a JSON object.
 */
internal fun serializeSectionDocument(serializer: Serializer, input: Section) {
    // SerialKind.Struct marks the value as a nested object, which is written through the function
    // reference rather than as a scalar.
    val FIELDGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no wire form, so writing it throws.
        when (input) {
            is Section.FieldGroup -> field(FIELDGROUP_DESCRIPTOR, input.value, ::serializeFieldGroupDocument)
            is Section.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
