/*
 * Copies a string to the system clipboard as plain text. On API 24 and above it also flags the
 * clip as sensitive through its description extras; below that it sets no flag.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class ClipboardCopier(
    private val application: MainApplication,
) : CopyAction {
    /**
     * The service is looked up on every access rather than cached.
     */
    private val clipboardManager: ClipboardManager
        get() = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override operator fun invoke(copyContent: String) {
        val clipData = ClipData.newPlainText("PARTNER_APP_COPY_CONTENT", copyContent)

        // Mark the copied content as sensitive
        // Android 13+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val extras = PersistableBundle()
            extras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            clipData.description.extras = extras
            // Android 7.0+
        } else if (Build.VERSION.SDK_INT >= 24) {
            val extras = PersistableBundle()
            extras.putBoolean("android.content.extra.IS_SENSITIVE", true)
            clipData.description.extras = extras
        }
        // Replaces whatever clip is currently on the primary clipboard.
        this.clipboardManager.setPrimaryClip(clipData)
    }

    companion object
}
