/*
 * Popup content: an Html2 title and bullet items in order.
 */
package app.popup

import app.data.Html2

data class PopupWithBulletItemsVM(
    val title: Html2,
    val bulletItems: List<Html2>
)
