package de.dalrerex.sdk.ui

/**
 * A failed write is only logged; the caller carries on and never sees the failure.
 */
internal suspend fun writeDeviceConfig() {
    if (!DeviceConfig.write()) {
        Logger.error("FragmentScan DeviceConfig.write() failed")
    }
}
