/*
 * Turns a ListFieldOptionsRequest into a POST request builder. The path is
 * domains/{domainId}/fields/{fieldId}/options-list, and the optional paging and value filters go
 * in the query string. No body is set here.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ListFieldOptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListFieldOptionsOperationSerializer : HttpSerializer.NonStreaming<ListFieldOptionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListFieldOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Segments are added in this order. The two ids go through Smithy label encoding, while
        // the fixed words use plain path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            add(PercentEncoding.Path.encode("fields"))
            add(PercentEncoding.SmithyLabel.encode(input.fieldId))
            add(PercentEncoding.Path.encode("options-list"))
        }
        // Each parameter is added only when its input is non-null. maxResults is written in
        // decimal, so 50 becomes maxResults=50.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            // values becomes one repeated values key per list element, so a list of two ids adds
            // two values entries.
            input.values?.let { addAll("values", it) }
        }
        return builder
    }
}
