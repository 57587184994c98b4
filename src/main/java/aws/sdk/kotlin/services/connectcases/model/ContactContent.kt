/*
 * Immutable record of a contact: its ARN, its channel, and the Instant at which it connected to
 * the system, all required. Instances come only from a Builder through invoke or copy. build
 * passes the builder to the private constructor, which checks the members in declaration order. So
 * if several are null, the exception names contactArn first, then channel, then the time.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ContactContent private constructor(builder: Builder) {
    val contactArn: kotlin.String = requireNotNull(builder.contactArn) { "A non-null value must be provided for contactArn" }
    val channel: kotlin.String = requireNotNull(builder.channel) { "A non-null value must be provided for channel" }
    val connectedToSystemTime: Instant = requireNotNull(builder.connectedToSystemTime) { "A non-null value must be provided for connectedToSystemTime" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContactContent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContactContent(")
        append("contactArn=$contactArn,")
        append("channel=$channel,")
        append("connectedToSystemTime=$connectedToSystemTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactArn.hashCode()
        result = 31 * result + (channel.hashCode())
        // With member hashes 1, 2 and 3 this gives 31 * (31 * 1 + 2) + 3 = 1026. Because of the
        // multiplier, swapping two members' values changes the result.
        result = 31 * result + (connectedToSystemTime.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContactContent

        if (contactArn != other.contactArn) return false
        if (channel != other.channel) return false
        // Instant equality decides the outcome once both text members already match.
        if (connectedToSystemTime != other.connectedToSystemTime) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContactContent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var contactArn: kotlin.String? = null
        var channel: kotlin.String? = null
        var connectedToSystemTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ContactContent) : this() {
            this.contactArn = x.contactArn
            this.channel = x.channel
            this.connectedToSystemTime = x.connectedToSystemTime
        }

        @PublishedApi
        internal fun build(): ContactContent = ContactContent(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            if (contactArn == null) contactArn = ""
            if (channel == null) channel = ""
            // A missing time becomes the epoch instant at zero seconds. A corrected instance
            // therefore equals one built explicitly with that instant and the same strings.
            if (connectedToSystemTime == null) connectedToSystemTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
