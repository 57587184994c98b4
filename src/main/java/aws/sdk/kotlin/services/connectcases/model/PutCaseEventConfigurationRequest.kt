/*
 * Carries the inputs for storing a domain's event configuration: a domainId and a nested
 * EventBridgeConfiguration, both required. The Builder collects both, and the private constructor
 * checks them in declaration order. toString, hashCode and equals combine domainId with the nested
 * object's own toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, eventBridge; construction throws IllegalArgumentException when one is null.
class PutCaseEventConfigurationRequest private constructor(builder: Builder) {
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    /**
     * The nested configuration is kept as the same object that was set on the builder, so equality
     * here depends on EventBridgeConfiguration's own equals.
     */
    val eventBridge: EventBridgeConfiguration = requireNotNull(builder.eventBridge) { "A non-null value must be provided for eventBridge" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutCaseEventConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutCaseEventConfigurationRequest(")
        append("domainId=$domainId,")
        append("eventBridge=$eventBridge")
        append(")")
    }

    override fun hashCode(): Int {
        var result = domainId.hashCode()
        // The result is domainId.hashCode() * 31 + eventBridge.hashCode().
        result = 31 * result + (eventBridge.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutCaseEventConfigurationRequest

        if (domainId != other.domainId) return false
        if (eventBridge != other.eventBridge) return false

        return true
    }

    /**
     * copy { domainId = other } keeps the same eventBridge object and changes only the domain.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutCaseEventConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var domainId: kotlin.String? = null
        var eventBridge: EventBridgeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutCaseEventConfigurationRequest) : this() {
            this.domainId = x.domainId
            this.eventBridge = x.eventBridge
        }

        @PublishedApi
        internal fun build(): PutCaseEventConfigurationRequest = PutCaseEventConfigurationRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            // Instead of leaving the member null, this builds a fresh EventBridgeConfiguration and
            // calls correctErrors on that nested builder before its build, the same step this
            // builder offers.
            if (eventBridge == null) eventBridge = EventBridgeConfiguration.Builder().correctErrors().build()
            return this
        }
    }
}
