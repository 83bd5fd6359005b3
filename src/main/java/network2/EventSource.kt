/*
 * Declares a sink that records an exception along with an attribute map.
 */
package network2

interface EventSource {

    fun recordException(exception: java.lang.Exception, attributes: Map<String, Any>)
}
