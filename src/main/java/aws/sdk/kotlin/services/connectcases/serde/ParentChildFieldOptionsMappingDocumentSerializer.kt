/*
 * Writes a ParentChildFieldOptionsMapping as a JSON object with a "childFieldOptionValues" string
 * array and a "parentFieldOptionValue" string. Each child value is written with serializeString
 * inside listField, in list order.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ParentChildFieldOptionsMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParentChildFieldOptionsMappingDocument(serializer: Serializer, input: ParentChildFieldOptionsMapping) {
    val CHILDFIELDOPTIONVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("childFieldOptionValues"))
    val PARENTFIELDOPTIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentFieldOptionValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDFIELDOPTIONVALUES_DESCRIPTOR)
        field(PARENTFIELDOPTIONVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are required, so both are always written.
        listField(CHILDFIELDOPTIONVALUES_DESCRIPTOR) {
            // The array is written even when empty, giving "childFieldOptionValues": []. The
            // values ["a", "b"] come out as ["a", "b"], in the same order.
            for (el0 in input.childFieldOptionValues) {
                serializeString(el0)
            }
        }
        field(PARENTFIELDOPTIONVALUE_DESCRIPTOR, input.parentFieldOptionValue)
    }
}
