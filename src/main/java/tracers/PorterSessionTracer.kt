package tracers

import app.common.RecordingExceptionHandler
import app.network.Registry
import app.network.setResourceName
import logger.android.logger
import tracing2.TracingRemoteConfig

/**
 * PorterSessionTracer - Handles session tracing for products
 * 
 * This tracer is responsible for:
 * - Creating spans for product session visits
 */
object PorterSessionTracer {
    
    /**
     * Defaults to off, unlike the network tracer, so no sessions are traced until init enables
     * them.
     */
    private var enabled: Boolean = false
    private var excludedProductsName: List<String> = emptyList()

    /**
     * Initialize the session tracer with configuration
     */
    fun init(config: TracingRemoteConfig.SessionTracingConfig) {
        enabled = config.enabled
        excludedProductsName = config.excludedProductsName
    }

    /**
     * Trace a product session visit
     * @param productName Name of the product being visited
     */
    suspend fun trace(productName: String) {
        runCatching {
            // runCatching is inline, so these returns exit trace itself.
            if (!PorterTracer.isTracingInitialized()) return
            if (!enabled) return
            // Products are excluded only by exact name match.
            if (excludedProductsName.contains(productName)) return

            val countryCodePrefix = PorterTracer.countryCodePrefix
            // The span is started and finished right away, so it marks a visit rather than
            // measuring its length.
            Registry.get().buildSpan("session.trace")
                .start()
                .apply {
                    this.setResourceName("$countryCodePrefix $productName")
                }.finish()
        }.onFailure {
            logger().error(it, message = { "endProductSessionTrace failed" }, tag = "PorterSessionTracer")
            RecordingExceptionHandler(it)
        }
    }
}
