/*
 * Request to delete a layout, named by layoutId within the domain given by domainId, both
 * required. Instances come from the Builder through invoke or copy. The private constructor checks
 * domainId before layoutId, so with both unset the exception names domainId.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, layoutId; construction throws IllegalArgumentException when one is null.
class DeleteLayoutRequest private constructor(builder: Builder) {
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val layoutId: kotlin.String = requireNotNull(builder.layoutId) { "A non-null value must be provided for layoutId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteLayoutRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteLayoutRequest(")
        append("domainId=$domainId,")
        append("layoutId=$layoutId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainId.hashCode()
        // With hashes 2 and 10 this gives 31 * 2 + 10 = 72. Swapping them gives 31 * 10 + 2 = 312,
        // so the two ids are not interchangeable in the hash.
        result = 31 * result + (layoutId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteLayoutRequest

        if (domainId != other.domainId) return false
        // Both ids must match; the same layoutId in another domain gives an unequal request.
        if (layoutId != other.layoutId) return false

        return true
    }

    /**
     * Setting either id to null inside block makes the rebuild throw IllegalArgumentException.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteLayoutRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainId: kotlin.String? = null
        var layoutId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteLayoutRequest) : this() {
            // copy starts from here, so the new builder carries both current ids.
            this.domainId = x.domainId
            this.layoutId = x.layoutId
        }

        @PublishedApi
        internal fun build(): DeleteLayoutRequest = DeleteLayoutRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (layoutId == null) layoutId = ""
            return this
        }
    }
}
