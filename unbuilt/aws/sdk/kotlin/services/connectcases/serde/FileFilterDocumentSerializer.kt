/*
 * Writes a FileFilter as an object with one optional fileArn string field, through the caller's
 * Serializer.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FileFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFileFilterDocument(serializer: Serializer, input: FileFilter) {
    val FILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When fileArn is null, the field is skipped and the object is written with no fields.
        input.fileArn?.let { field(FILEARN_DESCRIPTOR, it) }
    }
}
