/*
 * Writes a CaseEventIncludedData value as a JSON object with one list, fields, and the
 * field-identifier writer writes each element.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CaseEventIncludedData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCaseEventIncludedDataDocument(serializer: Serializer, input: CaseEventIncludedData) {
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fields is required, so an empty list is still written as "fields": [].
        listField(FIELDS_DESCRIPTOR) {
            // Elements are written in list order. Each is wrapped by asSdkSerializable so the
            // generic list writer can call the field-identifier writer on it, and a list of two
            // identifiers yields a two-element array.
            for (el0 in input.fields) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldIdentifierDocument))
            }
        }
    }
}
