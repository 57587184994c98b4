/*
 * Describes the input for updating a related item on a case: four required members (three string
 * identifiers and the new content) and an optional performedBy user. A Builder collects values
 * inside a configuration block, and build hands it to the private constructor, whose
 * requireNotNull checks reject any missing required member. copy repeats that path, starting from
 * an existing instance's values.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: caseId, content, domainId, relatedItemId; construction throws IllegalArgumentException when one is null.
class UpdateRelatedItemRequest private constructor(builder: Builder) {
    val caseId: kotlin.String = requireNotNull(builder.caseId) { "A non-null value must be provided for caseId" }
    /**
     * Any non-null content passes this check, including the SdkUnknown value that correctErrors
     * supplies.
     */
    val content: RelatedItemUpdateContent = requireNotNull(builder.content) { "A non-null value must be provided for content" }
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    /**
     * performedBy may be any UserUnion variant, such as UserArn, CustomEntity or SdkUnknown, or
     * null when it is not set.
     */
    val performedBy: UserUnion? = builder.performedBy
    val relatedItemId: kotlin.String = requireNotNull(builder.relatedItemId) { "A non-null value must be provided for relatedItemId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRelatedItemRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRelatedItemRequest(")
        append("caseId=$caseId,")
        append("content=$content,")
        append("domainId=$domainId,")
        append("performedBy=$performedBy,")
        append("relatedItemId=$relatedItemId")
        append(")")
    }

    /**
     * Combines the five members in declaration order with multiplier 31, and a null performedBy
     * adds 0. Order matters: swapping the caseId and domainId values changes the hash.
     */
    override fun hashCode(): Int {
        var result = caseId.hashCode()
        result = 31 * result + (content.hashCode())
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (performedBy?.hashCode() ?: 0)
        result = 31 * result + (relatedItemId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateRelatedItemRequest

        if (caseId != other.caseId) return false
        // Compares content with its own equals, so the result depends on how
        // RelatedItemUpdateContent defines equality.
        if (content != other.content) return false
        if (domainId != other.domainId) return false
        if (performedBy != other.performedBy) return false
        if (relatedItemId != other.relatedItemId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRelatedItemRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseId: kotlin.String? = null
        var content: RelatedItemUpdateContent? = null
        var domainId: kotlin.String? = null
        var performedBy: UserUnion? = null
        var relatedItemId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateRelatedItemRequest) : this() {
            this.caseId = x.caseId
            this.content = x.content
            this.domainId = x.domainId
            this.performedBy = x.performedBy
            this.relatedItemId = x.relatedItemId
        }

        @PublishedApi
        internal fun build(): UpdateRelatedItemRequest = UpdateRelatedItemRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (caseId == null) caseId = ""
            // Content is not a string, so the unknown variant of its type fills the gap instead of
            // an empty string.
            if (content == null) content = RelatedItemUpdateContent.SdkUnknown
            if (domainId == null) domainId = ""
            if (relatedItemId == null) relatedItemId = ""
            return this
        }
    }
}
