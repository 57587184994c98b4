/*
 * Checks the client's error handling, request encoding and response parsing against a JDK
 * HttpServer whose reply is chosen with reply. The handler reads status, body and headers on every
 * request, so a reply set before a call applies to that call and to every later call until it is
 * set again. Each request URI is appended to received, so tests can compare raw paths and queries
 * or show that nothing was sent.
 */
import aws.sdk.kotlin.services.connectcases.ConnectCasesClient
import aws.sdk.kotlin.services.connectcases.model.*
import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import kotlin.reflect.KClass
import kotlin.test.*

/**
 * The error paths and wire rules the jobs rest on, through ConnectCasesClient against a small
 * server of the test's own that answers with the reply set on it and records what it received.
 */
class WireRulesTest {
    // These defaults let a call made before any reply succeed, as the first deleteField in
    // idsWithSlashOrSpaceStayOnePathSegment does.
    private var status = 200
    private var body = "{}"
    private var headers = mapOf<String, String>()
    private val received = mutableListOf<URI>()
    // Port 0 lets the system choose a free port, which is read back through server.address.port
    // for the client.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            received += exchange.requestURI
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer that no body follows; otherwise the exact byte count
            // is declared before the bytes are written.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val client = ConnectCasesClient("http://127.0.0.1:${server.address.port}")

    @AfterTest
    fun stop() = server.stop(0)

    private fun reply(status: Int, body: String, headers: Map<String, String> = emptyMap()) {
        this.status = status
        this.body = body
        this.headers = headers
    }

    // Error tests only need some request to fail, and deleteField needs just two ids.
    private fun deleteField() = client.deleteField(DeleteFieldRequest { domainId = "d"; fieldId = "f" })

