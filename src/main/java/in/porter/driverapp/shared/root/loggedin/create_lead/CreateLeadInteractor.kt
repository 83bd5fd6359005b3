/*
 * Runs a lead-creation flow as a chain of child screens that are attached through the router. On
 * activation, the vehicle number input screen is attached. Its done callback attaches the AlnoLix
 * step, carrying the vehicle number and the NewLeadConfig it returned. When that step reports
 * done, the use case runs under the full-screen loader, and the result variant is forwarded to the
 * listener. An ErrorResponse attaches a terminal error screen instead. The vehicle number passes
 * between steps through the inner listener instances rather than through fields on the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead

import app.createlead2.CreateLeadAnalytics
import app.createlead2.CreateLeadListener
import app.createlead2.CreateLeadMapper
import app.createlead2.CreateLeadRouter
import app.createlead2.CreateLeadView2
import app.createlead2.CreateLeadViewModel
import app.state4.StateVMDispatchers
import `in`.porter.driverapp.shared.root.loggedin.create_lead.state.CreateLeadState
import app.state9.ViewStateStore
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import createlead.CreateNewLeadUseCase
import lead.LeadStorage
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams
import vehiclenumberinput.VehicleNumberInputListener
import vehicledetails.AlnoLix
import alnolix.view.AlnoLixListener
import alnolix.view.AlnoLixParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CreateLeadInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    reducer: ViewStateStore,
    private val params: CreateLeadParams,
    private val listener: CreateLeadListener,
    private val fullScreenLoader: FullScreenLoader,
    private val ownerLocalRepo: LeadStorage,
    private val customerSupportNumber: String,
    private val createNewLead: CreateNewLeadUseCase,
    private val analytics: CreateLeadAnalytics,
    vmMapper: CreateLeadMapper,
    localeStream: Flow<Locale>,
    presenter: CreateLeadView2,
) : BaseStateVMInteractorV2<CreateLeadParams, CreateLeadState, CreateLeadViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * Must be assigned before didBecomeActive runs, because every attach and detach goes through
     * it and a lateinit read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: CreateLeadRouter

    /**
     * The listener captures vehicleNumber, so the number later sent to createNewLead is the one
     * the input step reported, not one re-read from state.
     */
    private suspend fun attachAlnoLix(
        vehicleNumber: String,
        newLeadConfig: NewLeadConfig
    ) {
        router.attachAlnoLix(
            params = buildAlnoLixParams(
                vehicleNumber = vehicleNumber,
                newLeadConfig = newLeadConfig,
            ),
            listener = AlnoLixListenerImpl(vehicleNumber = vehicleNumber)
        )
    }

    private suspend fun attachVehicleNumberInput2() {
        router.attachVehicleNumberInput(
            params = buildVehicleNumberInputParams(),
            listener = VehicleNumberInputListenerImpl(),
        )
    }

    /**
     * Mixes the caller's mobile from params with the per-lead choices from newLeadConfig; this is
     * suspend only because the Owner role type reads storage.
     */
    private suspend fun buildAlnoLixParams(
        vehicleNumber: String,
        newLeadConfig: NewLeadConfig,
    ): AlnoLixParams {
        return AlnoLixParams(
            mobile = params.mobile,
            cities = newLeadConfig.cities,
            roleType = buildAlnoLixRoleType(),
            vehicleNumber = vehicleNumber,
            ownerName = newLeadConfig.ownerName,
            city = newLeadConfig.city,
            vehicleType = newLeadConfig.vehicleType,
            vehicleTypeToBodyType = newLeadConfig.vehicleTypeToBodyType,
            flowName = flowName,
        )
    }

    /**
     * For TelriTra, maps to Unowned without touching storage; for Owner, it embeds whatever
     * ownerLocalRepo.get() returns at the moment this step is attached.
     */
    private suspend fun buildAlnoLixRoleType(): AlnoLixParams.RoleType {
        return when (val roleType = params.roleType) {
            is CreateLeadParams.RoleType.TelriTra -> AlnoLixParams.RoleType.Unowned

            is CreateLeadParams.RoleType.Owner -> AlnoLixParams.RoleType.Owner(
                owner = ownerLocalRepo.get(),
            )
        }
    }

    private fun buildVehicleNumberInputParams(): VehicleNumberInputParams {
        return VehicleNumberInputParams(
            roleType = buildVehicleNumberInputRoleType(),
            flowName = flowName,
        )
    }

    /**
     * Unlike the AlnoLix mapping, both branches keep the same case and pass roleType.role through
     * unchanged, with no storage read, so this need not suspend.
     */
    private fun buildVehicleNumberInputRoleType(): VehicleNumberInputParams.RoleType {
        return when (val roleType = params.roleType) {
            is CreateLeadParams.RoleType.TelriTra -> VehicleNumberInputParams.RoleType.TelriTra(
                roleType.role
            )

            is CreateLeadParams.RoleType.Owner -> VehicleNumberInputParams.RoleType.Owner(
                roleType.role
            )
        }
    }

    /**
     * The loader stays up for the whole use case call, and the when branches on the returned
     * variant. Each variant calls a different listener method with only the roles that variant
     * carries.
     */
    private suspend fun createNewLead(
        vehicleNumber: String,
        input: AlnoLix
    ) {
        try {
            when (val result = fullScreenLoader.showWhile {
                createNewLead.invoke(
                    params = params,
                    vehicleNumber = vehicleNumber,
                    alnoLix = input,
                )
            }) {
                is CreateNewLeadUseCase.CreateLeadResult.PureDriverCreated -> listener.onPureDriverCreated(
                    leadRole = result.leadRole
                )
                is CreateNewLeadUseCase.CreateLeadResult.OwnerWhoIsDriverCreated -> listener.onOwnerWhoIsDriverCreated(
                    ownerRole = result.ownerRole,
                    leadRole = result.leadRole,
                )
                is CreateNewLeadUseCase.CreateLeadResult.OwnerWithEmployedDriversCreated -> listener.onOwnerWithEmployedDriversCreated(
                    ownerRole = result.ownerRole
                )
            }
            // Reached only after the listener call returns normally. An ErrorResponse from the use
            // case skips tracking and goes to handleError, while other exception types are not
            // caught here.
            analytics.trackRegistrationSubmit(vehicle = input)
        } catch (response: ErrorResponse) {
            handleError(
                response = response,
            )
        }
    }

    /**
     * ownerName is null when storage returns null. The message comes straight from the server
     * error response.
     */
    private suspend fun handleError(response: ErrorResponse) {
        router.attachTerminalError(
            TerminalErrorParams(
                message = response.message,
                ownerName = ownerLocalRepo.get()?.name,
                customerCareNumber = customerSupportNumber,
                isTerminal = true,
                flowName = flowName,
            ),
            TerminalErrorListenerImpl(),
        )
    }

    override fun didBecomeActive() {
        // The base setup runs first, so the launched coroutine starts on an initialised
        // interactor.
        super.didBecomeActive()
        launch {
            // The first pair of parentheses constructs the attacher, and the second calls its
            // invoke operator.
            VehicleNumberInputAttacher()()
        }
    }

    inner class VehicleNumberInputAttacher {
        suspend operator fun invoke() {
            attachVehicleNumberInput2()
        }
    }

    inner class VehicleNumberInputListenerImpl : VehicleNumberInputListener {
        /**
         * The callback is not suspend, so the router call is moved into a coroutine in this
         * interactor's scope.
         */
        override fun done(vehicleNumber: String, newLeadConfig: NewLeadConfig) {
            launch {
                attachAlnoLix(
                    vehicleNumber = vehicleNumber,
                    newLeadConfig = newLeadConfig,
                )
            }
        }
    }

    inner class AlnoLixListenerImpl(
        private val vehicleNumber: String,
    ) : AlnoLixListener {
        override fun done(input: AlnoLix) {
            // Lead creation is launched with launchSafeForeground, whereas the other callbacks use
            // plain launch.
            launchSafeForeground {
                createNewLead(
                    vehicleNumber = vehicleNumber,
                    input = input,
                )
            }
        }
    }

    inner class TerminalErrorListenerImpl : TerminalErrorListener {
        /**
         * Only the error screen is removed; the AlnoLix or input screen already attached is left
         * as it was.
         */
        override fun handleTapAttachVehicle() {
            launch {
                router.detachTerminalError()
            }
        }
    }
}
