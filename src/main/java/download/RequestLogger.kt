/*
 * Callback that logs an outgoing HTTP request's URL, method and body.
 */
package download

import io.ktor.http.HttpMethod

interface RequestLogger {
    operator fun invoke(url:String, method: HttpMethod, requestBody:String)
}
