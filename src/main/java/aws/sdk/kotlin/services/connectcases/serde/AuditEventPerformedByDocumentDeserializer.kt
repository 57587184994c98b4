/*
 * Reads a JSON object into an AuditEventPerformedBy by walking its keys one at a time and sending
 * each known key to a builder setter. The user member goes to the user-union reader, unknown keys
 * are skipped, and the builder is built once the object closes.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.AuditEventPerformedBy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAuditEventPerformedByDocument(deserializer: Deserializer): AuditEventPerformedBy {
    val builder = AuditEventPerformedBy.Builder()
    val IAMPRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamPrincipalArn"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("user"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMPRINCIPALARN_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    // Each key is matched by descriptor index, and the indexes follow the order the fields were
    // registered above. A key seen twice keeps its last value, and a missing key leaves its member
    // unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IAMPRINCIPALARN_DESCRIPTOR.index -> builder.iamPrincipalArn = deserializeString()
                USER_DESCRIPTOR.index -> builder.user = deserializeUserUnionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
