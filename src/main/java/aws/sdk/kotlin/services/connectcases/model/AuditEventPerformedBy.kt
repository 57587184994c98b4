/*
 * Describes who performed an audited action: an optional user union and a required principal ARN
 * string. Building without iamPrincipalArn throws IllegalArgumentException, and
 * Builder.correctErrors avoids that by setting an empty string. user has no placeholder and simply
 * stays null.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class AuditEventPerformedBy private constructor(builder: Builder) {
    val user: UserUnion? = builder.user
    val iamPrincipalArn: kotlin.String = requireNotNull(builder.iamPrincipalArn) { "A non-null value must be provided for iamPrincipalArn" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): AuditEventPerformedBy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuditEventPerformedBy(")
        append("user=$user,")
        append("iamPrincipalArn=$iamPrincipalArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts at 0 for a null user, so two performers with no user and the same ARN
        // hash alike and compare equal.
        var result = user?.hashCode() ?: 0
        result = 31 * result + (iamPrincipalArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuditEventPerformedBy

        if (user != other.user) return false
        if (iamPrincipalArn != other.iamPrincipalArn) return false

        return true
    }

    /**
     * copy carries user and iamPrincipalArn into a new Builder first, so the block only needs to
     * set what changes.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AuditEventPerformedBy = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var user: UserUnion? = null
        var iamPrincipalArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuditEventPerformedBy) : this() {
            this.user = x.user
            this.iamPrincipalArn = x.iamPrincipalArn
        }

        @PublishedApi
        internal fun build(): AuditEventPerformedBy = AuditEventPerformedBy(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (iamPrincipalArn == null) iamPrincipalArn = ""
            return this
        }
    }
}
