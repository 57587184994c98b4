/*
 * Groups caseId, domainId, a list of FieldValue and an optional UserUnion into one value that is
 * assembled through the nested Builder. The companion invoke and copy both apply a configuration
 * block to a Builder and then call build(). build() runs the requireNotNull checks in declaration
 * order, so a missing caseId is reported before a missing domainId. toString, hashCode and equals
 * list the members in the same order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: caseId, domainId, fields; construction throws IllegalArgumentException when one is null.
class UpdateCaseRequest private constructor(builder: Builder) {
    val caseId: kotlin.String = requireNotNull(builder.caseId) { "A non-null value must be provided for caseId" }
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    /**
     * An empty list passes this check; only a null list is rejected.
     */
    val fields: List<FieldValue> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }
    val performedBy: UserUnion? = builder.performedBy

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateCaseRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCaseRequest(")
        append("caseId=$caseId,")
        append("domainId=$domainId,")
        append("fields=$fields,")
        append("performedBy=$performedBy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = caseId.hashCode()
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (fields.hashCode())
        // An absent performedBy contributes 0 after the multiply. For example, if the first three
        // members fold to h, the result is 31 * h.
        result = 31 * result + (performedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateCaseRequest

        if (caseId != other.caseId) return false
        if (domainId != other.domainId) return false
        if (fields != other.fields) return false
        if (performedBy != other.performedBy) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateCaseRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseId: kotlin.String? = null
        var domainId: kotlin.String? = null
        var fields: List<FieldValue>? = null
        var performedBy: UserUnion? = null

        @PublishedApi
        internal constructor()

        // Takes over all four members, including a null performedBy, so copy keeps the optional
        // value unless the block changes it.
        @PublishedApi
        internal constructor(x: UpdateCaseRequest) : this() {
            this.caseId = x.caseId
            this.domainId = x.domainId
            this.fields = x.fields
            this.performedBy = x.performedBy
        }

        @PublishedApi
        internal fun build(): UpdateCaseRequest = UpdateCaseRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (caseId == null) caseId = ""
            if (domainId == null) domainId = ""
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
