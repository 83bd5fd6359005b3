/*
 * One list dialog row holding text, a value and an optional unit.
 */
package app.listdialog2

data class Item(
    val text: String,
    val value: String,
    val unit: String?,
)
