/*
 * Events a list dialog's UI sends upward, such as a close request.
 */
package ribs.listdialog

sealed class DialogEvent {
    object CloseEvent : DialogEvent()
}
