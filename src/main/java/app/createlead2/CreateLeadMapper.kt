/*
 * Maps every params and state pair to an empty view model, so nothing from the state reaches the
 * renderer.
 */
package app.createlead2

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.create_lead.state.CreateLeadState
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams

class CreateLeadMapper : StringScreen<CreateLeadParams, CreateLeadState, CreateLeadViewModel>() {
    override fun map(params: CreateLeadParams, state: CreateLeadState): CreateLeadViewModel {
        return CreateLeadViewModel()
    }
}
