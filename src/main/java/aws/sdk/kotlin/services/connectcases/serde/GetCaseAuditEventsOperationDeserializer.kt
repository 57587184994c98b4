/*
 * Turns the HTTP response of the GetCaseAuditEvents operation into a GetCaseAuditEventsResponse or
 * a thrown ConnectCasesException. deserialize checks the status first. A non-success status goes
 * to throwGetCaseAuditEventsError, which never returns, so the body is parsed only on success. The
 * error path reads the restJson1 error details, picks an exception deserializer by error code, and
 * attaches metadata from a response rewrapped with the already-read payload. The success path
 * reads the auditEvents list and the nextToken string into the builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.AuditEvent
import aws.sdk.kotlin.services.connectcases.model.ConnectCasesException
import aws.sdk.kotlin.services.connectcases.model.GetCaseAuditEventsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetCaseAuditEventsOperationDeserializer : HttpDeserializer.NonStreaming<GetCaseAuditEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCaseAuditEventsResponse {
        val builder = GetCaseAuditEventsResponse.Builder()

        // throwGetCaseAuditEventsError returns Nothing, so a non-success status always ends in an
        // exception and never reaches the body parsing below.
        if (!call.response.status.isSuccess()) {
            throwGetCaseAuditEventsError(context, call, payload)
        }

        // A null payload leaves every builder field unset, so the response is built with no audit
        // events and no token.
        if (payload != null) {
            deserializeGetCaseAuditEventsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetCaseAuditEventsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into a byte array, so the response is rewrapped with that
    // payload and the call copied; the exception deserializers and the metadata setter then work
    // from the wrapped copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic ConnectCasesException wrapping the parse
    // failure is thrown, with response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ase = ConnectCasesException("Failed to parse response as 'restJson1' error", ex)
        ase.setAseErrorMetadata(wrappedCall.response, null)
        throw ase
    }

    // Codes are matched as exact strings, and any code not listed gets a plain
    // ConnectCasesException that carries only the parsed message.
    val exception: ConnectCasesException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConnectCasesException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so known and unknown codes both
    // carry the response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetCaseAuditEventsOperationBody(builder: GetCaseAuditEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUDITEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("auditEvents"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDITEVENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear in the JSON until the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUDITEVENTS_DESCRIPTOR.index -> {
                    // An array such as [{...}, null] yields two entries, the second one null,
                    // because null elements are added rather than dropped.
                    val col0 = mutableListOf<AuditEvent?>()
                    deserializer.deserializeList(AUDITEVENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are kept in the list
                            val el0 = if (nextHasValue()) { deserializeAuditEventDocument(deserializer) }
                                      else { deserializeNull() }
                            col0.add(el0)
                        }
                    }
                    // The whole list is assigned at once, so a repeated auditEvents key replaces
                    // the earlier list.
                    builder.auditEvents = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has ended; any unrecognised key is skipped, so
                // extra fields in the response do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
