package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.EmptyOperandValue
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * EmptyOperandValue has no members, so it is written as an empty JSON object.
 */
internal fun serializeEmptyOperandValueDocument(serializer: Serializer, input: EmptyOperandValue) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read, so every instance is written the same way; this struct call alone
    // produces the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
