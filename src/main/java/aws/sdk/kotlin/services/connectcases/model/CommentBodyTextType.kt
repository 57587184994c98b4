package aws.sdk.kotlin.services.connectcases.model

import kotlin.collections.listOf

/**
 * Content type of a comment body.
 */
sealed class CommentBodyTextType {
    abstract val value: kotlin.String

    /**
     * Singleton whose toString is the wire string, so it prints exactly as sent.
     */
    object TextPlain : CommentBodyTextType() {
        override val value: kotlin.String = "Text/Plain"

        override fun toString(): kotlin.String = value
    }

    /**
     * Contains all the types which are not modeled yet
     */
    data class SdkUnknown(override val value: kotlin.String) : CommentBodyTextType() {
        /**
         * The raw string stays in value; only toString adds the SdkUnknown wrapper.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept as SdkUnknown.
         */
        fun fromValue(value: kotlin.String): CommentBodyTextType = when (value) {
            "Text/Plain" -> TextPlain
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<CommentBodyTextType> = values

        /**
         * Holds only known members; SdkUnknown values never appear in this list.
         */
        private val values: kotlin.collections.List<CommentBodyTextType> by lazy {
            listOf(TextPlain)
        }
    }
}
