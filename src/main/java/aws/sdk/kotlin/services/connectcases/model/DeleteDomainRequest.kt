/*
 * Request to delete a domain, identified by a required domainId. It is built only through the
 * Builder via invoke or copy. The single id drives equality, hashing and toString.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId; construction throws IllegalArgumentException when one is null.
class DeleteDomainRequest private constructor(builder: Builder) {
    /**
     * Checked when build hands the builder to this constructor; an empty string passes, and only
     * null fails.
     */
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDomainRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDomainRequest(")
        append("domainId=$domainId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainId.hashCode()
        // The hash is exactly domainId.hashCode(), so requests for the same domain hash alike.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteDomainRequest

        if (domainId != other.domainId) return false

        return true
    }

    /**
     * Reassigning domainId to null inside block makes the rebuild throw IllegalArgumentException.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteDomainRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // copy starts here, so the new builder carries the current domainId.
        @PublishedApi
        internal constructor(x: DeleteDomainRequest) : this() {
            this.domainId = x.domainId
        }

        @PublishedApi
        internal fun build(): DeleteDomainRequest = DeleteDomainRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            return this
        }
    }
}
