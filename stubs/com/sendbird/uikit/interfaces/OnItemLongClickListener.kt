// Stand-in for the chat UI kit's item long-click callback (the UI kit is not served by any
// registry).
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemLongClickListener<T> {
    fun onItemLongClick(view: View, position: Int, data: T)
}
