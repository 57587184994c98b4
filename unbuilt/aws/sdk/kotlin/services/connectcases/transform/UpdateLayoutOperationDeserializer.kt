/*
 * Turns an UpdateLayout HTTP response into a result. A non-success status is handed to
 * throwUpdateLayoutError, and a success yields an empty UpdateLayoutResponse without reading the
 * body.
 */
package aws.sdk.kotlin.services.connectcases.transform

import aws.sdk.kotlin.services.connectcases.model.UpdateLayoutResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLayoutOperationDeserializer : HttpDeserialize<UpdateLayoutResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateLayoutResponse {
        if (!response.status.isSuccess()) throwUpdateLayoutError(context, response)

        val builder = UpdateLayoutResponse.Builder()

        return builder.build()
    }
}
