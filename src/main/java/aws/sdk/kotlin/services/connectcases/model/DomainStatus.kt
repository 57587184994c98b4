/*
 * Maps domain status strings to singleton objects, with SdkUnknown wrapping any string that is not
 * recognised, so an unmodelled status can still be carried and printed. fromValue turns text into
 * a status, and each object's value gives the string back, so fromValue(x).value equals x for
 * every input.
 */
package aws.sdk.kotlin.services.connectcases.model

import kotlin.collections.listOf

/**
 * Status of a domain.
 */
sealed class DomainStatus {
    abstract val value: kotlin.String

    object Active : DomainStatus() {
        override val value: kotlin.String = "Active"

        override fun toString(): kotlin.String = value
    }

    object CreationFailed : DomainStatus() {
        override val value: kotlin.String = "CreationFailed"

        override fun toString(): kotlin.String = value
    }

    object CreationInProgress : DomainStatus() {
        override val value: kotlin.String = "CreationInProgress"

        override fun toString(): kotlin.String = value
    }

    /**
     * Contains all the types which are not modeled yet
     */
    data class SdkUnknown(override val value: kotlin.String) : DomainStatus() {
        /**
         * Unlike the named objects, toString wraps the raw string: for example,
         * SdkUnknown("Paused") prints SdkUnknown(Paused), while its value stays Paused.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept as SdkUnknown.
         */
        fun fromValue(value: kotlin.String): DomainStatus = when (value) {
            "Active" -> Active
            "CreationInProgress" -> CreationInProgress
            "CreationFailed" -> CreationFailed
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three named objects and never an SdkUnknown.
         */
        fun values(): kotlin.collections.List<DomainStatus> = values

        /**
         * Built once on first access and shared by every values() call.
         */
        private val values: kotlin.collections.List<DomainStatus> by lazy {
            listOf(Active, CreationFailed, CreationInProgress)
        }
    }
}
