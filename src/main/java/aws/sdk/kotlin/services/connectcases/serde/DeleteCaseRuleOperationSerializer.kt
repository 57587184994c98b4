/*
 * Turns a DeleteCaseRule request into an HTTP DELETE whose path is
 * domains/{domainId}/case-rules/{caseRuleId}, with no body, headers or query parameters, and
 * returns the builder with only the method and path set.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteCaseRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteCaseRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteCaseRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCaseRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Both ids are checked before any segment is added, so a null id fails with
            // IllegalArgumentException instead of producing a partial path.
            if (input.domainId == null) throw kotlin.IllegalArgumentException("domainId is bound to the URI and must not be null")
            if (input.caseRuleId == null) throw kotlin.IllegalArgumentException("caseRuleId is bound to the URI and must not be null")
            path.encodedSegments {
                // Fixed words are Path-encoded and ids are SmithyLabel-encoded, and each is added
                // as one already-encoded segment.
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainId))
                add(PercentEncoding.Path.encode("case-rules"))
                add(PercentEncoding.SmithyLabel.encode(input.caseRuleId))
            }
        }

        return builder
    }
}
