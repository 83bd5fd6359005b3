package tracers

import app.network.Registry

/**
 * Tracing state that the session and network tracers read before building a span.
 */
object PorterTracer {
    // Put in front of each span's resource name; empty until a country sets it.
    var countryCodePrefix: String = ""

    // Tracing is up once a tracer has been registered globally.
    fun isTracingInitialized(): Boolean = Registry.isRegistered()
}
