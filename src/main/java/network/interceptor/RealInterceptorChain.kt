/*
 * Passes a request through an ordered list of interceptors, using one chain object per step. Each
 * proceed call hands the current interceptor a copy of the chain that points at the next index.
 * The interceptor continues by calling proceed on that copy, possibly with a changed request. Past
 * the last interceptor, the request's stored response is returned, or a fixed failure if it has
 * none.
 */
package network.interceptor

import sdk.SdkInstance
import com.moengage.core.internal.rest.ResponseFailure
import network.request.InterceptorRequest
import network.request.InterceptorResponse
import java.security.InvalidKeyException

internal class RealInterceptorChain(
    private val interceptorIndex: Int = 0,
    private val interceptors: List<Interceptor>,
    private val interceptorRequest: InterceptorRequest,
    override val sdkInstance: SdkInstance
) : InterceptorChain {

    /**
     * Logs nothing unless the request asked for logging. The message puts the request's encoded
     * path and type after the tag, and it uses this chain's own request, not one passed to proceed
     * later.
     */
    override fun debugLog(tag: String, log: String) {
        if (interceptorRequest.request.shouldLogRequest) {
            sdkInstance.logger.log(4) {
                "$tag ${interceptorRequest.request.uri.encodedPath} ${interceptorRequest.request.requestType} $log"
            }
        }
    }

    override fun errorLog(tag: String, log: String, throwable: Throwable?) {
        if (interceptorRequest.request.shouldLogRequest) {
            sdkInstance.logger.log(1, throwable) {
                "$tag ${interceptorRequest.request.uri.encodedPath} ${interceptorRequest.request.requestType} $log"
            }
        }
    }

    override fun interceptorRequest(): InterceptorRequest {
        return interceptorRequest
    }

    /**
     * Hands the request to the next interceptor in the chain. Once all interceptors
     * have run, returns the request's response, or a default failure if there is none.
     */
    @Throws(InvalidKeyException::class)
    override fun proceed(request: InterceptorRequest): InterceptorResponse {
        if (interceptorIndex >= interceptors.size) {
            // With an empty interceptor list this branch runs on the first call, so the result is
            // just whatever response the request already holds.
            return InterceptorResponse(request.response ?: ResponseFailure(-100, ""))
        }

        val interceptor = interceptors[interceptorIndex]

        // The index is advanced before the call, so an interceptor that calls proceed on its chain
        // reaches the next interceptor instead of itself. For three interceptors, index 0 runs the
        // first with a chain at 1, and so on until index 3 ends the pipeline.
        return interceptor.intercept(copy(interceptorIndex + 1, request))
    }

    override fun proceedWithDefaultFailureResponse(): InterceptorResponse {
        return InterceptorResponse(
            ResponseFailure(-100, "")
        )
    }

    /**
     * Builds a new chain instead of changing this one, so each interceptor's chain keeps its own
     * index and request even if it is reused.
     */
    internal fun copy(interceptorIndex: Int, interceptorRequest: InterceptorRequest): RealInterceptorChain {
        return RealInterceptorChain(
            interceptorIndex,
            interceptors,
            interceptorRequest,
            sdkInstance
        )
    }
}
