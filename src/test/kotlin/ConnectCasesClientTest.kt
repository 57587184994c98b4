/*
 * Drives ConnectCasesClient against a CasesServiceStandIn started with each test instance. Each
 * test checks an operation's normal result, and many also check that a bad call surfaces as the
 * modelled exception type. Small private helpers build the requests several tests share. The tests
 * lean on seeded names such as seed-domain, seed-case, seed-layout and the two seed fields, and
 * some of them change that seeded state.
 */
import aws.sdk.kotlin.services.connectcases.ConnectCasesClient
import aws.sdk.kotlin.services.connectcases.model.*
import casesservice.CasesServiceStandIn
import kotlin.test.*

/** One test per operation, through ConnectCasesClient against the cases service stand-in. */
class ConnectCasesClientTest {
    // deleteLayout removes seed-layout while updateLayout and updateTemplate still use it, and
    // updateCase expects exactly one audit event. Each test therefore relies on a freshly started
    // service with the seeded state untouched.
    private val service = CasesServiceStandIn()
    // The port that start returns is the one the client is pointed at, so start must run before
    // the client is built, which the order of these fields ensures.
    private val client = ConnectCasesClient("http://127.0.0.1:${service.start()}")
    private val seedDomain = "seed-domain"

    @AfterTest
    fun stop() = service.stop()

    // createDomain rejects a second domain named Support with ConflictException, so this helper
    // can run at most once per test, and every test that uses it calls it once.
    private fun newDomain() = client.createDomain(CreateDomainRequest { name = "Support" }).domainId

    private fun newField(domain: String) =
        client.createField(CreateFieldRequest { domainId = domain; name = "Notes"; type = FieldType.Text }).fieldId

    // single() throws unless exactly one field comes back. An unknown id lands in errors rather
    // than fields, so it fails here.
    private fun getField(domain: String, field: String) =
        client.batchGetField(BatchGetFieldRequest { domainId = domain; fields = listOf(FieldIdentifier { id = field }) }).fields.single()

    // A condition comparing seed-field-summary with the given string, used wherever a rule needs a
    // condition on a field that exists.
    private fun summaryIs(value: String) = BooleanCondition.EqualTo(BooleanOperands {
        operandOne = OperandOne.FieldId("seed-field-summary")
        operandTwo = OperandTwo.StringValue(value)
        result = true
    })

    // Wraps the given conditions in a Required rule whose defaultValue is false.
    private fun requiredRule(vararg conditions: BooleanCondition) =
        CaseRuleDetails.Required(RequiredCaseRule { defaultValue = false; this.conditions = conditions.toList() })

    // Sets the seeded case's summary as the user arn:user/agent, and each call is expected to add
    // one audit event.
    private fun updateSummary(text: String) = client.updateCase(UpdateCaseRequest {
        domainId = seedDomain; caseId = "seed-case"
        fields = listOf(FieldValue { id = "seed-field-summary"; value = FieldValueUnion.StringValue(text) })
        performedBy = UserUnion.UserArn("arn:user/agent")
    })

    @Test
    fun createDomain() {
        val domain = client.createDomain(CreateDomainRequest { name = "Support" })
        assertEquals(DomainStatus.Active, domain.domainStatus)
        assertTrue(domain.domainArn.endsWith(domain.domainId))
        // Creating a domain with the same name again in the same service is a ConflictException.
        assertFailsWith<ConflictException> { client.createDomain(CreateDomainRequest { name = "Support" }) }
    }

    @Test
    fun deleteDomain() {
        val domain = newDomain()
        client.deleteDomain(DeleteDomainRequest { domainId = domain })
        // After deletion, any call on the domain fails, and the exception's resourceId names the
        // deleted domain.
        val e = assertFailsWith<ResourceNotFoundException> { client.listFields(ListFieldsRequest { domainId = domain }) }
        assertEquals(domain, e.resourceId)
    }

