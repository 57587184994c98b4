package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.PutCaseEventConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutCaseEventConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutCaseEventConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutCaseEventConfigurationResponse {
        // Any non-success status ends here, because throwPutCaseEventConfigurationError never returns.
        if (!call.response.status.isSuccess()) {
            throwPutCaseEventConfigurationError(context, call, payload)
        }

        val builder = PutCaseEventConfigurationResponse.Builder()
        // The response has no body fields to read; correctErrors still runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
