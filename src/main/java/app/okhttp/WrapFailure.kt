package app.okhttp

import io.ktor.client.request.HttpRequestData
import java.io.IOException

/** A failed call's error, naming the request it was for. */
internal fun HttpRequestData.wrapFailure(cause: IOException): Throwable =
    IOException("$method $url failed: ${cause.message}", cause)
