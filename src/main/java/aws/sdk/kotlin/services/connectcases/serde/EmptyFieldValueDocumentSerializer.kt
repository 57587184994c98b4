/*
 * Writes an EmptyFieldValue as an empty JSON object, the counterpart of the empty-value reader.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.EmptyFieldValue
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * EmptyFieldValue has no members, so it is always written as "{}".
 */
@Suppress("UNUSED_PARAMETER")
fun serializeEmptyFieldValueDocument(serializer: Serializer, input: EmptyFieldValue) {
    // serializeStruct still opens and closes the object even with an empty block, and that is what
    // produces the braces.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
