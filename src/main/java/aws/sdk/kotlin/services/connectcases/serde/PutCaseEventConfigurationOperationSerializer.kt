package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.PutCaseEventConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes input for the `PutCaseEventConfiguration` operation.
 */
public class PutCaseEventConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutCaseEventConfigurationRequest> {
    public override fun serialize(context: ExecutionContext, input: PutCaseEventConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The domain ID is label-encoded so reserved characters in it stay inside one path
            // segment.
            path.encoded = "/domains/${input.domainId.encodeLabel()}/case-event-configuration"
        }

        // The body is always serialized, even when eventBridge is null.
        val contents = serializePutCaseEventConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(contents)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
