/*
 * A session properties stream that callers can also add properties to.
 */
package analytics3

interface SessionAnalytics : SessionPropertiesStream {
    fun addSessionProperties(properties: Map<String, Any>)
}
