/*
 * Maps field type strings to one singleton object per known type, with SdkUnknown keeping any
 * other string. fromValue parses text exactly, and each object's value returns the same string, so
 * a parsed type can be written back unchanged. values() lists the seven named types and never an
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.connectcases.model

import kotlin.collections.listOf

/**
 * Type of a field.
 */
sealed class FieldType {
    abstract val value: kotlin.String

    /**
     * Inside FieldType, a plain Boolean or Number refers to these nested objects rather than to
     * the Kotlin types, so the Kotlin types need the kotlin. prefix here.
     */
    object Boolean : FieldType() {
        override val value: kotlin.String = "Boolean"

        override fun toString(): kotlin.String = value
    }

    object DateTime : FieldType() {
        override val value: kotlin.String = "DateTime"

        override fun toString(): kotlin.String = value
    }

    object Number : FieldType() {
        override val value: kotlin.String = "Number"

        override fun toString(): kotlin.String = value
    }

    object SingleSelect : FieldType() {
        override val value: kotlin.String = "SingleSelect"

        override fun toString(): kotlin.String = value
    }

    object Text : FieldType() {
        override val value: kotlin.String = "Text"

        override fun toString(): kotlin.String = value
    }

    object Url : FieldType() {
        override val value: kotlin.String = "Url"

        override fun toString(): kotlin.String = value
    }

    object User : FieldType() {
        override val value: kotlin.String = "User"

        override fun toString(): kotlin.String = value
    }

    /**
     * Contains all the types which are not modeled yet
     */
    data class SdkUnknown(override val value: kotlin.String) : FieldType() {
        /**
         * Prints the wrapped text: fromValue("Email") prints SdkUnknown(Email), and a lowercase
         * "text" also ends up here.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string is kept as SdkUnknown.
         */
        fun fromValue(value: kotlin.String): FieldType = when (value) {
            "Text" -> Text
            "Number" -> Number
            "Boolean" -> Boolean
            "DateTime" -> DateTime
            "SingleSelect" -> SingleSelect
            "Url" -> Url
            "User" -> User
            else -> SdkUnknown(value)
        }

        fun values(): kotlin.collections.List<FieldType> = values

        /**
         * Built on first use and then shared. Its order differs from the branches in fromValue,
         * but that has no effect on parsing.
         */
        private val values: kotlin.collections.List<FieldType> by lazy {
            listOf(Boolean, DateTime, Number, SingleSelect, Text, Url, User)
        }
    }
}
