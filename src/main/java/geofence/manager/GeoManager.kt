/*
 * Forwards geofence calls to a handler created by reflection once, in init, so this code needs no
 * compile-time link to the implementation. If loading fails, handler stays null, every forwarding
 * method does nothing, and getModuleInfo returns an empty list.
 */
package geofence.manager

import sdk.SdkInstance
import android.content.Context
import com.moengage.core.internal.model.ModuleInfo
import logger.Logger2

object GeoManager {
    private var handler: GeofenceHandler? = null

    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            // newInstance needs a public no-argument constructor; a missing class, a failed
            // construction or a failed cast is caught below and only logged.
            handler = Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl").newInstance() as GeofenceHandler
        } catch (e: Exception) {
            Logger2.print(3) { "Core_GeoManager loadHandler() :  Geofence module not found." }
        }
    }

    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        return handler?.getModuleInfo() ?: emptyList()
    }

    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    internal fun removeGeoFences(context: Context, sdkInstance: SdkInstance) {
        handler?.removeGeoFences(context, sdkInstance)
    }

    internal fun stopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        handler?.stopGeofenceMonitoring(context, sdkInstance)
    }
}
