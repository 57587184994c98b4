/*
 * Holds the inputs for fetching one case's audit events. caseId and domainId are required;
 * maxResults and nextToken are optional. Callers set values on a mutable Builder inside a DSL
 * block, and the companion invoke or copy passes that Builder to the private constructor. The
 * constructor reads each member once, so later changes to the Builder do not reach a built
 * request. toString, hashCode and equals all go through the same four members in the same order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: caseId, domainId; construction throws IllegalArgumentException when one is null.
class GetCaseAuditEventsRequest private constructor(builder: Builder) {
    /**
     * Checks run in declaration order. When both caseId and domainId are null, construction fails
     * on caseId first, so the message names only caseId.
     */
    val caseId: kotlin.String = requireNotNull(builder.caseId) { "A non-null value must be provided for caseId" }
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCaseAuditEventsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCaseAuditEventsRequest(")
        append("caseId=$caseId,")
        append("domainId=$domainId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = caseId.hashCode()
        result = 31 * result + (domainId.hashCode())
        // Each null member adds 0. With maxResults and nextToken both null, the result is (31 *
        // caseId.hashCode() + domainId.hashCode()) * 961, using Int arithmetic that wraps on
        // overflow.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCaseAuditEventsRequest

        if (caseId != other.caseId) return false
        if (domainId != other.domainId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets the block override members, then runs all checks
     * again; for example, setting caseId = null inside the block makes copy throw.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCaseAuditEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseId: kotlin.String? = null
        var domainId: kotlin.String? = null
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCaseAuditEventsRequest) : this() {
            this.caseId = x.caseId
            this.domainId = x.domainId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetCaseAuditEventsRequest = GetCaseAuditEventsRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (caseId == null) caseId = ""
            if (domainId == null) domainId = ""
            return this
        }
    }
}
