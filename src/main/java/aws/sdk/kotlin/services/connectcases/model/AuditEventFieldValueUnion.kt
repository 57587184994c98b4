package aws.sdk.kotlin.services.connectcases.model

/**
 * Value of a field as recorded in an audit event.
 */
public sealed class AuditEventFieldValueUnion {

    /**
     * Members are data classes, so two values of the same member with equal contents are equal. A
     * when over this union must also cover SdkUnknown.
     */
    public data class StringValue(val value: kotlin.String) : AuditEventFieldValueUnion()

    public data class DoubleValue(val value: kotlin.Double) : AuditEventFieldValueUnion()

    public data class BooleanValue(val value: kotlin.Boolean) : AuditEventFieldValueUnion()

    /**
     * EmptyValue still carries an EmptyFieldValue, so it is distinct from a null oldValue.
     */
    public data class EmptyValue(val value: EmptyFieldValue) : AuditEventFieldValueUnion()

    public data class UserArnValue(val value: kotlin.String) : AuditEventFieldValueUnion()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : AuditEventFieldValueUnion()

    /**
     * Throws ClassCastException when this is not StringValue; use asStringValueOrNull to test first.
     */
    public fun asStringValue(): kotlin.String = (this as StringValue).value
    /**
     * The OrNull forms return null for every other member, SdkUnknown included.
     */
    public fun asStringValueOrNull(): kotlin.String? = (this as? StringValue)?.value

    /**
     * Throws ClassCastException when this is not DoubleValue; use asDoubleValueOrNull to test first.
     */
    public fun asDoubleValue(): kotlin.Double = (this as DoubleValue).value
    public fun asDoubleValueOrNull(): kotlin.Double? = (this as? DoubleValue)?.value

    /**
     * Throws ClassCastException when this is not BooleanValue; use asBooleanValueOrNull to test first.
     */
    public fun asBooleanValue(): kotlin.Boolean = (this as BooleanValue).value
    public fun asBooleanValueOrNull(): kotlin.Boolean? = (this as? BooleanValue)?.value

    /**
     * Throws ClassCastException when this is not EmptyValue; use asEmptyValueOrNull to test first.
     */
    public fun asEmptyValue(): EmptyFieldValue = (this as EmptyValue).value
    public fun asEmptyValueOrNull(): EmptyFieldValue? = (this as? EmptyValue)?.value

    /**
     * Throws ClassCastException when this is not UserArnValue; use asUserArnValueOrNull to test first.
     */
    public fun asUserArnValue(): kotlin.String = (this as UserArnValue).value
    public fun asUserArnValueOrNull(): kotlin.String? = (this as? UserArnValue)?.value
}
