/*
 * Reads a GetFieldResponse from a JSON object through its builder, keeping six members. Scalar
 * keys are read as strings, and type is mapped through FieldType.fromValue. "attributes" is passed
 * to deserializeFieldAttributesDocument, which consumes the whole nested object before the loop
 * moves to the next key. Unknown keys are skipped, and the builder's correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldType
import aws.sdk.kotlin.services.connectcases.model.GetFieldResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one entry of a BatchGetField reply's "fields" list.
 */
internal fun deserializeGetFieldResponseDocument(deserializer: Deserializer): GetFieldResponse {
    val builder = GetFieldResponse.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FIELDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldArn"))
    val FIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    // findNextFieldIndex only returns indexes for keys registered here. A key missing from this
    // list, even one the reply always sends, falls to skipValue and is lost.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FIELDARN_DESCRIPTOR)
        field(FIELDID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested union is read on the same token stream.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeFieldAttributesDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FIELDARN_DESCRIPTOR.index -> builder.fieldArn = deserializeString()
                FIELDID_DESCRIPTOR.index -> builder.fieldId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Type is read as a plain string first and then mapped, so the token is consumed
                // whatever its value.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { FieldType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after the loop, on the members gathered from every key.
    builder.correctErrors()
    return builder.build()
}
