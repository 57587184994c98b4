/*
 * Writes a LayoutConfiguration as a JSON object that holds at most the defaultLayout string.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.LayoutConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLayoutConfigurationDocument(serializer: Serializer, input: LayoutConfiguration) {
    val defaultLayoutDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultLayout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(defaultLayoutDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null defaultLayout omits the key entirely, so the output is then the empty object {}
        // rather than a key with a null value.
        input.defaultLayout?.let { field(defaultLayoutDescriptor, it) }
    }
}
