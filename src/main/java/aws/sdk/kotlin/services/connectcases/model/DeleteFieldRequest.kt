/*
 * Request to delete a field, named by fieldId within the domain given by domainId, both required.
 * Instances come from the Builder via invoke or copy. The private constructor checks domainId
 * first and then fieldId, so the first null in that order is the one reported.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, fieldId; construction throws IllegalArgumentException when one is null.
class DeleteFieldRequest private constructor(builder: Builder) {
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val fieldId: kotlin.String = requireNotNull(builder.fieldId) { "A non-null value must be provided for fieldId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFieldRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFieldRequest(")
        append("domainId=$domainId,")
        append("fieldId=$fieldId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainId.hashCode()
        // With hashes 6 and 1 this gives 31 * 6 + 1 = 187. Swapping the values gives 31 * 1 + 6 =
        // 37, so member order matters.
        result = 31 * result + (fieldId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFieldRequest

        if (domainId != other.domainId) return false
        // A matching fieldId in a different domain still makes the requests unequal.
        if (fieldId != other.fieldId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteFieldRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainId: kotlin.String? = null
        var fieldId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFieldRequest) : this() {
            // Seeds the builder from an existing request, so copy keeps both ids unless block
            // reassigns them.
            this.domainId = x.domainId
            this.fieldId = x.fieldId
        }

        @PublishedApi
        internal fun build(): DeleteFieldRequest = DeleteFieldRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (fieldId == null) fieldId = ""
            return this
        }
    }
}
