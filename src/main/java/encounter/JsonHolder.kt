package encounter

import app.json.JsonFactory
import kotlinx.serialization.json.Json

/**
 * Kotlin's default lazy is synchronized, so one shared Json instance is built on first read.
 */
private val jsonLazy: Lazy<Json> = lazy { buildJson() }

val json: Json get() = jsonLazy.value

private fun buildJson() = JsonFactory().createJson(mutableListOf())

/**
 * The same shared instance, for callers that name it as JsonHolder.json.
 */
object JsonHolder {
    @JvmStatic
    val json: Json get() = jsonLazy.value
}
