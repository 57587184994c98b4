/*
 * Builds a LayoutSections value from a JSON object, reading only the "sections" list and skipping
 * every other key. Each non-null element is parsed by deserializeSectionDocument into a fresh list
 * that replaces builder.sections, so a repeated key keeps only the last list. Once the object is
 * consumed, correctErrors runs before build.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.LayoutSections
import aws.sdk.kotlin.services.connectcases.model.Section
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLayoutSectionsDocument(deserializer: Deserializer): LayoutSections {
    // Fields are collected here as they are read. If the "sections" key is absent, this step
    // leaves sections unset.
    val builder = LayoutSections.Builder()
    val SECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The labelled lambda is invoked immediately, so the list is filled locally and
                // assigned in one step.
                SECTIONS_DESCRIPTOR.index -> builder.sections = deserialize@{
                    val col0 = mutableListOf<Section>()
                    deserializer.deserializeList(SECTIONS_DESCRIPTOR) {
                        // For example, [s1, null, s2] yields a two-element list, and the null is
                        // still read so the cursor advances.
                        while (hasNextElement()) {
                            // null elements are consumed but not kept
                            if (nextHasValue()) col0.add(deserializeSectionDocument(deserializer)) else deserializeNull()
                        }
                    }
                    return@deserialize col0
                }()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called only after the whole object is read and just before build, so it acts on the
    // final builder state.
    builder.correctErrors()
    return builder.build()
}
