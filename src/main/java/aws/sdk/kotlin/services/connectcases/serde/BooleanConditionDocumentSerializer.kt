/*
 * Writes a BooleanCondition union as a single-key JSON object, picking the key from the union's
 * runtime subtype and handing the operand pair to the BooleanOperands writer.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.BooleanCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes exactly one member of the BooleanCondition union as a JSON object.
 */
internal fun serializeBooleanConditionDocument(serializer: Serializer, input: BooleanCondition) {
    // Both members carry the same operand structure, so only the key name tells them apart on the
    // wire.
    val EQUALTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("equalTo"))
    val NOTEQUALTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notEqualTo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EQUALTO_DESCRIPTOR)
        field(NOTEQUALTO_DESCRIPTOR)
    }
    // For example, an EqualTo value comes out as {"equalTo": {...}}, and a NotEqualTo value swaps
    // the key to notEqualTo with the same inner shape.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no wire form, so writing it throws.
        when (input) {
            is BooleanCondition.EqualTo -> field(EQUALTO_DESCRIPTOR, input.value, ::serializeBooleanOperandsDocument)
            is BooleanCondition.NotEqualTo -> field(NOTEQUALTO_DESCRIPTOR, input.value, ::serializeBooleanOperandsDocument)
            is BooleanCondition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
