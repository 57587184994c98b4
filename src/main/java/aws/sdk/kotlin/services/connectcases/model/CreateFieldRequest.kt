/*
 * Describes a request to create a field in a Cases domain, where domainId, name and type are
 * required and attributes and description may stay null. Instances come only from the Builder,
 * through either the companion invoke or copy. build hands the Builder to the private constructor,
 * where requireNotNull throws IllegalArgumentException for a missing required value. correctErrors
 * fills only the required values with placeholders and leaves the optional ones null. equals,
 * hashCode and toString all cover all five fields.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateFieldRequest private constructor(builder: Builder) {
    /**
     * The attributes of the field.
     */
    val attributes: FieldAttributes? = builder.attributes

    /**
     * The description of the field.
     */
    val description: kotlin.String? = builder.description

    /**
     * The unique identifier of the Cases domain.
     */
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The name of the field.
     */
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The type of a field.
     */
    val type: FieldType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFieldRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFieldRequest(")
        append("attributes=$attributes,")
        append("description=$description,")
        append("domainId=$domainId,")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Optional fields contribute 0 when null. With attributes and description both null, the
        // result is still 0 after two steps, so it becomes h(domainId) at the third step, and each
        // later field is folded in as 31 * result + h(field).
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFieldRequest

        if (attributes != other.attributes) return false
        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builder(this) seeds all five values, the block overrides only what it sets, and build
     * re-checks them; setting domainId, name or type to null inside the block throws
     * IllegalArgumentException.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFieldRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The attributes of the field.
         */
        var attributes: FieldAttributes? = null

        /**
         * The description of the field.
         */
        var description: kotlin.String? = null

        /**
         * The unique identifier of the Cases domain.
         */
        var domainId: kotlin.String? = null

        /**
         * The name of the field.
         */
        var name: kotlin.String? = null

        /**
         * The type of a field.
         */
        var type: FieldType? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor from
        // outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFieldRequest) : this() {
            this.attributes = x.attributes
            this.description = x.description
            this.domainId = x.domainId
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): CreateFieldRequest = CreateFieldRequest(this)

        // Uses empty strings for domainId and name and a FieldType.SdkUnknown for type. attributes
        // and description stay null because the constructor accepts null for them.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (name == null) name = ""
            if (type == null) type = FieldType.SdkUnknown("no value provided")
            return this
        }
    }
}
