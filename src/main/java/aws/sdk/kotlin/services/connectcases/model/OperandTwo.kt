package aws.sdk.kotlin.services.connectcases.model

/**
 * Right-hand operand of a condition.
 */
public sealed class OperandTwo {

    public data class StringValue(val value: kotlin.String) : OperandTwo()

    public data class BooleanValue(val value: kotlin.Boolean) : OperandTwo()

    public data class DoubleValue(val value: kotlin.Double) : OperandTwo()

    public data class EmptyValue(val value: EmptyOperandValue) : OperandTwo()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : OperandTwo()

    /**
     * Throws ClassCastException when this is not StringValue; use asStringValueOrNull to test first.
     */
    public fun asStringValue(): kotlin.String = (this as StringValue).value
    /**
     * Returns null for every other member, including SdkUnknown.
     */
    public fun asStringValueOrNull(): kotlin.String? = (this as? StringValue)?.value

    /**
     * Throws ClassCastException when this is not BooleanValue; use asBooleanValueOrNull to test first.
     */
    public fun asBooleanValue(): kotlin.Boolean = (this as BooleanValue).value
    /**
     * Returns null when this is not BooleanValue, so a null result does not mean false.
     */
    public fun asBooleanValueOrNull(): kotlin.Boolean? = (this as? BooleanValue)?.value

    /**
     * Throws ClassCastException when this is not DoubleValue; use asDoubleValueOrNull to test first.
     */
    public fun asDoubleValue(): kotlin.Double = (this as DoubleValue).value
    /**
     * Returns null for every other member, so null does not mean zero.
     */
    public fun asDoubleValueOrNull(): kotlin.Double? = (this as? DoubleValue)?.value

    /**
     * Throws ClassCastException when this is not EmptyValue; use asEmptyValueOrNull to test first.
     */
    public fun asEmptyValue(): EmptyOperandValue = (this as EmptyValue).value
    /**
     * Returns null when this is not EmptyValue and never throws.
     */
    public fun asEmptyValueOrNull(): EmptyOperandValue? = (this as? EmptyValue)?.value
}
