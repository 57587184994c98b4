/*
 * Builds the HTTP request that updates a case rule: a PUT to
 * /domains/{domainId}/case-rules/{caseRuleId} whose JSON body carries the optional description,
 * name and rule. serialize checks the two path ids and writes the path. It then calls
 * serializeUpdateCaseRuleOperationBody for the payload and marks it as JSON. The ids appear only
 * in the path and are never written into the body.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseRuleRequest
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

internal class UpdateCaseRuleOperationSerializer : HttpSerializer.NonStreaming<UpdateCaseRuleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCaseRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // Both ids are checked before any path is built. A null id throws IllegalArgumentException
        // with the given message, so no request is produced.
        require(input.domainId != null) { "domainId is bound to the URI and must not be null" }
        require(input.caseRuleId != null) { "caseRuleId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domains"))
            // SmithyLabel encoding keeps an id containing '/' inside one segment, for example
            // "a/b" becomes "a%2Fb".
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            // With ids d1 and r7 the resulting path is /domains/d1/case-rules/r7.
            add(PercentEncoding.Path.encode("case-rules"))
            add(PercentEncoding.SmithyLabel.encode(input.caseRuleId))
        }
        val payload = serializeUpdateCaseRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder in place and adds
        // application/json only when none exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateCaseRuleOperationBody(context: ExecutionContext, input: UpdateCaseRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // rule is written as a nested object by serializeCaseRuleDetailsDocument, while description
    // and name are plain JSON strings.
    val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULE_DESCRIPTOR)
    }
    // Only members that are set are written; with none set the body is "{}".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, with only name set to "Escalate" the body is {"name":"Escalate"}. Each null
        // member is skipped rather than written as JSON null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.rule?.let { field(RULE_DESCRIPTOR, it, ::serializeCaseRuleDetailsDocument) }
    }
    return serializer.toByteArray()
}
