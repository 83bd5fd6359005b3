/*
 * Supplies the device's Settings.Secure ANDROID_ID. It is read through the context's content
 * resolver on the first call and cached for later calls.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

class DeviceIdProviderImpl(private val context: Context) : DeviceIdProvider {
    /**
     * lazy is synchronized by default, so concurrent first calls read the setting only once.
     */
    private val androidIdLazy: Lazy<String> = lazy { readAndroidId() }

    private fun getAndroidId(): String {
        return androidIdLazy.value
    }

    override operator fun invoke(): String {
        return getAndroidId()
    }

    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
