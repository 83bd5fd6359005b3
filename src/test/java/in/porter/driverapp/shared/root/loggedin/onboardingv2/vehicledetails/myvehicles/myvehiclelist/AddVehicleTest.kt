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
import app.document.GetImagePostCompressionQuality
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.driver.onboarding.OnboardingApi
import app.elridor.instructions.DocumentUploadInstruction
import app.elridor.instructions.EvmeLioImageDetails
import app.fileupload.FileUploader
import app.upload.FileUploadUrlApi
import evmelio.EvmeLioApi
import `in`.porter.driverapp.shared.entities.remoteconfig.DocumentImageCompressionConfig
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.FileUploadUrlResponseAM
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import onboarding.documentcapture.EvmeLioCaptureDependency
import app.registration3.RegistrationFeeGateway
import app.vehicle.DriverFormDetails
import app.vehicle.VehicleCategory
import app.vehicle.VehicleEligibility
import app.vehiclecreate.CreateVehicleChildRouter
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
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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
import selection.LordaLiaListener
import selection.LordaLiaParams
import vehicle.analytics.MyVehiclesTracker
import vehicle.analytics.VehicleAnalytics
import vehicleregistration.VehicleRegistrationUseCaseProvider
import zalvaTix.CreateDriverDependency

/**
 * Issue 15, job 1: on My Vehicles the owner taps add vehicle; the vehicle form is fetched for him and
 * the create-vehicle screen opens on it (its city choice lists the form's cities); back on that
 * screen closes it again; choosing the options (city and fuel type on their sheets) and submitting
 * creates the vehicle. The APIs, views, routers and analytics sinks are stand-ins.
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

    private val ace = Vehicle(1, mivonex.VehicleType("t1", "Tata Ace", ""), null, BodyType("b1", "Open", ""), "ace-open", FuelType("f1", "Diesel"))
    private val rc = EvmeLio("rc", "RC", EvmeLio.DocumentType.RC("rc"), EvmeLio.DocumentStatus.NotSubmitted())
    private val form = RenmeVexFormDetails(listOf(CityVehicleMap(City("c1", "Bengaluru"), listOf(1))), listOf(ace), listOf(rc))
    private val fetchedFor = mutableListOf<String>()
    private val created = mutableListOf<List<String>>()
    private val formApi = object : VehicleRepository {
        override suspend fun getFormDetails(onboardeeId: String) = form.also { fetchedFor += onboardeeId }
        override suspend fun createVehicle(onboardeeId: String, geoRegionId: String, externalId: String, vehicleNumber: String, documentExternalId: String) {
            created += listOf(onboardeeId, geoRegionId, externalId, vehicleNumber, documentExternalId)
        }
    }
    private val loader = object : UiActions by none() {
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }
    private val routed = mutableListOf<Any?>()
    private val owner = OwnerDetails("o1", null, "Owner", "9000000001", "owner", "u1", emptyList(), true)
    private val detail = OwnerAndVehiclesDetail(OnboardingStage.DRIVER_CONVERTED, emptyList(), owner, null, null)
    private val params = MyVehiclesParams("o1", detail, none(), true, null, object : FlowName {})
    private val store = MyVehiclesStateStore(unconfined, params)
    private val support = only<customersupport.CustomerSupportLauncher> { name, _ -> if (name == "isCustomerSupportAvailable") false else null }
    private val myStrings = strings(MyVehiclesStrings.serializer())
    private val onboardingStrings = strings(OnboardingStrings.serializer())
    private val createStrings = strings(CreateVehicleStrings.serializer())

    /** The upload chain with no image to send: it asks for no upload URL and uploads nothing. */
    private val upload = UploadDocument(
        FileUploader(HttpClient(OkHttp), none()), none(), only<FileUploadUrlApi> { _, _ -> FileUploadUrlResponseAM(emptyList()) }, none(),
        GetImagePostCompressionQuality(DocumentImageCompressionConfig.DEFAULT, none()), none(), none(),
    )

    /** My Vehicles with its add-vehicle tap; returns what it attaches create vehicle with. */
    private fun addVehicle(
        documentApi: EvmeLioApi = none(), vehiclesApi: OnboardingApi = none(),
        feeApi: RegistrationFeeGateway = only { _, _ -> VehicleEligibility.NoVehicleEligible("none", "none") },
    ): CreateVehicleDependency {
        val myVehicles = MyVehiclesInteractor(
            dispatchers, handler, emptyFlow(), store, MyVehiclesUiMapper(myStrings, support),
            only<MyVehiclesActions> { name, _ -> if (name == "addVehicleClicks") flowOf(Unit) else if (name == "render") null else emptyFlow<Any>() },
            MyVehiclesDependency(none(), params, documentApi, vehiclesApi, feeApi, none()),
            MyVehiclesTracker(none(), none(), VehicleAnalytics(none()), none(), none(), none()),
            VehicleRegistrationUseCaseProvider(none(), noErrors, params, store, loader),
            loader, formApi, none(), none(), none(), none(), none(), none(), "", myStrings, onboardingStrings,
            app.userprefs.UserPrefsWrapper(none()), support, none(), none(), ApiCallTracker(none()),
        )
        myVehicles.router = only<MyVehiclesChildRouter> { name, args -> routed += if (name.startsWith("attach")) args!![0] else name; Unit }
        myVehicles.didBecomeActive()
        return routed.single() as CreateVehicleDependency
    }

    private fun createVehicle(dependency: CreateVehicleDependency, store: CreateVehicleStore, events: Map<String, Flow<Any>>): CreateVehicleInteractor {
        val formParser = FormParser(dependency.params.renmeVexFormDetails)
        return CreateVehicleInteractor(
            dispatchers, handler, flowOf(EnglishLocale), store,
            CreateVehicleMapper(formParser, FormValidator(formParser), createStrings, onboardingStrings, support),
            only<CreateVehicleEvents> { name, _ -> if (name == "render") null else events[name] ?: emptyFlow<Any>() },
            dependency, CreateVehicleAnalyticsImpl(none(), none(), none(), none(), none(), none()), formParser, createStrings,
            loader, UploadDocumentImage(loader, none(), upload),
        )
    }

    @Test
    fun addingAVehicleOpensTheCreateVehicleFormOnTheFetchedForm() = runBlocking {
        val dependency = addVehicle()
        assertEquals(listOf("o1"), fetchedFor)
        assertEquals(form, dependency.params.renmeVexFormDetails)

        val backClicks = MutableSharedFlow<Unit>()
        val createVehicle = createVehicle(dependency, CreateVehicleStore(unconfined, dependency.params), mapOf("backClicks" to backClicks))
        assertEquals(
            SelectionField.Options(listOf("Bengaluru"), createStrings.citySelectionTitle),
            createVehicle.vmStream.value.vehicleDetailsSelectionVM.citySelectionVM,
        )
        createVehicle.didBecomeActive()
        backClicks.emit(Unit)
        assertTrue(routed.last() == "detachCreateVehicle")
    }

    /**
     * On the form the driver picks the city and the fuel type on their option sheets, the vehicle
     * and body type, types the number and captures the RC (uploaded and recorded); submit creates the vehicle for the
     * onboardee, closes the form and My Vehicles reloads the owner's vehicles and their eligibility,
     * then opens the driver details form for this first vehicle.
     */
    @Test
    fun choosingTheOptionsAndSubmittingCreatesTheVehicle() = runBlocking {
        val added = app.vehicle.Vehicle("v1", "KA01AB1234", VehicleCategory(1, "Tata Ace", "Tata Ace"), app.vehicle.Vehicle.VehicleStatus.Inactive, null, emptyList(), false, null, null)
        val eligibilityAskedFor = mutableListOf<Any?>()
        val licence = EvmeLio("dl", "Driving licence", EvmeLio.DocumentType.DrivingLicense("dl"), EvmeLio.DocumentStatus.NotSubmitted())
        val recorded = mutableListOf<Any?>()
        val dependency = addVehicle(
            only { name, args ->
                if (name == "getDocumentImageDetails") EvmeLioImageDetails("RC", emptyList(), DocumentUploadInstruction("RC", ""))
                else rc.copy(status = EvmeLio.DocumentStatus.Submitted("rc-copy-1")).also { recorded.add(args!!.take(2)) }
            },
            only { name, _ -> if (name == "getMyVehicles") detail.copy(vehicles = listOf(added)) else DriverFormDetails(true, listOf(licence)) },
            only { name, args -> eligibilityAskedFor.add(args!![0]); VehicleEligibility.NoVehicleEligible("none", "none") },
        )
        val clicks = listOf("changeCityClicks", "changeFuelTypeClicks", "submitClicks").associateWith { MutableSharedFlow<Unit>() }
        val picks = listOf("vehicleTypeSelections", "bodyTypeSelections", "rcNumberChanges", "uploadDocumentClicks").associateWith { MutableSharedFlow<String>() }
        val createVehicle = createVehicle(dependency, CreateVehicleStore(unconfined, dependency.params), clicks + picks)
        val sheets = mutableListOf<Pair<LordaLiaParams, LordaLiaListener>>()
        val captures = mutableListOf<EvmeLioCaptureDependency>()
        createVehicle.router = object : CreateVehicleChildRouter {
            override suspend fun attachLordaLia(params: LordaLiaParams, listener: LordaLiaListener) { sheets += params to listener }
            override suspend fun detachLordaLia() { sheets.clear() }
            override suspend fun attachEvmeLioCapture(dependency: EvmeLioCaptureDependency) { captures += dependency }
            override suspend fun detachEvmeLioCapture() { captures.clear() }
        }
        createVehicle.didBecomeActive()

        clicks.getValue("changeCityClicks").emit(Unit)
        assertEquals(listOf("Bengaluru"), sheets.single().first.items)
        sheets.single().second.done("Bengaluru")
        picks.getValue("vehicleTypeSelections").emit("t1")
        picks.getValue("bodyTypeSelections").emit("b1")
        clicks.getValue("changeFuelTypeClicks").emit(Unit)
        assertEquals(listOf("Diesel"), sheets.single().first.items)
        sheets.single().second.done("Diesel")
        assertTrue(sheets.isEmpty())
        picks.getValue("rcNumberChanges").emit("KA01AB1234")
        // The camera is a device: the capture comes back with no image, which is uploaded and recorded.
        picks.getValue("uploadDocumentClicks").emit("rc")
        captures.single().listener.onCaptured(emptyMap())
        assertTrue(captures.isEmpty())
        assertEquals(listOf<Any?>(listOf("o1", "rc")), recorded)
        assertTrue(createVehicle.vmStream.value.submitBtnVm.isEnabled)

        clicks.getValue("submitClicks").emit(Unit)
        assertEquals(listOf(listOf("o1", "c1", "ace-open", "KA01AB1234", "rc-copy-1")), created)
        assertEquals(listOf(added), store.currState.ownerAndVehiclesDetail.vehicles)
        // Asked when the list opened (no vehicle yet), then for the new vehicle.
        assertEquals(listOf<Any?>(emptyList<String>(), listOf("v1")), eligibilityAskedFor)
        // It was the owner's first vehicle: the driver details form opens for it.
        assertEquals("detachCreateVehicle", routed[routed.size - 2])
        val driverForm = routed.last() as CreateDriverDependency
        assertEquals(listOf("v1", licence), listOf(driverForm.params.vehicleId, driverForm.params.evmeLio))
    }
}
