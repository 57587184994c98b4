// Stand-in for the runtime library that the client imports: reads the code and message of a
// restJson1 error reply.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.REQUEST_ID_HEADER
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * The code comes from the X-Amzn-ErrorType header (the text before ':'), else from the body's
     * `code` or `__type` (the text after '#'); the message from the body's `message` or `Message`.
     * A body that is not JSON throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        fun text(name: String) = body?.get(name)?.takeIf { it.isTextual }?.asText()
        val code = headers["X-Amzn-ErrorType"]?.substringBefore(':')
            ?: (text("code") ?: text("__type"))?.substringAfter('#')
        return ErrorDetails(code, text("message") ?: text("Message"), headers[REQUEST_ID_HEADER])
    }
}
