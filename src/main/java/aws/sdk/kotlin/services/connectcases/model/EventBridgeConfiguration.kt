/*
 * Holds an immutable event-publishing setting made of a required enabled flag and optional
 * included-data settings, built through the mutable Builder. invoke and copy both run a block on a
 * Builder and then call build(), where the constructor checks enabled. copy seeds the builder from
 * the current instance, so only what the block changes differs.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

class EventBridgeConfiguration private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException when the builder's enabled was never set. false is a valid
     * value and is distinct from unset.
     */
    val enabled: kotlin.Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    val includedData: EventIncludedData? = builder.includedData

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): EventBridgeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EventBridgeConfiguration(")
        append("enabled=$enabled,")
        append("includedData=$includedData")
        append(")")
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // An absent includedData adds 0: for example, enabled=true with no includedData gives 31 *
        // 1231 = 38161.
        result = 31 * result + (includedData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EventBridgeConfiguration

        if (enabled != other.enabled) return false
        if (includedData != other.includedData) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): EventBridgeConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var enabled: kotlin.Boolean? = null
        var includedData: EventIncludedData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EventBridgeConfiguration) : this() {
            this.enabled = x.enabled
            this.includedData = x.includedData
        }

        @PublishedApi
        internal fun build(): EventBridgeConfiguration = EventBridgeConfiguration(this)

        // Fills only unset required members with placeholders so build() succeeds.
        internal fun correctErrors(): Builder {
            // An unset flag becomes false, so a corrected builder always builds, and an explicit
            // true is kept.
            if (enabled == null) enabled = false
            return this
        }
    }
}
