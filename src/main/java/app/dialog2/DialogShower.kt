/*
 * Suspending dialog abstraction; both callbacks default to no-ops, so a caller may pass only the
 * message.
 */
package app.dialog2

interface DialogShower {
    suspend fun show(
        message: String,
        positiveClickCallback: () -> Unit = {},
        dialogShowedCallback: () -> Unit = {}
    ): Boolean
}
