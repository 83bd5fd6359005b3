package extensions

import android.view.View

/**
 * Shows the view, or hides it with GONE so that it takes no space.
 */
fun View.visibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
