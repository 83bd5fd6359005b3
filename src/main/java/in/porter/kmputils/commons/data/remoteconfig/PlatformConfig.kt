/*
 * Holds per-platform flag settings; version is null when the input omits it.
 */
package `in`.porter.kmputils.commons.data.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class PlatformConfig(
    val version: Int? = null
)
