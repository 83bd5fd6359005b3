package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.flow.FlowName
import app.myvehicles.MyVehiclesChildRouter
import app.myvehicles.MyVehiclesDependency
import app.myvehicles.MyVehiclesParams
import app.myvehicles.ui.MyVehiclesActions
import app.myvehicles.ui.MyVehiclesUiMapper
import app.state4.StateVMDispatchers
import app.telemetry.ApiCallTracker
import app.ui2.UiActions
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicle.OwnerDetails
import bankdetails.BankDetails
import bankdetails.BankSubmission
import bankdetails.repo.BankDetailsRepo
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import bankdetails4.BankDetailsDependency
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import my.vehicles.MyVehiclesStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import role.RolesRepository
import vehicle.analytics.MyVehiclesTracker
import vehicle.analytics.VehicleAnalytics
import vehicleregistration.VehicleRegistrationUseCaseProvider

/**
 * Issue 8, My Vehicles' bank details: the owner taps bank details; the owner's details (fetched for
 * the owner role) open in the bank details screen; proceed closes it and opens the update container
 * as an edit of the account on file; a submission closes the container. Without an owner role nothing
 * is fetched or opened. The APIs, views, routers and analytics sinks are stand-ins, as in DocumentErrorTest.
 */
class MyVehiclesBankDetailsTest {

    private val unconfined = Dispatchers.Unconfined
    private val dispatchers = StateVMDispatchers(unconfined, unconfined, unconfined)
    private val noErrors = CoroutineExceptionHandler { _, e -> throw AssertionError(e) }
    private val handler = InteractorCoroutineExceptionHandler(noErrors, noErrors, noErrors)

    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private inline fun <reified T> none(): T = only { _, _ -> null }

    private fun <T> strings(serializer: KSerializer<T>): T = JsonHolder.json.decodeFromString(
        serializer, buildJsonObject { serializer.descriptor.elementNames.forEach { put(it, it) } }.toString())

    private val loader = object : UiActions by none() {
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }
    private val owner = OwnerDetails("o1", null, "Owner", "9000000001", "owner", "u1", emptyList(), true)
    private val detail = OwnerAndVehiclesDetail(OnboardingStage.DRIVER_CONVERTED, emptyList(), owner, null, null)
    private val params = MyVehiclesParams("o1", detail, none(), true, null, object : FlowName {})
    private val store = MyVehiclesStateStore(unconfined, params)
    private val support = only<customersupport.CustomerSupportLauncher> { name, _ -> if (name == "isCustomerSupportAvailable") false else null }
    private val onFile = BankDetails("1234567890", "HDFC0000001", null, null, null, true)
    private val fetched = mutableListOf<String>()
    private val routed = mutableListOf<Any?>()
    private var containerListener: UpdateBankDetailsContainerListener? = null

    /** My Vehicles with one bank details tap, for a driver with the given roles; returns what it attached. */
    private fun tapBankDetails(roles: List<Role>): List<Any?> {
        val rolesRepo = object : RolesRepository by none() {
            override suspend fun getRoles(): List<Role> = roles
        }
        val bankDetailsRepo = object : BankDetailsRepo by none() {
            override suspend fun getBankDetails(ownerUuid: String): BankDetails? = onFile.also { fetched += ownerUuid }
        }
        val myVehicles = MyVehiclesInteractor(
            dispatchers, handler, emptyFlow(), store, MyVehiclesUiMapper(strings(MyVehiclesStrings.serializer()), support),
            only<MyVehiclesActions> { name, _ -> if (name == "bankDetailsClicks") flowOf(Unit) else if (name == "render") null else emptyFlow<Any>() },
            MyVehiclesDependency(none(), params, none(), none(), none(), none()),
            MyVehiclesTracker(none(), none(), VehicleAnalytics(none()), none(), none(), none()),
            VehicleRegistrationUseCaseProvider(none(), noErrors, params, store, loader),
            loader, none(), none(), rolesRepo, bankDetailsRepo, none(), none(), none(), "", strings(MyVehiclesStrings.serializer()),
            strings(OnboardingStrings.serializer()), app.userprefs.UserPrefsWrapper(none()), support, none(), none(), ApiCallTracker(none()),
        )
        myVehicles.router = only<MyVehiclesChildRouter> { name, args ->
            if (name == "attachUpdateBankDetailsContainer") containerListener = args!![1] as UpdateBankDetailsContainerListener
            routed += if (name.startsWith("attach")) args!![0] else name
            Unit
        }
        myVehicles.didBecomeActive()
        return routed
    }

    @Test
    fun bankDetailsOpenForTheOwnerAndProceedOpensTheirEdit() {
        val driver = Role.DriverRole("d1", authToken = "t1")
        val dependency = tapBankDetails(listOf(driver, Role.OwnerRole("o1", authToken = "t2"))).single() as BankDetailsDependency
        assertEquals(listOf("o1"), fetched)
        assertEquals(onFile, dependency.params.bankDetails)

        dependency.listener.onProceed()
        assertEquals("detachBankDetails", routed[1])
        assertTrue((routed[2] as UpdateBankDetailsContainerParams).isEditRequest)

        containerListener!!.onSubmitted(BankSubmission.DetailsSubmission(onFile))
        assertEquals(listOf("detachUpdateBankDetailsContainer"), routed.drop(3))
    }

    @Test
    fun withoutAnOwnerRoleNothingOpens() {
        assertEquals(emptyList<Any?>(), tapBankDetails(listOf(Role.DriverRole("d1", authToken = "t1"))))
        assertEquals(emptyList<String>(), fetched)
    }
}
