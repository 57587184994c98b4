/*
 * Builds the HTTP request for UpdateCase: a PUT whose path holds the domain and case ids and whose
 * JSON body holds only the request's fields list. serialize sets the method and path, gets the
 * body bytes from serializeUpdateCaseOperationBody, and adds a JSON Content-Type. Each list
 * element is written through serializeFieldValueDocument.
 */
package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateCaseOperationSerializer : HttpSerialize<UpdateCaseRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // joinToString with a "/" prefix gives a leading slash, so domainId "d1" and caseId
            // "c2" yield "/domains/d1/cases/c2"; each id passes through encodeLabel before
            // joining.
            path = listOf(
                "domains",
                input.domainId.toString().encodeLabel(),
                "cases",
                input.caseId.toString().encodeLabel()
            ).joinToString("/", prefix = "/")
        }
        val payload = serializeUpdateCaseOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type a caller has already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateCaseOperationBody(context: ExecutionContext, input: UpdateCaseRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and map the fields list to the JSON key "fields".
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When fields is null the key is left out, and the object is written with no members.
        input.fields?.let { listField0 ->
            listField(FIELDS_DESCRIPTOR) {
                for (element0 in listField0) {
                    // Elements are written in list order, each through
                    // serializeFieldValueDocument.
                    serializeSdkSerializable(element0.asSdkSerializable(::serializeFieldValueDocument))
                }
            }
        }
    }
    // These bytes become the request body in serialize, wrapped in ByteArrayContent.
    return serializer.toByteArray()
}
