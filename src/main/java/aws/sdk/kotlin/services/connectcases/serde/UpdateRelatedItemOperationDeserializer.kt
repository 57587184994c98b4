package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.UpdateRelatedItemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateRelatedItemOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRelatedItemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRelatedItemResponse {
        // A non-success status always throws, because throwUpdateRelatedItemError returns Nothing,
        // so the builder is never filled from an error body.
        if (!call.response.status.isSuccess()) throwUpdateRelatedItemError(context, call, payload)
        val builder = UpdateRelatedItemResponse.Builder()
        // A null payload leaves every response field unset.
        payload?.let { deserializeUpdateRelatedItemOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
