package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateFieldResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFieldOperationDeserializer : HttpDeserializer.NonStreaming<UpdateFieldResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFieldResponse {
        // Any non-success status ends here, because throwUpdateFieldError returns Nothing and
        // always throws, so the builder below only runs for a success.
        if (!call.response.status.isSuccess()) throwUpdateFieldError(context, call, payload)

        // The success body is never read, so a 2xx response yields a response built only from
        // defaults.
        val builder = UpdateFieldResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
