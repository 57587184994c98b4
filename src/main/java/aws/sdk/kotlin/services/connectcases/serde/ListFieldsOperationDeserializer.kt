package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.ListFieldsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListFieldsOperationDeserializer : HttpDeserializer.NonStreaming<ListFieldsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFieldsResponse {
        // Non-success statuses never reach body parsing; the error helper always throws.
        if (!call.response.status.isSuccess()) { throwListFieldsError(context, call, payload) }

        val builder = ListFieldsResponse.Builder()

        // A null payload leaves the builder empty rather than failing.
        if (payload != null) {
            deserializeListFieldsOperationBody(builder, payload)
        }
        // Fills required members left unset with defaults so build succeeds on a sparse body.
        builder.correctErrors()
        return builder.build()
    }
}
