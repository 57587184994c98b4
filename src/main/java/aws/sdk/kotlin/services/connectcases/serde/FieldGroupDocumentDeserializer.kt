/*
 * Turns one JSON object from a response into a FieldGroup. It walks the object's keys with a
 * struct deserializer, writes "name" straight into the builder and builds "fields" as a list. Each
 * element of that list is parsed by deserializeFieldItemDocument. Unknown keys are skipped, and
 * the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldGroup
import aws.sdk.kotlin.services.connectcases.model.FieldItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeFieldGroupDocument(deserializer: Deserializer): FieldGroup {
    val builder = FieldGroup.Builder()
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object is exhausted, which ends the loop.
            // Any key not declared in OBJ_DESCRIPTOR goes to skipValue, so extra members do not
            // cause a failure.
            when (findNextFieldIndex()) {
                FIELDS_DESCRIPTOR.index -> {
                    // A new list is built each time the key appears, so a repeated "fields" key
                    // replaces the earlier list.
                    val col0 = mutableListOf<FieldItem>()
                    deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole parse with
                            // DeserializationException; it is not dropped. For example,
                            // [{"id":"a"},null] throws at the second element.
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'fields'.") else deserializeFieldItemDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.fields = col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs after every key has been read, so it sees the final values, including a name
        // that was never set and is still null.
        builder.correctErrors()
        // The return exits deserializeFieldGroupDocument itself, not just the lambda, so the built
        // FieldGroup is the function's result.
        return builder.build()
    }
}
