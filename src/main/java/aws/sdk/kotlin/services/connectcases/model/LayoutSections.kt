/*
 * Wraps an optional list of page layout sections, created through the Builder by the companion
 * invoke or by copy.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Object containing sections in the page layout.
 */
public class LayoutSections private constructor(builder: Builder) {
    /**
     * Sections in the page layout.
     */
    public val sections: List<Section>? = builder.sections

    override fun toString(): String = buildString {
        append("LayoutSections(")
        // The list prints with its own toString, so a null list shows as null and an empty list
        // shows as [].
        append("sections=$sections")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sections?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LayoutSections

        // List equality compares elements one by one in order, so the same sections in a different
        // order are not equal. A null list equals only another null list.
        if (sections != other.sections) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LayoutSections {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LayoutSections = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: LayoutSections) : this() {
            this.sections = x.sections
        }
        /**
         * Sections in the page layout.
         */
        public var sections: List<Section>? = null

        @PublishedApi
        internal fun build(): LayoutSections = LayoutSections(this)

        /**
         * Does nothing, because a null section list is allowed and is left as null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
