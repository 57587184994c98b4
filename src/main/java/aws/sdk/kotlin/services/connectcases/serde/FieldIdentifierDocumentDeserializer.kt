/*
 * Reads a JSON object into a FieldIdentifier. Only the "id" string is taken, and every other key
 * is skipped. The builder is corrected and built after the object ends.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeFieldIdentifierDocument(deserializer: Deserializer): FieldIdentifier {
    val builder = FieldIdentifier.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when no keys remain. For example, {"id":"a","x":1} sets id to "a" and
            // skips x.
            when (findNextFieldIndex()) {
                // If "id" appears twice, the later value overwrites the earlier one.
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs even when no "id" key was present, so the builder may still hold a null id
        // here.
        builder.correctErrors()
        return builder.build()
    }
}
