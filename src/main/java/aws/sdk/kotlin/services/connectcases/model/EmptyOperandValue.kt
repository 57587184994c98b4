package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a value with no members: builder, invoke and copy all yield a stateless instance.
 * Equality and hash depend on the class alone, so any two instances are interchangeable.
 */
class EmptyOperandValue private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): EmptyOperandValue = Builder().apply(block).build()
    }

    override fun toString(): String = "EmptyOperandValue()"

    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null && this::class == other::class
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): EmptyOperandValue = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        // The parameter exists so that copy() can pass this. Nothing is read from it, and the
        // result equals the source.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: EmptyOperandValue) : this()

        @PublishedApi
        internal fun build(): EmptyOperandValue = EmptyOperandValue(this)

        // No members, so there is nothing to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
