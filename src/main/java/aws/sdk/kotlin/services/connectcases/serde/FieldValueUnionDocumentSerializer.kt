/*
 * Writes a FieldValueUnion as a JSON object with exactly one key, chosen by the variant of input.
 * String, double, boolean and user ARN variants are written directly as scalars under their own
 * keys. EmptyValue is delegated to serializeEmptyFieldValueDocument. The object descriptor
 * declares all five keys even though each call emits only one.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldValueUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFieldValueUnionDocument(serializer: Serializer, input: FieldValueUnion) {
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("booleanValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
    val EMPTYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emptyValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val USERARNVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userArnValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOLEANVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
        field(EMPTYVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
        field(USERARNVALUE_DESCRIPTOR)
    }
    // For BooleanValue(true) the when below writes only {"booleanValue": true}; the other four
    // descriptors go unused on that call. A DoubleValue is written under "doubleValue" as a
    // number, not as a string.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown carries no value that could be sent back, so serializing it throws.
        when (input) {
            is FieldValueUnion.StringValue -> field(STRINGVALUE_DESCRIPTOR, input.value)
            is FieldValueUnion.DoubleValue -> field(DOUBLEVALUE_DESCRIPTOR, input.value)
            is FieldValueUnion.BooleanValue -> field(BOOLEANVALUE_DESCRIPTOR, input.value)
            is FieldValueUnion.EmptyValue -> field(EMPTYVALUE_DESCRIPTOR, input.value, ::serializeEmptyFieldValueDocument)
            is FieldValueUnion.UserArnValue -> field(USERARNVALUE_DESCRIPTOR, input.value)
            is FieldValueUnion.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
