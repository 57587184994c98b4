package aws.sdk.kotlin.services.connectcases.model

import kotlin.collections.listOf

/**
 * Resource type that tags are propagated to.
 */
sealed class TagPropagationResourceType {
    abstract val value: kotlin.String

    object Cases : TagPropagationResourceType() {
        override val value: kotlin.String = "Cases"

        /**
         * Returns the wire string, so fromValue(Cases.toString()) gives back Cases.
         */
        override fun toString(): kotlin.String = value
    }

    /**
     * Contains all the types which are not modeled yet
     */
    data class SdkUnknown(override val value: kotlin.String) : TagPropagationResourceType() {
        /**
         * Wrapped so logs show the value was not recognised; value still holds the raw string.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept as SdkUnknown.
         */
        fun fromValue(value: kotlin.String): TagPropagationResourceType = when (value) {
            "Cases" -> Cases
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<TagPropagationResourceType> = values

        /**
         * Lists only modeled types; SdkUnknown values are never included.
         */
        private val values: kotlin.collections.List<TagPropagationResourceType> by lazy {
            listOf(Cases)
        }
    }
}
