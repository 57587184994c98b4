/*
 * Writes an EventIncludedData as a JSON object that holds up to two nested objects, "caseData" and
 * "relatedItemData". Each member is handed to its own document serializer through a function
 * reference, so this function only decides which keys appear.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.EventIncludedData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEventIncludedDataDocument(serializer: Serializer, input: EventIncludedData) {
    val CASEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("caseData"))
    val RELATEDITEMDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("relatedItemData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEDATA_DESCRIPTOR)
        field(RELATEDITEMDATA_DESCRIPTOR)
    }
    // The descriptors are local, so they are built afresh on each call. With both members null
    // nothing is written inside the struct, and the output is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are optional; a null one is left out rather than written as null.
        input.caseData?.let { field(CASEDATA_DESCRIPTOR, it, ::serializeCaseEventIncludedDataDocument) }
        input.relatedItemData?.let { field(RELATEDITEMDATA_DESCRIPTOR, it, ::serializeRelatedItemEventIncludedDataDocument) }
    }
}
