// Stand-in for the runtime library that the client imports (not taken from a registry): the HTTP
// types that serializers build and deserializers read, written from the client's calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

/**
 * Three methods only; the runtime's enum also has GET and others.
 */
enum class HttpMethod { POST, PUT, DELETE }

abstract class HttpBody {
    /** The body's bytes, or null for a body with none. */
    abstract fun bytes(): ByteArray?

    object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are matched without regard to case. */
class Headers {
    private val values = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]?.firstOrNull()

    fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }

    fun entries(): Map<String, List<String>> = values
}

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
