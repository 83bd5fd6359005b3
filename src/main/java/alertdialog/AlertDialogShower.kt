/*
 * Suspending contract: show a dialog and return the user's Boolean choice.
 */
package alertdialog

interface AlertDialogShower {
    suspend fun show(params: AlertDialogParams): Boolean
}
