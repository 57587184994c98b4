/*
 * Reads an EmptyFieldValue from a JSON object by consuming the whole object and returning a fresh
 * instance.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.EmptyFieldValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * EmptyFieldValue has no members; every key inside the object is skipped.
 */
fun deserializeEmptyFieldValueDocument(deserializer: Deserializer): EmptyFieldValue {
    val builder = EmptyFieldValue.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // With no registered fields, every key falls to skipValue, so {"a": 1} is skipped key
            // by key until null ends the loop.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
