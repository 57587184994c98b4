package aws.sdk.kotlin.services.connectcases.model

import kotlin.collections.listOf

/**
 * Status of a template.
 */
sealed class TemplateStatus {
    abstract val value: kotlin.String

    object Active : TemplateStatus() {
        override val value: kotlin.String = "Active"

        /**
         * Returns the wire string, so fromValue(Active.toString()) gives back Active.
         */
        override fun toString(): kotlin.String = value
    }

    object Inactive : TemplateStatus() {
        override val value: kotlin.String = "Inactive"

        override fun toString(): kotlin.String = value
    }

    /**
     * Contains all the types which are not modeled yet
     */
    data class SdkUnknown(override val value: kotlin.String) : TemplateStatus() {
        /**
         * Not the raw value, so an unknown status's toString does not round-trip through
         * fromValue; use value instead.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept as SdkUnknown.
         */
        fun fromValue(value: kotlin.String): TemplateStatus = when (value) {
            "Active" -> Active
            "Inactive" -> Inactive
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<TemplateStatus> = values

        /**
         * Only the modeled statuses; SdkUnknown is never listed.
         */
        private val values: kotlin.collections.List<TemplateStatus> by lazy {
            listOf(Active, Inactive)
        }
    }
}
