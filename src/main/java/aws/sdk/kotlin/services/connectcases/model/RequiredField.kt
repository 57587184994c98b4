/*
 * Wraps one required String, fieldId, in a value class that is built only through its Builder,
 * either fresh via RequiredField { ... } or seeded from an instance via copy { ... }. The private
 * constructor throws IllegalArgumentException when fieldId is still null at build time, and
 * equality and hashing depend on fieldId alone.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class RequiredField private constructor(builder: Builder) {
    val fieldId: kotlin.String = requireNotNull(builder.fieldId) { "A non-null value must be provided for fieldId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): RequiredField = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RequiredField(")
        append("fieldId=$fieldId")
        append(")")
    }

    /**
     * Equal to fieldId's own hash, so instances with the same fieldId hash alike; for example,
     * fieldId "a" gives 97.
     */
    override fun hashCode(): Int {
        var result = fieldId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequiredField

        if (fieldId != other.fieldId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): RequiredField = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var fieldId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RequiredField) : this() {
            this.fieldId = x.fieldId
        }

        @PublishedApi
        internal fun build(): RequiredField = RequiredField(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (fieldId == null) fieldId = ""
            return this
        }
    }
}
