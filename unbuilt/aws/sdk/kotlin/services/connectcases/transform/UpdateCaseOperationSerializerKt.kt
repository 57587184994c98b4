package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateCaseOperationBody(context: ExecutionContext, input: UpdateCaseRequest): ByteArray {
    val serializer = JsonSerializer()
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the "fields" key, giving a body of {}, while an empty list writes
        // "fields": [].
        input.fields?.let { listField0 ->
            listField(FIELDS_DESCRIPTOR) {
                for (element0 in listField0) {
                    // Each element is written through serializeFieldValueDocument, in list order.
                    serializeSdkSerializable(element0.asSdkSerializable(::serializeFieldValueDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
