package aws.sdk.kotlin.services.connectcases.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all errors this client raises for the service.
 */
public open class ConnectCasesException : ServiceException {
    public constructor(message: String?) : super(message)

    /**
     * Passing cause keeps the underlying failure in the stack trace.
     */
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
