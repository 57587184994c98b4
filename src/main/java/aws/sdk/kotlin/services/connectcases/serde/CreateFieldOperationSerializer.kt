package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CreateFieldRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Turns a CreateFieldRequest into an HTTP POST request that carries domainId in the URL path and
 * the other properties as a JSON body.
 */
public class CreateFieldOperationSerializer : HttpSerializer.NonStreaming<CreateFieldRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFieldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // domainId is label-encoded so that it stays a single path segment. For example,
            // domainId "d1" yields the path "/domains/d1/fields".
            path.encoded = listOf("domains", input.domainId.encodeLabel(), "fields").joinToString(separator = "/", prefix = "/")
        }
        // The body bytes come from serializeCreateFieldOperationBody below.
        val payload = serializeCreateFieldOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that was already set unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Builds the JSON body from attributes, description, name and type; domainId is sent in the URL
 * path instead.
 */
internal fun serializeCreateFieldOperationBody(context: ExecutionContext, input: CreateFieldRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor binds one request property to its JSON key and kind. attributes is a nested
    // struct and the other three are strings.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so absent properties are left out instead
    // of sent as null. Attributes are written by serializeFieldAttributesDocument, and type is
    // written as its raw string value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributes?.let { field(ATTRIBUTES_DESCRIPTOR, it, ::serializeFieldAttributesDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    // For example, a request with only name "n" set produces {"name":"n"}.
    return serializer.toByteArray()
}
