package app.terminalerror

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * What the terminal error view offers its interactor: the two taps, and rendering a view model.
 */
interface TerminalErrorActions : Renderer<TerminalErrorVM> {

    fun didTapAttachVehicle(): Flow<Unit>

    fun didTapContactCustomerSupport(): Flow<Unit>
}
