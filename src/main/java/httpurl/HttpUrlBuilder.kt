/*
 * Builds an HTTPS URL string from a host, a path and query parameters; the parameters are set
 * first, then the path is appended as segments.
 */
package httpurl

import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments

public class HttpUrlBuilder {

    public fun build(
        host: String,
        url: String,
        params: Map<String, String>
    ): String {
        return URLBuilder(
            protocol = URLProtocol.HTTPS,
            host = host,
            parameters = ParametersBuilder(params.size).apply {
                for ((key, value) in params) {
                    append(key, value)
                }
            }.build()
        ).apply {
            // The url string is split on slashes into separate segments, so "v1/orders" adds two
            // segments.
            appendPathSegments(url)
        }.buildString()
    }
}
