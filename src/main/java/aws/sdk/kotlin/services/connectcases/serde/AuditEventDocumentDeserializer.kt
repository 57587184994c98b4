/*
 * Reads one audit event from a JSON document into an AuditEvent. Each member is matched by its
 * descriptor index: plain strings are stored directly, and the two type strings are converted
 * through fromValue. The nested field list and the performedBy object are handed to their own
 * document deserializers. After the object ends, correctErrors runs and build returns the result.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.AuditEvent
import aws.sdk.kotlin.services.connectcases.model.AuditEventField
import aws.sdk.kotlin.services.connectcases.model.AuditEventType
import aws.sdk.kotlin.services.connectcases.model.RelatedItemType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one AuditEvent object. Keys may arrive in any order, and unknown keys are skipped.
 */
fun deserializeAuditEventDocument(deserializer: Deserializer): AuditEvent {
    val builder = AuditEvent.Builder()
    // Descriptor objects are rebuilt on every call, and the index each one gets from
    // OBJ_DESCRIPTOR is what the when branches compare against.
    val EVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventId"))
    val FIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fields"))
    val PERFORMEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("performedBy"))
    val PERFORMEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("performedTime"))
    val RELATEDITEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relatedItemType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTID_DESCRIPTOR)
        field(FIELDS_DESCRIPTOR)
        field(PERFORMEDBY_DESCRIPTOR)
        field(PERFORMEDTIME_DESCRIPTOR)
        field(RELATEDITEMTYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTID_DESCRIPTOR.index -> builder.eventId = deserializeString()
                // Each list element is read as an object and added in order, and the finished list
                // replaces any earlier value for fields.
                FIELDS_DESCRIPTOR.index -> builder.fields = deserializer.deserializeList(FIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<AuditEventField>()
                    while (hasNextElement()) {
                        // A null entry in the required fields list fails the whole parse.
                        val el0 = if (nextHasValue()) deserializeAuditEventFieldDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'fields'.")
                        col0.add(el0)
                    }
                    col0
                }
                // performedBy is parsed by a separate function that reads the nested object with
                // the same deserializer.
                PERFORMEDBY_DESCRIPTOR.index -> builder.performedBy = deserializeAuditEventPerformedByDocument(deserializer)
                // The timestamp arrives as an ISO-8601 string.
                PERFORMEDTIME_DESCRIPTOR.index -> builder.performedTime = Instant.fromIso8601(deserializeString())
                // The raw string goes through RelatedItemType.fromValue, so any mapping of
                // unrecognized names happens there and not in this loop.
                RELATEDITEMTYPE_DESCRIPTOR.index -> builder.relatedItemType = deserializeString().let { RelatedItemType.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { AuditEventType.fromValue(it) }
                // A null index marks the end of the object and exits the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills in required members the response left out before build runs.
    builder.correctErrors()
    return builder.build()
}
