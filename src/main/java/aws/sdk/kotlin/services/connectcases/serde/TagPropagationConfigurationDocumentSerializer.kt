package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.TagPropagationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes resourceType, then tagMap. For example, a tagMap of team to a is written as {"team":"a"}.
 */
fun serializeTagPropagationConfigurationDocument(serializer: Serializer, input: TagPropagationConfiguration) {
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val TAGMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tagMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPE_DESCRIPTOR)
        field(TAGMAP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its raw wire string.
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
        // tagMap is a JSON object of string to string; an empty map is still written as {}.
        mapField(TAGMAP_DESCRIPTOR) {
            // Entries are written in the map's iteration order.
            for ((k, v) in input.tagMap) entry(k, v)
        }
    }
}
