package aws.sdk.kotlin.services.connectcases.model

/**
 * Object containing a page layout definition.
 */
public sealed class LayoutContent {

    /**
     * Object containing standard page layout.
     */
    public data class Basic(val value: BasicLayout) : LayoutContent()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : LayoutContent()

    /**
     * Throws ClassCastException when this is not Basic; use asBasicOrNull to test first.
     */
    public fun asBasic(): BasicLayout = (this as Basic).value
    public fun asBasicOrNull(): BasicLayout? = (this as? Basic)?.value
}
