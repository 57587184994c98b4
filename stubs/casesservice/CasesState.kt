// Stand-in for the cases service (the host), written for local runs and tests.
// The in-memory state and the operations on it; every answer is computed from the state and the request.
package casesservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Keeps domains, with their fields, rules, layouts, templates and cases, in insertion-ordered
 * in-memory maps loaded once from a JSON seed. Each public operation takes a Call, reads the
 * domain id from its first label and any further resource ids from later labels, and checks the
 * body. It then either changes the maps or builds a Jackson reply. Failures are thrown as
 * ApiError, which carries an HTTP status and an error code. Case and related-item updates append
 * audit events that getCaseAuditEvents later pages back out.
 */
internal val mapper = ObjectMapper()

internal fun obj(): ObjectNode = mapper.createObjectNode()

class ApiError(val status: Int, val code: String, message: String, val resourceId: String? = null, val resourceType: String? = null) :
    RuntimeException(message)

internal fun invalid(message: String) = ApiError(400, "ValidationException", message)
private fun notFound(type: String, id: String) = ApiError(404, "ResourceNotFoundException", "$type '$id' not found", id, type)
private fun conflict(message: String) = ApiError(409, "ConflictException", message)

private const val ARN = "arn:cases:local:domain/"
/**
 * Every audit event reports this one fixed principal ARN, whichever caller made the request, while
 * the real service records the calling principal.
 */
private const val PRINCIPAL = "arn:cases:local:principal/stand-in"
private val FIELD_TYPES = setOf("Text", "Number", "Boolean", "DateTime", "SingleSelect", "Url", "User")
private val RULE_KINDS = setOf("required", "hidden", "fieldOptions")

private fun newId() = UUID.randomUUID().toString()
private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
private fun JsonNode.text(name: String): String? = get(name)?.textValue()

class Field(val id: String, var name: String, val type: String, var description: String?, var attributes: JsonNode?) {
    val options = mutableListOf<JsonNode>()
}
class RelatedItem(val id: String, val type: String, var content: JsonNode, val associationTime: String, var lastUpdatedUser: JsonNode? = null)
class Case(val id: String) {
    val values = LinkedHashMap<String, JsonNode>() // field id -> value union, e.g. {"stringValue": "x"}
    val items = LinkedHashMap<String, RelatedItem>()
    val auditEvents = mutableListOf<ObjectNode>()
}
class Domain(val id: String, val name: String) {
    val fields = LinkedHashMap<String, Field>()
    val rules = LinkedHashMap<String, ObjectNode>()
    val layouts = LinkedHashMap<String, ObjectNode>()
    val templates = LinkedHashMap<String, ObjectNode>()
    val cases = LinkedHashMap<String, Case>()
    var eventConfiguration: JsonNode? = null
    val arn get() = ARN + id
}

class CasesState(seed: JsonNode) {
    private val domains = LinkedHashMap<String, Domain>()

    init {
        for (d in seed.path("domains")) {
            val domain = Domain(d.text("domainId")!!, d.text("name")!!).also { domains[it.id] = it }
            for (f in d.path("fields")) {
                val field = Field(f.text("fieldId")!!, f.text("name")!!, f.text("type")!!, f.text("description"), f.get("attributes"))
                domain.fields[field.id] = field.also { it.options.addAll(f.path("options")) }
            }
            for (l in d.path("layouts")) domain.layouts[l.text("layoutId")!!] = l.deepCopy()
            for (t in d.path("templates")) domain.templates[t.text("templateId")!!] = t.deepCopy()
            for (c in d.path("cases")) {
                val case = Case(c.text("caseId")!!).also { domain.cases[it.id] = it }
                for (v in c.path("fields")) case.values[v.text("id")!!] = v.get("value")
                for (i in c.path("relatedItems")) {
                    val item = RelatedItem(i.text("relatedItemId")!!, i.text("type")!!, i.get("content"), i.text("associationTime")!!)
                    case.items[item.id] = item
                }
            }
        }
    }

