/*
 * Runs a create-lead step once the interactor becomes active. It reads the stored roles and builds
 * CreateLeadParams from the first TelriTra role, or else the first owner role, plus the mobile
 * number from params. It then asks the router to attach create-lead. When create-lead reports the
 * roles it created, they are added to the roles repository and then the flow listener's onComplete
 * is called. A retry handler reruns the same lookup and attach steps.
 */
package `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow

import coroutine2.InteractorCoroutineExceptionHandler
import app.createlead2.CreateLeadListener
import failure.FailureListener
import app.shared.model.AppFlow
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import role.RolesRepository
import telritra.TelriTraFlowListener
import telritra.TelriTraFlowParams
import telritra.TelriTraFlowRouter

class TelriTraFlowInteractor(
    dispatchers: CoroutineDispatcher,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    listener: TelriTraFlowListener,
    private val params: TelriTraFlowParams,
    internal val rolesRepo: RolesRepository
) : BaseInteractor(
    dispatchers,
    interactorCoroutineExceptionHandler
) {
    /**
     * This must be assigned before didBecomeActive runs, because handleCreateLeadTarget uses it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var router: TelriTraFlowRouter

    internal val listener = listener

    /**
     * Each callback adds the created roles first and then calls onComplete in the same coroutine,
     * so the repository holds the new roles by the time completion is signalled.
     */
    private inner class CreateLeadListenerImpl : CreateLeadListener {
        override fun onOwnerWhoIsDriverCreated(
            ownerRole: Role.OwnerRole,
            leadRole: Role.LeadRole
        ) {
            launch {
                rolesRepo.add(listOf(ownerRole, leadRole))
                listener.onComplete()
            }
        }

        override fun onOwnerWithEmployedDriversCreated(ownerRole: Role.OwnerRole) {
            launch {
                rolesRepo.add(listOf(ownerRole))
                listener.onComplete()
            }
        }

        override fun onPureDriverCreated(leadRole: Role.LeadRole) {
            launch {
                rolesRepo.add(listOf(leadRole))
                listener.onComplete()
            }
        }
    }

    // A supply lead role takes precedence over an owner role.
    private suspend fun getCreateLeadParams(): CreateLeadParams? {
        val roles = rolesRepo.getRoles()
        // Only the first matching role of each type is used, and any further roles of that type
        // are ignored.
        val leadRole = roles.filterIsInstance<Role.TelriTraRole>().firstOrNull()
        val ownerRole = roles.filterIsInstance<Role.OwnerRole>().firstOrNull()

        return when {
            leadRole != null -> {
                CreateLeadParams(
                    mobile = params.mobile,
                    roleType = CreateLeadParams.RoleType.TelriTra(
                        role = leadRole
                    ),
                    flowName = AppFlow.UNDEFINED_FLOW
                )
            }

            ownerRole != null -> {
                CreateLeadParams(
                    mobile = params.mobile,
                    roleType = CreateLeadParams.RoleType.Owner(
                        role = ownerRole
                    ),
                    flowName = AppFlow.UNDEFINED_FLOW
                )
            }

            else -> null
        }
    }

    private suspend fun handleCreateLeadTarget() {
        // With neither role present there is nothing to build params from, so this throws and
        // attachCreateLead is never called.
        val createLeadParams = getCreateLeadParams() ?: throw IllegalArgumentException(
            "Can't handle Target CreateLead"
        )
        router.attachCreateLead(
            params = createLeadParams,
            listener = CreateLeadListenerImpl()
        )
    }

    inner class FailureListenerImpl : FailureListener {
        override fun onRetryClicked() {
            // A retry reruns the whole role lookup, so roles stored since the last attempt are
            // taken into account.
            launchSafeForeground { HandleCreateLeadTarget().invoke() }
        }
    }

    inner class HandleCreateLeadTarget {
        suspend operator fun invoke() {
            handleCreateLeadTarget()
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each activation re-reads the roles and calls attachCreateLead again.
        launch { HandleCreateLeadTarget().invoke() }
    }
}
