/*
 * Writes a CustomFieldsFilter union as a struct that holds one member, andAll, field, not or
 * orAll, chosen by the variant of the input. Nested filters under andAll, orAll and not recurse
 * into this same function, so a filter tree is written depth-first. Field leaves go to
 * serializeFieldFilterDocument.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CustomFieldsFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeCustomFieldsFilterDocument(serializer: Serializer, input: CustomFieldsFilter) {
    // Descriptors are rebuilt on every call, including each recursive one. The List kind makes
    // andAll and orAll arrays, and the Struct kind makes field and not objects.
    val ANDALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("andAll"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("field"))
    val NOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("not"))
    val ORALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("orAll"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDALL_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
        field(NOT_DESCRIPTOR)
        field(ORALL_DESCRIPTOR)
    }
    val sx = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Only the matching branch runs, so one member is written per struct; the SdkUnknown variant
    // throws before endStruct is reached.
    when(input) {
        is CustomFieldsFilter.AndAll -> {
            sx.listField(ANDALL_DESCRIPTOR) {
                for (el0 in input.value) {
                    // Each element is wrapped with this same function, so every list entry becomes
                    // its own nested filter struct.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCustomFieldsFilterDocument))
                }
            }
        }
        is CustomFieldsFilter.Field -> {
            sx.field(FIELD_DESCRIPTOR, input.value, ::serializeFieldFilterDocument)
        }
        is CustomFieldsFilter.Not -> {
            sx.field(NOT_DESCRIPTOR, input.value, ::serializeCustomFieldsFilterDocument)
        }
        is CustomFieldsFilter.OrAll -> {
            sx.listField(ORALL_DESCRIPTOR) {
                for (el1 in input.value) {
                    serializeSdkSerializable(asSdkSerializable(el1, ::serializeCustomFieldsFilterDocument))
                }
            }
        }
        is CustomFieldsFilter.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    sx.endStruct()
}
