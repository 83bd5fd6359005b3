/*
 * Router for the TelriTraFlow RIB. Because it implements the shared routing interface, the shared
 * interactor can ask it to show the create-lead screen. Loading and failure screens come from
 * LoadingFailureRouter, which is given the Main dispatcher.
 */
package rib.router

import android.view.ViewGroup
import app.createlead.CreateLeadBuilder
import app.createlead2.CreateLeadListener
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import kotlinx.coroutines.Dispatchers
import rib.router.TelriTraFlowBuilder.TelriTraFlowComponent
import ribs.base.routers.LoadingFailureRouter
import telritra.TelriTraFlowRouter as TelriTraFlowRouting

class TelriTraFlowRouter(
    view: ViewGroup,
    interactor: TelriTraFlowInteractor2,
    component: TelriTraFlowComponent,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val createLeadBuilder: CreateLeadBuilder
) : LoadingFailureRouter<ViewGroup, TelriTraFlowInteractor2, TelriTraFlowComponent>(
    view,
    interactor,
    component,
    loadingBuilder,
    failureBuilder,
    Dispatchers.Main
),
    TelriTraFlowRouting {
    override suspend fun attachCreateLead(params: CreateLeadParams, listener: CreateLeadListener) {
        // The child router is built inside attachRouter's lambda, so it is only created when
        // attachRouter runs it. The params and listener reach the child unchanged, so create-lead
        // results go straight to the caller's listener.
        attachRouter {
            createLeadBuilder.build(it, params, listener)
        }
    }
}
