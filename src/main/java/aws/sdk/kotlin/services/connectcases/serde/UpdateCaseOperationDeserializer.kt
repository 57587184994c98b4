package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseResponse {
        // throwUpdateCaseError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwUpdateCaseError(context, call, payload)

        // No header or body value is read, so a successful call yields a response built empty.
        val builder = UpdateCaseResponse.Builder()

        return builder.build()
    }
}
