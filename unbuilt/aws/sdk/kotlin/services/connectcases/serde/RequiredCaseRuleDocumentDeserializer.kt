/*
 * Reads a RequiredCaseRule object, with defaultValue as a boolean and conditions as a list whose
 * elements are parsed by deserializeBooleanConditionDocument. Keys are matched through descriptor
 * indexes, unknown keys are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.BooleanCondition
import aws.sdk.kotlin.services.connectcases.model.RequiredCaseRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRequiredCaseRuleDocument(deserializer: Deserializer): RequiredCaseRule {
    val builder = RequiredCaseRule.Builder()
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("defaultValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONS_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The list is built fresh and assigned whole, so a repeated conditions key
                // replaces the earlier list rather than appending to it.
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<BooleanCondition>()
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException, so the
                        // resulting list never holds nulls; for [c1, null] parsing stops at the
                        // second element.
                        if (nextHasValue()) {
                            val el0 = deserializeBooleanConditionDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'conditions'.")
                        }
                    }
                    col0
                }
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied whether or not conditions or defaultValue appeared in the input.
    builder.correctErrors()
    return builder.build()
}
