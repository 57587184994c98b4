/*
 * Reads a CommentContent from a JSON object by matching each key to a descriptor and filling a
 * builder with the comment body and its content type. Unknown keys are skipped, and the builder is
 * built once the object ends.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CommentBodyTextType
import aws.sdk.kotlin.services.connectcases.model.CommentContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCommentContentDocument(deserializer: Deserializer): CommentContent {
    val builder = CommentContent.Builder()
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeString()
                // The content type is read as a string and converted by
                // CommentBodyTextType.fromValue, so the builder holds the enum rather than the raw
                // text. How an unrecognised string is handled is decided inside fromValue.
                CONTENTTYPE_DESCRIPTOR.index -> builder.contentType = deserializeString().let { CommentBodyTextType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
