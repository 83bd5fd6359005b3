/*
 * Hooks a caller passes in the params to react to dialog events.
 */
package alertdialog

interface AlertDialogCallbacks {
    fun positiveButtonClicked()
    fun dialogShowed()
}
