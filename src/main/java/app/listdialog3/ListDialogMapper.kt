/*
 * Turns list dialog parameters into the dialog's view model. Each item becomes a unit-bearing or
 * unit-less item view model, in the same order, and the close call-to-action text is carried over;
 * the view state passed to map is not read.
 */
package app.listdialog3

import app.listdialog2.Item as ListDialogItem
import app.listdialog2.ListDialogParams
import app.mvi.StringScreen
import app.screenstate.one.ViewState

class ListDialogMapper : StringScreen<ListDialogParams, ViewState, ListDialogVM>() {

    private fun toItemVM(item: ListDialogItem): ListItemVM {
        // A null unit selects ItemWithoutUnitVM, and any non-null unit, even an empty one, selects
        // ItemWithUnitVM.
        return if (item.unit != null) {
            ListItemVM.ItemWithUnitVM(
                text = item.text,
                value = item.value,
                unit = item.unit,
            )
        } else {
            ListItemVM.ItemWithoutUnitVM(
                text = item.text,
                value = item.value,
            )
        }
    }

    private fun ListDialogParams.toItemList(): List<ListItemVM> {
        return items.map { toItemVM(it) }
    }
    override fun map(params: ListDialogParams, state: ViewState): ListDialogVM {
        return ListDialogVM(params.toItemList(), params.closeCTA)
    }
}
