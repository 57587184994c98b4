package aws.sdk.kotlin.services.connectcases.model

/**
 * Identifies the user who performed an action.
 */
public sealed class UserUnion {

    /**
     * Data classes compare by value: two UserArn with the same string are equal, but a UserArn and
     * a CustomEntity holding the same string are not.
     */
    public data class UserArn(val value: kotlin.String) : UserUnion()

    public data class CustomEntity(val value: kotlin.String) : UserUnion()

    /**
     * Stands for a union member not listed here, so new members do not fail parsing.
     */
    public object SdkUnknown : UserUnion()

    /**
     * Throws ClassCastException when this is not UserArn; use asUserArnOrNull to test first.
     */
    public fun asUserArn(): kotlin.String = (this as UserArn).value
    /**
     * Returns null for SdkUnknown as well as for CustomEntity.
     */
    public fun asUserArnOrNull(): kotlin.String? = (this as? UserArn)?.value

    /**
     * Throws ClassCastException when this is not CustomEntity; use asCustomEntityOrNull to test first.
     */
    public fun asCustomEntity(): kotlin.String = (this as CustomEntity).value
    public fun asCustomEntityOrNull(): kotlin.String? = (this as? CustomEntity)?.value
}
