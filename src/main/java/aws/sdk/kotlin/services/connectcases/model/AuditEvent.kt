/*
 * Holds one audit record of a case: who acted, when, what kind of event it was and which field
 * values changed. Instances are immutable and come only from Builder.build(), whose values the
 * constructor checks. eventId, type, performedTime and fields must be set, while relatedItemType
 * and performedBy may stay null. copy starts a Builder from an existing event and builds a new
 * one. hashCode and equals cover all six members, treating a null optional as 0 and as equal only
 * to another null.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AuditEvent private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with the shown message when a required member
     * was never set; calling correctErrors before build avoids that.
     */
    val eventId: kotlin.String = requireNotNull(builder.eventId) { "A non-null value must be provided for eventId" }
    val type: AuditEventType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    val relatedItemType: RelatedItemType? = builder.relatedItemType
    val performedTime: Instant = requireNotNull(builder.performedTime) { "A non-null value must be provided for performedTime" }
    val fields: List<AuditEventField> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }
    val performedBy: AuditEventPerformedBy? = builder.performedBy

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): AuditEvent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuditEvent(")
        append("eventId=$eventId,")
        append("type=$type,")
        append("relatedItemType=$relatedItemType,")
        append("performedTime=$performedTime,")
        append("fields=$fields,")
        append("performedBy=$performedBy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + (type.hashCode())
        result = 31 * result + (relatedItemType?.hashCode() ?: 0)
        result = 31 * result + (performedTime.hashCode())
        result = 31 * result + (fields.hashCode())
        result = 31 * result + (performedBy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditEvent

        if (eventId != other.eventId) return false
        if (type != other.type) return false
        if (relatedItemType != other.relatedItemType) return false
        if (performedTime != other.performedTime) return false
        if (fields != other.fields) return false
        if (performedBy != other.performedBy) return false

        return true
    }

    /**
     * The builder receives the same fields list reference, not a copy, so the copy shares that
     * list until the block replaces it.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AuditEvent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var eventId: kotlin.String? = null
        var type: AuditEventType? = null
        var relatedItemType: RelatedItemType? = null
        var performedTime: Instant? = null
        var fields: List<AuditEventField>? = null
        var performedBy: AuditEventPerformedBy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuditEvent) : this() {
            this.eventId = x.eventId
            this.type = x.type
            this.relatedItemType = x.relatedItemType
            this.performedTime = x.performedTime
            this.fields = x.fields
            this.performedBy = x.performedBy
        }

        @PublishedApi
        internal fun build(): AuditEvent = AuditEvent(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (eventId == null) eventId = ""
            // A placeholder type prints as SdkUnknown(no value provided) through
            // AuditEventType.SdkUnknown.toString, which tells it apart from a modelled event type.
            if (type == null) type = AuditEventType.SdkUnknown("no value provided")
            // Epoch second 0 is the placeholder time, so a corrected event without a time reports
            // the Unix epoch.
            if (performedTime == null) performedTime = Instant.fromEpochSeconds(0)
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
