package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.LayoutSections
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes LayoutSections as {"sections": [...]}, each element a nested object from
 * serializeSectionDocument, in list order. When sections is null, the output is {}.
 */
internal fun serializeLayoutSectionsDocument(serializer: Serializer, input: LayoutSections) {
    val SECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sections"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out; an empty list is still written as [].
        input.sections?.let {
            listField(SECTIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSectionDocument))
                }
            }
        }
    }
}
