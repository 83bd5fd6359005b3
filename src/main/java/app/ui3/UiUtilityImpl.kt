package app.ui3

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.os.Looper
import android.widget.Toast
import app.ui2.Duration2
import app.ui2.UiActions
import com.google.android.material.snackbar.Snackbar
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Screen feedback drawn over rootViewGroup: toasts, snackbar messages, a loader overlay and a
 * full-screen loader with a title, plus the soft keyboard of the activity.
 */
class UiUtilityImpl(
    private val rootViewGroup: ViewGroup,
    private val contextProvider: Activity,
    private val initialLocale: Locale,
) : UiActions {

    private var loaderView: View? = null
    private var fullScreenLoaderView: View? = null

    override fun showToast(message: String, duration: Duration2) {
        val length = if (duration == Duration2.Short) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        // Interactors call this from their own dispatchers; a toast is made on the main thread.
        val show = Runnable { Toast.makeText(contextProvider, message, length).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else rootViewGroup.post(show)
    }

    override fun showMessage(message: String) {
        Snackbar.make(rootViewGroup, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showLoader() = onMain {
        if (loaderView == null) loaderView = overlay(ProgressBar(contextProvider))
    }

    override fun dismissLoader() = onMain {
        loaderView?.let(rootViewGroup::removeView)
        loaderView = null
    }

    // Interactors call the loaders from their own dispatchers too, as they do the toast; views change on the main thread.
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else rootViewGroup.post { block() }
    }

    /** Shown until dismissFullScreenLoader, or until duration milliseconds pass when positive. */
    override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) = onMain {
        dismissFullScreenLoader()
        val content = LinearLayout(contextProvider).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(contextProvider))
            addView(TextView(contextProvider).apply { text = titleMessage })
            addView(TextView(contextProvider).apply { text = subTitleMessage })
        }
        val view = overlay(content)
        fullScreenLoaderView = view
        if (duration > 0) {
            view.postDelayed({ if (fullScreenLoaderView === view) dismissFullScreenLoader() }, duration)
        }
    }

    override fun dismissFullScreenLoader() = onMain {
        fullScreenLoaderView?.let(rootViewGroup::removeView)
        fullScreenLoaderView = null
    }

    override fun hideKeyboard() {
        val view = contextProvider.currentFocus ?: rootViewGroup
        inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showKeyboard() {
        val view = contextProvider.currentFocus ?: return
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Runs job behind the loader; a failure reaches the caller once the loader is gone, as in UIUtilityImpl. */
    override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? {
        withContext(Dispatchers.Main) { showLoader() }
        return try {
            job()
        } finally {
            withContext(Dispatchers.Main) { dismissLoader() }
        }
    }

    private fun overlay(content: View): View {
        val frame = FrameLayout(contextProvider).apply {
            isClickable = true
            addView(content, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
        rootViewGroup.addView(frame, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
        return frame
    }

    private fun inputMethodManager(): InputMethodManager =
        contextProvider.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
