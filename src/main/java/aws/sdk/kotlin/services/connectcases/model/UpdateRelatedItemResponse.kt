/*
 * Holds the result of updating a related item: its identifier, ARN, type, content and association
 * time, and optionally the user who last updated it. Values gather in a Builder, and build passes
 * it to the private constructor. If correctErrors is called first, it fills the gaps so that build
 * does not throw. copy seeds a builder from an existing response, applies the block and builds
 * again.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable. lastUpdatedUser may be null; construction throws IllegalArgumentException
 * if any of associationTime, content, relatedItemArn, relatedItemId or type is left null in the builder.
 */
class UpdateRelatedItemResponse private constructor(builder: Builder) {
    val associationTime: Instant = requireNotNull(builder.associationTime) { "A non-null value must be provided for associationTime" }
    val content: RelatedItemContent = requireNotNull(builder.content) { "A non-null value must be provided for content" }
    val lastUpdatedUser: UserUnion? = builder.lastUpdatedUser
    val relatedItemArn: kotlin.String = requireNotNull(builder.relatedItemArn) { "A non-null value must be provided for relatedItemArn" }
    val relatedItemId: kotlin.String = requireNotNull(builder.relatedItemId) { "A non-null value must be provided for relatedItemId" }
    /**
     * RelatedItemType has an SdkUnknown form that takes a string, so values outside the known set
     * can still be held here.
     */
    val type: RelatedItemType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRelatedItemResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRelatedItemResponse(")
        append("associationTime=$associationTime,")
        append("content=$content,")
        append("lastUpdatedUser=$lastUpdatedUser,")
        append("relatedItemArn=$relatedItemArn,")
        append("relatedItemId=$relatedItemId,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the six members in declaration order with multiplier 31, and lastUpdatedUser, the only
     * nullable one, adds 0 when null. For example, if every other member hashed to 1 and
     * lastUpdatedUser were null, the steps give 1, 32, 992, 30753, 953344, 29553665.
     */
    override fun hashCode(): Int {
        var result = associationTime.hashCode()
        result = 31 * result + (content.hashCode())
        result = 31 * result + (lastUpdatedUser?.hashCode() ?: 0)
        result = 31 * result + (relatedItemArn.hashCode())
        result = 31 * result + (relatedItemId.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateRelatedItemResponse

        if (associationTime != other.associationTime) return false
        if (content != other.content) return false
        if (lastUpdatedUser != other.lastUpdatedUser) return false
        if (relatedItemArn != other.relatedItemArn) return false
        if (relatedItemId != other.relatedItemId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Each member is carried into the new builder, so only values changed in the block differ in
     * the result.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateRelatedItemResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var associationTime: Instant? = null
        var content: RelatedItemContent? = null
        // lastUpdatedUser is the only member that build accepts as null, and correctErrors leaves
        // it unset.
        var lastUpdatedUser: UserUnion? = null
        var relatedItemArn: kotlin.String? = null
        var relatedItemId: kotlin.String? = null
        var type: RelatedItemType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateRelatedItemResponse) : this() {
            this.associationTime = x.associationTime
            this.content = x.content
            this.lastUpdatedUser = x.lastUpdatedUser
            this.relatedItemArn = x.relatedItemArn
            this.relatedItemId = x.relatedItemId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): UpdateRelatedItemResponse = UpdateRelatedItemResponse(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            // An unset time becomes the instant zero seconds from the epoch.
            if (associationTime == null) associationTime = Instant.fromEpochSeconds(0)
            if (content == null) content = RelatedItemContent.SdkUnknown
            if (relatedItemArn == null) relatedItemArn = ""
            if (relatedItemId == null) relatedItemId = ""
            // The unknown type variant takes a string, and here it gets a note that no value was
            // supplied.
            if (type == null) type = RelatedItemType.SdkUnknown("no value provided")
            return this
        }
    }
}
