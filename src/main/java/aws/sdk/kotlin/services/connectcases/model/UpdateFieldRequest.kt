/*
 * Groups two required Strings, domainId and fieldId, with optional FieldAttributes, description
 * and name, all set through the nested Builder. build() hands the Builder to the private
 * constructor, where requireNotNull checks domainId before fieldId. So when both are missing, only
 * the domainId message is thrown. copy starts a Builder from the current values, applies the block
 * and builds a new instance. toString, hashCode and equals walk the members in their alphabetical
 * declaration order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, fieldId; construction throws IllegalArgumentException when one is null.
class UpdateFieldRequest private constructor(builder: Builder) {
    val attributes: FieldAttributes? = builder.attributes
    val description: kotlin.String? = builder.description
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val fieldId: kotlin.String = requireNotNull(builder.fieldId) { "A non-null value must be provided for fieldId" }
    val name: kotlin.String? = builder.name

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFieldRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFieldRequest(")
        append("attributes=$attributes,")
        append("description=$description,")
        append("domainId=$domainId,")
        append("fieldId=$fieldId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // The seed is the nullable attributes hash. A request without attributes therefore starts
        // from 0, and the first multiply by 31 leaves it at 0 before description is added.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (fieldId.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateFieldRequest

        if (attributes != other.attributes) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (fieldId != other.fieldId) return false
        if (name != other.name) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateFieldRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var attributes: FieldAttributes? = null
        var description: kotlin.String? = null
        var domainId: kotlin.String? = null
        var fieldId: kotlin.String? = null
        var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Carries every member over, the nullable ones too, so a copy whose block only sets name
        // keeps attributes and description unchanged.
        @PublishedApi
        internal constructor(x: UpdateFieldRequest) : this() {
            this.attributes = x.attributes
            this.description = x.description
            this.domainId = x.domainId
            this.fieldId = x.fieldId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): UpdateFieldRequest = UpdateFieldRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (fieldId == null) fieldId = ""
            return this
        }
    }
}
