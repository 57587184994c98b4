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

internal class UpdateCaseOperationSerializer : HttpSerialize<UpdateCaseRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Builds /domains/{domainId}/cases/{caseId}; each id is label-encoded so that a '/'
            // inside it cannot add path segments.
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
            // setMissing leaves any Content-Type that is already set unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
