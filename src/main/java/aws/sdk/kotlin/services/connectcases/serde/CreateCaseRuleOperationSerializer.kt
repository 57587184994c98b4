package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CreateCaseRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateCaseRuleOperationSerializer : HttpSerializer.NonStreaming<CreateCaseRuleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCaseRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
            input.domainId.let {
                // The domain id becomes a path segment, so a null id fails here with
                // IllegalArgumentException before any body is serialized.
                requireNotNull(it) { "domainId is bound to the URI and must not be null" }
                builder.url.path.encodedSegments {
                    addDomainSegments(it, this)
                }
            }
        
        builder.body = HttpBody.fromBytes(serializeCreateCaseRuleOperationBody(context, input))
        // setMissing keeps any Content-Type already set by the caller.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

    private fun addDomainSegments(
        domainId: kotlin.String,
        builder: MutableList<kotlin.String>
    ) {
        builder.add(PercentEncoding.Path.encode("domains"))
        // Only the caller's id uses label encoding; the fixed segments are literal path text. An
        // id of "d1" gives the path /domains/d1/case-rules.
        builder.add(PercentEncoding.SmithyLabel.encode(domainId))
        builder.add(PercentEncoding.Path.encode("case-rules"))
    }
}
