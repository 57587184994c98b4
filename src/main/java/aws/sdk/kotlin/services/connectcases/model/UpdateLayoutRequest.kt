/*
 * Holds the input for updating a layout: two required string identifiers plus optional content and
 * name. Callers fill a mutable Builder inside a block, and build passes it to the private
 * constructor, where requireNotNull checks the required members. copy follows the same path after
 * seeding the builder from an existing instance, so the checks run again on every copy.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, layoutId; construction throws IllegalArgumentException when one is null.
class UpdateLayoutRequest private constructor(builder: Builder) {
    val content: LayoutContent? = builder.content
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val layoutId: kotlin.String = requireNotNull(builder.layoutId) { "A non-null value must be provided for layoutId" }
    val name: kotlin.String? = builder.name

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateLayoutRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLayoutRequest(")
        append("content=$content,")
        append("domainId=$domainId,")
        append("layoutId=$layoutId,")
        append("name=$name")
        append(")")
    }

    /**
     * Folds the members in declaration order with multiplier 31, and a null counts as 0. For
     * example, with content and name null, domainId "a" (97) and layoutId "b" (98), the result
     * goes 0, then 97, then 31*97+98 = 3105, then 31*3105+0 = 96255.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (layoutId.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so comparing with another type returns false
        // before the cast below.
        if (other == null || this::class != other::class) return false

        other as UpdateLayoutRequest

        if (content != other.content) return false
        if (domainId != other.domainId) return false
        if (layoutId != other.layoutId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Setting a required member to null inside the block makes build throw, just as it would with
     * a fresh builder.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateLayoutRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var content: LayoutContent? = null
        var domainId: kotlin.String? = null
        var layoutId: kotlin.String? = null
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateLayoutRequest) : this() {
            this.content = x.content
            this.domainId = x.domainId
            this.layoutId = x.layoutId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateLayoutRequest = UpdateLayoutRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (layoutId == null) layoutId = ""
            return this
        }
    }
}
