/*
 * Turns the string names of related item types into singleton objects and back. Strings it does
 * not know become SdkUnknown rather than raising an error. fromValue parses a string, value and
 * toString return it, and values lists the known types.
 */
package aws.sdk.kotlin.services.connectcases.model

import kotlin.collections.listOf

sealed class RelatedItemType {
    abstract val value: kotlin.String

    object Comment : RelatedItemType() {
        override val value: kotlin.String = "Comment"

        override fun toString(): kotlin.String = value
    }

    object ConnectCase : RelatedItemType() {
        override val value: kotlin.String = "ConnectCase"

        override fun toString(): kotlin.String = value
    }

    object Contact : RelatedItemType() {
        override val value: kotlin.String = "Contact"

        override fun toString(): kotlin.String = value
    }

    object Custom : RelatedItemType() {
        override val value: kotlin.String = "Custom"

        override fun toString(): kotlin.String = value
    }

    object File : RelatedItemType() {
        override val value: kotlin.String = "File"

        override fun toString(): kotlin.String = value
    }

    object Sla : RelatedItemType() {
        override val value: kotlin.String = "Sla"

        override fun toString(): kotlin.String = value
    }

    /**
     * Contains all the types which are not modeled yet
     */
    data class SdkUnknown(override val value: kotlin.String) : RelatedItemType() {
        /**
         * Unlike the named objects, this wraps the raw string, so print value rather than the
         * object when the bare string is needed.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "comment" gives SdkUnknown("comment") instead
         * of Comment.
         */
        fun fromValue(value: kotlin.String): RelatedItemType = when (value) {
            "Comment" -> Comment
            "Contact" -> Contact
            "ConnectCase" -> ConnectCase
            "Sla" -> Sla
            "File" -> File
            "Custom" -> Custom
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<RelatedItemType> = values

        /**
         * The list is built once, on first use. It holds only the six named objects and never any
         * SdkUnknown.
         */
        private val values: kotlin.collections.List<RelatedItemType> by lazy {
            listOf(Comment, ConnectCase, Contact, Custom, File, Sla)
        }
    }
}
