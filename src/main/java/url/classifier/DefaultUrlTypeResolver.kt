/*
 * Sorts a URL string into one of three UrlType values. The deeplink check runs first, then the web
 * view host check, and anything else is external.
 */
package url.classifier

import app.links.UrlType
import io.ktor.http.Url

internal class DefaultUrlTypeResolver : UrlTypeResolver {

  private fun isAppDeeplink(host: String, pathSegments: List<String>): Boolean =
    host == HOST_APP_DEEPLINK &&
      // only the first two path segments are checked for "partner" and "app"
      pathSegments.getOrNull(INDEX_STATIC) == SEGMENT_PARTNER &&
      pathSegments.getOrNull(INDEX_APP) == SEGMENT_APP

  /**
   * Runs on the lowercased host, so case does not matter; "fe" may appear anywhere, e.g.
   * "partner-fe.porter.in" gives WEBVIEW_URL.
   */
  private fun String.isWebviewHost() =
    (endsWith(".porter.in") || endsWith(".fleetco.example")) &&
      (contains(HOST_FRONTEND, ignoreCase = true) ||
        contains(HOST_FE, ignoreCase = true))

  override fun invoke(url: String): UrlType {
    val parsedUrl: Url = Url(url)
    val host = parsedUrl.host.lowercase()
    // Empty segments are dropped, so "brandhost.example//partner/app/x" still has "partner" at
    // index 0 and counts as a deeplink.
    val pathSegments = parsedUrl.pathSegments.filter { it.isNotEmpty() }

    return when {
      isAppDeeplink(host, pathSegments) -> UrlType.APP_DEEPLINK_URL
      host.isWebviewHost() -> UrlType.WEBVIEW_URL
      else -> UrlType.EXTERNAL_URL
    }
  }

  internal companion object {

    private const val HOST_APP_DEEPLINK = "brandhost.example"
    private const val SEGMENT_PARTNER = "partner"
    private const val SEGMENT_APP = "app"

    private const val HOST_FE = "fe"
    private const val HOST_FRONTEND = "frontend"

    private const val INDEX_STATIC = 0
    private const val INDEX_APP = 1
  }
}
