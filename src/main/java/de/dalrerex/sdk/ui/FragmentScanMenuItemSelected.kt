/*
 * Writes the shared DeviceConfig and logs an error if the write reports failure.
 */
package de.dalrerex.sdk.ui

internal suspend fun writeDeviceConfig() {
    if (!DeviceConfig.INSTANCE.write()) {
        Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FragmentScan DeviceConfig.write() failed")
    }
}