    @Test
    fun modelledErrorsCarryClassMessageMetadataAndFlags() {
        // One row per modelled error: the code sent in the header, the HTTP status, and the class,
        // retry flags and error kind expected on the exception.
        data class Case(val code: String, val status: Int, val type: KClass<*>, val retryable: Boolean, val throttling: Boolean, val kind: ServiceException.ErrorType)
        val cases = listOf(
            Case("AccessDeniedException", 403, AccessDeniedException::class, false, false, ServiceException.ErrorType.Client),
            Case("ConflictException", 409, ConflictException::class, false, false, ServiceException.ErrorType.Client),
            Case("InternalServerException", 500, InternalServerException::class, true, false, ServiceException.ErrorType.Server),
            Case("ResourceNotFoundException", 404, ResourceNotFoundException::class, false, false, ServiceException.ErrorType.Client),
            Case("ServiceQuotaExceededException", 402, ServiceQuotaExceededException::class, false, false, ServiceException.ErrorType.Client),
            Case("ThrottlingException", 429, ThrottlingException::class, true, true, ServiceException.ErrorType.Client),
            Case("ValidationException", 400, ValidationException::class, false, false, ServiceException.ErrorType.Client),
        )
        for (case in cases) {
            /**
             * Every body carries resourceId and resourceType. Only ResourceNotFoundException reads
             * them, so the other deserializers must skip them. The header value has a suffix after
             * a colon that must be cut away to give the code checked below.
             */
            reply(case.status, """{"message":"says ${case.code}","resourceId":"f","resourceType":"Field"}""",
                mapOf("X-Amzn-ErrorType" to "${case.code}:http://internal/", "X-Amzn-RequestId" to "req-${case.code}"))
            val e = assertFailsWith<ConnectCasesException> { deleteField() }
            /**
             * The case code is passed as the assertion message, so a failure names the row that
             * broke.
             */
            assertEquals(case.type, e::class, case.code)
            assertEquals("says ${case.code}", e.message)
            val attributes = e.sdkErrorMetadata.attributes
            assertEquals(case.code, attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("req-${case.code}", attributes[ServiceErrorMetadata.RequestId])
            /**
             * Per the table, only InternalServerException is of kind Server,
             * InternalServerException and ThrottlingException are retryable, and only
             * ThrottlingException is marked as throttling.
             */
            assertEquals(case.retryable, attributes[ErrorMetadata.Retryable], case.code)
            assertEquals(case.throttling, attributes[ErrorMetadata.ThrottlingError], case.code)
            assertEquals(case.kind, attributes[ServiceErrorMetadata.ErrorType], case.code)
            if (e is ResourceNotFoundException) {
                assertEquals("f", e.resourceId)
                assertEquals("Field", e.resourceType)
            }
        }
    }

    @Test
    fun internalServerErrorTakesRetryAfter() {
        reply(503, """{"message":"busy"}""", mapOf("X-Amzn-ErrorType" to "InternalServerException", "Retry-After" to "7"))
        // A Retry-After header of 7 is surfaced as retryAfterSeconds on the exception, here with
        // status 503 rather than the 500 used above.
        assertEquals(7, assertFailsWith<InternalServerException> { deleteField() }.retryAfterSeconds)
    }

    @Test
    fun errorBodyThatIsNotJsonKeepsTheParseFailure() {
        reply(502, "<html>bad gateway</html>")
        // A body that is not JSON takes the parse-failure path: a plain ConnectCasesException with
        // the fixed message and the parse error kept as cause.
        val e = assertFailsWith<ConnectCasesException> { deleteField() }
        assertEquals(ConnectCasesException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
    }

    @Test
    fun unknownErrorCodeGivesPlainExceptionWithServiceMessage() {
        // With no X-Amzn-ErrorType header, the code comes from the body's __type with its
        // namespace dropped, and the message comes from the capitalised Message key.
        reply(400, """{"__type":"some.namespace#BrandNewException","Message":"new kind of failure"}""")
        val e = assertFailsWith<ConnectCasesException> { deleteField() }
        assertEquals(ConnectCasesException::class, e::class)
        assertEquals("new kind of failure", e.message)
        assertEquals("BrandNewException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unionHoldingSdkUnknownFailsBeforeSending() {
        // A union holding SdkUnknown throws SerializationException while the request is being
        // built, whether it sits in layout content or in performedBy.
        assertFailsWith<SerializationException> {
            client.updateLayout(UpdateLayoutRequest { domainId = "d"; layoutId = "l"; content = LayoutContent.SdkUnknown })
        }
        assertFailsWith<SerializationException> {
            client.updateCase(UpdateCaseRequest { domainId = "d"; caseId = "c"; fields = emptyList(); performedBy = UserUnion.SdkUnknown })
        }
        // Nothing reached the server, which shows the failure happens before sending.
        assertTrue(received.isEmpty())
    }

    @Test
    fun idsWithSlashOrSpaceStayOnePathSegment() {
        // The first call gets the default 200 reply with body {}.
        client.deleteField(DeleteFieldRequest { domainId = "a/b c"; fieldId = "x/y" })
        reply(200, """{"fieldId":"f","fieldArn":"arn"}""")
        client.createField(CreateFieldRequest { domainId = "a/b c"; name = "n"; type = FieldType.Text })
        // Slashes and spaces in ids are percent-encoded, so each id stays a single path segment.
        assertEquals(listOf("/domains/a%2Fb%20c/fields/x%2Fy", "/domains/a%2Fb%20c/fields"), received.map { it.rawPath })
    }

    @Test
    fun pagingAndValuesGoInTheQuery() {
        reply(200, """{"fields":[]}""")
        // A plus sign in nextToken becomes %2B, and a space becomes %20.
        client.listFields(ListFieldsRequest { domainId = "d"; maxResults = 2; nextToken = "t+1" })
        reply(200, """{"options":[]}""")
        client.listFieldOptions(ListFieldOptionsRequest { domainId = "d"; fieldId = "f"; maxResults = 1; nextToken = "abc"; values = listOf("open", "on hold") })
        // Each entry in values repeats the values key, in the order given, after maxResults and
        // nextToken.
        assertEquals(listOf("maxResults=2&nextToken=t%2B1", "maxResults=1&nextToken=abc&values=open&values=on%20hold"), received.map { it.rawQuery })
    }

    @Test
    fun unknownKeysAndTypeMarkersArePassedOver() {
        // The reply mixes in an unknown nested key, extra keys inside the comment, and __type
        // markers inside the content and user unions. All of these must be passed over while the
        // known members still parse.
        reply(200, """{"unknown":{"deep":[1,{"x":null}]},"relatedItemId":"i","relatedItemArn":"arn","type":"Comment",
            "content":{"comment":{"body":"hello","extra":[true],"contentType":"Text/Plain"},"__type":"x"},
            "associationTime":"2026-01-02T03:04:05Z","lastUpdatedUser":{"userArn":"u","__type":"y"}}""")
        val item = client.updateRelatedItem(UpdateRelatedItemRequest {
            domainId = "d"; caseId = "c"; relatedItemId = "i"
            content = RelatedItemUpdateContent.Comment(CommentUpdateContent { body = "hello"; contentType = CommentBodyTextType.TextPlain })
        })
        assertEquals("hello", item.content.asComment().body)
        assertEquals(CommentBodyTextType.TextPlain, item.content.asComment().contentType)
        assertEquals(UserUnion.UserArn("u"), item.lastUpdatedUser)
        assertEquals("2026-01-02T03:04:05Z", item.associationTime.toString())
        assertEquals(RelatedItemType.Comment, item.type)

        // A content variant the client does not read gives RelatedItemContent.SdkUnknown, and an
        // absent lastUpdatedUser stays null.
        reply(200, """{"relatedItemId":"i","relatedItemArn":"arn","type":"File","content":{"file":{"fileArn":"x"}},"associationTime":"2026-01-02T03:04:05Z"}""")
        val other = client.updateRelatedItem(UpdateRelatedItemRequest {
            domainId = "d"; caseId = "c"; relatedItemId = "i"
            content = RelatedItemUpdateContent.Comment(CommentUpdateContent { body = "b"; contentType = CommentBodyTextType.TextPlain })
        })
        assertEquals(RelatedItemContent.SdkUnknown, other.content)
        assertNull(other.lastUpdatedUser)
    }

    @Test
    fun listDeserializersTreatNullElementsAsTheirCodeSays() {
        // A null element fails the fields list of listFields.
        reply(200, """{"fields":[null]}""")
        assertFailsWith<DeserializationException> { client.listFields(ListFieldsRequest { domainId = "d" }) }
        // The options list of listFieldOptions rejects a null element in the same way.
        reply(200, """{"options":[null]}""")
        assertFailsWith<DeserializationException> { client.listFieldOptions(ListFieldOptionsRequest { domainId = "d"; fieldId = "f" }) }
        // batchGetField drops null elements from both of its lists and keeps the real entries in
        // order.
        reply(200, """{"fields":[null,{"fieldId":"f","name":"n","fieldArn":"a","type":"Text"}],"errors":[null]}""")
        val batch = client.batchGetField(BatchGetFieldRequest { domainId = "d"; fields = listOf(FieldIdentifier { id = "f" }) })
        assertEquals(listOf("f"), batch.fields.map { it.fieldId })
        assertEquals(emptyList(), batch.errors)
        // auditEvents keeps a null element as a null entry in the list.
        reply(200, """{"auditEvents":[null]}""")
        assertEquals(listOf(null), client.getCaseAuditEvents(GetCaseAuditEventsRequest { domainId = "d"; caseId = "c" }).auditEvents)
    }
}
