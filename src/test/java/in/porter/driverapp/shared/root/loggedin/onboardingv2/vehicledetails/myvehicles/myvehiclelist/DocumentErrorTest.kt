package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.document.GetImagePostCompressionQuality
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.document.error.DocumentErrorScreenTracker
import app.documenterror.DocumentErrorStore
import app.elridor.instructions.DocumentUploadInstruction
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLioImageDetails
import app.fileupload.FileUploader
import app.flow.FlowName
import app.myvehicles.MyVehiclesChildRouter
import app.myvehicles.MyVehiclesDependency
import app.myvehicles.MyVehiclesParams
import app.myvehicles.ui.MyVehiclesActions
import app.myvehicles.ui.MyVehiclesUiMapper
import app.state4.StateVMDispatchers
import app.telemetry.ApiCallTracker
import app.ui2.UiActions
import app.upload.FileUploadUrlApi
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicle.OwnerDetails
import app.vehicle.Vehicle
import app.vehicle.VehicleCategory
import app.vehicle.VehicleEligibility
import app.vehicle.VehicleLead
import coroutine2.InteractorCoroutineExceptionHandler
import documenterror.DocumentErrorDependency
import documenterror.ui.DocumentErrorPresenter
import documenterror.ui.DocumentErrorView
import dratetro.VehicleDocumentVerifier
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.remoteconfig.DocumentImageCompressionConfig
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.FileUploadUrlResponseAM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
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
import my.vehicles.MyVehiclesStateStore
import onboarding.documentcapture.EvmeLioCaptureDependency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import vehicle.analytics.MyVehiclesTracker
import vehicle.analytics.VehicleAnalytics
import vehicleregistration.VehicleRegistrationUseCaseProvider
import zalvaTix.EvmeLioCapture

/**
 * Issue 8, the document-error sheet: on My Vehicles the owner taps a vehicle whose documents failed
 * verification; the sheet opens on its rejected and missing documents (the owner's and the vehicle's);
 * each is captured again and re-uploaded (recorded for the onboardee), which enables verify-again;
 * verify-again sends the vehicle's documents to be verified again, closes the sheet and My Vehicles
 * reloads the vehicles and their eligibility. A vehicle without errors opens nothing. The APIs,
 * views, routers and analytics sinks are stand-ins, as in AddVehicleTest.
 */
class DocumentErrorTest {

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
    private val pan = EvmeLio("pan", "PAN", EvmeLio.DocumentType.PAN("pan"), EvmeLio.DocumentStatus.Rejected("blurred"))
    private val rc = EvmeLio("rc", "RC", EvmeLio.DocumentType.RC("rc"), EvmeLio.DocumentStatus.NotSubmitted())
    private val insurance = EvmeLio("ins", "Insurance", EvmeLio.DocumentType.RC("ins"), EvmeLio.DocumentStatus.Approved("ins-copy"))
    private val failing = Vehicle("v1", "KA01AB1234", VehicleCategory(1, "Tata Ace", "Tata Ace"),
        Vehicle.VehicleStatus.VerificationError(listOf(rc)), VehicleLead("l1", "Ravi", "9000000002", false, listOf(insurance)),
        listOf(rc, insurance), false, null, null)
    private val verified = failing.copy(id = "v2", status = Vehicle.VehicleStatus.Verified)
    private val owner = OwnerDetails("o1", null, "Owner", "9000000001", "owner", "u1", listOf(pan), true)
    private val detail = OwnerAndVehiclesDetail(OnboardingStage.DRIVER_CONVERTED, listOf(failing, verified), owner, null, null)
    private val params = MyVehiclesParams("o1", detail, none(), true, null, object : FlowName {})
    private val store = MyVehiclesStateStore(unconfined, params)
    private val support = only<customersupport.CustomerSupportLauncher> { name, _ -> if (name == "isCustomerSupportAvailable") false else null }
    private val onboardingStrings = strings(OnboardingStrings.serializer())
    private val routed = mutableListOf<Any?>()
    private val reloaded = mutableListOf<String>()

    /** The upload chain with no image to send: it asks for no upload URL and uploads nothing. */
    private val upload = UploadDocument(
        FileUploader(HttpClient(OkHttp), none()), none(), only<FileUploadUrlApi> { _, _ -> FileUploadUrlResponseAM(emptyList()) }, none(),
        GetImagePostCompressionQuality(DocumentImageCompressionConfig.DEFAULT, none()), none(), none(),
    )

