// Stand-in for the runtime library that the client imports (not taken from a registry): the
// annotation and exception types the client uses, written from its calls.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

/**
 * Error details kept with an exception; keys are the constants below.
 */
open class ErrorMetadata {
    /**
     * String-keyed map here; the runtime uses typed attribute keys.
     */
    val attributes: MutableMap<String, Any?> = mutableMapOf()

    companion object {
        const val Retryable = "Retryable"
        const val ThrottlingError = "ThrottlingError"
    }
}

class ServiceErrorMetadata : ErrorMetadata() {
    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
        const val ErrorMessage = "ErrorMessage"
        const val RequestId = "RequestId"
    }
}

open class ServiceException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    enum class ErrorType { Client, Server, Unknown }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
