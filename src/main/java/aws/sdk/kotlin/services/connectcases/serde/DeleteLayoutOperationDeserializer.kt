package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteLayoutResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteLayoutOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLayoutResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLayoutResponse {
        // Any non-success status ends here, because throwDeleteLayoutError never returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteLayoutError(context, call, payload)
        }

        val builder = DeleteLayoutResponse.Builder()
        // The response has no body fields to read; correctErrors still runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
