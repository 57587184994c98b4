package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CreateCaseRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCaseRuleOperationDeserializer : HttpDeserializer.NonStreaming<CreateCaseRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCaseRuleResponse {
        // A non-success status always throws, because throwCreateCaseRuleError returns Nothing.
        if (!call.response.status.isSuccess()) throwCreateCaseRuleError(context, call, payload)
        val builder = CreateCaseRuleResponse.Builder()
        // A null payload leaves every response member unset.
        payload?.let { deserializeCreateCaseRuleOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
