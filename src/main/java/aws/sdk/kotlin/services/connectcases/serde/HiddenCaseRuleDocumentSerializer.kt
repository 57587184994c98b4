/*
 * Writes a HiddenCaseRule as a JSON object with a boolean "defaultValue" and a "conditions" array.
 * Each array element is written by serializeBooleanConditionDocument through an SdkSerializable
 * wrapper.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.HiddenCaseRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHiddenCaseRuleDocument(serializer: Serializer, input: HiddenCaseRule) {
    val conditionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val defaultValueDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("defaultValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(conditionsDescriptor)
        field(defaultValueDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written with no null check, unlike the optional defaultLayout elsewhere.
        // Here defaultValue is emitted before conditions, which is the reverse of the descriptor
        // order.
        field(defaultValueDescriptor, input.defaultValue)
        listField(conditionsDescriptor) {
            for (el0 in input.conditions) {
                // Each condition is wrapped so that serializeBooleanConditionDocument writes its
                // nested object inside this array, in list order. An empty list yields an empty
                // array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeBooleanConditionDocument))
            }
        }
    }
}