    @Test
    fun createField() {
        val domain = newDomain()
        val created = client.createField(CreateFieldRequest {
            domainId = domain; name = "Details"; description = "Long text"; type = FieldType.Text
            attributes = FieldAttributes.Text(TextAttributes { isMultiline = true })
        })
        val field = getField(domain, created.fieldId)
        assertEquals("Details", field.name)
        assertEquals(FieldType.Text, field.type)
        // attributes is nullable, so a response without it gives null and fails the equality check
        // instead of throwing.
        assertEquals(true, field.attributes?.asText()?.isMultiline)
    }

    @Test
    fun updateField() {
        val domain = newDomain()
        val field = newField(domain)
        client.updateField(UpdateFieldRequest { domainId = domain; fieldId = field; name = "Renamed"; description = "now" })
        assertEquals("Renamed", getField(domain, field).name)
        assertEquals("now", getField(domain, field).description)
    }

    @Test
    fun deleteField() {
        val domain = newDomain()
        val field = newField(domain)
        client.deleteField(DeleteFieldRequest { domainId = domain; fieldId = field })
        // The deleted id must be absent from the listing of the new domain.
        assertTrue(client.listFields(ListFieldsRequest { domainId = domain }).fields.none { it.fieldId == field })
    }

    @Test
    fun listFields() {
        val fields = client.listFields(ListFieldsRequest { domainId = seedDomain }).fields
        // associate turns the list into id-to-type pairs, so the order of the listing does not
        // matter here, but a duplicate id would collapse into one entry.
        assertEquals(mapOf("seed-field-summary" to FieldType.Text, "seed-field-status" to FieldType.SingleSelect), fields.associate { it.fieldId to it.type })
    }

    @Test
    fun listPagesJoinUp() {
        // Fetches one field per page and keeps following nextToken, stopping after the first page
        // whose nextToken is null.
        val fields = generateSequence(client.listFields(ListFieldsRequest { domainId = seedDomain; maxResults = 1 })) { page ->
            page.nextToken?.let { token -> client.listFields(ListFieldsRequest { domainId = seedDomain; maxResults = 1; nextToken = token }) }
        }.toList()
        // The joined pages must equal the unpaged listing, in the same order.
        assertEquals(client.listFields(ListFieldsRequest { domainId = seedDomain }).fields, fields.flatMap { it.fields })
        // Two seeded fields at one per page give exactly two pages, so the second page must carry
        // no token.
        assertEquals(2, fields.size)
        // Three seeded status options at two per page: the first page holds open and pending, and
        // the second, fetched with the first page's token, holds closed.
        fun options(token: String?) = client.listFieldOptions(ListFieldOptionsRequest { domainId = seedDomain; fieldId = "seed-field-status"; maxResults = 2; nextToken = token })
        val first = options(null)
        assertEquals(listOf("open", "pending", "closed"), (first.options + options(first.nextToken).options).map { it.value })
    }

    @Test
    fun batchGetField() {
        val result = client.batchGetField(BatchGetFieldRequest {
            domainId = seedDomain; fields = listOf(FieldIdentifier { id = "seed-field-status" }, FieldIdentifier { id = "missing" })
        })
        assertEquals(listOf("Status"), result.fields.map { it.name })
        // The known id comes back in fields and the unknown one in errors, with each list keeping
        // only its own kind.
        assertEquals(listOf("missing"), result.errors.map { it.id })
    }

    @Test
    fun listFieldOptions() {
        // values limits the result to the listed options; the test expects open to be active and
        // pending inactive.
        val options = client.listFieldOptions(ListFieldOptionsRequest { domainId = seedDomain; fieldId = "seed-field-status"; values = listOf("open", "pending") }).options
        assertEquals(listOf("open" to true, "pending" to false), options.map { it.value to it.active })
    }

