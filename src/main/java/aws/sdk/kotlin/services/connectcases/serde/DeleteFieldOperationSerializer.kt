/*
 * Turns a DeleteField request into an HTTP DELETE on domains/{domainId}/fields/{fieldId}, with the
 * fixed words Path-encoded, the ids SmithyLabel-encoded, and no body, headers or query.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteFieldRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteFieldOperationSerializer : HttpSerializer.NonStreaming<DeleteFieldRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFieldRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // The null checks run inside the url block but before encodedSegments, so a missing
            // domainId or fieldId throws IllegalArgumentException before any path segment exists.
            if (input.domainId == null) throw kotlin.IllegalArgumentException("domainId is bound to the URI and must not be null")
            if (input.fieldId == null) throw kotlin.IllegalArgumentException("fieldId is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainId))
                add(PercentEncoding.Path.encode("fields"))
                add(PercentEncoding.SmithyLabel.encode(input.fieldId))
            }
        }

        // The builder comes back with only the method and path filled in.
        return builder
    }
}
