/*
 * Reports the device's OpenGL ES version string from the activity manager's configuration info; a
 * null activityManager throws NullPointerException.
 */
package app.device

import android.content.pm.ConfigurationInfo

internal class GlEsVersionSupplier(
    private val owner: ActivityManagerHolder,
) : () -> Any {

    override fun invoke(): Any {
        val activityManager = owner.activityManager!!
        val deviceConfigurationInfo: ConfigurationInfo = activityManager.deviceConfigurationInfo
        return deviceConfigurationInfo.glEsVersion
    }
}
