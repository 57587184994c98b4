/*
 * Writes TextAttributes as a JSON object holding the single boolean member isMultiline, under the
 * same JSON name the deserializer reads.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.TextAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTextAttributesDocument(serializer: Serializer, input: TextAttributes) {
    val isMultilineDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isMultiline"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(isMultilineDescriptor)}
    serializer.serializeStruct(objDescriptor) {
        // This one field call is the whole object body; serializeStruct opens and closes the
        // object around it.
        field(isMultilineDescriptor, input.isMultiline)
    }
}
