/*
 * Wraps a single required id string as an immutable value. Two instances are equal exactly when
 * their ids are equal, and the hash is the id's own hash.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if id is left null in the builder.
 */
class FieldIdentifier private constructor(builder: Builder) {
    val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldIdentifier(")
        append("id=$id")
        append(")")
    }

    /**
     * Using the id's hash directly matches equals, which compares only id, so equal identifiers
     * always share a hash.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldIdentifier

        if (id != other.id) return false

        return true
    }

    /**
     * copy with an empty block yields a new, equal instance; setting id to null in the block makes
     * build() throw.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldIdentifier) : this() {
            // Seeding from an existing instance means copy starts with its id.
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): FieldIdentifier = FieldIdentifier(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            return this
        }
    }
}
