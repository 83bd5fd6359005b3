/*
 * Unresolved link made of path segments and query parameters; it is Serializable but not itself a
 * DeepLink.
 */
package app.deeplink2

import java.io.Serializable

data class RawDeepLink(
    val linkPathParams: List<String>,
    val queryParams: Map<String, String>,
) : Serializable
