// Stand-in for the runtime library that the client imports: percent-encoding of URL parts.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Encodes UTF-8 bytes as %XX except unreserved characters and the ones in [kept].
 */
class PercentEncoding private constructor(private val kept: String) {
    fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 0x80 || c in "-._~" || c in kept) append(c)
            else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    companion object {
        /** Keeps '/' between segments. */
        val Path = PercentEncoding("/")

        /** Escapes everything but unreserved characters, '/' included. */
        val SmithyLabel = PercentEncoding("")
    }
}
