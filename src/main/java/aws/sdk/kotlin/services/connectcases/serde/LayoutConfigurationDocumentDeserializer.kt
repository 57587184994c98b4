/*
 * Reads a LayoutConfiguration from a JSON object, keeping only the defaultLayout string and
 * skipping any other keys. serializeLayoutConfigurationDocument is its counterpart.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.LayoutConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLayoutConfigurationDocument(deserializer: Deserializer): LayoutConfiguration {
    val builder = LayoutConfiguration.Builder()
    val defaultLayoutDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultLayout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(defaultLayoutDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. If defaultLayout
        // never appears, the builder keeps its initial value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                defaultLayoutDescriptor.index -> builder.defaultLayout = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the builder before build, once every field present in the input has
    // been read.
    return builder.apply { correctErrors() }.build()
}
