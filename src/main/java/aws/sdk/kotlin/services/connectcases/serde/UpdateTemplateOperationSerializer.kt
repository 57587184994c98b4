package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the PUT request for UpdateTemplate under domains/{domainId}/templates/{templateId}.
 */
public class UpdateTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("domains"))
            // Unlike the related-item serializer, there is no earlier null check, so a null
            // domainId or templateId fails here with a NullPointerException.
            add(PercentEncoding.smithyLabel.encode(input.domainId!!))
            add(PercentEncoding.path.encode("templates"))
            add(PercentEncoding.smithyLabel.encode(input.templateId!!))
        }
        val payload = serializeUpdateTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
