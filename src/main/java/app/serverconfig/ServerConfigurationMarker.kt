package app.serverconfig

/**
 * Marker interface that declares no members and adds no behaviour.
 */
interface ServerConfigurationMarker
