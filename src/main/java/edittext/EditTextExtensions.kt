package edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The text as the user edits it: the current text first, then each change.
 */
fun EditText.textChanges(): Flow<String> = callbackFlow {
    trySend(text?.toString().orEmpty())
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Sets the text when it differs from what is shown, and puts the cursor at its end.
 */
fun EditText.updateText(text: String?) {
    if (this.text?.toString() == text) return
    setText(text)
    setSelection(this.text?.length ?: 0)
}