    @Test
    fun createCaseRule() {
        val created = client.createCaseRule(CreateCaseRuleRequest { domainId = seedDomain; name = "Summary needed"; rule = requiredRule(summaryIs("x")) })
        // The returned ARN ends with the new rule's id.
        assertTrue(created.caseRuleArn.endsWith(created.caseRuleId))
        val hidden = CaseRuleDetails.Hidden(HiddenCaseRule { defaultValue = true; conditions = listOf(BooleanCondition.NotEqualTo(BooleanOperands {
            operandOne = OperandOne.FieldId("no-such-field"); operandTwo = OperandTwo.EmptyValue(EmptyOperandValue {}); result = false
        })) })
        // A Hidden rule whose condition names a field the domain lacks is rejected, so field ids
        // inside conditions are checked.
        assertFailsWith<ValidationException> { client.createCaseRule(CreateCaseRuleRequest { domainId = seedDomain; name = "Bad"; rule = hidden }) }
        val options = CaseRuleDetails.FieldOptions(FieldOptionsCaseRule {
            parentFieldId = "seed-field-status"; childFieldId = "seed-field-summary"
            parentChildFieldOptionsMappings = listOf(ParentChildFieldOptionsMapping { parentFieldOptionValue = "open"; childFieldOptionValues = listOf("a") })
        })
        // A FieldOptions rule between two seeded fields only has to be accepted without an
        // exception.
        client.createCaseRule(CreateCaseRuleRequest { domainId = seedDomain; name = "Options"; rule = options })
    }

    @Test
    fun updateCaseRule() {
        val id = client.createCaseRule(CreateCaseRuleRequest { domainId = seedDomain; name = "R"; rule = requiredRule(summaryIs("x")) }).caseRuleId
        // The update is accepted while the rule's condition still names seed-field-summary.
        client.updateCaseRule(UpdateCaseRuleRequest { domainId = seedDomain; caseRuleId = id; name = "R2"; rule = requiredRule(summaryIs("y")) })
        val bad = requiredRule(BooleanCondition.EqualTo(BooleanOperands {
            operandOne = OperandOne.FieldId("no-such-field"); operandTwo = OperandTwo.BooleanValue(true); result = true
        }))
        // The same update with a condition on an unknown field is rejected, even though name is
        // left out.
        assertFailsWith<ValidationException> { client.updateCaseRule(UpdateCaseRuleRequest { domainId = seedDomain; caseRuleId = id; rule = bad }) }
    }

    @Test
    fun deleteCaseRule() {
        val id = client.createCaseRule(CreateCaseRuleRequest { domainId = seedDomain; name = "R"; rule = requiredRule(summaryIs("x")) }).caseRuleId
        client.deleteCaseRule(DeleteCaseRuleRequest { domainId = seedDomain; caseRuleId = id })
        // Updating a rule after it has been deleted gives ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { client.updateCaseRule(UpdateCaseRuleRequest { domainId = seedDomain; caseRuleId = id; name = "again" }) }
    }

    @Test
    fun putCaseEventConfiguration() {
        // The only difference between the accepted call and the rejected call is the single field
        // id listed in caseData.
        fun config(field: String) = PutCaseEventConfigurationRequest {
            domainId = seedDomain
            eventBridge = EventBridgeConfiguration {
                enabled = true
                includedData = EventIncludedData {
                    caseData = CaseEventIncludedData { fields = listOf(FieldIdentifier { id = field }) }
                    relatedItemData = RelatedItemEventIncludedData { includeContent = true }
                }
            }
        }
        client.putCaseEventConfiguration(config("seed-field-status"))
        assertFailsWith<ValidationException> { client.putCaseEventConfiguration(config("no-such-field")) }
    }

    @Test
    fun updateLayout() {
        // As with the event configuration, only the field id in the top panel changes between the
        // accepted and rejected calls.
        fun layout(field: String) = UpdateLayoutRequest {
            domainId = seedDomain; layoutId = "seed-layout"; name = "Main"
            content = LayoutContent.Basic(BasicLayout {
                topPanel = LayoutSections { sections = listOf(Section.FieldGroup(FieldGroup { name = "Top"; fields = listOf(FieldItem { id = field }) })) }
            })
        }
        client.updateLayout(layout("seed-field-status"))
        assertFailsWith<ValidationException> { client.updateLayout(layout("no-such-field")) }
    }

