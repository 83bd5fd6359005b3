/*
 * Shows a modal, non-cancelable AlertDialog built from string resource ids and reports the tapped
 * button as a Boolean. show looks up the texts on the io scheduler, switches to the main thread,
 * and then builds and shows the dialog inside Single.create. The button listeners complete that
 * Single's emitter with true for the positive button and false for the "no" button. Disposing the
 * subscription dismisses a dialog that is still on screen.
 */
package activitymodule

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import analytics5.ResourceProvider
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import app.logging3.showLogged
import com.zenrevan.android.driverapp.R
import obdatec.ComputationSingle
import obdatec.asComputationSingle

class AlertPopupImpl(
  private val activity: Activity,
  private val resourceProvider: ResourceProvider
): AlertPopup {
  private val tag = "PopupImpl"

  private val theme = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert

  private fun buildDialog(
    title: String?,
    message: String,
    positiveButtonTextStringId: Int,
    showNegativeButton: Boolean,
    emitter: SingleEmitter<Boolean>
  ): AlertDialog {
    val builder = AlertDialog.Builder(activity, theme)
    with(builder) {
      title?.let { setTitle(it) }
      setMessage(message)
      setPositiveButton(resourceProvider.getString(positiveButtonTextStringId), positiveClickListener(emitter))
      if (showNegativeButton) {
        setNegativeButton(resourceProvider.getString(R.string.no), negativeClickListener(emitter))
      }
    }
    val dialog = builder.create()
    // Back presses and outside taps cannot close the dialog, so only a button tap completes the
    // Single.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
  }

  override fun show(
    titleId: Int?,
    messageId: Int,
    positiveButtonTextStringId: Int,
    showNegativeButton: Boolean
  ): ComputationSingle<Boolean> = Single.fromCallable{
    // Resource lookups run off the main thread, and everything after observeOn, including building
    // the dialog, runs on the main thread.
    loadTexts(titleId, messageId)
  }.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(createResult(positiveButtonTextStringId, showNegativeButton))
      .asComputationSingle()

  private fun loadTexts(titleStringId: Int?, messageStringId: Int): Pair<String?, String> {
    val title = titleStringId?.let { resourceProvider.getString(it) }
    val message = resourceProvider.getString(messageStringId)
    return title to message
  }

  private fun createResult(positiveButtonTextStringId: Int, showNegativeButton: Boolean): (Pair<String?, String>) -> SingleSource<Boolean> = { (title, message) ->
    // The dialog is modal, so the emitter delivers exactly one answer.
    Single.create<Boolean> { emitter ->
      val dialog = buildDialog(title, message, positiveButtonTextStringId, showNegativeButton, emitter)
      // Also runs on the emitter's own disposal after onSuccess, so the isShowing check avoids
      // dismissing a dialog that is already closed.
      emitter.setCancellable { if (dialog.isShowing) dialog.dismiss() }
      // If the activity is finishing, the dialog is never shown and the Single stays pending until
      // it is disposed.
      if (!activity.isFinishing) dialog.showLogged(tag)
    }
  }

  private fun positiveClickListener(emitter: SingleEmitter<Boolean>): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ ->
    if (!activity.isFinishing) dialog.dismiss()
    // The dismiss is skipped while the activity is finishing, but the answer is still emitted.
    emitter.onSuccess(true)
  }

  private fun negativeClickListener(emitter: SingleEmitter<Boolean>): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ ->
    if (!activity.isFinishing) dialog.dismiss()
    emitter.onSuccess(false)
  }
}
