package aws.sdk.kotlin.services.connectcases.model

/**
 * Section of a layout panel.
 */
public sealed class Section {

    /**
     * The fully qualified type avoids a clash with this nested class of the same name.
     */
    public data class FieldGroup(val value: aws.sdk.kotlin.services.connectcases.model.FieldGroup) : Section()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : Section()

    /**
     * Throws ClassCastException when this is not FieldGroup; use asFieldGroupOrNull to test first.
     */
    public fun asFieldGroup(): aws.sdk.kotlin.services.connectcases.model.FieldGroup = (this as FieldGroup).value
    /**
     * Returns null for SdkUnknown, the only other variant.
     */
    public fun asFieldGroupOrNull(): aws.sdk.kotlin.services.connectcases.model.FieldGroup? = (this as? FieldGroup)?.value
}
