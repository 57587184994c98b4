/*
 * Turns a DeleteLayoutRequest into an HTTP request builder that carries only a method and a path;
 * no headers, query or body are set.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteLayoutRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds DELETE /domains/{domainId}/layouts/{layoutId}.
 */
internal class DeleteLayoutOperationSerializer : HttpSerializer.NonStreaming<DeleteLayoutRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLayoutRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Both ids are checked before any segment is added, so a null id fails with
            // IllegalArgumentException and no partial path is left behind.
            if (input.domainId == null) throw kotlin.IllegalArgumentException("domainId is bound to the URI and must not be null")
            if (input.layoutId == null) throw kotlin.IllegalArgumentException("layoutId is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("domains"))
                // The ids use the label encoding and the literal segments use the plain path
                // encoding, so each id is escaped as a single path label.
                add(PercentEncoding.SmithyLabel.encode(input.domainId))
                add(PercentEncoding.Path.encode("layouts"))
                add(PercentEncoding.SmithyLabel.encode(input.layoutId))
            }
        }

        return builder
    }
}
