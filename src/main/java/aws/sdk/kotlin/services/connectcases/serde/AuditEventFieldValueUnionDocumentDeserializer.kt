/*
 * Decodes an audit event field value from a JSON object, as a union with boolean, double, empty,
 * string and user ARN variants. Each recognized key builds its variant from the value beneath it,
 * while any other key is skipped and records the unknown variant. The result is held in one local
 * and returned once the object ends.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.AuditEventFieldValueUnion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAuditEventFieldValueUnionDocument(deserializer: Deserializer): AuditEventFieldValueUnion {
    // found0 stays null only if the object has no keys other than an ignored one.
    var found0: AuditEventFieldValueUnion? = null
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("booleanValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
    val EMPTYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emptyValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val USERARNVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userArnValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Registers "__type" as a key to ignore. Without this, such a key would reach the else
        // branch and turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(BOOLEANVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
        field(EMPTYVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
        field(USERARNVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If several keys appear, the last one read decides the result.
            when (findNextFieldIndex()) {
                BOOLEANVALUE_DESCRIPTOR.index -> found0 = AuditEventFieldValueUnion.BooleanValue(deserializeBoolean())
                DOUBLEVALUE_DESCRIPTOR.index -> found0 = AuditEventFieldValueUnion.DoubleValue(deserializeDouble())
                // The empty variant wraps whatever deserializeEmptyFieldValueDocument reads from
                // the nested object.
                EMPTYVALUE_DESCRIPTOR.index -> found0 = AuditEventFieldValueUnion.EmptyValue(deserializeEmptyFieldValueDocument(deserializer))
                STRINGVALUE_DESCRIPTOR.index -> found0 = AuditEventFieldValueUnion.StringValue(deserializeString())
                USERARNVALUE_DESCRIPTOR.index -> found0 = AuditEventFieldValueUnion.UserArnValue(deserializeString())
                null -> break@loop
                else -> {
                    skipValue()
                    found0 = AuditEventFieldValueUnion.SdkUnknown
                }
            }
        }
    }
    // An object with no member read is reported as an error instead of returning null.
    return found0
        ?: throw DeserializationException("Deserialized union value unexpectedly null: AuditEventFieldValueUnion")
}
