package aws.sdk.kotlin.services.connectcases.model

/**
 * Content of a related item, by item type.
 */
public sealed class RelatedItemContent {

    public data class Comment(val value: CommentContent) : RelatedItemContent()

    public data class Contact(val value: ContactContent) : RelatedItemContent()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : RelatedItemContent()

    /**
     * Throws ClassCastException when this is not Comment; use asCommentOrNull to test first.
     */
    public fun asComment(): CommentContent = (this as Comment).value
    /**
     * Returns null for Contact and for SdkUnknown, and never throws.
     */
    public fun asCommentOrNull(): CommentContent? = (this as? Comment)?.value

    /**
     * Throws ClassCastException when this is not Contact; use asContactOrNull to test first.
     */
    public fun asContact(): ContactContent = (this as Contact).value
    /**
     * Returns null for Comment and for SdkUnknown, and never throws.
     */
    public fun asContactOrNull(): ContactContent? = (this as? Contact)?.value
}
