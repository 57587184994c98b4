package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.GetCaseAuditEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCaseAuditEventsOperationDeserializer : HttpDeserializer.NonStreaming<GetCaseAuditEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCaseAuditEventsResponse {
        val builder = GetCaseAuditEventsResponse.Builder()

        // A non-2xx status never returns; the error helper always throws, so the body is parsed
        // only for success responses.
        if (!call.response.status.isSuccess()) {
            throwGetCaseAuditEventsError(context, call, payload)
        }

        // A null payload leaves every field unset and still yields a built response.
        if (payload != null) {
            deserializeGetCaseAuditEventsOperationBody(builder, payload)
        }

        // Runs before build so required members left unset by the body get filled in before the
        // object is built.
        builder.correctErrors()
        return builder.build()
    }
}
