/*
 * Reads one JSON object into a UserUnion variant: a customEntity or userArn string becomes the
 * matching variant, and any other key is skipped and gives SdkUnknown. The loop runs until no
 * field remains, so the last member read decides the result, and an object with no readable member
 * raises a DeserializationException.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UserUnion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUserUnionDocument(deserializer: Deserializer): UserUnion {
    // Overwritten for each member read, so {"customEntity":"a","userArn":"b"} yields UserArn("b").
    var found0: UserUnion? = null
    val CUSTOMENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customEntity"))
    val USERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            // Marks "__type" as a key to ignore rather than a union member.
            trait(IgnoreKey("__type"))
            field(CUSTOMENTITY_DESCRIPTOR)
            field(USERARN_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when(findNextFieldIndex()) {
                    CUSTOMENTITY_DESCRIPTOR.index -> {
                        val value = deserializeString() 
                        found0 = UserUnion.CustomEntity(value)
                    }
                USERARN_DESCRIPTOR.index -> {
                        val value = deserializeString() 
                        found0 = UserUnion.UserArn(value)
                    }
                    null -> break@loop
                    else -> {
                        // Consumes the unknown member's value so the next findNextFieldIndex call
                        // starts at the following key.
                        skipValue()
                        found0 = UserUnion.SdkUnknown
                    }
                }
            }
        }
    // Still null only when no member was read, as with an empty object {}.
    return found0
        ?: throw DeserializationException("Deserialized union value unexpectedly null: UserUnion")
}
