/*
 * Decodes a FieldOptionsCaseRule JSON object that holds a child field id, a parent field id and a
 * list of parent-child option mappings. The two string keys go straight to the builder. The list
 * key starts a nested list read, which hands each element to
 * deserializeParentChildFieldOptionsMappingDocument and collects the results before assigning the
 * list. Unknown keys are skipped, and the loop stops when no keys remain.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.FieldOptionsCaseRule
import aws.sdk.kotlin.services.connectcases.model.ParentChildFieldOptionsMapping
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFieldOptionsCaseRuleDocument(deserializer: Deserializer): FieldOptionsCaseRule {
    val builder = FieldOptionsCaseRule.Builder()
    val CHILDFIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("childFieldId"))
    val PARENTCHILDFIELDOPTIONSMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parentChildFieldOptionsMappings"))
    val PARENTFIELDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentFieldId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDFIELDID_DESCRIPTOR)
        field(PARENTCHILDFIELDOPTIONSMAPPINGS_DESCRIPTOR)
        field(PARENTFIELDID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHILDFIELDID_DESCRIPTOR.index -> builder.childFieldId = deserializeString()
                // The list is read through the same deserializer that was passed in. Each element
                // reader continues from the point in the input that the list read has reached.
                PARENTCHILDFIELDOPTIONSMAPPINGS_DESCRIPTOR.index -> builder.parentChildFieldOptionsMappings = deserializer.deserializeList(PARENTCHILDFIELDOPTIONSMAPPINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ParentChildFieldOptionsMapping>()
                    while (hasNextElement()) {
                        // A null element stops the whole read with a DeserializationException, so
                        // the assigned list never holds null entries. An empty array yields an
                        // empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parentChildFieldOptionsMappings'.")
                        val el0 = deserializeParentChildFieldOptionsMappingDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PARENTFIELDID_DESCRIPTOR.index -> builder.parentFieldId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
