package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.UpdateFieldResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFieldOperationDeserializer : HttpDeserialize<UpdateFieldResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateFieldResponse {
        // A non-success status always throws, since throwUpdateFieldError returns Nothing. On
        // success no body members are read, so the response is built empty.
        if (!response.status.isSuccess()) throwUpdateFieldError(context, response)

        val builder = UpdateFieldResponse.Builder()

        return builder.build()
    }
}
