/*
 * Writes a FileContent as an object with a single fileArn string field, through whichever
 * Serializer the caller passes in. The field is always written from input.fileArn, with no null
 * check on the input.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FileContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeFileContentDocument(serializer: Serializer, input: FileContent) {
    val FILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FILEARN_DESCRIPTOR, input.fileArn)
    }
}
