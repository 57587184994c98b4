/*
 * Holds the result of ConnectCasesClient.batchGetField: a list of per-field errors and a list of
 * GetFieldResponse entries. Both lists are required. The response is built through the Builder
 * DSL, and both lists take part in toString, hashCode and equals in that order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if any of errors or fields is left null in the builder.
 */
class BatchGetFieldResponse private constructor(builder: Builder) {
    val errors: List<FieldError> = requireNotNull(builder.errors) { "A non-null value must be provided for errors" }
    val fields: List<GetFieldResponse> = requireNotNull(builder.fields) { "A non-null value must be provided for fields" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetFieldResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchGetFieldResponse(")
        append("errors=$errors,")
        append("fields=$fields")
        append(")")
    }

    override fun hashCode(): Int {
        // Two responses whose errors and fields are both empty lists hash alike: each empty list
        // hashes to 1, so the result is 31 * 1 + 1 = 32.
        var result = errors.hashCode()
        result = 31 * result + (fields.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetFieldResponse

        if (errors != other.errors) return false
        if (fields != other.fields) return false

        return true
    }

    /**
     * The new Builder holds the same two list references, so the copy's lists are the original's
     * unless the block assigns new ones.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): BatchGetFieldResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var errors: List<FieldError>? = null
        var fields: List<GetFieldResponse>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetFieldResponse) : this() {
            this.errors = x.errors
            this.fields = x.fields
        }

        @PublishedApi
        internal fun build(): BatchGetFieldResponse = BatchGetFieldResponse(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (errors == null) errors = emptyList()
            if (fields == null) fields = emptyList()
            return this
        }
    }
}
