/*
 * Holds the mapped list items and the close action's label for rendering.
 */
package app.listdialog3

data class ListDialogVM(
    val itemsVM: List<ListItemVM>,
    val closeCTA: String,
)
