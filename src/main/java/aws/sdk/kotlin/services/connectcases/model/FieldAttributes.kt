package aws.sdk.kotlin.services.connectcases.model

/**
 * Union of field attributes, by field type.
 */
public sealed class FieldAttributes {

    /**
     * Text is the only modeled variant. A when over FieldAttributes must still cover SdkUnknown.
     */
    public data class Text(val value: TextAttributes) : FieldAttributes()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : FieldAttributes()

    /**
     * Throws ClassCastException when this is not Text; use asTextOrNull to test first.
     */
    public fun asText(): TextAttributes = (this as Text).value
    public fun asTextOrNull(): TextAttributes? = (this as? Text)?.value
}
