package aws.sdk.kotlin.services.connectcases.serde

import aws.sdk.kotlin.services.connectcases.model.CreateDomainResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDomainOperationDeserializer : HttpDeserializer.NonStreaming<CreateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDomainResponse {
        // A non-success status always throws, because throwCreateDomainError returns Nothing, so
        // the builder is never filled from an error body.
        if (!call.response.status.isSuccess()) throwCreateDomainError(context, call, payload)
        val builder = CreateDomainResponse.Builder()
        // A null payload leaves every response field unset.
        payload?.let { deserializeCreateDomainOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
