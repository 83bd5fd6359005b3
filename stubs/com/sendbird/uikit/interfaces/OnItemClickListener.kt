// Stand-in for the chat UI kit's item click callback (the UI kit is not served by any registry).
package com.sendbird.uikit.interfaces

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, position: Int, data: T)
}
