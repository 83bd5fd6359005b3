/*
 * Turns popup params into a view model: the title and each bullet string are wrapped as Html2,
 * keeping bullet order. The empty state passed in is ignored.
 */
package app.popup

import app.data.Html2
import app.emptystate3.EmptyState
import app.mvi.StringScreen
import popup.bulletitems.PopupWithBulletItemsParams

class PopupMapper :
    StringScreen<PopupWithBulletItemsParams, EmptyState, PopupWithBulletItemsVM>() {

    private fun mapBulletItems(bulletItemsList: List<String>): List<Html2> {
        // An empty list gives an empty bullet list.
        return bulletItemsList.map { bulletItem ->
            Html2(content = bulletItem)
        }
    }

    override fun map(params: PopupWithBulletItemsParams, state: EmptyState): PopupWithBulletItemsVM {
        val title = Html2(content = params.title)
        val bulletItems = mapBulletItems(params.bulletItems)

        val popupWithBulletItemsVm = PopupWithBulletItemsVM(
            title = title,
            bulletItems = bulletItems
        )

        return popupWithBulletItemsVm
    }
}
