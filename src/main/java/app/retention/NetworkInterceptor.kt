/*
 * Provides an OkHttp interceptor that forwards each request down the chain unchanged and returns
 * the response as it arrives.
 */
package app.retention

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Pass-through interceptor: the configuration arguments are accepted but not used.
 */
class NetworkInterceptor 
    constructor(
        context: Context,
        collector: Any? = null,
        maxContentLength: Any? = null,
        headersToRedact: Any? = null,
        alwaysReadResponseBody: Any? = null,
    ) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        return response
    }

    class Builder(private val context: Context) {

        fun build(): NetworkInterceptor {
            // The Builder passes only the context, so every other constructor argument takes its
            // null default.
            return NetworkInterceptor(
                context
            )
        }
    }

}
