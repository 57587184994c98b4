/*
 * Holds the three required values returned for a newly created Cases domain as an immutable object
 * that can only be made through its Builder. The companion invoke and copy both fill a Builder and
 * call build. build passes the Builder to the private constructor, where requireNotNull rejects
 * any field still null. correctErrors can first replace nulls with placeholders so that build
 * succeeds. equals, hashCode and toString all use the same three fields.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateDomainResponse private constructor(builder: Builder) {
    /**
     * The unique Amazon Resource Name (ARN) for the Cases domain.
     */
    val domainArn: kotlin.String = requireNotNull(builder.domainArn) { "A non-null value must be provided for domainArn" }

    /**
     * The unique identifier of the Cases domain.
     */
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }

    /**
     * The status of the Cases domain.
     */
    val domainStatus: DomainStatus = requireNotNull(builder.domainStatus) { "A non-null value must be provided for domainStatus" }

    companion object {
        /**
         * Enables the CreateDomainResponse { domainArn = ...; domainId = ...; domainStatus = ... }
         * syntax; leaving any of the three unset makes build throw IllegalArgumentException.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDomainResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateDomainResponse(")
        append("domainArn=$domainArn,")
        append("domainId=$domainId,")
        append("domainStatus=$domainStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, giving 31 * (31 * h(domainArn)
        // + h(domainId)) + h(domainStatus), over the same fields that equals compares.
        var result = domainArn.hashCode()
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (domainStatus.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDomainResponse

        if (domainArn != other.domainArn) return false
        if (domainId != other.domainId) return false
        if (domainStatus != other.domainStatus) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateDomainResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The unique Amazon Resource Name (ARN) for the Cases domain.
         */
        var domainArn: kotlin.String? = null

        /**
         * The unique identifier of the Cases domain.
         */
        var domainId: kotlin.String? = null

        /**
         * The status of the Cases domain.
         */
        var domainStatus: DomainStatus? = null

        // Marked @PublishedApi because the public inline invoke and copy are expanded into
        // callers' code, and such code may only reference public or published internal
        // declarations.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDomainResponse) : this() {
            this.domainArn = x.domainArn
            this.domainId = x.domainId
            this.domainStatus = x.domainStatus
        }

        @PublishedApi
        internal fun build(): CreateDomainResponse = CreateDomainResponse(this)

        // Replaces each missing value with an empty string or an SdkUnknown status and keeps
        // values already set. It returns the same Builder so that a following build cannot fail on
        // requireNotNull.
        internal fun correctErrors(): Builder {
            if (domainArn == null) domainArn = ""
            if (domainId == null) domainId = ""
            if (domainStatus == null) domainStatus = DomainStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
