/*
 * Writes an EventBridgeConfiguration as a JSON object with an "enabled" boolean and an optional
 * "includedData" object. The field descriptors give each JSON key and its kind, and the object
 * descriptor lists them as the struct's shape. The nested object is written by
 * serializeEventIncludedDataDocument, which is passed in as a function reference.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.EventBridgeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEventBridgeConfigurationDocument(serializer: Serializer, input: EventBridgeConfiguration) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val INCLUDEDDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("includedData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(INCLUDEDDATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // enabled is required and always written; a null includedData leaves the key out.
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.includedData?.let { field(INCLUDEDDATA_DESCRIPTOR, it, ::serializeEventIncludedDataDocument) }
    }
}
