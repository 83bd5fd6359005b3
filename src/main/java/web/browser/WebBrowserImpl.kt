/*
 * Opens URLs with an ACTION_VIEW intent started from an activity the subclass supplies.
 * launch(String) parses the string, and any exception is passed to ErrorReporter and logged
 * instead of being thrown. launch(Uri) is open, so subclasses can change how the intent is sent.
 */
package web.browser

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.logging3.startActivityLogged
import reporting.ErrorReporter
import logger.android.LoggerProvider

abstract class WebBrowserImpl : WebBrowser {

    abstract val activity: AppCompatActivity

    override fun launch(url: String) {
        try {
            val uri = Uri.parse(url)
            launch(uri)
        } catch (e: Exception) {
            ErrorReporter.onError(e)
            logger.error(e, message = { "Failed to open in external browser -> $url" }, tag = "WebBrowserImpl")
        }
    }

    open fun launch(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivityLogged(intent, "WebBrowserImpl")
    }

    companion object : LoggerProvider
}
