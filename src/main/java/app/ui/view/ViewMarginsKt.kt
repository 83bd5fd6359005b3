package app.ui.view

import android.view.View
import android.view.ViewGroup

/**
 * Sets the given margins in pixels; a null side keeps its current margin. Does nothing when the
 * view's layout params carry no margins.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    layoutParams = params
}
