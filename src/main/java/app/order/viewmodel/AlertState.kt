/*
 * Chooses which dialog to show: an alert, a pop-up, or none, each carrying its own color and text
 * models.
 */
package app.order.viewmodel

sealed class AlertState{
    data class AlertVM(
        val alertColorVM: AlertColorVM,
        val alertTextVM: AlertTextVM,
    ): AlertState()

    data class PopUpVM(
        val popUpColorVm: PopUpColorVM,
        val popUpTextVm: PopUpTextVM
    ) : AlertState()
    /**
     * None is a singleton, so every no-dialog state compares equal.
     */
    data object None: AlertState()
}