    // Lookups: 404 for an unknown resource.
    private fun <T> Map<String, T>.find(type: String, id: String) = this[id] ?: throw notFound(type, id)
    private fun domain(c: Call) = domains.find("Domain", c.labels[0])

    // Checks: 400 for a blank name or a field id the domain lacks.
    private fun name(body: JsonNode): String {
        val name = body.text("name")
        if (name.isNullOrBlank()) throw invalid("name must not be blank")
        return name
    }
    private fun optionalName(body: JsonNode) = if (body.has("name")) name(body) else null
    private fun needField(d: Domain, id: String?, where: String) {
        if (id == null || id !in d.fields) throw invalid("Field '$id' in $where is not a field of domain ${d.id}")
    }
    private fun checkFieldName(d: Domain, name: String, except: String? = null) {
        if (d.fields.values.any { it.name == name && it.id != except }) throw conflict("A field named '$name' already exists")
    }

    private fun page(items: List<JsonNode>, maxResults: Int?, token: String?, listName: String): ObjectNode {
        if (maxResults != null && maxResults < 1) throw invalid("maxResults must be at least 1")
        // Here nextToken is just the decimal start index of the next page, so a client can build
        // or edit one, while the real service hands out opaque tokens.
        val start = if (token == null) 0 else token.toIntOrNull()?.takeIf { it in 0..items.size } ?: throw invalid("Invalid nextToken")
        val end = if (maxResults == null) items.size else minOf(items.size, start + maxResults)
        val out = obj()
        out.putArray(listName).addAll(items.subList(start, end))
        if (end < items.size) out.put("nextToken", end.toString())
        return out
    }

    fun createDomain(c: Call): JsonNode {
        val name = name(c.body)
        if (domains.values.any { it.name == name }) throw conflict("A domain named '$name' already exists")
        val d = Domain(newId(), name).also { domains[it.id] = it }
        return obj().put("domainId", d.id).put("domainArn", d.arn).put("domainStatus", "Active")
    }

    fun deleteDomain(c: Call): JsonNode = obj().also { domains.remove(domain(c).id) }

    fun createField(c: Call): JsonNode {
        val d = domain(c)
        val name = name(c.body)
        val type = c.body.text("type")
        if (type !in FIELD_TYPES) throw invalid("Unknown field type '$type'")
        checkFieldName(d, name)
        val f = Field(newId(), name, type!!, c.body.text("description"), c.body.get("attributes"))
        d.fields[f.id] = f
        return obj().put("fieldId", f.id).put("fieldArn", fieldArn(d, f))
    }

    fun updateField(c: Call): JsonNode {
        val d = domain(c)
        val f = d.fields.find("Field", c.labels[1])
        optionalName(c.body)?.let { checkFieldName(d, it, f.id); f.name = it }
        c.body.text("description")?.let { f.description = it }
        c.body.get("attributes")?.let { f.attributes = it }
        return obj()
    }

    fun deleteField(c: Call): JsonNode = obj().also { domain(c).fields.remove(c.labels[1]) ?: throw notFound("Field", c.labels[1]) }

    fun listFields(c: Call): JsonNode {
        val d = domain(c)
        val summaries = d.fields.values.map { f ->
            obj().put("fieldId", f.id).put("fieldArn", fieldArn(d, f)).put("name", f.name).put("type", f.type)
        }
        return page(summaries, c.queryInt("maxResults"), c.query["nextToken"]?.firstOrNull(), "fields")
    }

    fun batchGetField(c: Call): JsonNode {
        val d = domain(c)
        val ids = c.body.get("fields") as? ArrayNode ?: throw invalid("fields must be a list")
        val out = obj()
        val found = out.putArray("fields")
        val errors = out.putArray("errors")
        for (id in ids.map { it.text("id") ?: "" }) {
            val f = d.fields[id]
            if (f == null) {
                errors.addObject().put("id", id).put("errorCode", "NotFound").put("message", "Field '$id' not found")
                continue
            }
            val o = found.addObject().put("fieldId", f.id).put("name", f.name).put("fieldArn", fieldArn(d, f))
            f.description?.let { o.put("description", it) }
            o.put("type", f.type)
            f.attributes?.let { o.set<JsonNode>("attributes", it) }
        }
        return out
    }

