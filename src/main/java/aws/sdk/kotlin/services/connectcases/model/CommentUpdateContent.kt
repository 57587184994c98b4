/*
 * Holds the new text and content type for a comment edit as an immutable value. Callers fill a
 * Builder through the companion invoke or copy, and build hands it to the private constructor,
 * which checks body first and then contentType. Equality, hashing and toString read both members
 * in that same order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class CommentUpdateContent private constructor(builder: Builder) {
    val body: kotlin.String = requireNotNull(builder.body) { "A non-null value must be provided for body" }
    val contentType: CommentBodyTextType = requireNotNull(builder.contentType) { "A non-null value must be provided for contentType" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CommentUpdateContent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommentUpdateContent(")
        append("body=$body,")
        append("contentType=$contentType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = body.hashCode()
        result = 31 * result + (contentType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects null and objects of any other type before the cast below,
        // so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as CommentUpdateContent

        if (body != other.body) return false
        // contentType compares through CommentBodyTextType: TextPlain is a single object, and
        // SdkUnknown is a data class, so two SdkUnknown values with the same string are equal.
        if (contentType != other.contentType) return false

        return true
    }

    /**
     * copy seeds a Builder with this instance's values, lets block override them and rebuilds it.
     * Setting body or contentType to null inside block therefore throws IllegalArgumentException.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CommentUpdateContent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var body: kotlin.String? = null
        var contentType: CommentBodyTextType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommentUpdateContent) : this() {
            this.body = x.body
            this.contentType = x.contentType
        }

        @PublishedApi
        internal fun build(): CommentUpdateContent = CommentUpdateContent(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (body == null) body = ""
            if (contentType == null) contentType = CommentBodyTextType.SdkUnknown("no value provided")
            return this
        }
    }
}
