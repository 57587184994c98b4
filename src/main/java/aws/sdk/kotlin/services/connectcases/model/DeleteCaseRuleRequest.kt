/*
 * Request to delete a case rule, naming the rule by caseRuleId within the domain given by
 * domainId, both required. Instances come from the Builder through invoke or copy. The private
 * constructor checks caseRuleId before domainId, so with both unset the exception names
 * caseRuleId.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: caseRuleId, domainId; construction throws IllegalArgumentException when one is null.
class DeleteCaseRuleRequest private constructor(builder: Builder) {
    val caseRuleId: kotlin.String = requireNotNull(builder.caseRuleId) { "A non-null value must be provided for caseRuleId" }
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteCaseRuleRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteCaseRuleRequest(")
        append("caseRuleId=$caseRuleId,")
        append("domainId=$domainId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = caseRuleId.hashCode()
        // With hashes 3 and 5 this gives 31 * 3 + 5 = 98. Swapping the two ids gives 31 * 5 + 3 =
        // 158, so the hash depends on which member holds which value.
        result = 31 * result + (domainId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCaseRuleRequest

        if (caseRuleId != other.caseRuleId) return false
        // Both ids must match, so the same caseRuleId under a different domainId makes a different
        // request.
        if (domainId != other.domainId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteCaseRuleRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseRuleId: kotlin.String? = null
        var domainId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteCaseRuleRequest) : this() {
            // Seeds the builder from an existing request, so copy only needs to set the members
            // that change.
            this.caseRuleId = x.caseRuleId
            this.domainId = x.domainId
        }

        @PublishedApi
        internal fun build(): DeleteCaseRuleRequest = DeleteCaseRuleRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (caseRuleId == null) caseRuleId = ""
            if (domainId == null) domainId = ""
            return this
        }
    }
}
