/*
 * Holds the operands of a boolean case-rule condition, the value carried by
 * BooleanCondition.EqualTo and NotEqualTo, together with a Boolean result member. All three
 * members are required: the constructor rejects a builder missing any of them.
 * Builder.correctErrors fills the operands with their SdkUnknown objects and result with false.
 * equals compares all three members, and copy seeds a Builder from an existing instance before the
 * block runs.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Construction throws IllegalArgumentException if any of operandOne, operandTwo or result is left null in the builder.
 */
class BooleanOperands private constructor(builder: Builder) {
    val operandOne: OperandOne = requireNotNull(builder.operandOne) { "A non-null value must be provided for operandOne" }
    val operandTwo: OperandTwo = requireNotNull(builder.operandTwo) { "A non-null value must be provided for operandTwo" }
    /**
     * result is stored as a non-null Boolean, so a builder left at null cannot silently mean
     * false; only correctErrors chooses false.
     */
    val result: kotlin.Boolean = requireNotNull(builder.result) { "A non-null value must be provided for result" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): BooleanOperands = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BooleanOperands(")
        append("operandOne=$operandOne,")
        append("operandTwo=$operandTwo,")
        append("result=$result")
        append(")")
    }

    override fun hashCode(): Int {
        var result = operandOne.hashCode()
        result = 31 * result + (operandTwo.hashCode())
        result = 31 * result + (result.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BooleanOperands

        if (operandOne != other.operandOne) return false
        if (operandTwo != other.operandTwo) return false
        // result takes part in equality, so instances with matching operands but a different
        // result are not equal.
        if (result != other.result) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): BooleanOperands = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var operandOne: OperandOne? = null
        var operandTwo: OperandTwo? = null
        var result: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BooleanOperands) : this() {
            this.operandOne = x.operandOne
            this.operandTwo = x.operandTwo
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): BooleanOperands = BooleanOperands(this)

        // Fills only unset required members with placeholders so build() cannot fail; set values are kept.
        internal fun correctErrors(): Builder {
            if (operandOne == null) operandOne = OperandOne.SdkUnknown
            if (operandTwo == null) operandTwo = OperandTwo.SdkUnknown
            // false is the placeholder, so a corrected instance cannot be told apart from one
            // built with result set to false.
            if (result == null) result = false
            return this
        }
    }
}
