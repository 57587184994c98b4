/*
 * Reads a FieldSummary from a JSON object into its builder. findNextFieldIndex matches each key to
 * one of four string descriptors. fieldArn, fieldId and name are stored as read, type is mapped to
 * a FieldType, and unmatched keys are skipped. Once findNextFieldIndex returns null, correctErrors
 * runs and build produces the result.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldSummary
import aws.sdk.kotlin.services.connectcases.model.FieldType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFieldSummaryDocument(deserializer: Deserializer): FieldSummary {
    val builder = FieldSummary.Builder()
    val FIELDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldArn"))
    val FIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fieldId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDARN_DESCRIPTOR)
        field(FIELDID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, because
            // each branch simply assigns the builder member.
            when (findNextFieldIndex()) {
                FIELDARN_DESCRIPTOR.index -> builder.fieldArn = deserializeString()
                FIELDID_DESCRIPTOR.index -> builder.fieldId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // An unlisted type string becomes FieldType.SdkUnknown rather than failing.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { FieldType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, so it sees every member
    // the reply supplied.
    builder.correctErrors()
    return builder.build()
}
