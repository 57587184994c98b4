/*
 * Turns the JSON body of an error reply into a ResourceNotFoundException, and
 * throwUpdateRelatedItemError calls it when the error code is ResourceNotFoundException.
 * deserialize starts a builder, passes a non-null body to
 * deserializeResourceNotFoundExceptionError, then calls correctErrors and build, in that order.
 * The body reader walks the object's keys and fills message, resourceId and resourceType from
 * whichever of them appear.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()

        // With no body, every member stays unset until correctErrors fills it.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        // Comes after parsing so it acts on whatever members the body set, and it also runs when
        // there was no body.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val resourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    // The when below matches the indexes that findNextFieldIndex reports for the descriptors
    // registered here, so a new member needs both a field line here and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(resourceIdDescriptor)
        field(resourceTypeDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order; any other key is skipped.
            when (findNextFieldIndex()) {
                // A repeated key is simply assigned again, so the last occurrence wins; for
                // example {"message":"a","message":"b"} leaves message as b.
                messageDescriptor.index -> builder.message = deserializeString()
                resourceIdDescriptor.index -> builder.resourceId = deserializeString()
                resourceTypeDescriptor.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
