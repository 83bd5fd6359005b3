/*
 * Contract for the geofence implementation: GeoManager loads it by reflection and passes each
 * call's context and SDK instance through unchanged.
 */
package geofence.manager

import android.content.Context
import app.registry.ModuleContract
import sdk.SdkInstance

interface GeofenceHandler : ModuleContract {
    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    fun removeGeoFences(context: Context, sdkInstance: SdkInstance)

    fun stopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance)
}
