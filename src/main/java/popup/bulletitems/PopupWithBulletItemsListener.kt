/*
 * A single callback, dismiss, for whoever hosts the popup.
 */
package popup.bulletitems

interface PopupWithBulletItemsListener {
    fun dismiss()
}
