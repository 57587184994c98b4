/*
 * Writes a BasicLayout as a JSON object whose two optional panels, moreInfo and topPanel, are each
 * handed to the layout-sections writer as nested objects.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.BasicLayout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBasicLayoutDocument(serializer: Serializer, input: BasicLayout) {
    val MOREINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("moreInfo"))
    val TOPPANEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("topPanel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOREINFO_DESCRIPTOR)
        field(TOPPANEL_DESCRIPTOR)
    }
    // For example, a layout with only topPanel set comes out as {"topPanel": {...}}, with no
    // moreInfo key at all rather than a null value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both panels are optional; a null panel leaves its key out.
        input.moreInfo?.let { field(MOREINFO_DESCRIPTOR, it, ::serializeLayoutSectionsDocument) }
        input.topPanel?.let { field(TOPPANEL_DESCRIPTOR, it, ::serializeLayoutSectionsDocument) }
    }
}
