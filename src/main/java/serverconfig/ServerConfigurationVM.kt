/*
 * Carries the header name-value map copied from ServerConfigurationState for the view.
 */
package serverconfig

data class ServerConfigurationVM(
    val flashHeadersFromDeeplink: Map<String, String>
)
