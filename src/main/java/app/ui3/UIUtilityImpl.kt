/*
 * Drives on-screen feedback for one activity: a small progress loader, a full-screen loader
 * dialog, the soft keyboard, snackbars and toasts. Most actions are posted with
 * activity.runOnUiThread so callers may use them from any thread, and withLoader switches to the
 * main dispatcher around a suspending job. One ProgressLoader is reused for every show and
 * dismiss, whereas each full-screen show builds a new dialog and keeps it in fullScreenLoader
 * until dismissed.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

import app.dispatchers.DispatcherProvider
import app.res.ResourceIds
import app.ui2.Duration2
import app.ui2.UiActions

import `in`.porter.kmputils.commons.localization.Locale

import kotlinx.coroutines.withContext

import localization2.HasStringProvider
import localization2.LocaleStringProvider

import logger.android.logger

class UIUtilityImpl(
        private val rootView: View,
        private val activity: Activity,
        locale: Locale,
) : UiActions, HasStringProvider {

    override val stringProvider: LocaleStringProvider = LocaleStringProvider(locale)

    private val loader = ProgressLoader(activity)
    /**
     * Resolved once at construction from the constructor's locale, and declared after
     * stringProvider so that property is already initialized.
     */
    private val loaderText: String = str(LoaderStrings.loaderMessage)

    /**
     * Assigned only inside runOnUiThread blocks and cleared on dismiss; null means no full-screen
     * dialog is tracked.
     */
    private var fullScreenLoader: FullScreenLoaderDialog? = null

    private fun dismissLoaderOnUi() = activity.runOnUiThread { loader.dismissLoader() }

    private fun showLoaderOnUi() = activity.runOnUiThread { loader.showLoader(loaderText) }

    private fun showFullScreenLoaderNow(duration: Long, titleMessage: String, subTitleMessage: String) {
        // Through showFullScreenLoader this already runs on the UI thread, where runOnUiThread
        // executes at once, so the old dialog is dismissed before the new one replaces it.
        dismissFullScreenLoader()
        activity.runOnUiThread {
            val dialog = FullScreenLoaderDialog(activity)
            fullScreenLoader = dialog
            dialog.showFullScreenDialog(duration, titleMessage, subTitleMessage)
        }
    }

    override suspend fun <T> withLoader(
            logMsg: String,
            job: suspend () -> T
    ): T {
        logger().info(message = { "withLoader $logMsg" }, tag = "UIUtilityImpl")
        return try {
            // The loader is shown before job starts, while job itself runs in the caller's
            // context.
            withContext(DispatcherProvider.mainDispatcher) { showLoaderOnUi() }
            job()
        } finally {
            // Hides the loader whether job returns or throws, and the result or exception then
            // passes on to the caller.
            withContext(DispatcherProvider.mainDispatcher) { dismissLoaderOnUi() }
        }
    }

    override fun dismissFullScreenLoader() {
        activity.runOnUiThread {
            // While the activity finishes, nothing is dismissed and the reference is kept.
            if (!activity.isFinishing) {
                fullScreenLoader?.dismissFullScreenLoader()
                fullScreenLoader = null
            }
        }
    }

    override fun dismissLoader() = activity.runOnUiThread { dismissLoaderOnUi() }

    override fun hideKeyboard() {
        activity.runOnUiThread {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Prefer the currently focused view's window token, else that of the content view's root view.
            val focused = activity.currentFocus
            val windowToken = (focused
                    ?: activity.findViewById<View>(android.R.id.content).rootView).windowToken
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) =
            activity.runOnUiThread {
                showFullScreenLoaderNow(duration, titleMessage, subTitleMessage)
            }

    override fun showKeyboard() {
        activity.runOnUiThread {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view there is nothing to attach the keyboard to, so it does nothing.
            val focused = activity.currentFocus ?: return@runOnUiThread
            imm.showSoftInput(focused, 0)
        }
    }

    override fun showLoader() = activity.runOnUiThread { showLoaderOnUi() }

    override fun showMessage(message: String) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).apply {
            // Lets long messages wrap over several lines rather than stay on one.
            view.findViewById<TextView>(ResourceIds.snackbar_text).isSingleLine = false
        }.show()
    }

    override fun showToast(message: String, duration: Duration2) {
        activity.runOnUiThread {
            // The application context keeps the toast from holding the activity.
            // Toast only has its two lengths, so the long one is cancelled once the requested time passes.
            val toast = Toast.makeText(activity.applicationContext, message, Toast.LENGTH_LONG)
            toast.show()
            // A main-looper handler runs the cancel on the UI thread after the requested
            // milliseconds.
            Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, duration.toMillis().toLong())
        }
    }
}
