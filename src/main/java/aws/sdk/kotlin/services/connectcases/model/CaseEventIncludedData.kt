/*
 * Wraps the single list of field identifiers that case event data includes, immutable once built.
 * The list is required: build throws IllegalArgumentException when it is unset, and
 * Builder.correctErrors puts an empty list in its place.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class CaseEventIncludedData private constructor(builder: Builder) {
    val fields: List<FieldIdentifier> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CaseEventIncludedData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CaseEventIncludedData(")
        append("fields=$fields")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the list's own hash, so an empty list gives 1 and equal lists of identifiers
        // give equal hashes.
        var result = fields.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CaseEventIncludedData

        if (fields != other.fields) return false

        return true
    }

    /**
     * The copy shares the same list reference until the block assigns another.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CaseEventIncludedData = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var fields: List<FieldIdentifier>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CaseEventIncludedData) : this() {
            this.fields = x.fields
        }

        @PublishedApi
        internal fun build(): CaseEventIncludedData = CaseEventIncludedData(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // An already set empty list is kept, since only null is replaced.
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
