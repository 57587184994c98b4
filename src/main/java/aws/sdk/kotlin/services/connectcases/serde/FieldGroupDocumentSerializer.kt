/*
 * Writes a FieldGroup as a JSON object with an optional "name" string and a "fields" array. Each
 * array element is written by serializeFieldItemDocument.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeFieldGroupDocument(serializer: Serializer, input: FieldGroup) {
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    return serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When name is null the key is left out entirely; it is not written as null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The array is always written, so an empty fields list still produces "fields": [].
        listField(FIELDS_DESCRIPTOR) {
            for (el0 in input.fields) {
                // asSdkSerializable pairs each item with serializeFieldItemDocument, so every item
                // is written as a nested object inside the array.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldItemDocument))
            }
        }
    }
}
