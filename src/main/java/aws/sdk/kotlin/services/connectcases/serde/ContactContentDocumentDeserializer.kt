/*
 * Reads a ContactContent from a JSON object, filling a builder with the contact channel, the
 * contact ARN and the time it connected to the system, then building it. Keys are matched to
 * descriptors by index, unknown keys are skipped, and a missing key leaves its member unset.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ContactContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeContactContentDocument(deserializer: Deserializer): ContactContent {
    val builder = ContactContent.Builder()
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channel"))
    // This field is declared with the timestamp kind, but the reader below takes the value as a
    // string and parses it itself.
    val CONNECTEDTOSYSTEMTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("connectedToSystemTime"))
    val CONTACTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNEL_DESCRIPTOR)
        field(CONNECTEDTOSYSTEMTIME_DESCRIPTOR)
        field(CONTACTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANNEL_DESCRIPTOR.index -> builder.channel = deserializeString()
                // The timestamp arrives as an ISO-8601 string.
                CONNECTEDTOSYSTEMTIME_DESCRIPTOR.index -> builder.connectedToSystemTime = Instant.fromIso8601(deserializeString())
                CONTACTARN_DESCRIPTOR.index -> builder.contactArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the object is fully read, so it sees every member that was
    // present.
    builder.correctErrors()
    return builder.build()
}
