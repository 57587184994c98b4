/*
 * Writes a CaseRuleDetails union value as a JSON object with exactly one member. The member's key
 * names the variant, and the matching per-rule document serializer writes its value. Field and
 * object descriptors are rebuilt on every call, then the object is opened, filled and closed in
 * that order.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CaseRuleDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeCaseRuleDetailsDocument(serializer: Serializer, input: CaseRuleDetails) {
    // All three members are declared as Struct kind because each variant's payload is a nested
    // object written by its own serializer function.
    val FIELDOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldOptions"))
    val HIDDEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hidden"))
    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("required"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDOPTIONS_DESCRIPTOR)
        field(HIDDEN_DESCRIPTOR)
        field(REQUIRED_DESCRIPTOR)
    }

    // Only one of the three declared fields is written, so a Hidden value comes out as {"hidden":
    // {...}}.
    val root = serializer.beginStruct(OBJ_DESCRIPTOR)
    // An SdkUnknown value has no known key to write, so it throws and endStruct is never reached.
    when (input) {
        is CaseRuleDetails.Required -> root.field(REQUIRED_DESCRIPTOR, input.value, ::serializeRequiredCaseRuleDocument)
        is CaseRuleDetails.FieldOptions -> root.field(FIELDOPTIONS_DESCRIPTOR, input.value, ::serializeFieldOptionsCaseRuleDocument)
        is CaseRuleDetails.Hidden -> root.field(HIDDEN_DESCRIPTOR, input.value, ::serializeHiddenCaseRuleDocument)
        is CaseRuleDetails.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }

    root.endStruct()
}
