/*
 * Writes a RelatedItemTypeFilter union value as a JSON object holding a single member, keyed by
 * which variant is present. Descriptors for all six members are registered on the object
 * descriptor, then the when picks the one matching field and hands its value to that variant's own
 * document serializer. The SdkUnknown variant cannot be written and raises SerializationException
 * instead.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.RelatedItemTypeFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeRelatedItemTypeFilterDocument(serializer: Serializer, input: RelatedItemTypeFilter) {
    // Each descriptor marks its member as a nested struct under the given JSON key, so a Sla
    // filter is written as {"sla": {...}} with the inner object produced by
    // serializeSlaFilterDocument.
    val COMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("comment"))
    val CONNECTCASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectCase"))
    val CONTACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contact"))
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("file"))
    val SLA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sla"))
    // The object descriptor lists every possible member, although each call writes only one of
    // them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMENT_DESCRIPTOR)
        field(CONNECTCASE_DESCRIPTOR)
        field(CONTACT_DESCRIPTOR)
        field(CUSTOM_DESCRIPTOR)
        field(FILE_DESCRIPTOR)
        field(SLA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Adding a variant needs its own descriptor, a field entry in OBJ_DESCRIPTOR and a branch
        // here.
        when (input) {
            is RelatedItemTypeFilter.Contact -> field(CONTACT_DESCRIPTOR, input.value, ::serializeContactFilterDocument)
            is RelatedItemTypeFilter.Comment -> field(COMMENT_DESCRIPTOR, input.value, ::serializeCommentFilterDocument)
            is RelatedItemTypeFilter.File -> field(FILE_DESCRIPTOR, input.value, ::serializeFileFilterDocument)
            is RelatedItemTypeFilter.Sla -> field(SLA_DESCRIPTOR, input.value, ::serializeSlaFilterDocument)
            is RelatedItemTypeFilter.ConnectCase -> field(CONNECTCASE_DESCRIPTOR, input.value, ::serializeConnectCaseFilterDocument)
            is RelatedItemTypeFilter.Custom -> field(CUSTOM_DESCRIPTOR, input.value, ::serializeCustomFilterDocument)
            is RelatedItemTypeFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
