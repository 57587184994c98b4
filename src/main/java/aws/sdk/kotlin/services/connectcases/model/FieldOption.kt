/*
 * Holds one selectable option with an active flag, a name and a value, all required, as an
 * immutable record built through Builder. invoke and copy both go through Builder and build(), so
 * every path to an instance passes the constructor's null checks, in the order active, name,
 * value.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if any of active, name or value is left null in the builder.
 */
class FieldOption private constructor(builder: Builder) {
    val active: kotlin.Boolean = requireNotNull(builder.active) { "A non-null value must be provided for active" }
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldOption = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldOption(")
        append("active=$active,")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds in active, name and value in order with factor 31. For example,
        // active=false with string hashes n and v gives (31 * 1237 + n) * 31 + v, with Int
        // overflow wrapping.
        var result = active.hashCode()
        result = 31 * result + (name.hashCode())
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldOption

        // Options with the same name and value but different active flags are unequal.
        if (active != other.active) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldOption = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var active: kotlin.Boolean? = null
        var name: kotlin.String? = null
        var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldOption) : this() {
            this.active = x.active
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): FieldOption = FieldOption(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            // An unset flag becomes false, so a corrected option that never had active set reads
            // as inactive.
            if (active == null) active = false
            if (name == null) name = ""
            if (value == null) value = ""
            return this
        }
    }
}
