/*
 * Links one parent option value to a list of child option values, and both are required. The
 * Builder holds them as nullable until build, and the private constructor then checks and fixes
 * them. equals compares the child list element by element, in order, and then the parent value.
 * hashCode combines the two in the same order, so the two stay consistent.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if any of childFieldOptionValues or parentFieldOptionValue is left null in the builder.
 */
class ParentChildFieldOptionsMapping private constructor(builder: Builder) {
    /**
     * childFieldOptionValues is declared and checked first, so when both are unset the exception
     * names it rather than parentFieldOptionValue.
     */
    val childFieldOptionValues: List<kotlin.String> = requireNotNull(builder.childFieldOptionValues) { "A non-null value must be provided for childFieldOptionValues" }
    val parentFieldOptionValue: kotlin.String = requireNotNull(builder.parentFieldOptionValue) { "A non-null value must be provided for parentFieldOptionValue" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParentChildFieldOptionsMapping = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParentChildFieldOptionsMapping(")
        append("childFieldOptionValues=$childFieldOptionValues,")
        append("parentFieldOptionValue=$parentFieldOptionValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = childFieldOptionValues.hashCode()
        // The result is childFieldOptionValues.hashCode() * 31 +
        // parentFieldOptionValue.hashCode(), wrapping on Int overflow.
        result = 31 * result + (parentFieldOptionValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParentChildFieldOptionsMapping

        if (childFieldOptionValues != other.childFieldOptionValues) return false
        if (parentFieldOptionValue != other.parentFieldOptionValue) return false

        return true
    }

    /**
     * copy with no block yields an instance equal to this one that shares its child list.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParentChildFieldOptionsMapping = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var childFieldOptionValues: List<kotlin.String>? = null
        var parentFieldOptionValue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParentChildFieldOptionsMapping) : this() {
            // The child list is assigned by reference, so the builder and the source hold the same
            // list object.
            this.childFieldOptionValues = x.childFieldOptionValues
            this.parentFieldOptionValue = x.parentFieldOptionValue
        }

        @PublishedApi
        internal fun build(): ParentChildFieldOptionsMapping = ParentChildFieldOptionsMapping(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (childFieldOptionValues == null) childFieldOptionValues = emptyList()
            // Each member is filled on its own, so a builder with only parentFieldOptionValue set
            // keeps that value and gets an empty child list.
            if (parentFieldOptionValue == null) parentFieldOptionValue = ""
            return this
        }
    }
}
