package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.Serializable

/**
 * The "experimentation" block of the remote config. No code in the app reads a key of it, so
 * every key of the payload is ignored when decoded.
 */
@Serializable
class Experimentation
