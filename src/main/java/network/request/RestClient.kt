/*
 * Runs one Request through a RealInterceptorChain built from the request's own interceptors and
 * returns the chain's response. Any throwable is caught and turned into a ResponseFailure.
 */
package network.request

import core.model.SdkInstance
import network.interceptor.RealInterceptorChain
import com.moengage.core.internal.rest.ResponseFailure

internal class RestClient(private val request: Request, private val sdkInstance: SdkInstance) {
    /**
     * For example, a POST to path /v1/x gives "Core_RestClient /v1/x POST".
     */
    private val logPrefix = "Core_RestClient ${request.uri.encodedPath} ${request.requestType}"

    // Call request according to type GET/ POST/ Delete or PUT
    private fun executeWithInterceptors(): NetworkResponseBody {
        return try {
            val interceptorRequest = InterceptorRequest(request = request)
            val interceptorChain = RealInterceptorChain(
                interceptors = request.interceptors,
                request = interceptorRequest,
                sdkInstance = sdkInstance
            )
            interceptorChain.proceed(interceptorRequest).response
        } catch (e: Throwable) {
            if (request.shouldLogRequest) {
                // Logging happens only when the request allows it, so disableRequestLogging also
                // hides these failures.
                sdkInstance.logger.log(1, e) {
                    "$logPrefix execute(): "
                }
            }
            ResponseFailure(-100, "")
        }
    }

    fun executeRequest(): NetworkResponseBody {
        return executeWithInterceptors()
    }
}
