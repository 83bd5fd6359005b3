package urlidentifier

import app.links.UrlType

/** Tells which kind of link a URL is: an app deep link, a web-view page or an outside link. */
interface UrlIdentifier {
    operator fun invoke(url: String): UrlType
}
