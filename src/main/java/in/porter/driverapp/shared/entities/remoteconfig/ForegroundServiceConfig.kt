/*
 * Deserializes which app lifecycle events, imported under the alias
 * ForegroundProcessTriggerSource, start the foreground service. An absent triggers key falls back
 * to defaultTriggers().
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import appstate.AppLifecycleEvent as ForegroundProcessTriggerSource
import kotlinx.serialization.Serializable

@Serializable
data class ForegroundServiceConfig(
    val triggers: List<ForegroundProcessTriggerSource> = defaultTriggers()
){
    companion object{
        // Every trigger source except ApplicationCreate
        private fun defaultTriggers() = ForegroundProcessTriggerSource.values().toMutableList().apply {
            // The mutable copy keeps the enum's declared order, and remove drops one matching
            // value.
            remove(ForegroundProcessTriggerSource.ApplicationCreate)
        }
    }
}
