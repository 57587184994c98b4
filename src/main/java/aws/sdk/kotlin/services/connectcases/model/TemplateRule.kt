/*
 * Holds two required Strings, caseRuleId and fieldId, assembled through the nested Builder.
 * Instances come either from scratch with TemplateRule { ... } or from an existing instance with
 * copy { ... }. The private constructor throws IllegalArgumentException naming whichever member is
 * still null, checking caseRuleId first.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class TemplateRule private constructor(builder: Builder) {
    val caseRuleId: kotlin.String = requireNotNull(builder.caseRuleId) { "A non-null value must be provided for caseRuleId" }
    val fieldId: kotlin.String = requireNotNull(builder.fieldId) { "A non-null value must be provided for fieldId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateRule(")
        append("caseRuleId=$caseRuleId,")
        append("fieldId=$fieldId")
        append(")")
    }

    /**
     * Order matters here: caseRuleId is the seed, and fieldId is added after multiplying by 31.
     * For example, caseRuleId "a" and fieldId "b" give 31 * 97 + 98 = 3105, while the swapped pair
     * gives 31 * 98 + 97 = 3135.
     */
    override fun hashCode(): Int {
        var result = caseRuleId.hashCode()
        result = 31 * result + (fieldId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TemplateRule

        if (caseRuleId != other.caseRuleId) return false
        if (fieldId != other.fieldId) return false

        return true
    }

    /**
     * With no block, the copy equals the original.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): TemplateRule = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseRuleId: kotlin.String? = null
        var fieldId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateRule) : this() {
            this.caseRuleId = x.caseRuleId
            this.fieldId = x.fieldId
        }

        @PublishedApi
        internal fun build(): TemplateRule = TemplateRule(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (caseRuleId == null) caseRuleId = ""
            if (fieldId == null) fieldId = ""
            return this
        }
    }
}
