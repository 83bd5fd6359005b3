package checkout.ui.compose

import android.graphics.Rect
import android.view.View

internal val View.isKeyboardOpen: Boolean
  get() {
    // Get the visible display frame (the area not covered by system UI)
    val rect = Rect().apply {
      getWindowVisibleDisplayFrame(this)
    }
    // Get the total height of the root view
    val screenHeight = rootView.height
    // The keyboard is likely open if its estimated height is substantial.
    // We estimate the keyboard's height as the difference between the full screen height and the visible frame bottom.
    val keyboardHeight: Int = screenHeight - rect.bottom
    // The threshold is 15% of root height. For example, with a root of 2000 px the keyboard counts
    // as open when more than 300 px lie below the visible frame.
    return keyboardHeight > screenHeight * 15 / 100
  }
