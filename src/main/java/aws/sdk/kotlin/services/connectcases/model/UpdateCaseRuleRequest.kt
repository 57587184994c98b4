/*
 * Groups two required Strings, caseRuleId and domainId, with three optional members: description,
 * name and a CaseRuleDetails rule. All are set through the nested Builder. build() passes the
 * Builder to the private constructor, which checks caseRuleId first and domainId second with
 * requireNotNull, and takes the optional members as they are, nulls included. copy fills a Builder
 * from the current instance, runs the block and builds again, so the optional members survive
 * unless the block sets them.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: caseRuleId, domainId; construction throws IllegalArgumentException when one is null.
class UpdateCaseRuleRequest private constructor(builder: Builder) {
    val caseRuleId: kotlin.String = requireNotNull(builder.caseRuleId) { "A non-null value must be provided for caseRuleId" }
    val description: kotlin.String? = builder.description
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val name: kotlin.String? = builder.name
    val rule: CaseRuleDetails? = builder.rule

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCaseRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCaseRuleRequest(")
        append("caseRuleId=$caseRuleId,")
        append("description=$description,")
        append("domainId=$domainId,")
        append("name=$name,")
        append("rule=$rule")
        append(")")
    }

    /**
     * Absent optional members add 0 but still trigger the multiply by 31. For example, caseRuleId
     * "a", domainId "b" and nothing else folds 97 → 3007 → 93315 → 2892765 → 89675715.
     */
    override fun hashCode(): Int {
        var result = caseRuleId.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (rule?.hashCode() ?: 0)
        return result
    }

    /**
     * Optional members are compared with !=, which handles null, so two requests that both leave
     * description null match on that member.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCaseRuleRequest

        if (caseRuleId != other.caseRuleId) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (name != other.name) return false
        if (rule != other.rule) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateCaseRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseRuleId: kotlin.String? = null
        var description: kotlin.String? = null
        var domainId: kotlin.String? = null
        var name: kotlin.String? = null
        var rule: CaseRuleDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateCaseRuleRequest) : this() {
            this.caseRuleId = x.caseRuleId
            this.description = x.description
            this.domainId = x.domainId
            this.name = x.name
            this.rule = x.rule
        }

        @PublishedApi
        internal fun build(): UpdateCaseRuleRequest = UpdateCaseRuleRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (caseRuleId == null) caseRuleId = ""
            if (domainId == null) domainId = ""
            return this
        }
    }
}
