/*
 * Represents a marker with no content, used by FieldValueUnion.EmptyValue to stand for an
 * explicitly empty field value. Every instance equals every other, and hashCode is the class's
 * hash, so equal instances hash alike.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class EmptyFieldValue private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): EmptyFieldValue = Builder().apply(block).build()
    }

    override fun toString(): String = "EmptyFieldValue()"

    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null && this::class == other::class
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): EmptyFieldValue = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        // The source instance is ignored because there is no state to copy, so copy() gives a
        // fresh but equal instance.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: EmptyFieldValue) : this()

        @PublishedApi
        internal fun build(): EmptyFieldValue = EmptyFieldValue(this)

        // No members, so there is nothing to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
