package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDomainOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDomainResponse {
        // Any non-success status ends here, because throwDeleteDomainError never returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteDomainError(context, call, payload)
        }

        val builder = DeleteDomainResponse.Builder()
        // The response has no body fields to read; correctErrors still runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
