package aws.sdk.kotlin.services.connectcases.model

/**
 * Object that represents the contents of a related item to add to a case.
 */
sealed class RelatedItemInputContent {
    /**
     * Represents the content of a Comment.
     */
    data class Comment(val value: aws.sdk.kotlin.services.connectcases.model.CommentContent) : RelatedItemInputContent()
    /**
     * Object to be used to specify input to ConnectCase related item
     */
    data class ConnectCase(val value: aws.sdk.kotlin.services.connectcases.model.ConnectCaseInputContent) : RelatedItemInputContent()
    /**
     * Object to be used to specify input to Contact related item
     */
    data class Contact(val value: aws.sdk.kotlin.services.connectcases.model.Contact) : RelatedItemInputContent()
    /**
     * Object to be used to specify input to Custom related item
     */
    data class Custom(val value: aws.sdk.kotlin.services.connectcases.model.CustomInputContent) : RelatedItemInputContent()
    /**
     * Object to be used to specify input to File related item.
     */
    data class File(val value: aws.sdk.kotlin.services.connectcases.model.FileContent) : RelatedItemInputContent()
    /**
     * Object to be used to specify input to SLA related item
     */
    data class Sla(val value: aws.sdk.kotlin.services.connectcases.model.SlaInputContent) : RelatedItemInputContent()
    /**
     * Carries no payload, so the content of any variant not listed here is not kept. Every asX()
     * accessor throws ClassCastException on this object and every asXOrNull() returns null, so
     * callers that switch over this sealed class must handle it as its own branch.
     */
    object SdkUnknown : RelatedItemInputContent()

    /**
     * Returns content as [Comment] or throws a [ClassCastException] if content represents a different type
     */
    fun asComment(): aws.sdk.kotlin.services.connectcases.model.CommentContent = (this as Comment).value

    /**
     * Returns content as [Comment] (or null if this is a different type)
     */
    fun asCommentOrNull(): aws.sdk.kotlin.services.connectcases.model.CommentContent? = (this as? Comment)?.value

    /**
     * Returns content as [ConnectCase] or throws a [ClassCastException] if content represents a different type
     */
    fun asConnectCase(): aws.sdk.kotlin.services.connectcases.model.ConnectCaseInputContent = (this as ConnectCase).value

    /**
     * Returns content as [ConnectCase] (or null if this is a different type)
     */
    fun asConnectCaseOrNull(): aws.sdk.kotlin.services.connectcases.model.ConnectCaseInputContent? = (this as? ConnectCase)?.value

    /**
     * Returns content as [Contact] or throws a [ClassCastException] if content represents a different type
     */
    fun asContact(): aws.sdk.kotlin.services.connectcases.model.Contact = (this as Contact).value

    /**
     * Returns content as [Contact] (or null if this is a different type)
     */
    fun asContactOrNull(): aws.sdk.kotlin.services.connectcases.model.Contact? = (this as? Contact)?.value

    /**
     * Returns content as [Custom] or throws a [ClassCastException] if content represents a different type
     */
    fun asCustom(): aws.sdk.kotlin.services.connectcases.model.CustomInputContent = (this as Custom).value

    /**
     * Returns content as [Custom] (or null if this is a different type)
     */
    fun asCustomOrNull(): aws.sdk.kotlin.services.connectcases.model.CustomInputContent? = (this as? Custom)?.value

    /**
     * Returns content as [File] or throws a [ClassCastException] if content represents a different type
     */
    fun asFile(): aws.sdk.kotlin.services.connectcases.model.FileContent = (this as File).value

    /**
     * Returns content as [File] (or null if this is a different type)
     */
    fun asFileOrNull(): aws.sdk.kotlin.services.connectcases.model.FileContent? = (this as? File)?.value

    /**
     * Returns content as [Sla] or throws a [ClassCastException] if content represents a different type
     */
    fun asSla(): aws.sdk.kotlin.services.connectcases.model.SlaInputContent = (this as Sla).value

    /**
     * Returns content as [Sla] (or null if this is a different type)
     */
    fun asSlaOrNull(): aws.sdk.kotlin.services.connectcases.model.SlaInputContent? = (this as? Sla)?.value
}
