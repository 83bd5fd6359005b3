/*
 * Makes a view VISIBLE, or sets the given hidden state, which defaults to GONE.
 */
package app.interactor

import android.view.View

fun View.setVisibility(isVisible: Boolean, hiddenState: Int = View.GONE) {
    when (isVisible) {
        true -> visibility = View.VISIBLE
        false -> visibility = hiddenState
    }
}
