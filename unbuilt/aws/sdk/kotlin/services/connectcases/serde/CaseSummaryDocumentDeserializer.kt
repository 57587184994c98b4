/*
 * Reads one JSON object into a CaseSummary, filling caseId and templateId on a builder from the
 * matching keys in whatever order they appear.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CaseSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeCaseSummaryDocument(): CaseSummary {
    val builder = CaseSummary.Builder()
    val CASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseId"))
    val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEID_DESCRIPTOR)
        field(TEMPLATEID_DESCRIPTOR)
    }
    // Each pass asks for the next key's index: a match reads its string, an unknown key is
    // skipped, and null ends the object.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CASEID_DESCRIPTOR.index -> builder.caseId = deserializeString()
                TEMPLATEID_DESCRIPTOR.index -> builder.templateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, once all keys have been consumed.
    builder.correctErrors()
    return builder.build()
}
