// Stand-in for the cases service (the host), written for local runs and tests.
// An HTTP server on loopback serving the client's eighteen routes; state (CasesState.kt) is loaded
// afresh from the classpath resource /casesservice/seed.json at each start.
package casesservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/** What a handler gets: the decoded path labels in order, the decoded query and the JSON body. */
class Call(val labels: List<String>, val query: Map<String, List<String>>, val body: ObjectNode) {
    fun queryInt(name: String): Int? =
        query[name]?.firstOrNull()?.let { it.toIntOrNull() ?: throw invalid("$name must be an integer") }
}

private class Route(val method: String, pattern: String, val handle: (CasesState, Call) -> JsonNode) {
    val parts = pattern.split('/')

    // Returns the labels when method and path match; "{}" marks a label.
    fun match(method: String, segments: List<String>): List<String>? {
        if (method != this.method || segments.size != parts.size) return null
        val labels = mutableListOf<String>()
        for ((p, s) in parts.zip(segments)) if (p == "{}") labels += s else if (p != s) return null
        return labels
    }
}

private val routes = listOf(
    Route("POST", "domains") { s, c -> s.createDomain(c) },
    Route("DELETE", "domains/{}") { s, c -> s.deleteDomain(c) },
    Route("POST", "domains/{}/fields") { s, c -> s.createField(c) },
    Route("PUT", "domains/{}/fields/{}") { s, c -> s.updateField(c) },
    Route("DELETE", "domains/{}/fields/{}") { s, c -> s.deleteField(c) },
    Route("POST", "domains/{}/fields-list") { s, c -> s.listFields(c) },
    Route("POST", "domains/{}/fields-batch") { s, c -> s.batchGetField(c) },
    Route("POST", "domains/{}/fields/{}/options-list") { s, c -> s.listFieldOptions(c) },
    Route("POST", "domains/{}/case-rules") { s, c -> s.createCaseRule(c) },
    Route("PUT", "domains/{}/case-rules/{}") { s, c -> s.updateCaseRule(c) },
    Route("DELETE", "domains/{}/case-rules/{}") { s, c -> s.deleteCaseRule(c) },
    Route("PUT", "domains/{}/case-event-configuration") { s, c -> s.putCaseEventConfiguration(c) },
    Route("PUT", "domains/{}/layouts/{}") { s, c -> s.updateLayout(c) },
    Route("DELETE", "domains/{}/layouts/{}") { s, c -> s.deleteLayout(c) },
    Route("PUT", "domains/{}/templates/{}") { s, c -> s.updateTemplate(c) },
    Route("PUT", "domains/{}/cases/{}") { s, c -> s.updateCase(c) },
    Route("POST", "domains/{}/cases/{}/audit-history") { s, c -> s.getCaseAuditEvents(c) },
    Route("PUT", "domains/{}/cases/{}/related-items/{}") { s, c -> s.updateRelatedItem(c) },
)

class CasesServiceStandIn(private val port: Int = 0) {
    private val lock = Any()
    private var server: HttpServer? = null
    private var state: CasesState? = null

    /** Binds 127.0.0.1 on the port (0 = a free one), loads a fresh state from the seed, returns the bound port. */
    fun start(): Int {
        val seed = CasesServiceStandIn::class.java.getResourceAsStream("/casesservice/seed.json")
            ?: error("classpath resource /casesservice/seed.json not found")
        state = seed.use { CasesState(mapper.readTree(it)) }
        // Plain HTTP on the loopback address, unlike the service, which is reached only over
        // HTTPS.
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> ex.use { respond(it) } }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // This stub answers every request without checking credentials, unlike the service, which
    // rejects requests not signed with AWS Signature Version 4.
    private fun respond(ex: HttpExchange) {
        var status = 200
        val out: JsonNode = try {
            synchronized(lock) { dispatch(ex) }
        } catch (e: ApiError) {
            status = e.status
            ex.responseHeaders.add("X-Amzn-ErrorType", e.code)
            obj().put("message", e.message).also { o ->
                e.resourceId?.let { o.put("resourceId", it) }
                e.resourceType?.let { o.put("resourceType", it) }
            }
        } catch (e: Exception) {
            status = 500
            ex.responseHeaders.add("X-Amzn-ErrorType", "InternalServerException")
            obj().put("message", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(out)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun dispatch(ex: HttpExchange): JsonNode {
        val bytes = ex.requestBody.readAllBytes()
        val raw = ex.requestURI.rawPath.removePrefix("/")
        // Each segment is percent-decoded on its own, so an encoded "/" stays inside its label; '+' is literal in a path.
        val segments = raw.split('/').map { decode(it.replace("+", "%2B")) }
        for (route in routes) {
            val labels = route.match(ex.requestMethod, segments) ?: continue
            val body = if (bytes.isEmpty()) obj() else try {
                mapper.readTree(bytes) as? ObjectNode
            } catch (e: Exception) {
                null
            } ?: throw invalid("The request body must be a JSON object")
            return route.handle(state!!, Call(labels, parseQuery(ex.requestURI.rawQuery), body))
        }
        throw ApiError(404, "UnknownOperationException", "No route for ${ex.requestMethod} /$raw")
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        val query = LinkedHashMap<String, MutableList<String>>()
        if (raw.isNullOrEmpty()) return query
        for (pair in raw.split('&').filter { it.isNotEmpty() }) {
            val i = pair.indexOf('=')
            val key = decode(if (i < 0) pair else pair.substring(0, i))
            query.getOrPut(key) { mutableListOf() } += if (i < 0) "" else decode(pair.substring(i + 1))
        }
        return query
    }

    private fun decode(s: String): String = try {
        URLDecoder.decode(s, Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        throw invalid("Malformed percent-encoding in '$s'")
    }
}

/** Port from args[0] (default 8080); starts the stand-in and blocks. */
fun main(args: Array<String>) {
    val port = CasesServiceStandIn(args.getOrNull(0)?.toInt() ?: 8080).start()
    println("Cases service stand-in listening on http://127.0.0.1:$port")
    Thread.currentThread().join()
}
