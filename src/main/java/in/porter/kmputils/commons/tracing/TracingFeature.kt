/*
 * Adds a step to a ktor HttpClient's send pipeline that starts trace propagation on each outgoing
 * request; the plugin takes no configuration.
 */
package `in`.porter.kmputils.commons.tracing

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpSendPipeline
import io.ktor.util.AttributeKey
import logger.android.logger
import tracing.startTracePropagation
import xu1.i_2

class TracingFeature : i_2<Unit, Unit> {
    override val key: AttributeKey<Unit> = AttributeKey("TracingFeature")

    override fun install(plugin: Unit, scope: HttpClient) {
        // The Before phase starts propagation on the request context ahead of the later send
        // interceptors.
        scope.sendPipeline.intercept(HttpSendPipeline.Before) { startTracePropagation(this.context) }
    }

    override fun prepare(block: Unit.() -> Unit) {
        logger(this).info { "TracingFeature: prepare called" }
    }
}
