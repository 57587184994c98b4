/*
 * Writes a UserUnion as a JSON object holding only the one member its variant carries, keyed
 * customEntity or userArn, the same names the deserializer reads. SdkUnknown has no value to
 * write, so it raises a SerializationException instead of producing output.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UserUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUserUnionDocument(serializer: Serializer, input: UserUnion) {
    val CUSTOMENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customEntity"))
    val USERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CUSTOMENTITY_DESCRIPTOR)
            field(USERARN_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch writes a single field, so UserArn("x") becomes {"userArn":"x"}, and the
        // descriptor order has no effect on the output.
        when (input) {
            is UserUnion.UserArn -> field(USERARN_DESCRIPTOR, input.value)
                is UserUnion.CustomEntity -> field(CUSTOMENTITY_DESCRIPTOR, input.value)
                is UserUnion.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
            }
        }
}
