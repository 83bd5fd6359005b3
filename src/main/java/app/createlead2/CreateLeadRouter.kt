/*
 * Lets the create-lead logic attach child screens for vehicle number input, AlnoLix and terminal
 * errors, each taking its own params and listener. Only the terminal error screen can be detached
 * here, and every call suspends.
 */
package app.createlead2

import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams
import vehiclenumberinput.VehicleNumberInputListener

interface CreateLeadRouter {
    suspend fun attachVehicleNumberInput(
            params: VehicleNumberInputParams,
            listener: VehicleNumberInputListener
    )

    suspend fun detachTerminalError()

    suspend fun attachTerminalError(
            params: TerminalErrorParams,
            listener: TerminalErrorListener
    )

    suspend fun attachAlnoLix(
            params: AlnoLixParams,
            listener: AlnoLixListener
    )
}
