/*
 * Wraps a required list of FieldValue entries as an immutable holder built through the Builder via
 * invoke or copy. The list is the only member, so equality, hashing and toString all come from the
 * list itself.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class CustomUpdateContent private constructor(builder: Builder) {
    /**
     * An empty list passes this check; only null fails.
     */
    val fields: List<FieldValue> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomUpdateContent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CustomUpdateContent(")
        append("fields=$fields")
        append(")")
    }

    override fun hashCode(): Int {
        var result = fields.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CustomUpdateContent

        // List equality is element by element and depends on order, so the same fields in a
        // different order make the two objects unequal.
        if (fields != other.fields) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CustomUpdateContent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var fields: List<FieldValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomUpdateContent) : this() {
            // The builder holds the same list reference. copy passes it on unchanged unless block
            // assigns a different list.
            this.fields = x.fields
        }

        @PublishedApi
        internal fun build(): CustomUpdateContent = CustomUpdateContent(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
