/*
 * Writes a CustomFilter as a struct with one optional fields member, passing its value to
 * serializeCustomFieldsFilterDocument.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CustomFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeCustomFilterDocument(serializer: Serializer, input: CustomFilter) {
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
    }
    val sx = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When fields is null, the member is left out entirely, so the output is an empty struct
    // rather than an explicit null.
    input.fields?.let { sx.field(FIELDS_DESCRIPTOR, it, ::serializeCustomFieldsFilterDocument) }
    sx.endStruct()
}
