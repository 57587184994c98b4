/*
 * Builds the PUT request that updates a case template. `serialize` puts the two ids into the path
 * `domains/{domainId}/templates/{templateId}` and then calls
 * `serializeUpdateTemplateOperationBody` for a JSON body. The body function writes up to seven
 * optional members. Strings and the enum `status` are written directly, while the nested object
 * and the three lists are delegated to per-type document serializers. Only non-null members appear
 * in the output.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding


public class UpdateTemplateOperationSerializer : HttpSerializer.NonStreaming<UpdateTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Each id is label-encoded into exactly one path segment, so characters like "/" inside an
        // id cannot split it into extra segments.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            add(PercentEncoding.Path.encode("templates"))
            add(PercentEncoding.SmithyLabel.encode(input.templateId))
        }
        val payload = serializeUpdateTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // An existing Content-Type on the builder is kept, and JSON is declared only when none
            // is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateTemplateOperationBody(context: ExecutionContext, input: UpdateTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    // The kind tells the JSON serializer the value's shape: `String` for scalars, `Struct` for the
    // nested layout object and `List` for arrays. The `JsonSerialName` value is the key written on
    // the wire.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LAYOUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("layoutConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REQUIREDFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("requiredFields"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rules"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGPROPAGATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagPropagationConfigurations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(LAYOUTCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REQUIREDFIELDS_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGPROPAGATIONCONFIGURATIONS_DESCRIPTOR)
    }

    // Members are written in the order of the statements below, and each one is guarded by a null
    // check so absent members produce no key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.layoutConfiguration?.let { field(LAYOUTCONFIGURATION_DESCRIPTOR, it, ::serializeLayoutConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Each list element is wrapped with `asSdkSerializable`, using that element type's
        // document function, and written in iteration order. A non-null empty list still produces
        // the key with an empty array.
        input.requiredFields?.let { listField(REQUIREDFIELDS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeRequiredFieldDocument)) } } }
        input.rules?.let { listField(RULES_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeTemplateRuleDocument)) } } }
        // `status` is written as its `value` string, not as the Kotlin object, so the wire carries
        // the string form of the status.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.tagPropagationConfigurations?.let { listField(TAGPROPAGATIONCONFIGURATIONS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagPropagationConfigurationDocument)) } } }
    }

    // The bytes returned here become the request body through `HttpBody.fromBytes` in `serialize`.
    return serializer.toByteArray()
}
