/*
 * Turns each service operation into one blocking HTTP exchange over the JDK HttpClient. A public
 * method picks that operation's serializer and deserializer and hands them to send. send asks the
 * serializer for a smithy request and rebuilds it as a java.net.http request against endpointUrl.
 * It then sends it, wraps the reply back into a smithy HttpCall and lets the deserializer produce
 * the response object. The only state shared between calls is the one HttpClient; every call gets
 * its own ExecutionContext, which that call's serializer and deserializer both receive.
 */
package aws.sdk.kotlin.services.connectcases

import aws.sdk.kotlin.services.connectcases.model.*
import aws.sdk.kotlin.services.connectcases.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Blocking client for the cases service at [endpointUrl] (for example `http://127.0.0.1:8080`).
 * Each method sends one request and returns the modelled response; a service error is thrown as
 * its modelled [ConnectCasesException] subclass.
 */
class ConnectCasesClient(private val endpointUrl: String) {
    /**
     * Built once per client and reused by every call. Pinning HTTP/1.1 stops the JDK client, whose
     * default is HTTP/2, from attempting an upgrade against a plain http endpoint such as the
     * local one in the class comment.
     */
    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Every operation method follows this shape: fresh serializer and deserializer instances per
     * call, with all transport work done in send.
     */
    fun createDomain(input: CreateDomainRequest): CreateDomainResponse =
        send(input, CreateDomainOperationSerializer(), CreateDomainOperationDeserializer())

    fun deleteDomain(input: DeleteDomainRequest): DeleteDomainResponse =
        send(input, DeleteDomainOperationSerializer(), DeleteDomainOperationDeserializer())

    fun createField(input: CreateFieldRequest): CreateFieldResponse =
        send(input, CreateFieldOperationSerializer(), CreateFieldOperationDeserializer())

    fun updateField(input: UpdateFieldRequest): UpdateFieldResponse =
        send(input, UpdateFieldOperationSerializer(), UpdateFieldOperationDeserializer())

    fun deleteField(input: DeleteFieldRequest): DeleteFieldResponse =
        send(input, DeleteFieldOperationSerializer(), DeleteFieldOperationDeserializer())

    fun listFields(input: ListFieldsRequest): ListFieldsResponse =
        send(input, ListFieldsOperationSerializer(), ListFieldsOperationDeserializer())

    fun batchGetField(input: BatchGetFieldRequest): BatchGetFieldResponse =
        send(input, BatchGetFieldOperationSerializer(), BatchGetFieldOperationDeserializer())

    fun listFieldOptions(input: ListFieldOptionsRequest): ListFieldOptionsResponse =
        send(input, ListFieldOptionsOperationSerializer(), ListFieldOptionsOperationDeserializer())

    fun createCaseRule(input: CreateCaseRuleRequest): CreateCaseRuleResponse =
        send(input, CreateCaseRuleOperationSerializer(), CreateCaseRuleOperationDeserializer())

    fun updateCaseRule(input: UpdateCaseRuleRequest): UpdateCaseRuleResponse =
        send(input, UpdateCaseRuleOperationSerializer(), UpdateCaseRuleOperationDeserializer())

    fun deleteCaseRule(input: DeleteCaseRuleRequest): DeleteCaseRuleResponse =
        send(input, DeleteCaseRuleOperationSerializer(), DeleteCaseRuleOperationDeserializer())

    fun putCaseEventConfiguration(input: PutCaseEventConfigurationRequest): PutCaseEventConfigurationResponse =
        send(input, PutCaseEventConfigurationOperationSerializer(), PutCaseEventConfigurationOperationDeserializer())

    fun updateLayout(input: UpdateLayoutRequest): UpdateLayoutResponse =
        send(input, UpdateLayoutOperationSerializer(), UpdateLayoutOperationDeserializer())

    fun deleteLayout(input: DeleteLayoutRequest): DeleteLayoutResponse =
        send(input, DeleteLayoutOperationSerializer(), DeleteLayoutOperationDeserializer())

    fun updateTemplate(input: UpdateTemplateRequest): UpdateTemplateResponse =
        send(input, UpdateTemplateOperationSerializer(), UpdateTemplateOperationDeserializer())

    fun updateCase(input: UpdateCaseRequest): UpdateCaseResponse =
        send(input, UpdateCaseOperationSerializer(), UpdateCaseOperationDeserializer())

    fun getCaseAuditEvents(input: GetCaseAuditEventsRequest): GetCaseAuditEventsResponse =
        send(input, GetCaseAuditEventsOperationSerializer(), GetCaseAuditEventsOperationDeserializer())

    fun updateRelatedItem(input: UpdateRelatedItemRequest): UpdateRelatedItemResponse =
        send(input, UpdateRelatedItemOperationSerializer(), UpdateRelatedItemOperationDeserializer())

    private fun <I, O> send(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The same context object goes to both serialize and deserialize, so anything the
        // serializer records there is visible when the reply is read.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val query = request.url.parameters.encoded
        val uri = URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        // When the serialized body yields no bytes, noBody is used, so the request keeps its
        // method but carries no content.
        val body = request.body.bytes()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val outgoing = HttpRequest.newBuilder(uri).method(request.method.name, body)
        // Headers with several values are sent as repeated header lines, one per value, in the
        // order the smithy request holds them.
        request.headers.entries().forEach { (name, values) -> values.forEach { outgoing.header(name, it) } }

        // Blocks until the whole reply body has been read into memory. Network failures surface as
        // the JDK's IOException or InterruptedException, not as service errors.
        val reply = httpClient.send(outgoing.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        // Reply headers are copied value by value, so multi-valued headers keep every value for
        // the deserializer.
        reply.headers().map().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        val bytes = reply.body()
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(bytes))
        // An empty reply body reaches the deserializer as null, which the deserializers read as "no body".
        return deserializer.deserialize(context, HttpCall(request, response), bytes.takeIf { it.isNotEmpty() })
    }
}
