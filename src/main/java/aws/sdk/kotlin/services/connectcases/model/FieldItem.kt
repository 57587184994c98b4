/*
 * Holds one required id string as an immutable item built through Builder. It is the element type
 * of FieldGroup's list, and its equality and hash depend only on id.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class FieldItem private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if the builder's id is null, so every built item has an id.
     */
    val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldItem(")
        append("id=$id")
        append(")")
    }

    /**
     * The hash equals id.hashCode(), which is consistent with equals comparing id alone.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldItem

        if (id != other.id) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldItem = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldItem) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): FieldItem = FieldItem(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // A placeholder replaces only a null id; an id that is already set is kept.
            if (id == null) id = ""
            return this
        }
    }
}
