/*
 * Streams configs of one VasConfig subtype and lets callers suspend to set an enabled flag; the
 * out variance lets a provider of any subtype stand in as a ConfigProvider<VasConfig>.
 */
package app.outstation.preferences

import kotlinx.coroutines.flow.Flow

interface ConfigProvider<out T : VasConfig> {
    val configFlow: Flow<T>
    suspend fun updateConfig(isConfigEnabled: Boolean)
}
