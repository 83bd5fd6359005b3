package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.analytics.events4.CreateVehicleAnalyticsImpl
import app.elridor.instructions.EvmeLio
import app.flow.FlowName
import app.ixlatra.CreateVehicleStore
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
import app.vehiclecreate.CreateVehicleDependency
import app.vehicledetails.CreateVehicleEvents
import app.vehicledetails.CreateVehicleMapper
import app.vehicledetails.SelectionField
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import mivonex.BodyType
import mivonex.City
import mivonex.CityVehicleMap
import mivonex.FormParser
import mivonex.FormValidator
import mivonex.FuelType
import mivonex.RenmeVexFormDetails
import mivonex.Vehicle
import mivonex.VehicleRepository
import my.vehicles.MyVehiclesStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import vehicle.analytics.MyVehiclesTracker
import vehicle.analytics.VehicleAnalytics
import vehicleregistration.VehicleRegistrationUseCaseProvider

/**
 * Issue 15, job 1: on My Vehicles the owner taps add vehicle; the vehicle form is fetched for him and
 * the create-vehicle screen opens on it (its city choice lists the form's cities); back on that
 * screen closes it again. The form API, views, router and analytics sinks are stand-ins.
 */
class AddVehicleTest {

    private val unconfined = Dispatchers.Unconfined
    private val dispatchers = StateVMDispatchers(unconfined, unconfined, unconfined)
    private val noErrors = CoroutineExceptionHandler { _, e -> throw AssertionError(e) }
    private val handler = InteractorCoroutineExceptionHandler(noErrors, noErrors, noErrors)

    /** An interface of which only the named calls are used; `null` answers the rest. */
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private inline fun <reified T> none(): T = only { _, _ -> null }

    /** Every screen string reads as its own key. */
    private fun <T> strings(serializer: KSerializer<T>): T = JsonHolder.json.decodeFromString(
        serializer, buildJsonObject { serializer.descriptor.elementNames.forEach { put(it, it) } }.toString())

    @Test
    fun addingAVehicleOpensTheCreateVehicleFormOnTheFetchedForm() = runBlocking {
        val ace = Vehicle(1, mivonex.VehicleType("t1", "Tata Ace", ""), null, BodyType("b1", "Open", ""), "ace-open", FuelType("f1", "Diesel"))
        val form = RenmeVexFormDetails(listOf(CityVehicleMap(City("c1", "Bengaluru"), listOf(1))), listOf(ace),
            listOf(EvmeLio("rc", "RC", EvmeLio.DocumentType.RC("rc"), EvmeLio.DocumentStatus.NotSubmitted())))
        val fetchedFor = mutableListOf<String>()
        val formApi = object : VehicleRepository {
            override suspend fun getFormDetails(onboardeeId: String) = form.also { fetchedFor += onboardeeId }
            override suspend fun createVehicle(onboardeeId: String, geoRegionId: String, externalId: String, vehicleNumber: String, documentExternalId: String) {}
        }
        val loader = object : UiActions by none() {
            override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
        }
        val routed = mutableListOf<Any?>()
        val router = only<MyVehiclesChildRouter> { name, args -> routed += if (name == "attachCreateVehicle") args!![0] else name; Unit }
        val detail = OwnerAndVehiclesDetail(OnboardingStage.DRIVER_CONVERTED, emptyList(),
            OwnerDetails("o1", null, "Owner", "9000000001", "owner", "u1", emptyList(), true), null, null)
        val params = MyVehiclesParams("o1", detail, none(), true, null, object : FlowName {})
        val store = MyVehiclesStateStore(unconfined, params)
        val support = only<customersupport.CustomerSupportLauncher> { name, _ -> if (name == "isCustomerSupportAvailable") false else null }
        val myStrings = strings(MyVehiclesStrings.serializer())
        val onboardingStrings = strings(OnboardingStrings.serializer())
        val myVehicles = MyVehiclesInteractor(
            dispatchers, handler, emptyFlow(), store, MyVehiclesUiMapper(myStrings, support),
            only<MyVehiclesActions> { name, _ -> if (name == "addVehicleClicks") flowOf(Unit) else if (name == "render") null else emptyFlow<Any>() },
            MyVehiclesDependency(none(), params, none(), none(), none(), none()),
            MyVehiclesTracker(none(), none(), VehicleAnalytics(none()), none(), none(), none()),
            VehicleRegistrationUseCaseProvider(none(), noErrors, params, store, loader),
            loader, formApi, none(), none(), none(), none(), none(), none(), "", myStrings, onboardingStrings,
            app.userprefs.UserPrefsWrapper(none()), support, none(), none(), ApiCallTracker(none()),
        )
        myVehicles.router = router
        myVehicles.didBecomeActive()

        assertEquals(listOf("o1"), fetchedFor)
        val dependency = routed.single() as CreateVehicleDependency
        assertEquals(form, dependency.params.renmeVexFormDetails)

        val backClicks = MutableSharedFlow<Unit>()
        val formParser = FormParser(dependency.params.renmeVexFormDetails)
        val createStrings = strings(CreateVehicleStrings.serializer())
        val createVehicle = CreateVehicleInteractor(
            dispatchers, handler, emptyFlow(), CreateVehicleStore(unconfined, dependency.params),
            CreateVehicleMapper(formParser, FormValidator(formParser), createStrings, onboardingStrings, support),
            only<CreateVehicleEvents> { name, _ -> if (name == "backClicks") backClicks else if (name == "render") null else emptyFlow<Any>() },
            dependency, CreateVehicleAnalyticsImpl(none(), none(), none(), none(), none(), none()), formParser,
        )
        assertEquals(
            SelectionField.Options(listOf("Bengaluru"), createStrings.citySelectionTitle),
            createVehicle.vmStream.value.vehicleDetailsSelectionVM.citySelectionVM,
        )
        createVehicle.didBecomeActive()
        backClicks.emit(Unit)
        assertTrue(routed.last() == "detachCreateVehicle")
    }
}
