/*
 * Reads a JSON object into a FieldItem by taking its "id" string and skipping every other key. The
 * builder is corrected and built after the object ends. deserializeFieldGroupDocument calls it for
 * each element of its "fields" array.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeFieldItemDocument(deserializer: Deserializer): FieldItem {
    val builder = FieldItem.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {"id":"f1","extra":true}, only id is set to "f1"; the "extra" value is consumed
            // by skipValue.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs after the whole object is read, including an empty {} where id was never
        // assigned.
        builder.correctErrors()
        return builder.build()
    }
}
