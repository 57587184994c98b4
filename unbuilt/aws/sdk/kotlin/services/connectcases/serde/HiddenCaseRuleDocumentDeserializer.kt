/*
 * Reads a HiddenCaseRule from JSON, mirroring serializeHiddenCaseRuleDocument. The conditions
 * array is collected element by element through deserializeBooleanConditionDocument, defaultValue
 * is read as a boolean, and other keys are skipped. The builder then passes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.BooleanCondition
import aws.sdk.kotlin.services.connectcases.model.HiddenCaseRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHiddenCaseRuleDocument(deserializer: Deserializer): HiddenCaseRule {
    val builder = HiddenCaseRule.Builder()
    val conditionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val defaultValueDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("defaultValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(conditionsDescriptor)
        field(defaultValueDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                conditionsDescriptor.index -> {
                    // A fresh list is created for each occurrence of the key. An empty array
                    // therefore gives an empty list, and a repeated conditions key replaces the
                    // earlier list rather than appending to it.
                    val col0 = mutableListOf<BooleanCondition>()
                    // Each element is read from the same deserializer that is walking this array,
                    // so the nested object reader continues from the current position in the
                    // stream.
                    deserializer.deserializeList(conditionsDescriptor) {
                        while (hasNextElement()) {
                            // A null element, as in [null], throws DeserializationException
                            // instead of being stored, because the list holds only
                            // BooleanCondition values.
                            val el0 = if (nextHasValue()) {
                                deserializeBooleanConditionDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'conditions'.")
                            col0.add(el0)
                        }
                    }
                    builder.conditions = col0
                }
                defaultValueDescriptor.index -> builder.defaultValue = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.apply { correctErrors() }.build()
}
