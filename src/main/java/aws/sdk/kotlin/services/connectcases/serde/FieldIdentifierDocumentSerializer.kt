/*
 * Writes a FieldIdentifier as a JSON object whose only member is its "id" string.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeFieldIdentifierDocument(serializer: Serializer, input: FieldIdentifier) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    return serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The id is written without a null check, unlike the optional name in
        // serializeFieldGroupDocument, so input.id is passed as it is.
        field(ID_DESCRIPTOR, input.id)
    }
}
