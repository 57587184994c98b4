/*
 * Writes an OperandTwo union as a JSON object with a single key chosen by the variant of input.
 * String, boolean and double variants are written as scalars. EmptyValue is delegated to
 * serializeEmptyOperandValueDocument. SdkUnknown throws SerializationException, so each branch
 * except that one writes exactly one key.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.OperandTwo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes exactly one member of the OperandTwo union as a JSON object.
 */
internal fun serializeOperandTwoDocument(serializer: Serializer, input: OperandTwo) {
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("booleanValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
    val EMPTYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emptyValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    // All four keys are declared, but each call writes one. DoubleValue(2.5) yields
    // {"doubleValue": 2.5}, and BooleanValue(false) yields {"booleanValue": false}.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOLEANVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
        field(EMPTYVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is OperandTwo.StringValue -> field(STRINGVALUE_DESCRIPTOR, input.value)
            is OperandTwo.BooleanValue -> field(BOOLEANVALUE_DESCRIPTOR, input.value)
            is OperandTwo.DoubleValue -> field(DOUBLEVALUE_DESCRIPTOR, input.value)
            // emptyValue is written as an empty JSON object: "emptyValue": {}.
            is OperandTwo.EmptyValue -> field(EMPTYVALUE_DESCRIPTOR, input.value, ::serializeEmptyOperandValueDocument)
            is OperandTwo.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
