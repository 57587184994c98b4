/*
 * Holds a rule that links a parent field and a child field through a list of option mappings, as
 * an immutable value built through Builder. Only the mapping list is required; the two field ids
 * may stay null. invoke builds from a fresh builder and copy from one seeded with this instance,
 * and both end in the constructor's null check.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. childFieldId or parentFieldId may be null; construction throws IllegalArgumentException
 * if parentChildFieldOptionsMappings is left null in the builder.
 */
class FieldOptionsCaseRule private constructor(builder: Builder) {
    val childFieldId: kotlin.String? = builder.childFieldId
    /**
     * An empty list passes the check and only null is rejected, so a rule with zero mappings can
     * be built.
     */
    val parentChildFieldOptionsMappings: List<ParentChildFieldOptionsMapping> = requireNotNull(builder.parentChildFieldOptionsMappings) { "A non-null value must be provided for parentChildFieldOptionsMappings" }
    val parentFieldId: kotlin.String? = builder.parentFieldId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldOptionsCaseRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldOptionsCaseRule(")
        append("childFieldId=$childFieldId,")
        append("parentChildFieldOptionsMappings=$parentChildFieldOptionsMappings,")
        append("parentFieldId=$parentFieldId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash follows declaration order: childFieldId, then the list, then parentFieldId. A
        // null id adds 0 at its step, so swapping the ids between child and parent normally gives
        // a different hash.
        var result = childFieldId?.hashCode() ?: 0
        result = 31 * result + (parentChildFieldOptionsMappings.hashCode())
        result = 31 * result + (parentFieldId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldOptionsCaseRule

        if (childFieldId != other.childFieldId) return false
        // List equality is element by element in order, so the same mappings in another order make
        // two rules unequal.
        if (parentChildFieldOptionsMappings != other.parentChildFieldOptionsMappings) return false
        if (parentFieldId != other.parentFieldId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldOptionsCaseRule = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var childFieldId: kotlin.String? = null
        var parentChildFieldOptionsMappings: List<ParentChildFieldOptionsMapping>? = null
        var parentFieldId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldOptionsCaseRule) : this() {
            this.childFieldId = x.childFieldId
            this.parentChildFieldOptionsMappings = x.parentChildFieldOptionsMappings
            this.parentFieldId = x.parentFieldId
        }

        @PublishedApi
        internal fun build(): FieldOptionsCaseRule = FieldOptionsCaseRule(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            // The optional ids are left as they are, and only the list is filled.
            if (parentChildFieldOptionsMappings == null) parentChildFieldOptionsMappings = emptyList()
            return this
        }
    }
}
