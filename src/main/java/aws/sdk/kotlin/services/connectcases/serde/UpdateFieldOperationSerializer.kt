package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateFieldRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateFieldOperationSerializer : HttpSerializer.NonStreaming<UpdateFieldRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFieldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The domain and field ids are path labels, so both must be non-empty for the URL to
        // resolve to a single field.
        builder.method = HttpMethod.PUT
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("domains"))
                // Labels use SmithyLabel encoding so that a "/" inside an id is escaped and cannot
                // add an extra path segment.
                add(PercentEncoding.SmithyLabel.encode(input.domainId))
                add(PercentEncoding.Path.encode("fields"))
                add(PercentEncoding.SmithyLabel.encode(input.fieldId))
            }
        }
        val payload = serializeUpdateFieldOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is only added for a non-empty body, and setMissing keeps any
        // Content-Type a caller has already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
