/*
 * Reads a JSON object into a TemplateRule. Descriptors name the two string members caseRuleId and
 * fieldId, and the struct loop fills a builder member by member. Once the object ends, the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.TemplateRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTemplateRuleDocument(deserializer: Deserializer): TemplateRule {
    val builder = TemplateRule.Builder()
    val caseRuleIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseRuleId"))
    val fieldIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(caseRuleIdDescriptor)
        field(fieldIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            // Members can arrive in any order: for {"fieldId":"f1","extra":1}, fieldId is set,
            // extra is skipped by skipValue, and caseRuleId is never assigned.
            when(findNextFieldIndex()) {
                caseRuleIdDescriptor.index -> builder.caseRuleId = deserializeString()
                fieldIdDescriptor.index -> builder.fieldId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
