package de.dalrerex.sdk.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

object AlertHandler {
    /**
     * follows the chain of base contexts until an activity is found.
     *
     * @return the activity hosting this context or null if there is none
     */
    fun Context.activity() :Activity? {
        // A Context that is not a ContextWrapper ends the walk and yields null.
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity)
                return context

            context = context.baseContext
        }
        return null
    }
    /**
     * shows an alert dialog, asks the user to press the OK button and returns false.
     *
     * @param message text to show within the dialog
     * @param debugMessage text to log instead of message, if not empty
     * @return false
     */
    internal suspend fun showError(context: Context, message: String, debugMessage: String) : Boolean {
        return GlobalScope.async {

            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`(if(debugMessage.isEmpty()) message else debugMessage)

            // The click listener writes this flag on the UI thread, and the polling loop reads it
            // from a coroutine.
            val lStepFinished = Ref.BooleanRef()

            // The dialog has to be built and shown on the UI thread. runOnUiThread only posts the
            // block, so control returns immediately and the loop below does the waiting. The !!
            // throws if no Activity wraps the context.
            context.activity()!!.runOnUiThread {
                val dialog = MaterialAlertDialogBuilder(context.activity()!!, R.style.AlertDialogTheme)
                    .setTitle(context.getString(de.dalrerex.sdk.R.string.error))
                    .setMessage(message)
                    .setPositiveButton(
                            context.getString(de.dalrerex.sdk.R.string.ok)
                    ) { dialog, which -> lStepFinished.element =true }
                    .setCancelable(false)
                    .create()

                dialog.show()
                // Button views only exist once show() has run, so tinting has to come after it.
                // Without a configured colorPrimary the theme's colors stay.
                ActivityDalrerex.documentScannerConfiguration.colorConfig.colorPrimary?.let{
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                        Extensions.INSTANCE.getDalrerexColor(context, it))
                }
            }
            // Polls every 100 ms until a button click sets the flag, so the coroutine suspends
            // rather than blocking a thread. Because the dialog is not cancelable, a button press
            // is the only way to end the loop.
            while (!lStepFinished.element) {
                delay(100)
            }
            false
        }.await()
    }

    /**
     * Blocks the calling thread until the user confirms. If it is called on the UI thread, the
     * posted dialog can never run, so the call never returns.
     */
    internal fun showErrorBlocking(context: Context, message: String, debugMessage: String) : Boolean {
        return runBlocking {
            showError(context, message, debugMessage)
        }
    }

    /**
     * shows an alert dialog, asks the user (text is the question) to press OK or Cancel
     *
     * @param context context used to find the activity and the strings
     * @param message question to be answered with OK or Cancel
     * @param positiveButton text of the positive button, OK if empty
     * @return true if the positive button was pressed, false on Cancel
     */
    internal suspend fun showQuestion(context: Context, message: String, positiveButton : String = "") : Boolean {
        return GlobalScope.async {

            Logger.INSTANCE.`info$Dalrerex_SDK_UI_release`(message)

            val lStepFinished = Ref.BooleanRef()
            val lResult =  Ref.BooleanRef()
            context.activity()!!.runOnUiThread {

                val dialog = MaterialAlertDialogBuilder(context.activity()!!, R.style.AlertDialogTheme)
                    .setTitle(context.getString(de.dalrerex.sdk.R.string.error))
                    .setMessage(message)


                    .setPositiveButton(
                        if (positiveButton.isEmpty()) context.getString(de.dalrerex.sdk.R.string.ok) else positiveButton
                    ) { dialog, which -> lResult.element = true; lStepFinished.element = true }

                    .setNegativeButton(
                        context.getString(de.dalrerex.sdk.R.string.cancel)
                    ) { dialog, which ->
                        lResult.element = false; lStepFinished.element = true
                    }
                    .setCancelable(false)
                    .create()

                dialog.show()
                ActivityDalrerex.documentScannerConfiguration.colorConfig.colorPrimary?.let{
                    val color  = Extensions.INSTANCE.getDalrerexColor(context, it)
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color)
                }
            }
            // Same polling wait as in showError. lResult is read only after a button has set
            // lStepFinished.
            while (!lStepFinished.element) {
                delay(100)
            }
            lResult.element
        }.await()
    }



}
