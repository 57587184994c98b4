/*
 * Maps the audit event type strings the service uses to a closed set of objects, keeping unknown
 * strings in SdkUnknown instead of failing. fromValue is the string-to-type direction and each
 * type's value is the reverse. The known objects print as their value string.
 */
package aws.sdk.kotlin.services.connectcases.model

import kotlin.collections.listOf

/**
 * Type of an audit event.
 */
sealed class AuditEventType {
    abstract val value: kotlin.String

    object CaseCreated : AuditEventType() {
        override val value: kotlin.String = "Case.Created"

        override fun toString(): kotlin.String = value
    }

    object CaseUpdated : AuditEventType() {
        override val value: kotlin.String = "Case.Updated"

        override fun toString(): kotlin.String = value
    }

    object RelatedItemCreated : AuditEventType() {
        override val value: kotlin.String = "RelatedItem.Created"

        override fun toString(): kotlin.String = value
    }

    object RelatedItemDeleted : AuditEventType() {
        override val value: kotlin.String = "RelatedItem.Deleted"

        override fun toString(): kotlin.String = value
    }

    object RelatedItemUpdated : AuditEventType() {
        override val value: kotlin.String = "RelatedItem.Updated"

        override fun toString(): kotlin.String = value
    }

    /**
     * Contains all the types which are not modeled yet
     */
    data class SdkUnknown(override val value: kotlin.String) : AuditEventType() {
        /**
         * The wrapper text tells an unmodelled value apart from a known one when printed:
         * SdkUnknown(Case.Closed) versus Case.Created.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept as SdkUnknown.
         */
        fun fromValue(value: kotlin.String): AuditEventType = when (value) {
            "Case.Created" -> CaseCreated
            "Case.Updated" -> CaseUpdated
            "RelatedItem.Created" -> RelatedItemCreated
            "RelatedItem.Deleted" -> RelatedItemDeleted
            "RelatedItem.Updated" -> RelatedItemUpdated
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the five known types; SdkUnknown values are never included.
         */
        fun values(): kotlin.collections.List<AuditEventType> = values

        /**
         * Built on first use and then reused, so repeated values() calls return the same list.
         */
        private val values: kotlin.collections.List<AuditEventType> by lazy {
            listOf(CaseCreated, CaseUpdated, RelatedItemCreated, RelatedItemDeleted, RelatedItemUpdated)
        }
    }
}
