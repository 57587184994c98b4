/*
 * Writes a RequiredField as a JSON object with one string key, fieldId. FIELDID_DESCRIPTOR is
 * registered in OBJ_DESCRIPTOR and reused to write the value, so the key name lives in one place;
 * both descriptors are locals and are rebuilt on every call.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.RequiredField
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRequiredFieldDocument(serializer: Serializer, input: RequiredField) {
    val FIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fieldId is required and always written; the key matches deserializeRequiredFieldDocument.
        field(FIELDID_DESCRIPTOR, input.fieldId)
    }
}
