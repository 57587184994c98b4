package aws.sdk.kotlin.services.connectcases.model

/**
 * New content for a related item, by item type.
 */
public sealed class RelatedItemUpdateContent {

    /**
     * Data class, so two Comment instances are equal when their wrapped values are equal.
     */
    public data class Comment(val value: CommentUpdateContent) : RelatedItemUpdateContent()

    public data class Custom(val value: CustomUpdateContent) : RelatedItemUpdateContent()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : RelatedItemUpdateContent()

    /**
     * Throws ClassCastException when this is not Comment; use asCommentOrNull to test first.
     */
    public fun asComment(): CommentUpdateContent = (this as Comment).value
    /**
     * Returns null for Custom and SdkUnknown alike, so null does not tell which other variant is
     * held.
     */
    public fun asCommentOrNull(): CommentUpdateContent? = (this as? Comment)?.value

    /**
     * Throws ClassCastException when this is not Custom; use asCustomOrNull to test first.
     */
    public fun asCustom(): CustomUpdateContent = (this as Custom).value
    public fun asCustomOrNull(): CustomUpdateContent? = (this as? Custom)?.value
}
