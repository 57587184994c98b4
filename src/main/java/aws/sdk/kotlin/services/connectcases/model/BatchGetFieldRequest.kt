/*
 * Carries the input of ConnectCasesClient.batchGetField: the domain to look in and the field
 * identifiers to fetch. It is built through the Builder DSL, compared and hashed on both members,
 * and copied by seeding a Builder from an existing request. Builder.correctErrors sets an empty
 * domainId and an empty fields list when either is missing.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, fields; construction throws IllegalArgumentException when one is null.
class BatchGetFieldRequest private constructor(builder: Builder) {
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    /**
     * Only null is rejected; an empty list passes the check.
     */
    val fields: List<FieldIdentifier> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetFieldRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetFieldRequest(")
        append("domainId=$domainId,")
        append("fields=$fields")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainId.hashCode()
        result = 31 * result + (fields.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetFieldRequest

        if (domainId != other.domainId) return false
        if (fields != other.fields) return false

        return true
    }

    /**
     * The copy reuses the same fields list reference; assigning a new list in the block is how to
     * change it.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetFieldRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainId: kotlin.String? = null
        var fields: List<FieldIdentifier>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetFieldRequest) : this() {
            this.domainId = x.domainId
            this.fields = x.fields
        }

        @PublishedApi
        internal fun build(): BatchGetFieldRequest = BatchGetFieldRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            // The empty-list placeholder lets build() succeed; a non-null list already set, even
            // an empty one, is left alone.
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
