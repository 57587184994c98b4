/*
 * Parses one audit event field object: an identifier string plus old and new values, each of them
 * a union. The loop matches keys to descriptor indexes and skips unrecognized ones. At the end of
 * the object it runs correctErrors and build to produce the AuditEventField.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.AuditEventField
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAuditEventFieldDocument(deserializer: Deserializer): AuditEventField {
    val builder = AuditEventField.Builder()
    val EVENTFIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventFieldId"))
    val NEWVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("newValue"))
    val OLDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oldValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTFIELDID_DESCRIPTOR)
        field(NEWVALUE_DESCRIPTOR)
        field(OLDVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value.
                EVENTFIELDID_DESCRIPTOR.index -> builder.eventFieldId = deserializeString()
                // Both values are union objects read by the same union deserializer.
                NEWVALUE_DESCRIPTOR.index -> builder.newValue = deserializeAuditEventFieldValueUnionDocument(deserializer)
                // A value absent from the JSON leaves the builder member untouched. A present but
                // empty union object makes the union deserializer throw, which fails this parse.
                OLDVALUE_DESCRIPTOR.index -> builder.oldValue = deserializeAuditEventFieldValueUnionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
