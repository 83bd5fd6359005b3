/*
 * Supplies one lazily built AndroidAppVersion, created on the first invoke and reused on every
 * later call.
 */
package app.factories

import com.zenrevan.android.driverapp.util.appconfig.AndroidAppVersion

class AppConfigHolder {

    private val config by lazy { createConfig() }

    operator fun invoke(): AndroidAppVersion = config

    private fun createConfig() = AndroidAppVersion("5.134.3", 528);
}
