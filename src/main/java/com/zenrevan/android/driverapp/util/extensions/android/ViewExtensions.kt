@file:JvmName("ViewExtensionsKt")

package com.zenrevan.android.driverapp.util.extensions.android

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/**
 * Shows the view, or hides it with [hiddenVisibility] (GONE unless told).
 */
@JvmOverloads
fun View.setVisible(visible: Boolean, hiddenVisibility: Int = View.GONE) {
  visibility = if (visible) View.VISIBLE else hiddenVisibility
}

/**
 * Shows [text], or hides the view with [hiddenVisibility] when there is none.
 */
@JvmOverloads
fun TextView.setText(text: CharSequence?, hiddenVisibility: Int = View.GONE) {
  this.text = text
  setVisible(text != null, hiddenVisibility)
}

/**
 * Sets the text only when it differs, so that an edit field's cursor and listeners are left alone
 * when the same text comes back.
 */
fun TextView.setTextIfChanged(text: CharSequence) {
  if (this.text.toString() != text.toString()) {
    this.text = text
  }
}

/**
 * Puts the given drawables at their intrinsic size around the text; a slot left null stays empty.
 */
@JvmOverloads
fun TextView.setCompoundDrawables(
  left: Drawable? = null,
  top: Drawable? = null,
  right: Drawable? = null,
  bottom: Drawable? = null,
) {
  setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
