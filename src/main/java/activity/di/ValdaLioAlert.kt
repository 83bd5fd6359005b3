/*
 * Shows a bottom sheet with a message from ValdaLioVM and lets a coroutine suspend until the sheet
 * closes. The caller must use invoke, which stores the continuation and view model and then shows
 * the sheet; onViewCreated reads both lateinit fields, so they must be set before the view exists.
 * The view then shows either a continue button or a two-second auto-dismiss. Every dismissal runs
 * onDismiss, which resumes the waiting caller.
 */
package activity.di

import com.soywiz.klock.seconds
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.binding.ButtonRowBinding
import app.interactor.setVisibility
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetDialogFragment
import valdalio.ValdaLioVM
import kotlin.coroutines.resume

/**
 * Bottom sheet shown after a job ends; [invoke] suspends until the sheet is dismissed.
 */
class ValdaLioAlert : BaseBottomSheetDialogFragment() {
    private lateinit var continuation: CancellableContinuation<Unit>
    private lateinit var binding: ButtonRowBinding
    private lateinit var vm: ValdaLioVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonRowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val layoutId: Int
        get() = R.layout.button_row

    override fun onDismiss(dialog: DialogInterface) {
        // The isActive check means the continuation is resumed at most once; a caller that has
        // already been cancelled, or a dismissal that follows an earlier resume, is skipped.
        if (continuation.isActive) continuation.resume(Unit)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.label.text = vm.message
        setupContinueButton()
        // The sheet is not cancelable, so without the button it has to close itself or the caller
        // would wait forever.
        if (!vm.isMideTiaAvailable) {
            launch {
                handleDismissDelay()
            }
        }
    }

    private fun setupContinueButton() {
        binding.button.setVisibility(vm.isMideTiaAvailable, View.INVISIBLE)
        if (vm.isMideTiaAvailable) {
            binding.button.text = this.vm.continueToNextOrder
            binding.button.setOnClickListener(::onContinueClicked)
        }

    }

    private fun onContinueClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private suspend fun handleDismissDelay() {
        // 2.seconds is a klock TimeSpan, so this waits 2000 ms.
        delay(2.seconds.millisecondsLong)
        dismiss()
    }

    suspend operator fun invoke(activity: AppCompatActivity, vm: ValdaLioVM) {
        return suspendCancellableCoroutine { cont ->
            continuation = cont
            this.vm = vm

            // Cancelling the waiting coroutine also removes the sheet from the screen.
            cont.invokeOnCancellation { dismiss() }
            // This blocks back-press and outside-touch dismissal, so only the button, the timer or
            // cancellation can close the sheet.
            isCancelable = false
            show(activity.supportFragmentManager, "ValdaLioAlert")

        }

    }
}
