package injection.factories

import app.server.hosts.OmsHostProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sends requests addressed to the localhost placeholder to the OMS host over https.
 */
class OmsUrlInterceptor(private val getOmsUrl: OmsHostProvider) : Interceptor {

  private fun Request.isUrlPlaceHolder() =
    url.host == "http://localhost/".toHttpUrl().host

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    return if (request.isUrlPlaceHolder()) {
      val omsHost: String = getOmsUrl.invoke()
      // Only the scheme, host and port are replaced (https unless the host names its scheme). The path and query are kept.
      val oms = (if ("://" in omsHost) omsHost else "https://$omsHost").toHttpUrl()
      val newUrl = request.url.newBuilder().scheme(oms.scheme).host(oms.host).port(oms.port).build()
      chain.proceed(request.newBuilder().url(newUrl).build())
    } else {
      chain.proceed(request)
    }
  }
}
