package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.PutCaseEventConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutCaseEventConfigurationOperationBody(context: ExecutionContext, input: PutCaseEventConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; "eventBridge" is the JSON key.
    val EVENTBRIDGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventBridge"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTBRIDGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventBridge leaves the key out rather than writing a JSON null.
        input.eventBridge?.let { field(EVENTBRIDGE_DESCRIPTOR, it, ::serializeEventBridgeConfigurationDocument) }
    }
    return serializer.toByteArray()
}
