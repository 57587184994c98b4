/*
 * Holds a group of field items with an optional name and a required list, built through Builder.
 * Equality and hashing cover both members, and the list is compared by List.equals, element by
 * element in order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class FieldGroup private constructor(builder: Builder) {
    val name: kotlin.String? = builder.name
    /**
     * A null list throws IllegalArgumentException, but an empty list is accepted, so a group with
     * zero items is valid.
     */
    val fields: List<FieldItem> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldGroup(")
        append("name=$name,")
        append("fields=$fields")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // The list's hash depends on element order and on each FieldItem's hash, so the same items
        // in another order usually hash differently.
        result = 31 * result + (fields.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldGroup

        if (name != other.name) return false
        if (fields != other.fields) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldGroup = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var name: kotlin.String? = null
        var fields: List<FieldItem>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldGroup) : this() {
            this.name = x.name
            this.fields = x.fields
        }

        @PublishedApi
        internal fun build(): FieldGroup = FieldGroup(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // An unset list becomes empty rather than null, while an unset name stays null.
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
