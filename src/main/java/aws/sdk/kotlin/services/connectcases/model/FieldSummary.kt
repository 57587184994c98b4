/*
 * Summarises a field by its ARN, id, name and type, all required, as an immutable value built
 * through Builder. type is a FieldType, so a FieldType.SdkUnknown is accepted like any named type.
 * Equality and hash take all four members into account, in declaration order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if any of fieldArn, fieldId, name or type is left null in the builder.
 */
class FieldSummary private constructor(builder: Builder) {
    val fieldArn: kotlin.String = requireNotNull(builder.fieldArn) { "A non-null value must be provided for fieldArn" }
    val fieldId: kotlin.String = requireNotNull(builder.fieldId) { "A non-null value must be provided for fieldId" }
    val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Any FieldType passes, including an SdkUnknown; only null throws.
     */
    val type: FieldType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldSummary(")
        append("fieldArn=$fieldArn,")
        append("fieldId=$fieldId,")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = fieldArn.hashCode()
        result = 31 * result + (fieldId.hashCode())
        result = 31 * result + (name.hashCode())
        // FieldType's named members are singleton objects and SdkUnknown is a data class, so equal
        // types hash alike here.
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldSummary

        if (fieldArn != other.fieldArn) return false
        if (fieldId != other.fieldId) return false
        if (name != other.name) return false
        // Two SdkUnknown types holding the same string are equal, because SdkUnknown is a data
        // class.
        if (type != other.type) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldSummary = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var fieldArn: kotlin.String? = null
        var fieldId: kotlin.String? = null
        var name: kotlin.String? = null
        var type: FieldType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldSummary) : this() {
            this.fieldArn = x.fieldArn
            this.fieldId = x.fieldId
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FieldSummary = FieldSummary(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (fieldArn == null) fieldArn = ""
            if (fieldId == null) fieldId = ""
            if (name == null) name = ""
            // An unset type becomes an SdkUnknown with fixed text, so a corrected summary prints
            // type=SdkUnknown(no value provided).
            if (type == null) type = FieldType.SdkUnknown("no value provided")
            return this
        }
    }
}
