/*
 * Registers as a Ktor client plugin that does no tracing: prepare only logs an info message, and
 * install only prints that distributed tracing is disabled, leaving the client unchanged.
 */
package tracing

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey
import logger.android.logger

class TracingFeature: HttpClientPlugin<Unit, Unit> {
    override val key: AttributeKey<Unit> = AttributeKey("TracingFeature")

    override fun prepare(block: Unit.() -> Unit) {
        val logger = logger(this)
        logger.info(message = { logPrepareMessage() }, tag = "TracingFeature")
    }

    private fun logPrepareMessage(): String {
        return "TracingFeature: prepare called"
    }

    override fun install(plugin: Unit, scope: HttpClient) {
        println("Distributed Tracing Feature disabled")
    }
}
