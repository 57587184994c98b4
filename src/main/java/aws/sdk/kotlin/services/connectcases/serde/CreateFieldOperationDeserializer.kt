package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CreateFieldResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateFieldOperationDeserializer : HttpDeserializer.NonStreaming<CreateFieldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFieldResponse {
        // A non-success status always throws, because throwCreateFieldError returns Nothing.
        if (!call.response.status.isSuccess()) throwCreateFieldError(context, call, payload)
        val builder = CreateFieldResponse.Builder()
        // A null payload leaves every response member unset.
        payload?.let { deserializeCreateFieldOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
