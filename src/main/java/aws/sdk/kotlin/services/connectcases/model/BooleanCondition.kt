package aws.sdk.kotlin.services.connectcases.model

/**
 * Boolean condition for a case rule.
 */
public sealed class BooleanCondition {

    /**
     * EqualTo and NotEqualTo carry the same operand type, so only the member class tells them
     * apart.
     */
    public data class EqualTo(val value: BooleanOperands) : BooleanCondition()

    public data class NotEqualTo(val value: BooleanOperands) : BooleanCondition()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : BooleanCondition()

    /**
     * Throws ClassCastException when this is not EqualTo; use asEqualToOrNull to test first.
     */
    public fun asEqualTo(): BooleanOperands = (this as EqualTo).value
    /**
     * Returns null for any other member, SdkUnknown included.
     */
    public fun asEqualToOrNull(): BooleanOperands? = (this as? EqualTo)?.value

    /**
     * Throws ClassCastException when this is not NotEqualTo; use asNotEqualToOrNull to test first.
     */
    public fun asNotEqualTo(): BooleanOperands = (this as NotEqualTo).value
    public fun asNotEqualToOrNull(): BooleanOperands? = (this as? NotEqualTo)?.value
}
