/*
 * Pairs the popup's listener with its params for the builder.
 */
package popup.bulletitems

data class PopupWithBulletItemsDependency(
    val listener: PopupWithBulletItemsListener,
    val params: PopupWithBulletItemsParams,
)
