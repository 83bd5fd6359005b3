/*
 * Shows a modal Android alert dialog as a suspend call that returns the user's choice. show
 * resolves both button labels on the io dispatcher. It then builds the dialog on the main
 * dispatcher, wires every button to one shared continuation and suspends until a click or a
 * cancellation ends it. Button handlers dismiss the dialog and resume with true or false; a gone
 * or finishing activity resumes false at once.
 */
package alertdialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import app.device2.TeldeNia
import app.dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import localization2.LocaleStringProvider
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class AlertDialogImpl(private val activity: WeakReference<Activity>, private val stringProvider: TeldeNia<LocaleStringProvider>) :
    AlertDialogShower {

    private fun addNegativeButton(
        builder: AlertDialog.Builder, labelTxt: String, continuation: CancellableContinuation<Boolean>
    ) {
        builder.setNegativeButton(labelTxt) { dialogInterface, i ->
            onNegativeButtonClicked(continuation, dialogInterface, i)
        }
    }

    private fun onNegativeButtonClicked(
        continuation: CancellableContinuation<Boolean>, dialogInterface: DialogInterface, i: Int
    ) {
        dialogInterface.dismiss()
        // The isActive check skips a resume once the continuation has already been resumed or
        // cancelled, so a late click changes nothing.
        if (continuation.isActive) continuation.resume(false)
    }

    private fun addPositiveButton(
        builder: AlertDialog.Builder, labelTxt: String, continuation: CancellableContinuation<Boolean>,
        callbacks: AlertDialogCallbacks?
    ) {
        builder.setPositiveButton(labelTxt) { dialogInterface, i ->
            onPositiveButtonClicked(callbacks, continuation, dialogInterface, i)
        }
    }

    private fun onPositiveButtonClicked(
        callbacks: AlertDialogCallbacks?,
        continuation: CancellableContinuation<Boolean>,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // The callback runs before dismissal and before show's caller gets true.
        callbacks?.positiveButtonClicked()
        dialogInterface.dismiss()
        if (continuation.isActive) continuation.resume(true)
    }


    private fun applyTitleAndMessage(builder: AlertDialog.Builder, params: AlertDialogParams) {
        builder.setTitle(params.title)
        builder.setMessage(params.message)
    }

    /**
     * Back presses and outside touches then cannot close the dialog, so only a button or coroutine
     * cancellation ends show.
     */
    private fun disableCancel(dialog: AlertDialog) {
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }



    /**
     * Returns true for the positive button, and false for the negative button or when no usable
     * activity exists.
     */
    override suspend fun show(params: AlertDialogParams): Boolean {
        return withContext(DispatcherProvider.ioDispatcher) {
            // Labels are resolved before any UI work, through the LocaleStringProvider obtained by
            // invoking stringProvider.
            val positiveLabel = stringProvider.invoke().getString(params.positiveButtonLabel)
            val negativeLabel = stringProvider.invoke().getString(params.negativeButtonLabel)

            withContext(DispatcherProvider.mainDispatcher) {
                // Suspends until a button resumes the continuation: true for positive, false for negative.
                suspendCancellableCoroutine { continuation ->

                    val dialog = activity.get()?.let {
                        // Builds only while the activity is still referenced; otherwise dialog
                        // stays null and the else branch resumes false.
                        val builder = AlertDialog.Builder(it)
                        applyTitleAndMessage(builder,params)
                        addPositiveButton(builder,positiveLabel,continuation,params.callbacks)
                        // Without this only the positive button exists, so a click can only yield
                        // true.
                        if(params.showNegativeButton) addNegativeButton(builder,negativeLabel,continuation)
                        builder.create().also { dialog -> disableCancel(dialog) }
                    }

                    // The weak reference is read again because it can be cleared after building,
                    // and a finishing activity also takes the false path.
                    val currentActivity = activity.get()
                    if (dialog != null && currentActivity != null && !currentActivity.isFinishing) {
                        // Registered before showing, so a cancelled caller also removes the dialog
                        // from the screen.
                        continuation.invokeOnCancellation { dialog.dismiss() }
                        params.callbacks?.dialogShowed()
                        dialog.show()
                    } else {
                        // Example: when the activity was collected or isFinishing is true, show
                        // returns false without displaying anything.
                        continuation.resume(false)
                    }

                }
            }


        }
    }
}
