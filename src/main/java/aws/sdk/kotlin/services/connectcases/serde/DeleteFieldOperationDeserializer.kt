package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteFieldResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFieldOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFieldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFieldResponse {
        // Any non-success status ends here, because throwDeleteFieldError never returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteFieldError(context, call, payload)
        }

        val builder = DeleteFieldResponse.Builder()
        // The response has no body fields to read; correctErrors still runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
