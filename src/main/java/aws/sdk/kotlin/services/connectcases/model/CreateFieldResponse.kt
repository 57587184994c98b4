/*
 * Carries the ARN and identifier returned after a field is created; both are required and are
 * checked by requireNotNull when build passes the Builder to the private constructor. The
 * companion invoke and copy are the only public ways to obtain an instance. equals, hashCode and
 * toString all use the two fields in the same order.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateFieldResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) for the field.
     */
    val fieldArn: kotlin.String = requireNotNull(builder.fieldArn) { "A non-null value must be provided for fieldArn" }

    /**
     * The unique identifier of a field.
     */
    val fieldId: kotlin.String = requireNotNull(builder.fieldId) { "A non-null value must be provided for fieldId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateFieldResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFieldResponse(")
        append("fieldArn=$fieldArn,")
        append("fieldId=$fieldId")
        append(")")
    }

    override fun hashCode(): Int {
        // Gives 31 * h(fieldArn) + h(fieldId), so swapping the two strings usually changes the
        // hash even though the same values are present.
        var result = fieldArn.hashCode()
        result = 31 * result + (fieldId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFieldResponse

        if (fieldArn != other.fieldArn) return false
        if (fieldId != other.fieldId) return false

        return true
    }

    /**
     * Starts from the current fieldArn and fieldId, so the block needs to set only what should
     * differ.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateFieldResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) for the field.
         */
        var fieldArn: kotlin.String? = null

        /**
         * The unique identifier of a field.
         */
        var fieldId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFieldResponse) : this() {
            this.fieldArn = x.fieldArn
            this.fieldId = x.fieldId
        }

        @PublishedApi
        internal fun build(): CreateFieldResponse = CreateFieldResponse(this)

        // Substitutes an empty string for each missing value and keeps values already set, so the
        // following build call cannot fail on requireNotNull.
        internal fun correctErrors(): Builder {
            if (fieldArn == null) fieldArn = ""
            if (fieldId == null) fieldId = ""
            return this
        }
    }
}
