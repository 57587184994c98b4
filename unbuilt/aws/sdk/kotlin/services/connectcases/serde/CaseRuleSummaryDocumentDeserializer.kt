/*
 * Reads one JSON object into a CaseRuleSummary by matching each key against five string field
 * descriptors and storing the value in a builder. Keys may come in any order. The loop ends when
 * the deserializer reports no further field, and the builder then goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CaseRuleSummary
import aws.sdk.kotlin.services.connectcases.model.RuleType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeCaseRuleSummaryDocument(): CaseRuleSummary {
    val builder = CaseRuleSummary.Builder()
    val CASERULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseRuleArn"))
    val CASERULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseRuleId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleType"))
    // The when below compares findNextFieldIndex with each descriptor's index, so a field must be
    // registered here to be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASERULEARN_DESCRIPTOR)
        field(CASERULEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CASERULEARN_DESCRIPTOR.index -> builder.caseRuleArn = deserializeString()
                CASERULEID_DESCRIPTOR.index -> builder.caseRuleId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // ruleType arrives as a plain string and is mapped to a RuleType with fromValue.
                RULETYPE_DESCRIPTOR.index -> builder.ruleType = RuleType.fromValue(deserializeString())
                // A null index means the object has no more fields; any other unmatched index
                // falls to skipValue, so unknown keys are passed over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed, so fields absent from the input are still unset
    // here.
    builder.correctErrors()
    return builder.build()
}
