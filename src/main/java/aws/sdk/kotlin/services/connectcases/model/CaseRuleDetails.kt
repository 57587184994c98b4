package aws.sdk.kotlin.services.connectcases.model

/**
 * Union of the kinds of case rule.
 */
public sealed class CaseRuleDetails {

    /**
     * Each variant wraps exactly one rule; data class equality compares the wrapped value, so two
     * Required holding equal rules are equal.
     */
    public data class Required(val value: RequiredCaseRule) : CaseRuleDetails()

    public data class FieldOptions(val value: FieldOptionsCaseRule) : CaseRuleDetails()

    public data class Hidden(val value: HiddenCaseRule) : CaseRuleDetails()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : CaseRuleDetails()

    /**
     * Throws ClassCastException when this is not Required; use asRequiredOrNull to test first.
     */
    public fun asRequired(): RequiredCaseRule = (this as Required).value
    /**
     * Returns null for every other variant, SdkUnknown included, instead of throwing.
     */
    public fun asRequiredOrNull(): RequiredCaseRule? = (this as? Required)?.value

    /**
     * Throws ClassCastException when this is not FieldOptions; use asFieldOptionsOrNull to test first.
     */
    public fun asFieldOptions(): FieldOptionsCaseRule = (this as FieldOptions).value
    public fun asFieldOptionsOrNull(): FieldOptionsCaseRule? = (this as? FieldOptions)?.value

    /**
     * Throws ClassCastException when this is not Hidden; use asHiddenOrNull to test first.
     */
    public fun asHidden(): HiddenCaseRule = (this as Hidden).value
    /**
     * Same null-on-mismatch behaviour as the other OrNull accessors.
     */
    public fun asHiddenOrNull(): HiddenCaseRule? = (this as? Hidden)?.value
}
