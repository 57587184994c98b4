/*
 * Request to create a domain, holding only a required name. It is built through the Builder via
 * invoke or copy. With a single member, equality and hashing depend on the name alone, so two
 * requests with the same name behave as the same key in a set or map.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: name; construction throws IllegalArgumentException when one is null.
class CreateDomainRequest private constructor(builder: Builder) {
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDomainRequest(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // With one member the hash is exactly name.hashCode(), with no multiplier applied.
        var result = name.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDomainRequest

        if (name != other.name) return false

        return true
    }

    /**
     * Calling copy with the default empty block yields a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDomainRequest) : this() {
            // Starts a builder from an existing request, so copy keeps the name unless block
            // reassigns it.
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): CreateDomainRequest = CreateDomainRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
