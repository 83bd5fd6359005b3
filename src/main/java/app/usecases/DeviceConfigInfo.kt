/*
 * Reads the current resources configuration and packs orientation, primary locale and font scale
 * into a JSONObject. If reading fails partway, the keys already added stay and an error entry
 * describing the exception is added.
 */
package app.usecases

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import org.json.JSONObject

class DeviceConfigInfo(
    private val context: Context
) {
    operator fun invoke(): JSONObject {
        val config = context.resources.configuration
        return JSONObject().apply {
            try {
                put(
                    "orientation",
                    when (config.orientation) {
                        Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
                        Configuration.ORIENTATION_PORTRAIT -> "Portrait"
                        else -> "Undefined"
                    }
                )

                // From API 24 the configuration holds a locale list, and index 0 is the user's
                // preferred locale; older releases only have the single deprecated field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    put("locale", config.locales[0].toString())
                } else {
                    @Suppress("DEPRECATION")
                    put("locale", config.locale.toString())
                }

                put("fontScale", config.fontScale)
            } catch (e: Exception) {
                put("error", "Failed to retrieve configuration: ${e.message}")
            }
        }
    }
}
