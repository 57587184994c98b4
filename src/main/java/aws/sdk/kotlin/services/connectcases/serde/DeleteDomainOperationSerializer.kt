/*
 * Builds the HTTP DELETE for DeleteDomain with the single-label path domains/{domainId} and no
 * body, headers or query. The fixed word is Path-encoded and the id is SmithyLabel-encoded.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteDomainOperationSerializer : HttpSerializer.NonStreaming<DeleteDomainRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // No null check is made on domainId here: DeleteDomainRequest already refuses a null
            // domainId when it is built.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainId))
            }
        }

        // Only the method and the path are set here, and the returned builder is left for the
        // caller to complete.
        return builder
    }
}
