package `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow

import app.createlead2.CreateLeadListener
import coroutine2.InteractorCoroutineExceptionHandler
import failure.FailureParams
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import loading2.LoadingParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import role.RolesRepository
import telritra.TelriTraFlowListener
import telritra.TelriTraFlowParams
import telritra.TelriTraFlowRouter

@RunWith(RobolectricTestRunner::class)
class TelriTraFlowInteractorTest {

    private val roles = mutableListOf<Role>()
    private val repo = object : RolesRepository {
        override suspend fun getPrimaryRole(): Role? = roles.firstOrNull()
        override suspend fun add(roles: List<Role>) { this@TelriTraFlowInteractorTest.roles.addAll(roles) }
        override suspend fun getRoles(): List<Role> = roles.toList()
    }

    @Test
    fun supplyLeadRegistersAnOwnerAndTheNewRoleIsStoredBeforeTheFlowCompletes() {
        roles += Role.OwnerRole(id = "owner-1", authToken = "t1")
        roles += Role.TelriTraRole(id = "lead-9", authToken = "t2")
        val attached = mutableListOf<Pair<CreateLeadParams, CreateLeadListener>>()
        var rolesAtCompletion = -1
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val interactor = TelriTraFlowInteractor(
            Dispatchers.Unconfined,
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            object : TelriTraFlowListener { override fun onComplete() { rolesAtCompletion = roles.size } },
            TelriTraFlowParams(mobile = "9876543210"),
            repo
        )
        interactor.router = object : TelriTraFlowRouter {
            override suspend fun attachCreateLead(params: CreateLeadParams, listener: CreateLeadListener) {
                attached += params to listener
            }
            override suspend fun setFailure(params: FailureParams) = error("failure shown")
            override suspend fun setLoading(params: LoadingParams) {}
        }

        interactor.didBecomeActive()

        val (params, listener) = attached.single()
        assertEquals("9876543210", params.mobile)
        assertEquals(CreateLeadParams.RoleType.TelriTra(Role.TelriTraRole(id = "lead-9", authToken = "t2")), params.roleType)

        listener.onOwnerWithEmployedDriversCreated(Role.OwnerRole(id = "owner-2", authToken = "t3"))

        assertEquals(3, rolesAtCompletion)
        assertEquals("owner-2", roles.last().id)
        interactor.willResignActive()
    }
}
