/*
 * Holds two required values, a list of BooleanCondition and a Boolean, which can only be set
 * through the nested Builder. Callers write RequiredCaseRule { ... } or existing.copy { ... }.
 * Both fill a Builder, run the block on it and pass it to the private constructor, where
 * requireNotNull checks each member. Equality, hashing and toString all read the same two members
 * in the same order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if any of conditions or defaultValue is left null in the builder.
 */
class RequiredCaseRule private constructor(builder: Builder) {
    val conditions: List<BooleanCondition> = requireNotNull(builder.conditions) { "A non-null value must be provided for conditions" }
    val defaultValue: kotlin.Boolean = requireNotNull(builder.defaultValue) { "A non-null value must be provided for defaultValue" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RequiredCaseRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequiredCaseRule(")
        append("conditions=$conditions,")
        append("defaultValue=$defaultValue")
        append(")")
    }

    /**
     * Seeded with the list hash, then folded with 31. For an empty list (hash 1) and defaultValue
     * false (hash 1237) this gives 31 * 1 + 1237 = 1268.
     */
    override fun hashCode(): Int {
        var result = conditions.hashCode()
        result = 31 * result + (defaultValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequiredCaseRule

        if (conditions != other.conditions) return false
        if (defaultValue != other.defaultValue) return false

        return true
    }

    /**
     * The default block changes nothing, so copy() with no block gives an instance equal to this
     * one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): RequiredCaseRule = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var conditions: List<BooleanCondition>? = null
        var defaultValue: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequiredCaseRule) : this() {
            this.conditions = x.conditions
            this.defaultValue = x.defaultValue
        }

        @PublishedApi
        internal fun build(): RequiredCaseRule = RequiredCaseRule(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (conditions == null) conditions = emptyList()
            if (defaultValue == null) defaultValue = false
            return this
        }
    }
}
