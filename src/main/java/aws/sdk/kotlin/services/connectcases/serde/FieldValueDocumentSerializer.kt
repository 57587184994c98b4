/*
 * Writes a FieldValue as a JSON object with a string "id" and a "value" object. The value is a
 * FieldValueUnion passed to serializeFieldValueUnionDocument, so a string value produces {"id":
 * "...", "value": {"stringValue": "..."}}.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFieldValueDocument(serializer: Serializer, input: FieldValue) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are required and always written; value is a union object with one key.
        field(ID_DESCRIPTOR, input.id)
        field(VALUE_DESCRIPTOR, input.value, ::serializeFieldValueUnionDocument)
    }
}
