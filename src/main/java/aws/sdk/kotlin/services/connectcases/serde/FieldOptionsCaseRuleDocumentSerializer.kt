/*
 * Writes a FieldOptionsCaseRule as a JSON object with two optional string ids and a list of
 * parent-to-child option mappings. Each list element is wrapped by asSdkSerializable with
 * serializeParentChildFieldOptionsMappingDocument, so each mapping becomes a nested object inside
 * the "parentChildFieldOptionsMappings" array. Keys are emitted in call order: childFieldId, then
 * the mappings, then parentFieldId.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldOptionsCaseRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFieldOptionsCaseRuleDocument(serializer: Serializer, input: FieldOptionsCaseRule) {
    val CHILDFIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("childFieldId"))
    val PARENTCHILDFIELDOPTIONSMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parentChildFieldOptionsMappings"))
    val PARENTFIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentFieldId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDFIELDID_DESCRIPTOR)
        field(PARENTCHILDFIELDOPTIONSMAPPINGS_DESCRIPTOR)
        field(PARENTFIELDID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two ids are left out when null; the mappings list is always written, so an empty
        // list still emits "parentChildFieldOptionsMappings": [].
        input.childFieldId?.let { field(CHILDFIELDID_DESCRIPTOR, it) }
        listField(PARENTCHILDFIELDOPTIONSMAPPINGS_DESCRIPTOR) {
            // Elements go out in list order, with el0 taking each in turn. Two mappings yield
            // [{...}, {...}].
            for (el0 in input.parentChildFieldOptionsMappings) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeParentChildFieldOptionsMappingDocument))
            }
        }
        input.parentFieldId?.let { field(PARENTFIELDID_DESCRIPTOR, it) }
    }
}
