package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A successful UpdateCaseRule reply carries nothing, so the body of a 2xx response is never read.
 */
internal class UpdateCaseRuleOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateCaseRuleResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so the builder below is only reached on success.
            throwUpdateCaseRuleError(context, call, payload)
        }

        val builder = UpdateCaseRuleResponse.Builder()
        // correctErrors fills required members that have no value, so build() does not fail on the
        // empty reply.
        builder.correctErrors()
        return builder.build()
    }
}
