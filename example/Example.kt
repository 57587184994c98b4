// Uses the client against a running cases service stand-in (see README): creates a domain and a
// field, lists the fields, updates the seeded case and prints its audit events.
import aws.sdk.kotlin.services.connectcases.ConnectCasesClient
import aws.sdk.kotlin.services.connectcases.model.*

fun main(args: Array<String>) {
    // The first argument, when given, replaces the default endpoint.
    val client = ConnectCasesClient(args.firstOrNull() ?: "http://127.0.0.1:8080")

    // The current time in the name makes the name differ between runs.
    val domain = client.createDomain(CreateDomainRequest { name = "Example domain ${System.currentTimeMillis()}" })
    println("created domain ${domain.domainId} (${domain.domainStatus})")
    val field = client.createField(CreateFieldRequest {
        domainId = domain.domainId
        name = "Priority"
        type = FieldType.Text
    })
    println("created field ${field.fieldId}")
    client.listFields(ListFieldsRequest { domainId = domain.domainId }).fields.forEach {
        println("field ${it.name}: ${it.type}")
    }

    // Changes one field of the seeded case, so the audit events fetched next should include this
    // change.
    client.updateCase(UpdateCaseRequest {
        domainId = "seed-domain"
        caseId = "seed-case"
        fields = listOf(FieldValue { id = "seed-field-summary"; value = FieldValueUnion.StringValue("Updated by the example") })
        performedBy = UserUnion.UserArn("arn:cases:local:user/example")
    })
    client.getCaseAuditEvents(GetCaseAuditEventsRequest { domainId = "seed-domain"; caseId = "seed-case" }).auditEvents.filterNotNull().forEach { event ->
        println("${event.performedTime} ${event.type}: " + event.fields.joinToString { "${it.eventFieldId} ${it.oldValue} -> ${it.newValue}" })
    }
}
