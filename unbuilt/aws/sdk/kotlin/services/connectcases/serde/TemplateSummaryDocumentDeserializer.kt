/*
 * Reads a JSON object into a TemplateSummary. Five descriptors register name, status,
 * tagPropagationConfigurations, templateArn and templateId, and the loop matches each incoming
 * member by descriptor index, skipping unknown ones until findNextFieldIndex returns null. status
 * is converted to a TemplateStatus. The list member is read element by element through
 * deserializeTagPropagationConfigurationDocument, and the builder is corrected and built at the
 * end.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.TagPropagationConfiguration
import aws.sdk.kotlin.services.connectcases.model.TemplateStatus
import aws.sdk.kotlin.services.connectcases.model.TemplateSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTemplateSummaryDocument(deserializer: Deserializer): TemplateSummary {
    val builder = TemplateSummary.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val tagPropagationConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tagPropagationConfigurations"))
    val templateArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateArn"))
    val templateIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateId"))
    val objDescriptor0 = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(statusDescriptor)
        field(tagPropagationConfigurationsDescriptor)
        field(templateArnDescriptor)
        field(templateIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor0) {
        while(true) {
            when(findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                // The raw string goes through TemplateStatus.fromValue, so the builder holds the
                // enum form rather than the text.
                statusDescriptor.index -> builder.status = deserializeString().let{TemplateStatus.fromValue(it)}
                tagPropagationConfigurationsDescriptor.index -> builder.tagPropagationConfigurations =
                    deserializer.deserializeList(tagPropagationConfigurationsDescriptor){
                        val col0 = mutableListOf<TagPropagationConfiguration>()
                        while (hasNextElement()) {
                            // A null element aborts the whole read with a DeserializationException
                            // instead of being added or skipped.
                            val el0 = if (nextHasValue()) {deserializeTagPropagationConfigurationDocument(deserializer)} else throw DeserializationException("Invalid server response, missing required field from 'tagPropagationConfigurations'.")
                            col0.add(el0)
                        }
                        col0
                    }
                templateArnDescriptor.index -> builder.templateArn = deserializeString()
                templateIdDescriptor.index -> builder.templateId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
