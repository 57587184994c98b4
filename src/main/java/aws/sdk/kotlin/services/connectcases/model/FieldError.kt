/*
 * Holds a field error record with a required error code and id and an optional message, as an
 * immutable value built through Builder. The constructor checks required members in declaration
 * order, so when both are missing the exception names errorCode first. Equality compares all three
 * members, and copy rebuilds through a Builder seeded from the instance.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. message may be null; construction throws IllegalArgumentException
 * if any of errorCode or id is left null in the builder.
 */
class FieldError private constructor(builder: Builder) {
    val errorCode: kotlin.String = requireNotNull(builder.errorCode) { "A non-null value must be provided for errorCode" }
    val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    val message: kotlin.String? = builder.message

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): FieldError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FieldError(")
        append("errorCode=$errorCode,")
        append("id=$id,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from errorCode and folds in id and then message, multiplying by 31 at
        // each step; a null message adds 0.
        var result = errorCode.hashCode()
        result = 31 * result + (id.hashCode())
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FieldError

        if (errorCode != other.errorCode) return false
        if (id != other.id) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Because build() re-runs the constructor checks, a block that sets errorCode or id to null
     * makes copy throw.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): FieldError = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var errorCode: kotlin.String? = null
        var id: kotlin.String? = null
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FieldError) : this() {
            this.errorCode = x.errorCode
            this.id = x.id
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): FieldError = FieldError(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            // Only the two required strings get placeholders. message stays null if unset, since
            // the constructor accepts null there.
            if (errorCode == null) errorCode = ""
            if (id == null) id = ""
            return this
        }
    }
}
