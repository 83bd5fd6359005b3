package app.terminalerror

import app.empty.state.EmptyState
import app.mvi.StateMapper
import `in`.porter.driverapp.shared.root.terminalerror.view.TerminalErrorStrings
import terminalerror2.TerminalErrorParams

/**
 * The screen has no state of its own: the view model comes from the strings and the params. The
 * greeting names the owner when one is known; the support header shows only with a number to call.
 */
class TerminalErrorMapper(
    private val strings: TerminalErrorStrings
) : StateMapper<TerminalErrorParams, EmptyState, TerminalErrorVM> {

    override fun map(params: TerminalErrorParams, state: EmptyState): TerminalErrorVM {
        return TerminalErrorVM(
            greeting = params.ownerName?.let { strings.getString(strings.greetingWithName, it) } ?: strings.greeting,
            titleVisibility = params.isTerminal,
            message = params.message,
            callCustomerSupportVisibility = params.customerCareNumber != null,
            attachVehicleBtnVisibility = true,
        )
    }
}
