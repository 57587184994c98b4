/*
 * Writes a CommentUpdateContent as a JSON object with a body string and a contentType string, and
 * both are written on every call without a null check.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CommentUpdateContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCommentUpdateContentDocument(serializer: Serializer, input: CommentUpdateContent) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // body is passed straight through as a string, giving {"body": "...", "contentType":
        // "<enum wire value>"}.
        field(BODY_DESCRIPTOR, input.body)
        // The enum is written as its raw wire string.
        field(CONTENTTYPE_DESCRIPTOR, input.contentType.value)
    }
}
