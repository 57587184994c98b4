/*
 * Builds the HTTP PUT request for the case event configuration operation. The domain id goes into
 * the path, and the body is a JSON object whose only member, "eventBridge", is written by
 * serializeEventBridgeConfigurationDocument when present. serialize calls the body function first
 * and then adds a JSON content type.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes input for the `PutCaseEventConfiguration` operation.
 */
public class PutCaseEventConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutCaseEventConfigurationRequest> {
    public override fun serialize(context: ExecutionContext, input: PutCaseEventConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The domain id passes through encodeLabel because it is placed into a path string
            // that is already marked as encoded.
            path.encoded = "/domains/${input.domainId.encodeLabel()}/case-event-configuration"
        }

        val contents = serializePutCaseEventConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(contents)

        // The body was just set to ByteArrayContent, so it is never HttpBody.Empty here and the
        // header is added even for "{}"; setMissing keeps any Content-Type already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializePutCaseEventConfigurationOperationBody(context: ExecutionContext, input: PutCaseEventConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val EVENTBRIDGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventBridge"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTBRIDGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventBridge is omitted rather than written as null, so the body becomes "{}".
        input.eventBridge?.let { field(EVENTBRIDGE_DESCRIPTOR, it, ::serializeEventBridgeConfigurationDocument) }
    }
    return serializer.toByteArray()
}
