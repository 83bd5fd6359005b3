package checkout.ui.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView

/**
 * Tracks keyboard visibility changes using Android's global layout listener.
 * The state updates when the keyboard shows or hides.
 *
 * @see isKeyboardOpen for the keyboard detection logic
 */
@Composable
private fun rememberKeyboardOpenState(): State<Boolean> {
  val view: View = LocalView.current
  // The initial value is read at once so the first frame is correct. The listener re-checks on
  // every layout pass and is removed when this leaves composition.
  return produceState(initialValue = view.isKeyboardOpen) {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
      value = view.isKeyboardOpen
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    awaitDispose {
      view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
  }
}

/**
 * Modifier that clears focus from the element when the keyboard is hidden.
 */
internal fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
  var isFocused by remember { mutableStateOf(false) }
  var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
  // The keyboard is observed only while focused, so unfocused fields register no layout listener.
  if (isFocused) {
    val keyboardState by rememberKeyboardOpenState()
    val focusManager = LocalFocusManager.current
    // This restarts whenever keyboard visibility flips. Focus is cleared only on a close that
    // follows an open since focusing, so a field focused while the keyboard is hidden keeps its
    // focus.
    LaunchedEffect(keyboardState) {
      // keyboardState can be true/false (open/close)
      // keyboardAppearedSinceLastFocused can be false/true (haven't/have appeared)
      // when keyboard closes && keyboardAppearedSinceLastFocused == true -> clear the focus
      if (keyboardState) {
        keyboardAppearedSinceLastFocused = true
      } else if (keyboardAppearedSinceLastFocused) {
        focusManager.clearFocus()
      }
    }
  }
  onFocusEvent { state ->
    if (isFocused != state.isFocused) {
      isFocused = state.isFocused
      if (isFocused) {
        // Reset on each new focus so a keyboard session from an earlier focus cannot clear this
        // one.
        keyboardAppearedSinceLastFocused = false
      }
    }
  }
}
