// Stand-in for the runtime library that the client imports: the request that an operation
// serializer fills in (method, encoded path and query, headers, body).
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    lateinit var method: HttpMethod
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    val path = PathBuilder()
    val parameters = ParametersBuilder()
}

class PathBuilder {
    /** The path as sent, already percent-encoded, starting with '/'. */
    var encoded: String = ""

    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

class ParametersBuilder {
    private val pairs = mutableListOf<String>()

    /** The query as sent, without '?': encoded key=value pairs joined by '&'. */
    val encoded: String get() = pairs.joinToString("&")

    fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    inner class DecodedParameters(private val encoding: PercentEncoding) {
        fun add(key: String, value: String) {
            pairs.add(encoding.encode(key) + "=" + encoding.encode(value))
        }

        fun addAll(key: String, values: List<String>) = values.forEach { add(key, it) }
    }
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.apply(block)
