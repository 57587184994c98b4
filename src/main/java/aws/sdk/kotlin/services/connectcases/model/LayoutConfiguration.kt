/*
 * Holds the optional identifier of the default page layout. It is built through a nested mutable
 * Builder, which the companion invoke and copy both pass to the private constructor. Equality,
 * hashing and the string form depend only on that one field.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Object containing the identifier of the default page layout.
 */
public class LayoutConfiguration private constructor(builder: Builder) {
    /**
     * Unique identifier of a page layout.
     */
    public val defaultLayout: kotlin.String? = builder.defaultLayout

    override fun toString(): String = buildString {
        append("LayoutConfiguration(")
        append("defaultLayout=$defaultLayout")
        append(")")
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0 and a set one uses the string hash, so equal
        // configurations share a hash code.
        var result = defaultLayout?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LayoutConfiguration

        if (defaultLayout != other.defaultLayout) return false

        return true
    }

    /**
     * Starts a Builder from this object's values, lets the block change them, and builds a new
     * instance. With the default empty block, the result equals this one but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LayoutConfiguration {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LayoutConfiguration = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: LayoutConfiguration) : this() {
            this.defaultLayout = x.defaultLayout
        }
        /**
         * Unique identifier of a page layout.
         */
        public var defaultLayout: kotlin.String? = null

        @PublishedApi
        internal fun build(): LayoutConfiguration = LayoutConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
