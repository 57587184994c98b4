/*
 * Models a server-side failure from the Connect Cases service as a throwable exception that holds
 * a message and an optional retry delay. Instances are made only through the nested Builder,
 * either by the companion invoke or by copy. Construction tags the error metadata as a retryable,
 * non-throttling server error.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InternalServerException private constructor(builder: Builder) : ConnectCasesException(builder.message) {
    /**
     * An approximate amount of time to retry the request.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message,")
        append("retryAfterSeconds=$retryAfterSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null retry delay adds 0, so it hashes the same as a delay of 0. For example, a message
        // hash of 7 and a delay of 5 give 31*7+5 = 222.
        result = 31 * result + (retryAfterSeconds ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means an instance of a subclass never
        // equals an instance of this class.
        if (javaClass != other?.javaClass) return false

        other as InternalServerException

        if (message != other.message) return false
        if (retryAfterSeconds != other.retryAfterSeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServerException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    init {
        // These values are set in init for every instance, so code that reads the metadata treats
        // each such error as retryable.
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
            this.retryAfterSeconds = x.retryAfterSeconds
        }
        public var message: kotlin.String? = null
        /**
         * An approximate amount of time to retry the request.
         */
        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing message with an empty string, while a null retry delay stays
            // null.
            if (message == null) message = ""
            return this
        }
    }
}
