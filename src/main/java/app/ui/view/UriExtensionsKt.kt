/*
 * Builds a RawDeepLink from a URI using the path segments minus reserved ones and the query
 * parameters whose values are not blank. For example, /partner/offers/12?id=5&x= gives path
 * [offers, 12] and query {id=5}.
 */
package app.ui.view

import android.net.Uri
import app.deeplink2.RawDeepLink

private fun Uri.filterPathSegments(): List<String> {
    return pathSegments.asSequence()
        .filter(String::isNotReservedSegment)
        .toList()
}

private fun String.isNotReservedSegment(): Boolean {
    return ReservedSegment.entries.none { reservedSegment -> reservedSegment.content == this }
}

private fun Uri.getNonBlankQueryParameters(): Map<String, String> {
    // For a repeated name, getQueryParameter gives its first value. The filter removes null and
    // blank values, so the !! below always sees a non-null value.
    return queryParameterNames
        .filter { getQueryParameter(it).isNullOrBlank().not() }
        .associateWithTo(HashMap()) { getQueryParameter(it)!! }
}

fun Uri.getRawDeepLink(): RawDeepLink {
    return RawDeepLink(
        linkPathParams = filterPathSegments(),
        queryParams = getNonBlankQueryParameters()
    )
}
