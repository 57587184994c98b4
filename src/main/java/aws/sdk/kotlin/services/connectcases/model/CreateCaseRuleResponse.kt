/*
 * Returned after a case rule is created, carrying the rule's ARN and id as required strings.
 * Construction goes through the Builder via invoke or copy. Equality, hashing and toString use
 * both members in declaration order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if any of caseRuleArn or caseRuleId is left null in the builder.
 */
class CreateCaseRuleResponse private constructor(builder: Builder) {
    val caseRuleArn: kotlin.String = requireNotNull(builder.caseRuleArn) { "A non-null value must be provided for caseRuleArn" }
    val caseRuleId: kotlin.String = requireNotNull(builder.caseRuleId) { "A non-null value must be provided for caseRuleId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCaseRuleResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCaseRuleResponse(")
        append("caseRuleArn=$caseRuleArn,")
        append("caseRuleId=$caseRuleId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = caseRuleArn.hashCode()
        result = 31 * result + (caseRuleId.hashCode())
        // For member hashes 4 and 9 this returns 31 * 4 + 9 = 133.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal; anything else, including null,
        // returns false.
        if (other == null || this::class != other::class) return false

        other as CreateCaseRuleResponse

        if (caseRuleArn != other.caseRuleArn) return false
        if (caseRuleId != other.caseRuleId) return false

        return true
    }

    /**
     * The block may change either member, but the result is a new instance. This one stays
     * unchanged because its members are vals.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateCaseRuleResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseRuleArn: kotlin.String? = null
        var caseRuleId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Used by copy, so a copied builder starts with both current values instead of nulls.
        @PublishedApi
        internal constructor(x: CreateCaseRuleResponse) : this() {
            this.caseRuleArn = x.caseRuleArn
            this.caseRuleId = x.caseRuleId
        }

        @PublishedApi
        internal fun build(): CreateCaseRuleResponse = CreateCaseRuleResponse(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (caseRuleArn == null) caseRuleArn = ""
            if (caseRuleId == null) caseRuleId = ""
            return this
        }
    }
}
