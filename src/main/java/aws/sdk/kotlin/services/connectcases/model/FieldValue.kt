/*
 * Pairs a required id with a required FieldValueUnion as an immutable value built through Builder.
 * The union carries the actual string, double, boolean, empty or user ARN value, so equality
 * compares the id and then the union using the union case's own equality.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class FieldValue private constructor(builder: Builder) {
    val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * Any union case is accepted, SdkUnknown included; only null throws.
     */
    val value: FieldValueUnion = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldValue(")
        append("id=$id,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldValue

        if (id != other.id) return false
        // For example, DoubleValue(1.0) and StringValue("1.0") are unequal because they are
        // different union cases.
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldValue = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var id: kotlin.String? = null
        var value: FieldValueUnion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldValue) : this() {
            this.id = x.id
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): FieldValue = FieldValue(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            // An unset value becomes the SdkUnknown object, which holds no data, so two corrected
            // values with the same id compare equal.
            if (value == null) value = FieldValueUnion.SdkUnknown
            return this
        }
    }
}
