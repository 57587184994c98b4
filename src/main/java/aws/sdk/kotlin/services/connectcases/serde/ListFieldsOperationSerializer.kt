/*
 * Turns a ListFieldsRequest into a POST request builder for domains/{domainId}/fields-list. The
 * optional maxResults and nextToken go in the query string, and no body is set.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ListFieldsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListFieldsOperationSerializer : HttpSerializer.NonStreaming<ListFieldsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFieldsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domains"))
            // The domain id uses Smithy label encoding, while the two fixed segments use plain
            // path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            add(PercentEncoding.Path.encode("fields-list"))
        }
        // Each parameter is added only when non-null, so a first-page request with neither value
        // set has no query string.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
