package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.application2.GetFileSizeImpl
import app.camera.CameraImage
import app.document.GetImagePostCompressionQuality
import app.document.ImageCompressor
import app.evmelio.EvmeLioRepoFactory
import app.file.File
import app.reverification.ReverificationFactory
import app.upload.FileUploadUrlGateway
import app.upload.FileUploadUrlHttpService
import backend.BackendStandIn
import backend.signIn
import download.FileType
import download.FileTypeResolver
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.data.DocumentVerifierService
import onboarding.api.EvmeLioApiFactory
import org.junit.After
import org.junit.Assert.assertArrayEquals
import storage.files.FileOperations
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.document.error.DocumentErrorScreenTracker
import app.documenterror.DocumentErrorStore
import app.elridor.instructions.EvmeLio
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
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.remoteconfig.DocumentImageCompressionConfig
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
 * each is captured again and re-uploaded (recorded for the onboardee, for that vehicle), which enables verify-again;
 * verify-again sends the vehicle's documents to be verified again, closes the sheet and My Vehicles
 * reloads the vehicles and their eligibility. A vehicle without errors opens nothing. The document
 * calls (image details, upload URLs, the upload, the record, verify-again) go through the app's clients
 * to the backend stand-in, for the driver signed in there; the vehicle list, views, routers and analytics
 * sinks are stand-ins, as in AddVehicleTest.
 */
class DocumentErrorTest {

    private val backend = BackendStandIn.start(0)
    private val mobile = "9000000001"

    @After
    fun stop() = backend.stop()

    /** The driver signs in: his onboardee id and his client. */
    private val signedIn = backend.signIn(mobile)
    private val onboardee = signedIn.first.onboardee.id
    private val http = signedIn.second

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
    private val params = MyVehiclesParams(onboardee, detail, none(), true, null, object : FlowName {})
    private val store = MyVehiclesStateStore(unconfined, params)
    private val support = only<customersupport.CustomerSupportLauncher> { name, _ -> if (name == "isCustomerSupportAvailable") false else null }
    private val onboardingStrings = strings(OnboardingStrings.serializer())
    private val routed = mutableListOf<Any?>()
    private val reloaded = mutableListOf<String>()

    /** The device's files: the captured picture is read and then deleted. */
    private val files = only<FileOperations<*>> { name, args ->
        if (name == "fileAsByteArray") java.io.File(args!![0] as String).readBytes() else java.io.File(args!![0] as String).delete()
    }

    /** The app's upload chain (as FileUploadProviders builds it); the picture is a JPEG that needs no compressing. */
    private val upload = UploadDocument(
        FileUploader(HttpClient(OkHttp), files), only<FileTypeResolver> { _, _ -> FileType.ImageFileType.JpegFileType },
        FileUploadUrlGateway(FileUploadUrlHttpService(http, JsonHolder.json)), only<ImageCompressor> { _, _ -> Unit },
        GetImagePostCompressionQuality(DocumentImageCompressionConfig.DEFAULT, GetFileSizeImpl()), files, none(),
    )

    /** Waits up to 10 s for [done]: the backend answers on the HTTP client's threads. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    private fun recorded() = synchronized(backend) { backend.driver(mobile).documents.toList() }

    /** The camera's picture of a document. */
    private fun picture(bytes: ByteArray) = java.io.File.createTempFile("document", ".jpg").apply { writeBytes(bytes) }
        .let { CameraImage(File(it.name, it.path)) }

    /** My Vehicles, with one tap on the given vehicle; returns what it attached. */
    private fun tapVehicle(vehicleId: String): List<Any?> {
        val documentApi = EvmeLioRepoFactory.create(EvmeLioApiFactory.create(http, JsonHolder.json))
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
        val dependency = tapVehicle("v1").single() as DocumentErrorDependency
        assertEquals(listOf(onboardee, "v1"), listOf(dependency.params.onboardeeId, dependency.params.vehicle.id))

        val clicks = mapOf("cancelClicks" to MutableSharedFlow<Unit>(), "verifyAgainClicks" to MutableSharedFlow<Unit>())
        val reUploads = MutableSharedFlow<String>()
        val sheet = DocumentErrorInteractor(
            dispatchers, handler, flowOf(EnglishLocale), DocumentErrorStore(unconfined, dependency.params),
            DocumentErrorPresenter(strings(DocumentErrorStrings.serializer()), onboardingStrings),
            only<DocumentErrorView> { name, _ -> if (name == "render") null else if (name == "reUploadClicks") reUploads else clicks[name] },
            dependency, DocumentErrorScreenTracker(none(), none()), loader, UploadDocumentImage(loader, none(), upload), onboardingStrings,
            ReverificationFactory.create(DocumentVerifierService(http)),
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

        // The capture asks for the faces the backend names for the document; its picture is uploaded and recorded.
        reUploads.emit("rc")
        settle { captures.isNotEmpty() }
        assertEquals(listOf("front"), captures.single().params.evmeLioImageDetails.evmeLioImages.map { it.imageFace })
        captures.single().listener.onCaptured(mapOf("front" to picture(byteArrayOf(1, 2, 3))))
        assertTrue(captures.isEmpty())
        settle { recorded().isNotEmpty() }
        // Recorded as a re-upload for the vehicle whose sheet it is.
        assertEquals(listOf("rc" to "v1"), recorded().map { it.typeId to it.vehicleId })
        assertArrayEquals(byteArrayOf(1, 2, 3), recorded().single().images.getValue("front"))
        assertFalse(sheet.vmStream.value.submitButtonVM.enabled)
        reUploads.emit("pan")
        settle { captures.isNotEmpty() }
        captures.single().listener.onCaptured(mapOf("front" to picture(byteArrayOf(4, 5))))
        settle { sheet.vmStream.value.submitButtonVM.enabled }
        assertTrue(sheet.vmStream.value.submitButtonVM.enabled)

        // Verify-again sends the vehicle's re-uploaded documents, each with the copy its record made.
        clicks.getValue("verifyAgainClicks").emit(Unit)
        settle { reloaded.size == 3 }
        assertEquals(mapOf("v1" to listOf("pan", "rc").map { type -> recorded().single { it.typeId == type }.copyId }),
            backend.driver(mobile).verificationRequests)
        assertEquals(listOf("detachDocumentError"), routed.drop(1))
        // The eligibility loaded when the list opened, then the reload.
        assertEquals(listOf("checkRegistrationEligibility", "getMyVehicles $onboardee", "checkRegistrationEligibility"), reloaded)
    }

    @Test
    fun aVerifiedVehicleOpensNothing() {
        assertEquals(emptyList<Any?>(), tapVehicle("v2"))
    }
}
