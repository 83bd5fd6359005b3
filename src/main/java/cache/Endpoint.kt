/*
 * Turns a URL path into an endpoint key, dropping empty and seven-plus-digit segments.
 */
package cache

import io.ktor.http.Url

fun Url.getEndpointFromUrl(): String {
    return encodedPath
        .split("/")
        .filter { it.isNotEmpty() }
        .filterNot { it.matches(Regex("\\d{7,}")) }
        .joinToString("/")
}
