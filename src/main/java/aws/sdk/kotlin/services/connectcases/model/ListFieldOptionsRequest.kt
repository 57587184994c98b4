/*
 * Gathers the inputs for listing a field's options. domainId and fieldId are required; maxResults,
 * nextToken and the values filter are optional. Values set on the Builder are read once by the
 * private constructor. toString, hashCode and equals then cover all five members in declaration
 * order, so an optional member left null still takes part in equality.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, fieldId; construction throws IllegalArgumentException when one is null.
class ListFieldOptionsRequest private constructor(builder: Builder) {
    /**
     * domainId is checked before fieldId, so when both are null the exception message names
     * domainId.
     */
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val fieldId: kotlin.String = requireNotNull(builder.fieldId) { "A non-null value must be provided for fieldId" }
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken
    /**
     * values stays nullable, so a null list and an empty list are different states: a request
     * built with values = emptyList() is not equal to one that leaves values unset.
     */
    val values: List<kotlin.String>? = builder.values

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListFieldOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFieldOptionsRequest(")
        append("domainId=$domainId,")
        append("fieldId=$fieldId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainId.hashCode()
        result = 31 * result + (fieldId.hashCode())
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Each null optional member adds 0 after a multiply by 31. With all three optional members
        // null, the result is (31 * domainId.hashCode() + fieldId.hashCode()) * 29791, wrapping on
        // Int overflow.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFieldOptionsRequest

        if (domainId != other.domainId) return false
        if (fieldId != other.fieldId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (values != other.values) return false

        return true
    }

    /**
     * copy keeps every member it is not told to change; for example, copy { nextToken = t } keeps
     * domainId, fieldId, maxResults and values and swaps only the token.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListFieldOptionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainId: kotlin.String? = null
        var fieldId: kotlin.String? = null
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null
        var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFieldOptionsRequest) : this() {
            this.domainId = x.domainId
            this.fieldId = x.fieldId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            // The values list is passed by reference rather than rebuilt.
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): ListFieldOptionsRequest = ListFieldOptionsRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (fieldId == null) fieldId = ""
            return this
        }
    }
}
