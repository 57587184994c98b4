/*
 * Models a conflict error from the service as an exception whose only data is its message, which
 * is passed up to ConnectCasesException at construction. The Builder, invoke and copy create
 * instances. The init block tags each new instance's error metadata as a non-retryable,
 * non-throttling client error.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Error thrown when the request conflicts with the current state of a resource.
 */
public class ConflictException private constructor(builder: Builder) : ConnectCasesException(builder.message) {
    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0 through Kotlin's nullable hashCode. This matches equals, where
     * two null messages count as equal.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConflictException {
        val builder = Builder(this)
        // block is called directly on the builder, which has the same effect as apply.
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    /**
     * Runs on every construction, copies included, so each instance carries the same three
     * metadata values.
     */
    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = false
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
        }
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
