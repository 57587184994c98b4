package aws.sdk.kotlin.services.connectcases.model

/**
 * Left-hand operand of a condition.
 */
public sealed class OperandOne {

    public data class FieldId(val value: kotlin.String) : OperandOne()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : OperandOne()

    /**
     * Throws ClassCastException when this is not FieldId; use asFieldIdOrNull to test first.
     */
    public fun asFieldId(): kotlin.String = (this as FieldId).value
    /**
     * Returns null for SdkUnknown and for any other member, and never throws.
     */
    public fun asFieldIdOrNull(): kotlin.String? = (this as? FieldId)?.value
}
