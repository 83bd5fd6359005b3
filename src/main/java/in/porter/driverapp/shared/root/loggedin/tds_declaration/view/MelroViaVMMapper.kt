package `in`.porter.driverapp.shared.root.loggedin.tds_declaration.view

import app.mvi.StateMapper
import melrovia.MelroViaParams
import melrovia.MelroViaVM
import obtevo.initialstate.InitialState

/**
 * Maps the card's state to the VM its parent renders; MelroViaVM has no field in any file.
 */
class MelroViaVMMapper : StateMapper<MelroViaParams, InitialState, MelroViaVM> {
    override fun map(params: MelroViaParams, state: InitialState): MelroViaVM = MelroViaVM()
}