    @Test
    fun deleteLayout() {
        client.deleteLayout(DeleteLayoutRequest { domainId = seedDomain; layoutId = "seed-layout" })
        // A second delete of the same layout fails and names it in resourceId.
        val e = assertFailsWith<ResourceNotFoundException> { client.deleteLayout(DeleteLayoutRequest { domainId = seedDomain; layoutId = "seed-layout" }) }
        assertEquals("seed-layout", e.resourceId)
    }

    @Test
    fun updateTemplate() {
        // The two calls differ only in the required field id; status, layout and tag settings are
        // the same valid values in both.
        fun template(field: String) = UpdateTemplateRequest {
            domainId = seedDomain; templateId = "seed-template"; name = "T"; status = TemplateStatus.Inactive
            layoutConfiguration = LayoutConfiguration { defaultLayout = "seed-layout" }
            requiredFields = listOf(RequiredField { fieldId = field })
            tagPropagationConfigurations = listOf(TagPropagationConfiguration { resourceType = TagPropagationResourceType.Cases; tagMap = mapOf("team" to "a") })
        }
        client.updateTemplate(template("seed-field-status"))
        assertFailsWith<ValidationException> { client.updateTemplate(template("no-such-field")) }
    }

    @Test
    fun updateCase() {
        updateSummary("Fixed")
        // single() needs exactly one audit event after one update, so the seeded case must start
        // with none. The !! is there because auditEvents elements are nullable, as WireRulesTest
        // shows.
        val event = client.getCaseAuditEvents(GetCaseAuditEventsRequest { domainId = seedDomain; caseId = "seed-case" }).auditEvents.single()!!
        assertEquals(AuditEventType.CaseUpdated, event.type)
        val change = event.fields.single()
        // The old value is the seeded summary text of seed-case.
        assertEquals(AuditEventFieldValueUnion.StringValue("Printer on floor 2 is jammed"), change.oldValue)
        assertEquals(AuditEventFieldValueUnion.StringValue("Fixed"), change.newValue)
        assertEquals(UserUnion.UserArn("arn:user/agent"), event.performedBy?.user)
    }

    @Test
    fun getCaseAuditEvents() {
        updateSummary("one")
        updateSummary("two")
        val first = client.getCaseAuditEvents(GetCaseAuditEventsRequest { domainId = seedDomain; caseId = "seed-case"; maxResults = 1 })
        val second = client.getCaseAuditEvents(GetCaseAuditEventsRequest { domainId = seedDomain; caseId = "seed-case"; maxResults = 1; nextToken = first.nextToken })
        assertNotNull(first.nextToken)
        assertNull(second.nextToken)
        // Two updates at one event per page: the first page has a token and the second has none,
        // and the events come back oldest first.
        assertEquals(listOf("one", "two"), (first.auditEvents + second.auditEvents).map { it!!.fields.single().newValue.asStringValue() })
    }

    @Test
    fun updateRelatedItem() {
        val item = client.updateRelatedItem(UpdateRelatedItemRequest {
            domainId = seedDomain; caseId = "seed-case"; relatedItemId = "seed-comment"
            content = RelatedItemUpdateContent.Comment(CommentUpdateContent { body = "Called back"; contentType = CommentBodyTextType.TextPlain })
            performedBy = UserUnion.CustomEntity("bot")
        })
        // The response echoes the item id and type, the new comment body, and the caller given in
        // performedBy as lastUpdatedUser.
        assertEquals("seed-comment", item.relatedItemId)
        assertEquals(RelatedItemType.Comment, item.type)
        assertEquals("Called back", item.content.asComment().body)
        assertEquals(UserUnion.CustomEntity("bot"), item.lastUpdatedUser)
        // Custom content that puts a boolean into the text field seed-field-summary is rejected
        // for the comment item.
        val custom = RelatedItemUpdateContent.Custom(CustomUpdateContent { fields = listOf(FieldValue { id = "seed-field-summary"; value = FieldValueUnion.BooleanValue(true) }) })
        assertFailsWith<ValidationException> {
            client.updateRelatedItem(UpdateRelatedItemRequest { domainId = seedDomain; caseId = "seed-case"; relatedItemId = "seed-comment"; content = custom })
        }
    }
}
