/*
 * Request to create a case rule: an optional description plus a domain id, a name and a
 * CaseRuleDetails union holding the rule itself. Callers fill a Builder through invoke or copy.
 * build runs the non-null checks in the private constructor, while description passes through
 * unchecked and may remain null. toString, hashCode and equals cover all four members.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, name, rule; construction throws IllegalArgumentException when one is null.
class CreateCaseRuleRequest private constructor(builder: Builder) {
    val description: kotlin.String? = builder.description
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    val rule: CaseRuleDetails = requireNotNull(builder.rule) { "A non-null value must be provided for rule" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateCaseRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateCaseRuleRequest(")
        append("description=$description,")
        append("domainId=$domainId,")
        append("name=$name,")
        append("rule=$rule")
        append(")")
    }

    override fun hashCode(): Int {
        // A null description contributes 0. For example, with description unset and a domainId
        // hash of 7, the running value becomes 31 * 0 + 7 = 7 before name and rule are folded in.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (rule.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateCaseRuleRequest

        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (name != other.name) return false
        // rule compares through CaseRuleDetails. The Required, FieldOptions and Hidden wrappers
        // are data classes that compare their wrapped value, while SdkUnknown is a single object.
        if (rule != other.rule) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateCaseRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var description: kotlin.String? = null
        var domainId: kotlin.String? = null
        var name: kotlin.String? = null
        var rule: CaseRuleDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateCaseRuleRequest) : this() {
            this.description = x.description
            this.domainId = x.domainId
            this.name = x.name
            this.rule = x.rule
        }

        @PublishedApi
        internal fun build(): CreateCaseRuleRequest = CreateCaseRuleRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (name == null) name = ""
            // SdkUnknown is used for a missing rule. Every asXOrNull helper on CaseRuleDetails
            // returns null for it, and every asX helper throws ClassCastException.
            if (rule == null) rule = CaseRuleDetails.SdkUnknown
            return this
        }
    }
}
