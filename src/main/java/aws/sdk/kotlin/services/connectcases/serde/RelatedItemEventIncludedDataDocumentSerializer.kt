/*
 * Writes a RelatedItemEventIncludedData value as a JSON object with a single boolean key,
 * includeContent. The one descriptor both registers the key in OBJ_DESCRIPTOR and names it when
 * the value is written, so the two cannot drift apart.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.RelatedItemEventIncludedData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRelatedItemEventIncludedDataDocument(serializer: Serializer, input: RelatedItemEventIncludedData) {
    val INCLUDECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeContent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDECONTENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(INCLUDECONTENT_DESCRIPTOR, input.includeContent)
    }
}
