package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.UpdateCaseResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateCaseOperationDeserializer : HttpDeserialize<UpdateCaseResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateCaseResponse {
        // throwUpdateCaseError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwUpdateCaseError(context, response)

        // No header or body value is read, so a successful call yields a response built empty.
        val builder = UpdateCaseResponse.Builder()

        return builder.build()
    }
}
