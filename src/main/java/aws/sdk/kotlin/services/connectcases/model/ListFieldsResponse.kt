/*
 * Holds a page of field summaries and an optional continuation token. fields must be set but may
 * be empty. Instances come from the Builder through the companion invoke, copy, or correctErrors
 * followed by build. equals and hashCode combine both members, so pages with the same summaries
 * but different tokens are unequal.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. nextToken may be null; construction throws IllegalArgumentException
 * if fields is left null in the builder.
 */
class ListFieldsResponse private constructor(builder: Builder) {
    /**
     * Only the list reference is checked, so an empty list passes.
     */
    val fields: List<FieldSummary> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFieldsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFieldsResponse(")
        append("fields=$fields,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = fields.hashCode()
        // With nextToken null, the result is fields.hashCode() * 31.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFieldsResponse

        if (fields != other.fields) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFieldsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var fields: List<FieldSummary>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFieldsResponse) : this() {
            // The fields list is assigned by reference, not rebuilt.
            this.fields = x.fields
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFieldsResponse = ListFieldsResponse(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            // With fields unset, a corrected builder builds
            // ListFieldsResponse(fields=[],nextToken=null).
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
