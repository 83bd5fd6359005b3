/*
 * Shows a message in a Dialog over MainActivity. It fills a shared header row from the message,
 * leaves the body to subclasses through setContent and may start an alarm. The lateinit
 * collaborators must be set before show. show builds and fills the Dialog on the main thread;
 * dismiss stops the ringer, closes the Dialog and drops the binding, so a later access inflates a
 * fresh one.
 */
package app.messages.dialog

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.viewbinding.ViewBinding
import app.binding.TextRowBinding
import app.common.RecordingExceptionHandler
import app.factories.ResponsibleRinger
import app.prefs4.AppState
import com.zenrevan.android.driverapp.model.notifications.messages.BaseMessage
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.android.LoggerFactory2

abstract class MessageBaseDialog<VB : ViewBinding>(
  private val message: BaseMessage,
  private val viewBindingFactory: (LayoutInflater) -> VB
) {

  private val logger = LoggerFactory2.logger(this)
  lateinit var ringer: ResponsibleRinger
  lateinit var mainActivity: MainActivity
  lateinit var mainApplication: MainApplication
  lateinit var appState: AppState
  abstract val headerBinding: TextRowBinding
  lateinit var alertDialog: Dialog
  abstract val isCancelable: Boolean
  abstract fun setContent()
  private var _binding: VB? = null

  private fun inflateBinding(viewBindingFactory: (LayoutInflater) -> VB): VB {
    val inflater = LayoutInflater.from(mainActivity)
    _binding = viewBindingFactory(inflater)
    return _binding!!
  }

  /**
   * Needs show to have run first, since alertDialog is only assigned there.
   */
  fun dismiss() {
    stopRinging()
    alertDialog.dismiss()
    _binding = null // Cleanup view binding
  }

  /**
   * Inflates through viewBindingFactory with mainActivity as context whenever the backing field is
   * null, including the first access from show, and logs every such inflation at error level.
   */
  protected val binding: VB get() {
    if (_binding == null) {
      _binding = inflateBinding(viewBindingFactory)
      LoggerFactory2.logger(this).error(message = { "Binding reinitialized for class: ${this::class.java.simpleName}" }, tag = "MessageBaseDialog")
    }
    return _binding!!
  }

  private fun stopRinging() {
    ringer.stopRinging()
  }

  private val tag = "MessageBaseDialog"

  /**
   * With showHeader false only the container is hidden; otherwise the title is shown and the
   * subtitle label appears only when the subtitle is neither null nor empty.
   */
  private fun bindHeader() {
    val title = message.title
    val toDisplayHeader = message.showHeader
    if (!toDisplayHeader) {
      headerBinding.container.visibility = View.GONE
    } else {
      headerBinding.run {
        valueText.visibility = View.VISIBLE
        valueText.text = title
        val subtitle = message.subtitle
        if (!TextUtils.isEmpty(subtitle)) {
          labelText.visibility = View.VISIBLE
          labelText.text = subtitle
        } else {
          labelText.visibility = View.GONE
        }
      }
    }
  }

  private suspend fun playAlarm(priority: Priority) {
    try {
      // Rings only when the app reports online or the message allows ringing offline; any
      // exception is logged and recorded rather than thrown, so show still completes.
      if (appState.isOnline() || message.offlineRing) {
        withContext(Dispatchers.Main) { ringer.startRinging(priority) }
      } else {
        logger.info(message = { "Not ringing as in offline state" }, tag = tag)
      }
    } catch (e: Exception) {
      logger.error(e, message = { "Error playing alarm: ${e.message}" }, tag = tag)
      RecordingExceptionHandler.invoke(e)
    }
  }

  suspend fun show(priority: Priority) {
    withContext(Dispatchers.Main) {
      alertDialog = Dialog(mainActivity)
      alertDialog.setCancelable(isCancelable)
      alertDialog.setCanceledOnTouchOutside(isCancelable)
      alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    // Checked after the Dialog is created but before it is shown, so on a finishing activity
    // alertDialog is assigned yet never displayed.
    if (mainActivity.isFinishing || mainActivity.isDestroyed) {
      logger.info(message = { "Activity is finishing or destroyed, not showing dialog." }, tag = tag)
      return
    }

    withContext(Dispatchers.Main) {
      alertDialog.show()
      // Reading binding here inflates it if needed, and bindHeader and setContent run only after
      // it is attached as content.
      alertDialog.setContentView(binding.root)
      bindHeader()
      setContent()
      playAlarm(priority)
    }
  }
}
