package com.zenrevan.android.driverapp.mvp.lead.presentation

import analytics5.ResourceProvider
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import createlead.CreateNewLeadUseCase
import createlead.CreateNewLeadUseCase.CreateLeadResult
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import lead.LeadService
import role.RolesRepository
import vehicledetails.AlnoLix

/**
 * The lead flow (LeadsActivity): a vehicle owner registers himself and his vehicle as a supply lead.
 * It runs on the create-lead RIB's calls (CreateLeadBuilder): the lead config, whose cities and each
 * city's vehicle types the input screens offer, and the lead's creation (CreateNewLeadUseCase), on the
 * signed-in user's supply-lead role, else his owner role, as TelriTraFlowInteractor picks it. It keeps
 * what the owner entered across the flow's screens, and stores the roles that the backend created,
 * as TelriTraFlowInteractor does.
 */
class LeadsPresenter(
    private var view: LeadsView,
    private val launchAction: LaunchAction,
    private val navigator: LeadsNavigator,
    private val authRepository: AuthRepository,
    private val rolesRepo: RolesRepository,
    private val leadService: LeadService,
    private val createNewLead: CreateNewLeadUseCase,
    private val resources: ResourceProvider,
) {
    private enum class Step { UserDetails, AlnoLix, Result }

    private var step = Step.UserDetails
    private var config: NewLeadConfig? = null

    // What the owner entered so far.
    var name: String? = null
    var city: String? = null
    var ownsVehicle: Boolean? = null
    var vehicleType: String? = null
    var ownerDrives: Boolean? = null

    fun attachView(view: LeadsView) {
        this.view = view
        when (launchAction) {
            LaunchAction.NormalFlow -> showUserDetailsInput()
            is LaunchAction.TerminalError -> showResult(LeadResult.TerminalError(launchAction.message))
        }
    }

    /** The vehicle screen goes back to the first one; the first and the result screens leave the flow. */
    fun onBackPressed() {
        when (step) {
            Step.AlnoLix -> showUserDetailsInput()
            Step.UserDetails, Step.Result -> view.finish()
        }
    }

    fun showUserDetailsInput() {
        step = Step.UserDetails
        view.showUserDetailsInput()
    }

    fun showAlnoLix() {
        step = Step.AlnoLix
        view.showAlnoLix()
    }

    private fun showResult(result: LeadResult) {
        step = Step.Result
        view.showResult(result)
    }

    /** A driver without a vehicle of his own goes on to a driver's onboarding. */
    fun openOnboarding() = navigator.openOnboarding()

    /** The cities where leads are taken, with the vehicle types of each: fetched once for the flow. */
    suspend fun config(): NewLeadConfig =
        config ?: leadService.fetchNewLeadConfig(roleId(createLeadParams()), "").also { config = it }

    /** The vehicle types taken in the city that the owner chose. */
    suspend fun vehicleTypes(): List<String> = chosenCity().supportedVehicles

    /**
     * Registers the lead. A refusal of the backend ends on the result screen with its message; an owner
     * whose drivers are employed ends on the thank-you screen; an owner who drives, or a driver, goes on
     * to a driver's onboarding. Any other failure is thrown to the caller.
     */
    suspend fun register(vehicleNumber: String, vehicleType: String, driverMobile: String) {
        val params = createLeadParams()
        val drives = ownerDrives ?: throw IllegalArgumentException(resources.getString(R.string.lead_select_driver_choice))
        val bodyType = config().vehicleTypeToBodyType.firstOrNull { it.vehicleType == vehicleType }?.bodyTypes?.firstOrNull()
            ?: throw IllegalArgumentException(resources.getString(R.string.lead_select_vehicle_type))
        val ownerName = name.orEmpty()
        val input = AlnoLix(
            ownerMobile = params.mobile,
            driverMobile = if (drives) params.mobile else driverMobile,
            ownerName = ownerName,
            city = chosenCity(),
            vehicleType = vehicleType,
            fenmeRex = bodyType,
        )
        val result = try {
            createNewLead(params, vehicleNumber, input)
        } catch (response: ErrorResponse) {
            showResult(LeadResult.Failed(ownerName, response.message))
            return
        }
        when (result) {
            is CreateLeadResult.OwnerWhoIsDriverCreated -> {
                rolesRepo.add(listOf(result.ownerRole, result.leadRole))
                navigator.openOnboarding()
            }
            is CreateLeadResult.OwnerWithEmployedDriversCreated -> {
                rolesRepo.add(listOf(result.ownerRole))
                showResult(LeadResult.Registered(ownerName))
            }
            is CreateLeadResult.PureDriverCreated -> {
                rolesRepo.add(listOf(result.leadRole))
                navigator.openOnboarding()
            }
        }
    }

    private suspend fun chosenCity(): NewLeadConfig.City =
        config().cities.firstOrNull { it.name == city }
            ?: throw IllegalArgumentException(resources.getString(R.string.lead_select_city))

    private suspend fun createLeadParams(): CreateLeadParams {
        val roles = rolesRepo.getRoles()
        val roleType = roles.filterIsInstance<Role.TelriTraRole>().firstOrNull()?.let { CreateLeadParams.RoleType.TelriTra(it) }
            ?: roles.filterIsInstance<Role.OwnerRole>().firstOrNull()?.let { CreateLeadParams.RoleType.Owner(it) }
            ?: throw IllegalStateException("Can't handle Target CreateLead")
        return CreateLeadParams(
            mobile = checkNotNull(authRepository.getLoggedInMobileNumber()) { "No one is signed in" },
            roleType = roleType,
            flowName = AppFlow.UNDEFINED_FLOW,
        )
    }

    private fun roleId(params: CreateLeadParams): String = when (val roleType = params.roleType) {
        is CreateLeadParams.RoleType.TelriTra -> roleType.role.id
        is CreateLeadParams.RoleType.Owner -> roleType.role.id
    }
}
