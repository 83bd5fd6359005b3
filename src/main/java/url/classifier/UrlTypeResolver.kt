/*
 * A contract for turning a URL string into a UrlType, called like a function.
 */
package url.classifier

import app.links.UrlType

internal interface UrlTypeResolver {
  operator fun invoke(url: String): UrlType
}
