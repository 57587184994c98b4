/*
 * Defines a memberless value class whose instances come only from Builder.build(), reached through
 * the companion invoke or copy.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// This shape has no members; all instances are equal.
class UpdateCaseRuleResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCaseRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "UpdateCaseRuleResponse()"

    /**
     * Every instance shares the class's hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns true for any other instance of exactly this class and false for null.
        return other != null && this::class == other::class
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateCaseRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        // Accepts an instance only so copy has a matching constructor; nothing is read from it.
        @PublishedApi
        @Suppress("UNUSED_PARAMETER")
        internal constructor(x: UpdateCaseRuleResponse) : this()

        @PublishedApi
        internal fun build(): UpdateCaseRuleResponse = UpdateCaseRuleResponse(this)

        // Nothing is required here; kept because the deserializers call it.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
