/*
 * Shows and hides a full-screen loading overlay on a weakly held activity, revealing a message
 * only after the overlay has stayed up for five seconds. Construction posts setup to the UI
 * thread. Setup takes the existing overlay from MainActivity's binding, or inflates one into the
 * window's root for other activities, and then hides it. show and hide also post to the UI thread,
 * and they rely on setup having run first because both views are lateinit. show arms a delayed
 * runnable on the message view and hide cancels it. Once the activity has been collected, show and
 * hide do nothing.
 */
package activity

import com.soywiz.klock.seconds
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui6.FullScreenLoader
import extensions.visibility
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import java.lang.ref.WeakReference

class LoadingIndicator(private val activity: WeakReference<Activity>) : FullScreenLoader {

  private lateinit var loadingView: View
  private lateinit var tvLoadingMessage: RegularTextView
  private val showMessageRunnable = Runnable { showMessage() }

  companion object {
    /**
     * 5.seconds gives 5000 ms, the time the overlay must stay visible before its message appears.
     */
    private val delayMillis = 5.seconds.millisecondsLong
  }

  init {
    activity.get()?.runOnUiThread { attachLoadingView() }
  }

  // MainActivity already contains the loading layout; other activities get one inflated into their root view.
  private fun attachLoadingView() {
    loadingView = if (activity.get() is MainActivity)
      (activity.get() as MainActivity).binding.loadingLayout.root
    else inflateIntoActivity()
    tvLoadingMessage = loadingView.findViewById<RegularTextView>(R.id.messageTextView)!!
    loadingView.visibility(false)
  }

  private fun inflateLoadingView(parent: ViewGroup): View =
      LayoutInflater.from(parent.context).inflate(R.layout.loading, parent, false)

  override fun hide() = activity.get()?.runOnUiThread { hideLoadingView() } ?: Unit
  override fun show() = activity.get()?.runOnUiThread { showLoadingView() } ?: Unit

  private fun showDelayedMessage() {
    tvLoadingMessage.visibility(false)
    // Removing any pending runnable first means a repeated show restarts the five-second countdown
    // instead of queuing a second reveal.
    tvLoadingMessage.removeCallbacks(showMessageRunnable)
    tvLoadingMessage.postDelayed(showMessageRunnable, delayMillis)

  }

  private fun showMessage() {
    tvLoadingMessage.visibility(true)
  }

  private fun hideLoadingView() {
    // Cancelling here stops the message from being shown after the overlay is already gone.
    tvLoadingMessage.removeCallbacks(showMessageRunnable)
    loadingView.visibility(false)
  }

  private fun inflateIntoActivity(): View {
    val activity = this.activity.get() ?: throw IllegalStateException(
      "Activity is null in inflateProgressViewAndAddToActivity()")
    // The content view's rootView is the window's top-level view, so the inflated overlay is added
    // above the whole layout.
    val contentParent = activity.findViewById<View>(android.R.id.content)!!.rootView as ViewGroup
    val view = inflateLoadingView(contentParent)
    contentParent.addView(view)
    return view
  }

  private fun showLoadingView() {
    showDelayedMessage()
    loadingView.visibility(true)
  }
}
