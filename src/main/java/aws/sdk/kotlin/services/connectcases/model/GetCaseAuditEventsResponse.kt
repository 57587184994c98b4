/*
 * Carries one page of audit events plus an optional continuation token. Instances come only from
 * the Builder, through the companion invoke, copy, or correctErrors followed by build. equals and
 * hashCode combine both members: the list is compared element by element, in order, and then the
 * token.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. nextToken may be null; construction throws IllegalArgumentException
 * if auditEvents is left null in the builder.
 */
class GetCaseAuditEventsResponse private constructor(builder: Builder) {
    /**
     * The element type AuditEvent? allows null entries, and requireNotNull checks only the list
     * reference, so a list that contains nulls still passes.
     */
    val auditEvents: List<AuditEvent?> = requireNotNull(builder.auditEvents) { "A non-null value must be provided for auditEvents" }
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetCaseAuditEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCaseAuditEventsResponse(")
        append("auditEvents=$auditEvents,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = auditEvents.hashCode()
        // With nextToken null, the result is auditEvents.hashCode() * 31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetCaseAuditEventsResponse

        if (auditEvents != other.auditEvents) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetCaseAuditEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var auditEvents: List<AuditEvent?>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCaseAuditEventsResponse) : this() {
            // This assigns the source's list reference, so the builder and the source instance
            // hold the same list object.
            this.auditEvents = x.auditEvents
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetCaseAuditEventsResponse = GetCaseAuditEventsResponse(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            // When auditEvents is unset, this gives an empty list, so build then yields
            // GetCaseAuditEventsResponse(auditEvents=[],nextToken=null).
            if (auditEvents == null) auditEvents = emptyList()
            return this
        }
    }
}
