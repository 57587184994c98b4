package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ListFieldOptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListFieldOptionsOperationDeserializer : HttpDeserializer.NonStreaming<ListFieldOptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFieldOptionsResponse {
        // Non-success statuses never reach body parsing; the error helper always throws.
        if (!call.response.status.isSuccess()) { throwListFieldOptionsError(context, call, payload) }

        val builder = ListFieldOptionsResponse.Builder()

        // A null payload leaves the builder empty rather than failing.
        if (payload != null) {
            deserializeListFieldOptionsOperationBody(builder, payload)
        }
        // Fills required members left unset with defaults so build succeeds on a sparse body.
        builder.correctErrors()
        return builder.build()
    }
}
