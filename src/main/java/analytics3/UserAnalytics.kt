/*
 * A user properties source that callers can add properties to.
 */
package analytics3

interface UserAnalytics : UserPropertiesSource {
    fun addUserProperties(properties: Map<String, Any>)
}
