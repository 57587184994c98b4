/*
 * Writes a RequiredCaseRule as a struct with a boolean defaultValue and a conditions array,
 * delegating each condition to serializeBooleanConditionDocument.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.RequiredCaseRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRequiredCaseRuleDocument(serializer: Serializer, input: RequiredCaseRule) {
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("conditions"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("defaultValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONS_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // defaultValue is written before conditions; the output key order follows these calls, not
        // the order the fields were added to OBJ_DESCRIPTOR.
        field(DEFAULTVALUE_DESCRIPTOR, input.defaultValue)
        listField(CONDITIONS_DESCRIPTOR) {
            // Each element becomes one array entry in list order; an empty conditions list still
            // emits the key with an empty array.
            for (el0 in input.conditions) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeBooleanConditionDocument))
            }
        }
    }
}
