/*
 * Bridges OkHttp's asynchronous callback to a coroutine. OkHttp calls onFailure or onResponse, and
 * each resumes the waiting CancellableContinuation, either with the response or with the error
 * wrapped through the request data.
 */
package app.okhttp

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import io.ktor.client.request.HttpRequestData

internal class OkHttpResponseContinuation(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<Response>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Once the continuation is cancelled it is not resumed, so the failure is dropped.
        if (continuation.isCancelled) return
        continuation.resumeWithException(requestData.wrapFailure(e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            return
        }
        continuation.resume(response)
    }
}
