/*
 * Exposes OpenTracing's standard HTTP tag keys for URL, status and method as strings.
 */
package app.network

import io.opentracing.tag.Tags

object HttpKeys {
    val HTTP_URL_KEY: String
        get() = Tags.HTTP_URL.key
    val HTTP_STATUS_KEY: String
        get() = Tags.HTTP_STATUS.key
    val HTTP_METHOD_KEY: String
        get() = Tags.HTTP_METHOD.key
}
