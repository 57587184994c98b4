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

class UpdateFieldOperationSerializer : HttpSerialize<UpdateFieldRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateFieldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT
        builder.url {
            // Each id is label-encoded so it stays a single path segment. For example, domainId
            // "d1" and fieldId "f1" give /domains/d1/fields/f1.
            val segments = listOf("domains", "${input.domainId}".encodeLabel(), "fields", "${input.fieldId}".encodeLabel())
            path = segments.joinToString("/", prefix = "/")
        }

        // The body is always JSON from the request's optional members. Only domainId and fieldId
        // go into the path.
        val serializerPayload = serializeUpdateFieldOperationBody(context, input)
        builder.body = ByteArrayContent(serializerPayload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
