/*
 * Wraps a single required Boolean, isMultiline, that is set through the nested Builder and checked
 * when build() calls the private constructor. New instances come from TextAttributes { ... }.
 * Altered ones come from copy { ... }, which seeds a Builder with the current value before the
 * block runs.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if isMultiline is left null in the builder.
 */
class TextAttributes private constructor(builder: Builder) {
    val isMultiline: kotlin.Boolean = requireNotNull(builder.isMultiline) { "A non-null value must be provided for isMultiline" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): TextAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TextAttributes(")
        append("isMultiline=$isMultiline")
        append(")")
    }

    /**
     * Uses the Boolean's hash directly, so true gives 1231 and false gives 1237. This matches
     * equals, which also compares only isMultiline.
     */
    override fun hashCode(): Int = isMultiline.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TextAttributes

        if (isMultiline != other.isMultiline) return false

        return true
    }

    /**
     * A block that leaves isMultiline untouched keeps the current value, since the Builder starts
     * from this instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): TextAttributes = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var isMultiline: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TextAttributes) : this() {
            this.isMultiline = x.isMultiline
        }

        @PublishedApi
        internal fun build(): TextAttributes = TextAttributes(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (isMultiline == null) isMultiline = false
            return this
        }
    }
}
