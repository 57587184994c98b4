/*
 * Turns a CreateDomainRequest into a POST request to the fixed path /domains with a JSON body
 * holding only the name field. serialize sets the method and path, then embeds the bytes from
 * serializeCreateDomainOperationBody. It adds a JSON Content-Type only when the body is not Empty.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CreateDomainRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDomainOperationSerializer : HttpSerializer.NonStreaming<CreateDomainRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path has no labels, so it is assigned as one already-encoded string.
        builder.url.path.encoded = "/domains"
        
        builder.body = HttpBody.fromBytes(serializeCreateDomainOperationBody(context, input))
        // setMissing leaves any Content-Type already present on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

}

internal fun serializeCreateDomainOperationBody(context: ExecutionContext, input: CreateDomainRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional fields in the case-rule body, name is written without a null check,
        // so a request named "sales" serializes to {"name":"sales"}.
        field(NAME_DESCRIPTOR, input.name)
    }
    return serializer.toByteArray()
}
