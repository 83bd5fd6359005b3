package zendetor

import app.dorlavo.ZendeTorListener

/**
 * What a parent hands to the TDS details screen it attaches.
 */
data class ZendeTorDependency(
    val listener: ZendeTorListener,
    val params: ZendeTorParams
)
