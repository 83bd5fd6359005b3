/*
 * Shows modal Material dialogs on the SDK's current activity and suspends the calling coroutine
 * until the user closes them. getPassword inflates a password field with the alert dialog theme
 * and keeps OK disabled while the text is blank. It returns the entered text, or null on cancel.
 * showError builds its dialog on the main dispatcher and returns once OK is pressed. Both wait by
 * checking a flag every 100 ms instead of having a dialog callback resume the coroutine.
 */
package de.dalrerex.sdk

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object AlertHandler {

    suspend fun getPassword(): String? {
        var password : String? = null
        var closed = false
        val theme = com.google.android.material.R.style.Theme_MaterialComponents_DayNight_Dialog_Alert
        // This is lateinit because the button can only be looked up after show(). The text watcher
        // reads it, and no typing can happen before that point.
        lateinit var positiveButton : Button
        val inflater = LayoutInflater.from(DalrerexSDK.context).cloneInContext(ContextThemeWrapper(DalrerexSDK.context, theme))
        val dialogView = inflater.inflate(R.layout.entry_password , null)
        val passwordEntry = dialogView.findViewById<TextInputLayout>(R.id.textField)!!

        // The field opens empty, so it starts with the error shown, matching the disabled OK
        // button.
        passwordEntry.error = DalrerexSDK.context.resources.getString(R.string.error_must_not_empty)
        passwordEntry.editText!!.addTextChangedListener(
            object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only input counts as empty, so "  " keeps the error shown and OK
                    // disabled.
                    if(s != null && !s.isBlank()){
                        passwordEntry.error = null
                        positiveButton.isEnabled = true
                    }
                    else{
                        passwordEntry.error = (DalrerexSDK.context.resources.getString(R.string.error_must_not_empty))
                        positiveButton.isEnabled = false
                    }
                }

            })

        val builder = MaterialAlertDialogBuilder(DalrerexSDK.currentActivity, theme)
            .setView(dialogView)
            .setMessage(R.string.password_popup_message)
            .setPositiveButton(R.string.ok) { dialog, which ->
                password = passwordEntry.editText!!.text.toString()
            }
            .setNegativeButton(R.string.cancel){
                    dialog, which ->
                password = null
            }
            .setCancelable(false)
        val dialog = builder.create()
        // This runs for OK and for Cancel, because each button dismisses the dialog after its
        // click handler has set password. The polling loop then returns that value.
        dialog.setOnDismissListener {
            closed = true
        }
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.show()
        positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // OK is disabled right after show so the empty field cannot be confirmed until the watcher
        // enables it.
        positiveButton.isEnabled = false

        // Poll until the dialog has been dismissed.
        while(!closed){
            kotlinx.coroutines.delay(100)
        }
        return password
    }

    suspend fun showError(message: String): Boolean{
        // The dialog is built and shown on the main dispatcher, and await suspends the caller
        // until the block below finishes.
        return GlobalScope.async(Dispatchers.Main) {
            var finished = false
            MaterialAlertDialogBuilder(DalrerexSDK.currentActivity)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { dialog, which ->
                    finished = true
                }.setCancelable(false)
                .show()
            // Poll until the user has confirmed the dialog.
            while(!finished){
                kotlinx.coroutines.delay(100)
            }
            // The result is always false; returning only tells the caller that OK was pressed.
            return@async false
        }.await()
    }
}
