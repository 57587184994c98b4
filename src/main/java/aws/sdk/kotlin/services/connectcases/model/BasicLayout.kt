/*
 * Holds the two optional sections of a basic layout, top panel and more info, as an immutable
 * value built through its Builder. Since neither member is required, build never rejects a builder
 * and correctErrors returns it unchanged. hashCode and equals treat a missing section as 0 and as
 * equal only to another missing one.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class BasicLayout private constructor(builder: Builder) {
    val topPanel: LayoutSections? = builder.topPanel
    val moreInfo: LayoutSections? = builder.moreInfo

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): BasicLayout = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BasicLayout(")
        append("topPanel=$topPanel,")
        append("moreInfo=$moreInfo")
        append(")")
    }

    override fun hashCode(): Int {
        var result = topPanel?.hashCode() ?: 0
        result = 31 * result + (moreInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BasicLayout

        if (topPanel != other.topPanel) return false
        if (moreInfo != other.moreInfo) return false

        return true
    }

    /**
     * copy carries both section references over, so an empty block gives an equal layout.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): BasicLayout = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var topPanel: LayoutSections? = null
        var moreInfo: LayoutSections? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BasicLayout) : this() {
            this.topPanel = x.topPanel
            this.moreInfo = x.moreInfo
        }

        @PublishedApi
        internal fun build(): BasicLayout = BasicLayout(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // Nothing to fill: with no required members the builder is always valid.
            return this
        }
    }
}
