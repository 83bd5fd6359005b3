// Stand-in for the chat UI kit's dialog helpers (the UI kit is not served by any registry): the
// list dialog is a plain list of the items' texts.
package com.sendbird.uikit.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.model.DialogListItem

object DialogUtils {
    @JvmStatic
    fun showListBottomDialog(
        context: Context,
        items: Array<DialogListItem>,
        itemClickListener: OnItemClickListener<DialogListItem>,
    ): AlertDialog {
        val labels = items.map { context.getString(it.key) }.toTypedArray<CharSequence>()
        return AlertDialog.Builder(context)
            .setItems(labels) { dialog, which ->
                itemClickListener.onItemClick((dialog as AlertDialog).listView, which, items[which])
            }
            .show()
    }
}
