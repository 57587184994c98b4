/*
 * Writes a TagValue as a JSON object with the string members key and value, emitting each one only
 * when it is non-null.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.TagValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTagValueDocument(serializer: Serializer, input: TagValue) {
    val keyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val valueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val objDescriptor = SdkObjectDescriptor.build {
    field(keyDescriptor)
    field(valueDescriptor)}
    serializer.serializeStruct(objDescriptor) {
    // The let calls drop null members, so a TagValue with only a key produces an object holding
    // just key; key is always written before value.
    input.key?.let{field(keyDescriptor, it)}
    input.value?.let{field(valueDescriptor, it)}
    }
}
