/*
 * Holds two optional settings, case data and related-item data, as an immutable value built
 * through Builder. Neither member is required, so build() succeeds on an empty builder and leaves
 * both members null. Equality and hashing use each member's own equals and hashCode.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class EventIncludedData private constructor(builder: Builder) {
    val caseData: CaseEventIncludedData? = builder.caseData
    val relatedItemData: RelatedItemEventIncludedData? = builder.relatedItemData

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): EventIncludedData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventIncludedData(")
        append("caseData=$caseData,")
        append("relatedItemData=$relatedItemData")
        append(")")
    }

    override fun hashCode(): Int {
        // A null member counts as 0, so an instance with both members null hashes to 0.
        var result = caseData?.hashCode() ?: 0
        result = 31 * result + (relatedItemData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventIncludedData

        if (caseData != other.caseData) return false
        if (relatedItemData != other.relatedItemData) return false

        return true
    }

    /**
     * copy keeps both members and applies only what the block reassigns; setting a member to null
     * in the block clears it.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): EventIncludedData = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var caseData: CaseEventIncludedData? = null
        var relatedItemData: RelatedItemEventIncludedData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EventIncludedData) : this() {
            this.caseData = x.caseData
            this.relatedItemData = x.relatedItemData
        }

        @PublishedApi
        internal fun build(): EventIncludedData = EventIncludedData(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // Returns the builder unchanged because no member here is required.
            return this
        }
    }
}
