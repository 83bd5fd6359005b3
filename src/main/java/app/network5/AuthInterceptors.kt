/*
 * Installs an OkHttp interceptor that adds a Bearer Authorization header built from the given key,
 * plus a fixed User-Agent, to every request.
 */
package app.network5

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addRequestInterceptors(
    publicKey: String
) = addInterceptor(createAuthInterceptor(publicKey))

private fun createAuthInterceptor(publicKey: String): Interceptor = Interceptor.invoke { chain ->
    val request = chain.request()
    val authenticatedRequestBuilder = request.newBuilder()
    // addHeader appends, so any header of the same name already on the request is kept.
    authenticatedRequestBuilder.addHeader(
        "Authorization",
        "Bearer $publicKey"
    ).addHeader(
        "User-Agent",
        "checkout-sdk-components-androidcom.checkout.components.card"
    )
    chain.proceed(authenticatedRequestBuilder.build())
}