    fun listFieldOptions(c: Call): JsonNode {
        val f = domain(c).fields.find("Field", c.labels[1])
        val values = c.query["values"]
        val options = f.options.filter { values == null || it.text("value") in values }
        return page(options, c.queryInt("maxResults"), c.query["nextToken"]?.firstOrNull(), "options")
    }

    fun createCaseRule(c: Call): JsonNode {
        val d = domain(c)
        val name = name(c.body)
        checkRule(d, c.body.get("rule"))
        val id = newId()
        d.rules[id] = obj().put("name", name).also { r ->
            c.body.text("description")?.let { r.put("description", it) }
            r.set<JsonNode>("rule", c.body.get("rule"))
        }
        return obj().put("caseRuleId", id).put("caseRuleArn", "${d.arn}/case-rule/$id")
    }

    fun updateCaseRule(c: Call): JsonNode {
        val d = domain(c)
        val rule = d.rules.find("CaseRule", c.labels[1])
        optionalName(c.body)?.let { rule.put("name", it) }
        c.body.text("description")?.let { rule.put("description", it) }
        c.body.get("rule")?.let { checkRule(d, it); rule.set<JsonNode>("rule", it) }
        return obj()
    }

    fun deleteCaseRule(c: Call): JsonNode = obj().also { domain(c).rules.remove(c.labels[1]) ?: throw notFound("CaseRule", c.labels[1]) }

    // A rule is a union with exactly one of required, hidden, fieldOptions; the field ids it names must exist.
    private fun checkRule(d: Domain, rule: JsonNode?) {
        val kinds = rule?.fieldNames()?.asSequence()?.toList() ?: emptyList()
        if (kinds.size != 1 || kinds[0] !in RULE_KINDS) throw invalid("rule must hold exactly one of required, hidden, fieldOptions")
        val body = rule!!.get(kinds[0])
        if (kinds[0] == "fieldOptions") {
            body.text("parentFieldId")?.let { needField(d, it, "rule fieldOptions") }
            body.text("childFieldId")?.let { needField(d, it, "rule fieldOptions") }
        } else {
            for (condition in body.path("conditions")) for (operands in condition) {
                needField(d, operands.path("operandOne").text("fieldId"), "rule condition")
            }
        }
    }

    fun putCaseEventConfiguration(c: Call): JsonNode {
        val d = domain(c)
        val eventBridge = c.body.get("eventBridge") as? ObjectNode ?: throw invalid("eventBridge is required")
        for (f in eventBridge.path("includedData").path("caseData").path("fields")) needField(d, f.text("id"), "caseData")
        d.eventConfiguration = eventBridge
        return obj()
    }

    fun updateLayout(c: Call): JsonNode {
        val d = domain(c)
        val layout = d.layouts.find("Layout", c.labels[1])
        val name = optionalName(c.body)
        val content = c.body.get("content")
        val basic = content?.path("basic")
        for (panel in listOf("topPanel", "moreInfo")) for (section in basic?.path(panel)?.path("sections") ?: emptyList()) {
            for (item in section.path("fieldGroup").path("fields")) needField(d, item.text("id"), "layout $panel")
        }
        name?.let { layout.put("name", it) }
        content?.let { layout.set<JsonNode>("content", it) }
        return obj()
    }

    fun deleteLayout(c: Call): JsonNode = obj().also { domain(c).layouts.remove(c.labels[1]) ?: throw notFound("Layout", c.labels[1]) }

