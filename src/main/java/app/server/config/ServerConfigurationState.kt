/*
 * Holds a map of flash headers taken from a deeplink.
 */
package app.server.config

data class ServerConfigurationState(val flashHeadersFromDeeplink: Map<String, String>)
