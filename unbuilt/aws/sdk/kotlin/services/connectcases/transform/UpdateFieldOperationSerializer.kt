/*
 * Builds the HTTP request for UpdateField. serialize sets the PUT method and a path made from the
 * domain and field ids. It then adds the JSON body from serializeUpdateFieldOperationBody, which
 * writes only the optional description and name that are set.
 */
package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.UpdateFieldRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateFieldOperationSerializer : HttpSerialize<UpdateFieldRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateFieldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            // Each id is percent-encoded as a single path label, so domainId "d1" and fieldId "f
            // 2" give /domains/d1/fields/f%202.
            val segments = listOf("domains", "${input.domainId}".encodeLabel(), "fields", "${input.fieldId}".encodeLabel())
            path = segments.joinToString("/", prefix = "/")
        }

        val serializerPayload = serializeUpdateFieldOperationBody(context, input)
        builder.body = ByteArrayContent(serializerPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type that is already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * The descriptors map each property to its JSON key. Null properties are skipped, so a request
 * with only name "x" serializes to {"name":"x"} and one with neither set gives {}.
 */
internal fun serializeUpdateFieldOperationBody(context: ExecutionContext, input: UpdateFieldRequest): ByteArray {
    return JsonSerializer().apply {
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESCRIPTION_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
        }
        serializeStruct(OBJ_DESCRIPTOR) {
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
    }.toByteArray()
}