    fun updateTemplate(c: Call): JsonNode {
        val d = domain(c)
        val template = d.templates.find("Template", c.labels[1])
        optionalName(c.body)
        for (f in c.body.path("requiredFields")) needField(d, f.text("fieldId"), "template requiredFields")
        for (r in c.body.path("rules")) needField(d, r.text("fieldId"), "template rules")
        // The stand-in keeps what it is sent; nothing reads a template back.
        c.body.properties().forEach { (key, value) -> template.set<JsonNode>(key, value) }
        return obj()
    }

    fun updateCase(c: Call): JsonNode {
        val d = domain(c)
        val case = d.cases.find("Case", c.labels[1])
        val updates = c.body.get("fields") as? ArrayNode ?: throw invalid("fields must be a list")
        for (u in updates) {
            needField(d, u.text("id"), "case update")
            if (u.get("value")?.size() != 1) throw invalid("value of field '${u.text("id")}' must hold exactly one member")
        }
        val changes = updates.map { u ->
            val id = u.text("id")!!
            entry(id, case.values[id], u.get("value")).also { case.values[id] = u.get("value") }
        }
        case.auditEvents += auditEvent("Case.Updated", null, changes, c.body.get("performedBy"))
        return obj()
    }

    fun getCaseAuditEvents(c: Call): JsonNode {
        val case = domain(c).cases.find("Case", c.labels[1])
        val max = c.body.get("maxResults")?.let { if (it.isInt) it.intValue() else throw invalid("maxResults must be an int") }
        return page(case.auditEvents, max, c.body.text("nextToken"), "auditEvents")
    }

    fun updateRelatedItem(c: Call): JsonNode {
        val d = domain(c)
        val case = d.cases.find("Case", c.labels[1])
        val item = case.items.find("RelatedItem", c.labels[2])
        val content = c.body.get("content")
        val kinds = content?.fieldNames()?.asSequence()?.toList() ?: emptyList()
        if (kinds.size != 1) throw invalid("content must hold exactly one member")
        // Only comment items exist here (the seed's), and a comment item takes only comment content.
        if (item.type != "Comment" || kinds[0] != "comment") throw invalid("content '${kinds[0]}' does not fit a ${item.type} item")
        val new = content!!.get("comment")
        if (new.text("body") == null || new.text("contentType") == null) throw invalid("comment needs body and contentType")
        // One audit entry per text member written: the comment's body and contentType.
        val old = item.content.path("comment")
        fun str(v: JsonNode?) = v?.textValue()?.let { obj().put("stringValue", it) }
        val changes = new.properties().filter { it.value.isTextual }.map { (key, value) -> entry(key, str(old.get(key)), str(value)) }
        item.content = content
        c.body.get("performedBy")?.let { item.lastUpdatedUser = it }
        case.auditEvents += auditEvent("RelatedItem.Updated", item.type, changes, c.body.get("performedBy"))
        val out = obj().put("relatedItemId", item.id).put("relatedItemArn", "${d.arn}/case/${case.id}/related-item/${item.id}")
        out.put("type", item.type).set<JsonNode>("content", item.content)
        out.put("associationTime", item.associationTime)
        item.lastUpdatedUser?.let { out.set<JsonNode>("lastUpdatedUser", it) }
        return out
    }

    private fun fieldArn(d: Domain, f: Field) = "${d.arn}/field/${f.id}"

    private fun entry(id: String, oldValue: JsonNode?, newValue: JsonNode?): ObjectNode = obj().put("eventFieldId", id).also { e ->
        oldValue?.let { e.set<JsonNode>("oldValue", it) }
        e.set<JsonNode>("newValue", newValue)
    }

    private fun auditEvent(type: String, relatedItemType: String?, fields: List<JsonNode>, user: JsonNode?): ObjectNode {
        val e = obj().put("eventId", newId()).put("type", type)
        relatedItemType?.let { e.put("relatedItemType", it) }
        e.put("performedTime", now())
        e.putArray("fields").addAll(fields)
        val by = e.putObject("performedBy")
        user?.let { by.set<JsonNode>("user", it) }
        by.put("iamPrincipalArn", PRINCIPAL)
        return e
    }
}
