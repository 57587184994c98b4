/*
 * Captures the input for updating a case template: required domain and template identifiers plus
 * seven optional members for description, layout, name, required fields, rules, status and tag
 * propagation. A Builder collects values in a configuration block, and build passes it to the
 * private constructor, where requireNotNull rejects a missing identifier. copy reruns that path
 * from an existing instance's values. Unset optional members stay null rather than becoming empty
 * lists or defaults.
 */
package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.SdkDsl

// Required members: domainId, templateId; construction throws IllegalArgumentException when one is null.
class UpdateTemplateRequest private constructor(builder: Builder) {
    val description: kotlin.String? = builder.description
    val domainId: kotlin.String = requireNotNull(builder.domainId) { "A non-null value must be provided for domainId" }
    val layoutConfiguration: LayoutConfiguration? = builder.layoutConfiguration
    val name: kotlin.String? = builder.name
    /**
     * A null list and an empty list are different values: equals treats them as unequal, and null
     * hashes to 0 while an empty list hashes to 1.
     */
    val requiredFields: List<RequiredField>? = builder.requiredFields
    val rules: List<TemplateRule>? = builder.rules
    val status: TemplateStatus? = builder.status
    val tagPropagationConfigurations: List<TagPropagationConfiguration>? = builder.tagPropagationConfigurations
    val templateId: kotlin.String = requireNotNull(builder.templateId) { "A non-null value must be provided for templateId" }

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTemplateRequest(")
        append("description=$description,")
        append("domainId=$domainId,")
        append("layoutConfiguration=$layoutConfiguration,")
        append("name=$name,")
        append("requiredFields=$requiredFields,")
        append("rules=$rules,")
        append("status=$status,")
        append("tagPropagationConfigurations=$tagPropagationConfigurations,")
        append("templateId=$templateId")
        append(")")
    }

    /**
     * Folds the nine members in declaration order with multiplier 31, and each null optional
     * member adds 0. For example, with only domainId "a" (97) and templateId "b" (98) set, the
     * result stays 0 until domainId makes it 97. The six null optionals then multiply it by 31
     * each, and templateId adds 98, giving 97*31^7+98 wrapped to the signed Int range, because Int
     * multiplication overflows silently.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (domainId.hashCode())
        result = 31 * result + (layoutConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (requiredFields?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tagPropagationConfigurations?.hashCode() ?: 0)
        result = 31 * result + (templateId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTemplateRequest

        if (description != other.description) return false
        if (domainId != other.domainId) return false
        if (layoutConfiguration != other.layoutConfiguration) return false
        if (name != other.name) return false
        // List equality compares elements in order, so the same rules listed in a different order
        // make two requests unequal.
        if (requiredFields != other.requiredFields) return false
        if (rules != other.rules) return false
        if (status != other.status) return false
        if (tagPropagationConfigurations != other.tagPropagationConfigurations) return false
        if (templateId != other.templateId) return false

        return true
    }

    /**
     * The new instance refers to the same list objects as this one, because the builder
     * constructor assigns the references directly.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var description: kotlin.String? = null
        var domainId: kotlin.String? = null
        var layoutConfiguration: LayoutConfiguration? = null
        var name: kotlin.String? = null
        var requiredFields: List<RequiredField>? = null
        var rules: List<TemplateRule>? = null
        var status: TemplateStatus? = null
        var tagPropagationConfigurations: List<TagPropagationConfiguration>? = null
        var templateId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTemplateRequest) : this() {
            this.description = x.description
            this.domainId = x.domainId
            this.layoutConfiguration = x.layoutConfiguration
            this.name = x.name
            this.requiredFields = x.requiredFields
            this.rules = x.rules
            this.status = x.status
            this.tagPropagationConfigurations = x.tagPropagationConfigurations
            this.templateId = x.templateId
        }

        @PublishedApi
        internal fun build(): UpdateTemplateRequest = UpdateTemplateRequest(this)

        // Fills only unset required members with placeholders so build() succeeds; optional ones stay null.
        internal fun correctErrors(): Builder {
            if (domainId == null) domainId = ""
            if (templateId == null) templateId = ""
            return this
        }
    }
}
