/*
 * Builds the HTTP request for GetCaseAuditEvents: a POST whose path carries the domain and case
 * IDs and whose JSON body carries the paging fields. serialize rejects missing path IDs before
 * building anything, assembles the percent-encoded path segments, and then asks
 * serializeGetCaseAuditEventsOperationBody for the body bytes. A JSON content type is added only
 * when the resulting body is not empty.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.GetCaseAuditEventsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetCaseAuditEventsOperationSerializer : HttpSerializer.NonStreaming<GetCaseAuditEventsRequest> {
    override fun serialize(context: ExecutionContext, input: GetCaseAuditEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both IDs are checked before the path is built, because each fills a required segment of
        // the URI.
        if (input.domainId == null) {
             throw kotlin.IllegalArgumentException("domainId is bound to the URI and must not be null")
        }
        if (input.caseId == null) {
             throw kotlin.IllegalArgumentException("caseId is bound to the URI and must not be null")
        }
        // For domainId "d1" and caseId "c1" the path is /domains/d1/cases/c1/audit-history; the ID
        // values use label encoding and the fixed words use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainId))
            add(PercentEncoding.Path.encode("cases"))
            add(PercentEncoding.SmithyLabel.encode(input.caseId))
            add(PercentEncoding.Path.encode("audit-history"))

        }

        val payload = serializeGetCaseAuditEventsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // setMissing leaves any Content-Type that is already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeGetCaseAuditEventsOperationBody(context: ExecutionContext, input: GetCaseAuditEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null fields are left out of the body, so a request with neither maxResults nor nextToken
    // sends an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
       input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
       input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
