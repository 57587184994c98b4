/*
 * Wraps a single required Boolean, includeContent. The Builder keeps it as a nullable Boolean, so
 * "unset" differs from false until build. build passes the Builder to the private constructor,
 * which throws IllegalArgumentException if the value is still null. equals and hashCode depend on
 * that one value only.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class RelatedItemEventIncludedData private constructor(builder: Builder) {
    /**
     * This is the only check, so a Builder left untouched makes build throw unless correctErrors
     * runs first.
     */
    val includeContent: kotlin.Boolean = requireNotNull(builder.includeContent) { "A non-null value must be provided for includeContent" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RelatedItemEventIncludedData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RelatedItemEventIncludedData(")
        append("includeContent=$includeContent")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is just the Boolean's hash: 1231 for true and 1237 for false on the JVM.
        var result = includeContent.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RelatedItemEventIncludedData

        if (includeContent != other.includeContent) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): RelatedItemEventIncludedData = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var includeContent: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RelatedItemEventIncludedData) : this() {
            this.includeContent = x.includeContent
        }

        @PublishedApi
        internal fun build(): RelatedItemEventIncludedData = RelatedItemEventIncludedData(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // After correction, an empty builder builds
            // RelatedItemEventIncludedData(includeContent=false), which equals an instance built
            // with false set explicitly.
            if (includeContent == null) includeContent = false
            return this
        }
    }
}
