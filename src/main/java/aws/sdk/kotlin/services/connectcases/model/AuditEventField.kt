/*
 * Records one changed field inside an audit event: the field's id, the value before the change
 * when there is one, and the value after it. The constructor requires eventFieldId and newValue,
 * leaving oldValue optional. Builder.correctErrors supplies an empty id and the SdkUnknown union
 * when those two are missing.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class AuditEventField private constructor(builder: Builder) {
    val eventFieldId: kotlin.String = requireNotNull(builder.eventFieldId) { "A non-null value must be provided for eventFieldId" }
    /**
     * Null when no earlier value is carried; string templates then print it as null, as the
     * example's old -> new line would show.
     */
    val oldValue: AuditEventFieldValueUnion? = builder.oldValue
    /**
     * newValue has no default, so a built audit field always reports what the value became.
     */
    val newValue: AuditEventFieldValueUnion = requireNotNull(builder.newValue) { "A non-null value must be provided for newValue" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): AuditEventField = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuditEventField(")
        append("eventFieldId=$eventFieldId,")
        append("oldValue=$oldValue,")
        append("newValue=$newValue")
        append(")")
    }

    override fun hashCode(): Int {
        var result = eventFieldId.hashCode()
        result = 31 * result + (oldValue?.hashCode() ?: 0)
        result = 31 * result + (newValue.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditEventField

        if (eventFieldId != other.eventFieldId) return false
        if (oldValue != other.oldValue) return false
        if (newValue != other.newValue) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AuditEventField = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var eventFieldId: kotlin.String? = null
        var oldValue: AuditEventFieldValueUnion? = null
        var newValue: AuditEventFieldValueUnion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuditEventField) : this() {
            this.eventFieldId = x.eventFieldId
            this.oldValue = x.oldValue
            this.newValue = x.newValue
        }

        @PublishedApi
        internal fun build(): AuditEventField = AuditEventField(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (eventFieldId == null) eventFieldId = ""
            // SdkUnknown is a single object, so every corrected field's newValue is the same
            // instance and they compare equal to one another.
            if (newValue == null) newValue = AuditEventFieldValueUnion.SdkUnknown
            return this
        }
    }
}
