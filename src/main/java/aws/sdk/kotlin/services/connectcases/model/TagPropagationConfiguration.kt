/*
 * Pairs a required TagPropagationResourceType with a required String-to-String map. Both are set
 * through the nested Builder and checked with requireNotNull when build() runs the private
 * constructor. copy starts a Builder from the current values, applies the block and builds a new
 * instance, leaving the original untouched. Equality compares resourceType, then tagMap, and
 * hashing folds the same two values with 31.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class TagPropagationConfiguration private constructor(builder: Builder) {
    val resourceType: TagPropagationResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    /**
     * Throws IllegalArgumentException at construction if the builder's map is null. An empty map
     * is accepted.
     */
    val tagMap: Map<kotlin.String, kotlin.String> = requireNotNull(builder.tagMap) { "A non-null value must be provided for tagMap" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagPropagationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagPropagationConfiguration(")
        append("resourceType=$resourceType,")
        append("tagMap=$tagMap")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceType.hashCode()
        result = 31 * result + (tagMap.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagPropagationConfiguration

        if (resourceType != other.resourceType) return false
        if (tagMap != other.tagMap) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): TagPropagationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceType: TagPropagationResourceType? = null
        var tagMap: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagPropagationConfiguration) : this() {
            this.resourceType = x.resourceType
            this.tagMap = x.tagMap
        }

        @PublishedApi
        internal fun build(): TagPropagationConfiguration = TagPropagationConfiguration(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // Uses an SdkUnknown carrying a fixed text rather than null. The result passes
            // requireNotNull but never equals TagPropagationResourceType.Cases, because SdkUnknown
            // is a different class.
            if (resourceType == null) resourceType = TagPropagationResourceType.SdkUnknown("no value provided")
            if (tagMap == null) tagMap = emptyMap()
            return this
        }
    }
}
