package `in`.porter.driverapp.shared.root.loggedin.beltezo

import tapaction.ButtonAction

internal class BackBtnHandlerInvokeContinuation(
    private val interactor: ObtaViaCreatorInteractor
) {

    /**
     * The back button always closes the screen and reports it as a back press.
     */
    suspend operator fun invoke() {
        // The pending delivery note is left at its default value.
        interactor.listener.closeObtaViaCreatorScreen(
            tapSource = ButtonAction.BACK_PRESS
        )
    }
}
