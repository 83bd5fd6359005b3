/*
 * Reports whether the development settings flag is on, reading 0, meaning off, when it is unset.
 */
package app.device2

import android.content.Context
import android.provider.Settings

class DeveloperOptionsCheck(
    private val context: Context,
) : BooleanCheck {
    override operator fun invoke(): Boolean {
        return Settings.Secure.getInt(
        context.contentResolver,
        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0		
    }
}
