/*
 * Writes a CaseRuleIdentifier as a JSON object holding its id under the key "id", between
 * beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CaseRuleIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeCaseRuleIdentifierDocument(serializer: Serializer, input: CaseRuleIdentifier) {
    // The same descriptor object is registered in OBJ_DESCRIPTOR and later passed to root.field,
    // tying the written value to the key "id".
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    val root = serializer.beginStruct(OBJ_DESCRIPTOR)
    root.field(ID_DESCRIPTOR, input.id)
    root.endStruct()
}
