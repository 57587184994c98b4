/*
 * Reads a CaseRuleError from a JSON object, taking its members in whatever order they arrive. It
 * copies errorCode, id and message as strings into a builder. Keys that match no descriptor are
 * skipped, and once the object ends the builder is corrected and built.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CaseRuleError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCaseRuleErrorDocument(deserializer: Deserializer): CaseRuleError {
    val ErrorCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCode"))
    val IdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val MessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val CaseRuleErrorDeserializer = SdkObjectDescriptor.build {
        field(ErrorCodeDescriptor)
        field(IdDescriptor)
        field(MessageDescriptor)
    }

    return deserializer.deserializeStruct(CaseRuleErrorDeserializer) {
        val builder = CaseRuleError.Builder()
        loop@ while (true) {
            // findNextFieldIndex yields the index of the descriptor matching the next key, or null
            // at the end of the object. Any other key falls to skipValue, so its value is consumed
            // rather than failing the read.
            when (findNextFieldIndex()) {
                ErrorCodeDescriptor.index -> {
                    builder.errorCode = deserializeString()
                }
                IdDescriptor.index -> {
                    builder.id = deserializeString()
                }
                MessageDescriptor.index -> {
                    builder.message = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called only after the loop, so it sees every member that was read.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
