/*
 * Builds the HTTP request that updates a case: a PUT to /domains/{domainId}/cases/{caseId} with a
 * JSON body. serialize first lays out the path from the two ids. It then hands the input to
 * serializeUpdateCaseOperationBody for the payload bytes and marks them as JSON. The body holds a
 * "fields" array with one element per entry in input.fields, plus a "performedBy" object only when
 * that member is set.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateCaseOperationSerializer : HttpSerializer.NonStreaming<UpdateCaseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // Fixed words use Path encoding and each id uses SmithyLabel encoding, so ids d1 and c9
        // give the path /domains/d1/cases/c9.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domains"))
            // SmithyLabel encoding escapes characters such as '/' inside the id, so one id always
            // stays one path segment.
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            add(PercentEncoding.Path.encode("cases"))
            add(PercentEncoding.SmithyLabel.encode(input.caseId))
        }
        val payload = serializeUpdateCaseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds the header only when none is present, so a Content-Type set earlier is
        // kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateCaseOperationBody(context: ExecutionContext, input: UpdateCaseRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their JsonSerialName values are the exact
    // JSON keys written into the body.
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val PERFORMEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("performedBy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
        field(PERFORMEDBY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The fields array is written even when input.fields is empty, giving "fields":[], and
        // serializeFieldValueDocument turns each element into JSON.
        listField(FIELDS_DESCRIPTOR) {
            for (el0 in input.fields) {
        serializeSdkSerializable(el0.asSdkSerializable(::serializeFieldValueDocument))
    }
    }
        // When performedBy is null the key is left out entirely rather than written as JSON null.
        input.performedBy?.let {field(PERFORMEDBY_DESCRIPTOR, it, ::serializeUserUnionDocument)}
    }
    return serializer.toByteArray()
}
