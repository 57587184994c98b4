/*
 * Builds the HTTP PUT request for UpdateTemplate. The two identifiers go into the path as encoded
 * labels, and the body comes from the operation's body serializer. A JSON content type is added
 * unless one is already set.
 */
package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.UpdateTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTemplateOperationSerializer : HttpSerialize<UpdateTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val segments = mutableListOf<String>()
            // With domainId "d1" and templateId "t1", the joined path becomes
            // "/domains/d1/templates/t1".
            segments.addAll(listOf("domains", input.domainId.toString().encodeLabel(), "templates", input.templateId.toString().encodeLabel()))
            path = segments.joinToString(prefix = "/", separator = "/")
        }
        builder.body = ByteArrayContent(serializeUpdateTemplateOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // `setMissing` leaves any Content-Type already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
