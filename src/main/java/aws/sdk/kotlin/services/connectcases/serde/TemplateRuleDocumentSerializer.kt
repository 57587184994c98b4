/*
 * Writes a TemplateRule as a JSON object with the string members caseRuleId and fieldId, using the
 * same JSON names the matching deserializer looks for.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.TemplateRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTemplateRuleDocument(serializer: Serializer, input: TemplateRule) {
    val caseRuleIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseRuleId"))
    val fieldIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldId"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(caseRuleIdDescriptor)
    field(fieldIdDescriptor)}
    serializer.serializeStruct(objDescriptor) {
        // Both members are handed to field as they are, caseRuleId first, with none of the null
        // filtering the TagValue serializer applies.
        field(caseRuleIdDescriptor, input.caseRuleId)
        field(fieldIdDescriptor, input.fieldId)
    }
}
