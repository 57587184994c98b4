/*
 * Describes a page layout by its ARN, identifier and name, and all three are required. The Builder
 * holds them as nullable values, and build passes it to the private constructor, which rejects any
 * value still null. correctErrors fills missing values with empty strings, so running it before
 * build lets a partly filled builder produce an object instead of an error.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A brief description of the layout.
 */
public class LayoutSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) for the layout.
     */
    public val layoutArn: kotlin.String = requireNotNull(builder.layoutArn) { "A non-null value must be provided for layoutArn" }
    /**
     * A unique identifier of the layout.
     */
    public val layoutId: kotlin.String = requireNotNull(builder.layoutId) { "A non-null value must be provided for layoutId" }
    /**
     * Name of the layout.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    override fun toString(): String = buildString {
        append("LayoutSummary(")
        append("layoutArn=$layoutArn,")
        append("layoutId=$layoutId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = layoutArn.hashCode()
        // Combines the three hashes in order with multiplier 31. Hashes a, b and c give
        // (31*a+b)*31+c, and Int overflow wraps around.
        result = 31 * result + (layoutId.hashCode())
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LayoutSummary

        if (layoutArn != other.layoutArn) return false
        if (layoutId != other.layoutId) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LayoutSummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LayoutSummary = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: LayoutSummary) : this() {
            this.layoutArn = x.layoutArn
            this.layoutId = x.layoutId
            this.name = x.name
        }
        /**
         * The Amazon Resource Name (ARN) for the layout.
         */
        public var layoutArn: kotlin.String? = null
        /**
         * A unique identifier of the layout.
         */
        public var layoutId: kotlin.String? = null
        /**
         * Name of the layout.
         */
        public var name: kotlin.String? = null

        /**
         * Throws IllegalArgumentException from the requireNotNull checks when a field is null.
         * Fields are checked in declaration order, so when all three are missing the message names
         * layoutArn.
         */
        @PublishedApi
        internal fun build(): LayoutSummary = LayoutSummary(this)

        /**
         * Afterwards no field is null, so build cannot fail the required checks, since an empty
         * string passes them.
         */
        internal fun correctErrors(): Builder = apply {
            if (layoutArn == null) layoutArn = ""
            if (layoutId == null) layoutId = ""
            if (name == null) name = ""
        }
    }
}
