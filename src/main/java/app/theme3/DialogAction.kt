/*
 * Three singleton dialog actions; the sealed parent lets when checks cover them exhaustively.
 */
package app.theme3

sealed class DialogAction {
    data object Dismiss : DialogAction()
    data object Done : DialogAction()
    data object TryAgain : DialogAction()
}
