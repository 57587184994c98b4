/*
 * Writes an OperandOne union as a JSON object whose one key, "fieldId", holds the string from the
 * FieldId variant, for example {"fieldId": "..."}. The SdkUnknown variant has nothing to write, so
 * it throws SerializationException instead of emitting an empty object.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.OperandOne
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes exactly one member of the OperandOne union as a JSON object.
 */
internal fun serializeOperandOneDocument(serializer: Serializer, input: OperandOne) {
    val FIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is OperandOne.FieldId -> field(FIELDID_DESCRIPTOR, input.value)
            is OperandOne.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
