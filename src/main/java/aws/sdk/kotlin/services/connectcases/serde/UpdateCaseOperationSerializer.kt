package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the PUT request for UpdateCase, with domainId and caseId as path labels and a JSON body
 * holding only fields and performedBy.
 */
internal class UpdateCaseOperationSerializer : HttpSerializer.NonStreaming<UpdateCaseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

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
        // Content-Type is set only when there is a body, and setMissing leaves any value set
        // earlier untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
