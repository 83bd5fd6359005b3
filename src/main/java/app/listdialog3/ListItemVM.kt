/*
 * Models a list dialog row as either text and value, or text, value and unit; being sealed lets
 * callers switch over both cases exhaustively.
 */
package app.listdialog3

sealed class ListItemVM(
    private val text: String,
    private val value: String,
) {
    data class ItemWithoutUnitVM(
        val text: String,
        val value: String,
    ) : ListItemVM(text, value)

    data class ItemWithUnitVM(
        val text: String,
        val value: String,
        val unit: String,
    ) : ListItemVM(text, value)
}
