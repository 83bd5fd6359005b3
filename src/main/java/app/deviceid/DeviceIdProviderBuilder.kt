/*
 * Creates the device identifier provider for a given Context.
 */
package app.deviceid

import android.content.Context

class DeviceIdProviderBuilder {
    fun build(context: Context): DeviceIdProviderImpl {
        return DeviceIdProviderImpl(context)
    }
}
