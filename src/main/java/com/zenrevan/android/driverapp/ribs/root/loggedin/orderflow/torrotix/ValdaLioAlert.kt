/*
 * Shows a bottom sheet that cannot be cancelled by the user and displays a message, suspending the
 * caller until the sheet is dismissed. invoke stores the continuation and the message before
 * showing the sheet, because onViewCreated reads the message later. The sheet dismisses itself
 * after a two-second timer, and onDismiss then resumes the caller. If the caller is cancelled, the
 * sheet is dismissed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.torrotix

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zenrevan.android.driverapp.R
import gw.AlertValdaLioBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.soywiz.klock.seconds

class ValdaLioAlert : BaseBottomSheetDialog() {

  private lateinit var binding: AlertValdaLioBinding
  private lateinit var message: String
  private lateinit var continuation: CancellableContinuation<Unit>
  override val layoutId: Int = R.layout.alert_post_end_job_thank_you

  suspend operator fun invoke(
    activity: AppCompatActivity,
    message: String
  ) = suspendCancellableCoroutine<Unit> { coroutine ->
    continuation = coroutine
    this.message = message
    coroutine.invokeOnCancellation {
      dismiss()
    }
    // This blocks back-press and outside-tap dismissal, so only the timer or a cancellation ends
    // the sheet.
    isCancelable = false
    show(activity.supportFragmentManager, ValdaLioAlert::class.java.simpleName)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = AlertValdaLioBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.messageText.text = message
    // Starts the two-second auto-dismiss timer once the message is on screen.
    launch {
      handleDismissDelay()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Skips resuming when the caller was already cancelled or resumed, for example when dismissal
    // came from invokeOnCancellation.
    if (continuation.isActive) {
      continuation.resume(Unit)
    }
    super.onDismiss(dialog)
  }

  private suspend fun handleDismissDelay() {
    // 2.seconds is a klock TimeSpan, and millisecondsLong turns it into 2000 ms.
    delay(2.seconds.millisecondsLong)
    dismiss()
  }
}
