/*
 * Routes the create-lead screen's three child screens: vehicle number input, terminal error and
 * AlnoLix. Each attach call passes a lambda to the base router's attachChild, which supplies the
 * ViewGroup to build into. The matching private build helper creates the child through its builder
 * and stores the router in a field before returning it. The detach methods for terminal error and
 * AlnoLix then use those fields to detach the stored router and clear it.
 */
package app.createlead

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadView
import kotlinx.coroutines.Dispatchers
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import ribs.vehicledetails.AlnoLixBuilder
import ribs.vehicledetails.AlnoLixRouter
import terminalerror.TerminalErrorBuilder
import terminalerror.TerminalErrorRouter
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams
import vehicleinput.VehicleNumberInputBuilder
import vehicleinput.VehicleNumberInputRouter
import vehiclenumberinput.VehicleNumberInputListener

class CreateLeadRouter(
    view: CreateLeadView,
    interactor: CreateLeadRibInteractor,
    component: CreateLeadBuilder.CreateLeadComponent,
    private val vehicleNumberInputBuilder: VehicleNumberInputBuilder,
    private val alnoLixBuilder: AlnoLixBuilder,
    private val terminalErrorBuilder: TerminalErrorBuilder,
) : BaseViewRouterV2<CreateLeadView, CreateLeadRibInteractor, CreateLeadBuilder.CreateLeadComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main,
),
    app.createlead2.CreateLeadRouter {
    /**
     * Each field holds the most recently built router of its kind. It is null until the first
     * attach, readable from outside and written only inside this class.
     */
    var vehicleNumberInputRouter: VehicleNumberInputRouter? = null
        private set
    var terminalErrorRouter: TerminalErrorRouter? = null
        private set
    var alnoLixRouter: AlnoLixRouter? = null
        private set

    override suspend fun attachVehicleNumberInput(
        params: VehicleNumberInputParams,
        listener: VehicleNumberInputListener,
    ) {
        // The child router is stored by the build helper while attachChild runs, so the field is
        // set once this call has built it.
        attachChild(view) { childViewGroup ->
            buildVehicleNumberInputRouter(params, listener, childViewGroup)
        }
    }

    override suspend fun attachTerminalError(
        params: TerminalErrorParams,
        listener: TerminalErrorListener,
    ) {
        attachChild(view) { childViewGroup -> buildTerminalErrorRouter(params, listener, childViewGroup) }
    }

    override suspend fun detachTerminalError() {
        // If nothing is attached, or detach has already run, the field is null and this does
        // nothing. Clearing it afterwards makes a repeated call harmless.
        terminalErrorRouter?.let { detachChild(view, it) }
        terminalErrorRouter = null
    }

    override suspend fun attachAlnoLix(
        params: AlnoLixParams,
        listener: AlnoLixListener,
    ) {
        attachChild(view) { childViewGroup ->
            buildAlnoLixRouter(params, listener, childViewGroup)
        }
    }

    private fun buildAlnoLixRouter(
        params: AlnoLixParams,
        listener: AlnoLixListener,
        parent: ViewGroup,
    ): AlnoLixRouter {
        // The router is stored before it is returned so that detachAlnoLix can find it later. A
        // second attach overwrites the field, so only the newest router is tracked.
        val router = alnoLixBuilder.build(parent, params, listener)
        alnoLixRouter = router
        return router
    }

    /**
     * Follows the same null-safe pattern as detachTerminalError and clears the field so a repeated
     * call does nothing.
     */
    suspend fun detachAlnoLix() {
        alnoLixRouter?.let { detachChild(view, it) }
        alnoLixRouter = null
    }

    private fun buildTerminalErrorRouter(
        params: TerminalErrorParams,
        listener: TerminalErrorListener,
        parent: ViewGroup,
    ): TerminalErrorRouter {
        val router = terminalErrorBuilder.build(parent, params, listener)
        terminalErrorRouter = router
        return router
    }

    private fun buildVehicleNumberInputRouter(
        params: VehicleNumberInputParams,
        listener: VehicleNumberInputListener,
        parent: ViewGroup,
    ): VehicleNumberInputRouter {
        val router = vehicleNumberInputBuilder.build(parent, params, listener)
        vehicleNumberInputRouter = router
        return router
    }
}
