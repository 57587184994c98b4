/*
 * Reads a JSON object into TextAttributes, whose only known member is the boolean isMultiline. The
 * loop skips every other member and stops when findNextFieldIndex returns null; then the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.TextAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTextAttributesDocument(deserializer: Deserializer): TextAttributes {
    val builder = TextAttributes.Builder()
    val isMultilineDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isMultiline"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(isMultilineDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            when(findNextFieldIndex()) {
                // deserializeBoolean matches the descriptor's SerialKind.Boolean; if the member is
                // absent, this assignment never runs.
                isMultilineDescriptor.index -> builder.isMultiline = deserializeBoolean()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
