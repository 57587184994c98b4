/*
 * Turns a CreateCaseRuleRequest into a POST HTTP request whose path is
 * /domains/{domainId}/case-rules and whose body is a JSON object. serialize sets the method,
 * builds the path with addDomainSegments, and then embeds the bytes from
 * serializeCreateCaseRuleOperationBody. The body writer only emits the description, name and rule
 * fields that are set, and hands the rule to serializeCaseRuleDetailsDocument as a nested object.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CreateCaseRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateCaseRuleOperationSerializer : HttpSerializer.NonStreaming<CreateCaseRuleRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCaseRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
            // domainId is checked first, so a null ID fails with IllegalArgumentException before
            // any path segment or body is produced.
            input.domainId.let {
                requireNotNull(it) { "domainId is bound to the URI and must not be null" }
                // The lambda receives the mutable list of already-encoded segments, and
                // addDomainSegments appends to it in place.
                builder.url.path.encodedSegments {
                    addDomainSegments(it, this)
                }
            }
        
        builder.body = HttpBody.fromBytes(serializeCreateCaseRuleOperationBody(context, input))
        // Content-Type is set only when the body is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

    /**
     * Appends three segments in a fixed order, so a domainId of "d1" yields the path
     * /domains/d1/case-rules.
     */
    private fun addDomainSegments(
        domainId: kotlin.String,
        builder: MutableList<kotlin.String>
    ) {
        builder.add(PercentEncoding.Path.encode("domains"))
        // Only the caller-supplied ID uses label encoding; the two literal segments use plain path
        // encoding.
        builder.add(PercentEncoding.SmithyLabel.encode(domainId))
        builder.add(PercentEncoding.Path.encode("case-rules"))
    }
}

internal fun serializeCreateCaseRuleOperationBody(context: ExecutionContext, input: CreateCaseRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and OBJ_DESCRIPTOR registers the three fields the
    // struct writer below can emit.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is left out of the JSON entirely rather than written as null, so an
        // input with nothing set serializes as an empty object.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The rule is written as a nested JSON object by passing serializeCaseRuleDetailsDocument
        // as the value serializer.
        input.rule?.let { field(RULE_DESCRIPTOR, it, ::serializeCaseRuleDetailsDocument) }
    }
    return serializer.toByteArray()
}
