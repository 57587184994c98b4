/*
 * Writes a BooleanOperands value as a JSON object holding two operand unions and a boolean result.
 * Each operand goes to its own union writer, so operandOne and operandTwo can use different
 * serializers.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.BooleanOperands
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBooleanOperandsDocument(serializer: Serializer, input: BooleanOperands) {
    val OPERANDONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operandOne"))
    val OPERANDTWO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("operandTwo"))
    // result is a plain JSON boolean, so a true comparison ends up as {"operandOne": {...},
    // "operandTwo": {...}, "result": true}.
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("result"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERANDONE_DESCRIPTOR)
        field(OPERANDTWO_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // All three members are required, so all are always written; the operands are unions
        // written as nested objects.
        field(OPERANDONE_DESCRIPTOR, input.operandOne, ::serializeOperandOneDocument)
        field(OPERANDTWO_DESCRIPTOR, input.operandTwo, ::serializeOperandTwoDocument)
        field(RESULT_DESCRIPTOR, input.result)
    }
}
