package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.DeleteCaseRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteCaseRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCaseRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCaseRuleResponse {
        // Any non-success status ends here, because throwDeleteCaseRuleError never returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteCaseRuleError(context, call, payload)
        }

        val builder = DeleteCaseRuleResponse.Builder()
        // The response has no body fields to read; correctErrors still runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