    /** My Vehicles, with one tap on the given vehicle; returns what it attached. */
    private fun tapVehicle(vehicleId: String, documentApi: evmelio.EvmeLioApi = none()): List<Any?> {
        val myVehicles = MyVehiclesInteractor(
            dispatchers, handler, emptyFlow(), store, MyVehiclesUiMapper(strings(MyVehiclesStrings.serializer()), support),
            only<MyVehiclesActions> { name, _ -> if (name == "vehicleListItemClicks") flowOf(vehicleId) else if (name == "render") null else emptyFlow<Any>() },
            MyVehiclesDependency(none(), params, documentApi,
                only { name, args -> reloaded += "$name ${args!![0]}"; detail },
                only { name, _ -> reloaded += name; VehicleEligibility.NoVehicleEligible("none", "none") }, none()),
            MyVehiclesTracker(none(), none(), VehicleAnalytics(none()), none(), none(), none()),
            VehicleRegistrationUseCaseProvider(none(), noErrors, params, store, loader),
            loader, none(), none(), none(), none(), none(), none(), none(), "", strings(MyVehiclesStrings.serializer()), onboardingStrings,
            app.userprefs.UserPrefsWrapper(none()), support, none(), none(), ApiCallTracker(none()),
        )
        myVehicles.router = only<MyVehiclesChildRouter> { name, args -> routed += if (name.startsWith("attach")) args!![0] else name; Unit }
        myVehicles.didBecomeActive()
        return routed
    }

    @Test
    fun aVehicleWithFailedDocumentsOpensTheDocumentErrorSheetAndVerifiesThemAgain() = runBlocking {
        val recorded = mutableListOf<Any?>()
        val dependency = tapVehicle("v1", only { name, args ->
            if (name == "getDocumentImageDetails") EvmeLioImageDetails("RC", emptyList(), DocumentUploadInstruction("RC", ""))
            else listOf(pan, rc).single { it.id == args!![1] }.let { it.copy(status = EvmeLio.DocumentStatus.Submitted("${it.id}-copy")) }
                .also { recorded.add(args!!.take(2)) }
        }).single() as DocumentErrorDependency
        assertEquals(listOf("o1", "v1"), listOf(dependency.params.onboardeeId, dependency.params.vehicle.id))

        val clicks = mapOf("cancelClicks" to MutableSharedFlow<Unit>(), "verifyAgainClicks" to MutableSharedFlow<Unit>())
        val reUploads = MutableSharedFlow<String>()
        val verifiedAgain = mutableListOf<Any>()
        val sheet = DocumentErrorInteractor(
            dispatchers, handler, flowOf(EnglishLocale), DocumentErrorStore(unconfined, dependency.params),
            DocumentErrorPresenter(strings(DocumentErrorStrings.serializer()), onboardingStrings),
            only<DocumentErrorView> { name, _ -> if (name == "render") null else if (name == "reUploadClicks") reUploads else clicks[name] },
            dependency, DocumentErrorScreenTracker(none(), none()), loader, UploadDocumentImage(loader, none(), upload), onboardingStrings,
            object : VehicleDocumentVerifier {
                override suspend fun verifyAgain(vehicleId: String, documentsList: List<EvmeLio>) { verifiedAgain.addAll(listOf(vehicleId, documentsList)) }
            },
        )
        val captures = mutableListOf<EvmeLioCaptureDependency>()
        sheet.router = object : EvmeLioCapture {
            override suspend fun attachEvmeLioCapture(dependency: EvmeLioCaptureDependency) { captures += dependency }
            override suspend fun detachEvmeLioCapture() { captures.clear() }
        }
        sheet.didBecomeActive()
        // The owner's rejected PAN and the vehicle's missing RC; the approved insurance (the vehicle's and its driver's) is not listed.
        assertEquals(listOf("KA01AB1234, Ravi", "PAN", "RC"), listOf(sheet.vmStream.value.header) + sheet.vmStream.value.documentsVM.map { it.name })
        assertFalse(sheet.vmStream.value.submitButtonVM.enabled)

        // The camera is a device: the capture comes back with no image, which is uploaded and recorded.
        reUploads.emit("rc")
        captures.single().listener.onCaptured(emptyMap())
        assertTrue(captures.isEmpty())
        assertEquals(listOf<Any?>(listOf("o1", "rc")), recorded)
        assertFalse(sheet.vmStream.value.submitButtonVM.enabled)
        recorded.clear()
        reUploads.emit("pan")
        captures.single().listener.onCaptured(emptyMap())
        assertTrue(sheet.vmStream.value.submitButtonVM.enabled)

        clicks.getValue("verifyAgainClicks").emit(Unit)
        assertEquals(listOf("v1", 2), listOf(verifiedAgain[0], (verifiedAgain[1] as List<*>).size))
        assertEquals(listOf("detachDocumentError"), routed.drop(1))
        assertEquals(listOf("getMyVehicles o1", "checkRegistrationEligibility"), reloaded)
    }

    @Test
    fun aVerifiedVehicleOpensNothing() {
        assertEquals(emptyList<Any?>(), tapVehicle("v2"))
    }
}
