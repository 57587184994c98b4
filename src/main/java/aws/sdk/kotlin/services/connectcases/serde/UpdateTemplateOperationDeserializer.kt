package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A non-success status is handed to the error path, which always throws. The response has no
 * members, so success builds an empty response.
 */
public class UpdateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateTemplateError(context, call, payload)
        }
        val builder = UpdateTemplateResponse.Builder()
        // Fills required members that are missing with defaults before build.
        builder.correctErrors()
        return builder.build()
    }
}
