/*
 * Holds one page of field options and an optional continuation token. options must be set but may
 * be an empty list. Every path that creates an instance (the companion invoke, copy, or
 * correctErrors followed by build) goes through the private constructor, which checks options
 * once. equals and hashCode combine nextToken first and then options.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. nextToken may be null; construction throws IllegalArgumentException
 * if options is left null in the builder.
 */
class ListFieldOptionsResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken
    /**
     * options is declared after nextToken, so hashCode and toString begin with the token; the
     * check on options is the only one here that can fail.
     */
    val options: List<FieldOption> = requireNotNull(builder.options) { "A non-null value must be provided for options" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFieldOptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFieldOptionsResponse(")
        append("nextToken=$nextToken,")
        append("options=$options")
        append(")")
    }

    override fun hashCode(): Int {
        // With nextToken null the seed is 0, so the final hash equals options.hashCode(); for an
        // empty options list that is the empty list's hash, 1.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (options.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFieldOptionsResponse

        if (nextToken != other.nextToken) return false
        if (options != other.options) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFieldOptionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: kotlin.String? = null
        var options: List<FieldOption>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFieldOptionsResponse) : this() {
            this.nextToken = x.nextToken
            // The options list is assigned by reference, so the builder and the source share the
            // same list object.
            this.options = x.options
        }

        @PublishedApi
        internal fun build(): ListFieldOptionsResponse = ListFieldOptionsResponse(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            // With options unset, a corrected builder builds
            // ListFieldOptionsResponse(nextToken=null,options=[]).
            if (options == null) options = emptyList()
            return this
        }
    }
}
