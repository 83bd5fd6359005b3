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
import analytics3.AppConfigProvider
import app.vehicle.Vehicle
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import app.vehicle.VehicleCategory
import app.vehicle.VehicleEligibility
import app.vehicle.VehicleLead
import app.payment2.PaymentClientAuthParams
import app.registration.events.RegistrationEvent
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import app.vehicleregistration4.RegistrationFeeConfig
import app.vehicleregistration4.VehicleRegistrationDependency
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import payments.model.CancellationReason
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
 * My Vehicles' bank details and registration taps. Bank details: the owner's details (fetched
 * for the owner role) open in the bank details screen; proceed closes it and opens the update container
 * as an edit of the account on file; a submission closes the container; without an owner role nothing
 * is fetched or opened. Register: the vehicles' eligibility, loaded when the list opens, opens the registration;
 * its fee request closes it and opens the storefront checkout for the request's inventory, merchant and
 * reference on the fee's client keys; an unpaid checkout closes, the eligibility is checked again, no
 * paid fee is recorded and the vehicles reload. The APIs, views, routers and analytics sinks are
 * stand-ins.
 */
class MyVehiclesTapsTest {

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
    private val waiting = Vehicle("v1", "KA01AB1234", VehicleCategory(1, "Tata Ace", "Tata Ace"), Vehicle.VehicleStatus.Inactive,
        VehicleLead("l1", "Ravi", "9000000002", false, emptyList()), emptyList(), false, null, null)
    private val detail = OwnerAndVehiclesDetail(OnboardingStage.DRIVER_CONVERTED,
        listOf(waiting, waiting.copy(id = "v2", status = Vehicle.VehicleStatus.Verified)), owner, null, null)
    private val feeKeys = only<RegistrationFeeConfig> { name, _ -> if (name == "getRegistrationFeeClientId") "fee-client" else "fee-key" }
    private val params = MyVehiclesParams("o1", detail, feeKeys, true, null, object : FlowName {})
    private val store = MyVehiclesStateStore(unconfined, params)
    private val support = only<customersupport.CustomerSupportLauncher> { name, _ -> if (name == "isCustomerSupportAvailable") false else null }
    private val onFile = BankDetails("1234567890", "HDFC0000001", null, null, null, true)
    private val fetched = mutableListOf<String>()
    private val routed = mutableListOf<Any?>()
    private var containerListener: UpdateBankDetailsContainerListener? = null

    private val calls = mutableListOf<String>()
    private val reloaded = CountDownLatch(1)
    private val eligibility = VehicleEligibility.NoVehicleEligible("title", "message")

    /** My Vehicles with one tap of the given button, for a driver with the given roles; returns what it attached. */
    private fun tap(button: String, roles: List<Role> = emptyList()): List<Any?> {
        val rolesRepo = object : RolesRepository by none() {
            override suspend fun getRoles(): List<Role> = roles
        }
        val bankDetailsRepo = object : BankDetailsRepo by none() {
            override suspend fun getBankDetails(ownerUuid: String): BankDetails? = onFile.also { fetched += ownerUuid }
        }
        val myVehicles = MyVehiclesInteractor(
            dispatchers, handler, emptyFlow(), store, MyVehiclesUiMapper(strings(MyVehiclesStrings.serializer()), support),
            only<MyVehiclesActions> { name, _ -> if (name == button) flowOf(Unit) else if (name == "render") null else emptyFlow<Any>() },
            MyVehiclesDependency(none(), params, none(),
                only { name, _ -> calls += name; reloaded.countDown(); detail },
                only { name, args -> if (name == "getVehicleRegistrationFeeMode") null else { calls += "$name ${args!![0]}"; eligibility } }, none()),
            MyVehiclesTracker(none(), none(), VehicleAnalytics(none()), none(), only<AppConfigProvider> { _, _ -> AppConfigDetails() },
                only { _, args -> calls += "${args!![0]}"; Unit }),
            VehicleRegistrationUseCaseProvider(none(), noErrors, params, store, loader),
            loader, none(), none(), rolesRepo, bankDetailsRepo, none(), only { _, _ -> "owner-role" }, none(), "", strings(MyVehiclesStrings.serializer()),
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
        val dependency = tap("bankDetailsClicks", listOf(driver, Role.OwnerRole("o1", authToken = "t2"))).single() as BankDetailsDependency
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
        assertEquals(emptyList<Any?>(), tap("bankDetailsClicks", listOf(Role.DriverRole("d1", authToken = "t1"))))
        assertEquals(emptyList<String>(), fetched)
    }

    @Test
    fun theVehiclesEligibilityIsLoadedWhenTheListOpens() {
        assertEquals(emptyList<Any?>(), tap("noClicks"))
        assertEquals(listOf("checkRegistrationEligibility [v1]"), calls)
        assertEquals(eligibility, store.currState.vehiclesEligibility)
    }

    @Test
    fun registeringOpensTheFeeCheckoutAndAnUnpaidFeeChecksTheVehiclesAgain() {
        val registration = tap("registerVehicleClicks").single() as VehicleRegistrationDependency
        assertEquals(listOf("checkRegistrationEligibility [v1]"), calls)
        assertEquals(eligibility, registration.params.vehiclesEligibility)

        registration.listener.onRegistrationPaymentRequested(RegistrationEvent.PaymentRequested("ref1", "o1", "inv1", "m1"))
        assertEquals("detachVehicleRegistration", routed[1])
        val checkout = routed[2] as StorefrontCheckoutContainerDependency
        assertEquals(listOf("inv1", "m1", "ref1", "owner-role"),
            listOf(checkout.params.inventoryId, checkout.params.merchantId, checkout.params.customerRefNo, checkout.params.storefrontAppUser.userId))
        assertEquals(PaymentClientAuthParams("fee-client", "fee-key"), checkout.params.clientAuthParams)

        checkout.listener.onFinish(PaymentStatus.Cancelled(CancellationReason.UserCancellation))
        assertEquals(listOf("detachStorefrontCheckoutContainer"), routed.drop(3))
        assertTrue(reloaded.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("checkRegistrationEligibility [v1]", "checkRegistrationEligibility [v1]", "getMyVehicles"), calls)
    }
}
