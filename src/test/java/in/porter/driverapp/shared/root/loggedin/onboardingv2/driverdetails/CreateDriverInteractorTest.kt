package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

import analytics14.AnalyticsTracker
import analytics3.AdIdRepo
import app.adid.AdIdProvider
import app.application2.GetFileSizeImpl
import app.camera.CameraImage
import app.country3.Country2
import app.deviceid.DeviceIdProvider
import app.document.GetImagePostCompressionQuality
import app.driver.repo.DriverRepoFactory
import app.evmelio.EvmeLioRepoFactory
import app.upload.FileUploadUrlGateway
import app.upload.FileUploadUrlHttpService
import app.zalvatix.ZalvaTixApiFactory
import backend.BackendStandIn
import backend.signIn
import encounter.JsonHolder
import onboarding.api.EvmeLioApiFactory
import org.junit.After
import app.document.ImageCompressor
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.elridor.instructions.EvmeLio
import app.file.File
import app.fileupload.FileUploader
import app.localization2.LocalizationRepository
import app.phone2.CountryPhoneNormalizer
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.Duration2
import app.ui2.UiActions
import app.validation.name.CountryNameValidator
import coroutine2.InteractorCoroutineExceptionHandler
import country.CountryRepo
import createdriver.CreateDriverViewModel
import createdriver2.CreateDriverMapper
import createdriver2.CreateDriverVM
import createdriver2.DriverDetailsBridge
import customersupport.CustomerSupportLauncher
import download.FileType
import download.FileTypeResolver
import driver.details.analytics.DriverDetailsAnalytics
import `in`.porter.driverapp.shared.entities.remoteconfig.DocumentImageCompressionConfig
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.view.CreateDriverStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import onboarding.analytics.OnboardingAnalytics
import onboarding.documentcapture.EvmeLioCaptureDependency
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.files.FileOperations
import tracking.OrderEventLogger
import zalvaTix.CreateDriverDependency
import zalvaTix.CreateDriverListener
import zalvaTix.CreateDriverParams
import zalvaTix.EvmeLioCapture
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext

/**
 * An owner adds a hired driver with his licence: the licence is captured, uploaded and the driver
 * created through the app's clients against the backend stand-in, for the owner signed in there.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDriverInteractorTest {

    private val backend = BackendStandIn.start(0)
    private val owner = "9000000001"

    @After
    fun stop() = backend.stop()

    /** A port of the platform: answers by method name; Kotlin suspend functions take the answer as their result. */
    private fun <T> port(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { name, _ -> error("$name not expected") }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            when (m.name) {
                "toString" -> type.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(m.name, args ?: emptyArray())
            }
        })

    private val onboardingStrings = OnboardingStrings(
        owner = "Owner", vehicle = "Vehicle", driver = "Driver", name = "Name", submit = "Submit", upload = "Upload",
        uploaded = "Uploaded", reUpload = "Re-upload", processing = "Processing", requiredField = "Required",
        someErrorOccured = "Something went wrong"
    )
    private val strings = CreateDriverStrings("Driver", "Driver details", "Is the owner driving?", "Driver name", "Phone", "Upload DL", "Enter a valid number", "Yes", "No")
    private val india = object : CountryRepo {
        override val country: Country2 = Country2.India
        override val countryNullable: Country2? = country
        override val countryStream = flowOf(country)
        override suspend fun awaitCountry() = country
    }

    @Test
    fun hiredDriverIsCreatedWithTheirLicenceUploadedAndTheNumberNormalised() = runBlocking {
        val (session, http) = backend.signIn(owner)
        val licence = EvmeLio("dl", "Driving licence", EvmeLio.DocumentType.DrivingLicense("Driving Licence"), EvmeLio.DocumentStatus.NotSubmitted())
        val picture = java.io.File.createTempFile("dl-front", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val toasts = mutableListOf<String>()
        val finished = CompletableDeferred<Unit>()
        val names = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val mobiles = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val licenceClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val submits = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val captures = mutableListOf<EvmeLioCaptureDependency>()
        val ui = object : UiActions {
            override fun showToast(message: String, duration: Duration2) { toasts += message; finished.complete(Unit) }
            override fun showMessage(message: String) {}
            override fun showLoader() {}
            override fun dismissLoader() {}
            override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
            override fun dismissFullScreenLoader() {}
            override fun hideKeyboard() {}
            override fun showKeyboard() {}
            override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
        }
        val stringsRepo = object : LocalizationRepository {
            override fun init() {}
            override suspend fun refresh() {}
            override suspend fun refresh(locale: Locale) {}
            @Suppress("UNCHECKED_CAST")
            override fun <S> getScreenStrings(name: String): S = onboardingStrings as S
            override suspend fun getLastSyncTimestamp(): Long? = null
            override suspend fun saveLastSyncTimestamp(timestamp: Long) {}
        }
        val files = port(FileOperations::class.java) { name, args ->
            when (name) {
                "fileAsByteArray" -> java.io.File(args[0] as String).readBytes()
                "deleteFile" -> java.io.File(args[0] as String).delete()
                else -> error(name)
            }
        }
        val upload = UploadDocument(
            FileUploader(HttpClient(OkHttp), files),
            port(FileTypeResolver::class.java) { _, _ -> FileType.ImageFileType.JpegFileType },
            FileUploadUrlGateway(FileUploadUrlHttpService(http, JsonHolder.json)),
            port(ImageCompressor::class.java) { _, _ -> Unit },
            GetImagePostCompressionQuality(DocumentImageCompressionConfig.DEFAULT, GetFileSizeImpl()),
            files,
            port(AnalyticsTracker::class.java) { _, _ -> null }
        )
        val params = CreateDriverParams(session.onboardee.id, "own-1", "veh-1", null, true, "Asha Rao", owner, licence, AppFlow.ON_BOARDING_FLOW)
        val support = object : CustomerSupportLauncher {
            override fun isCustomerSupportAvailable() = false
            override fun connect(screenName: String, coroutineContext: CoroutineContext) {}
        }
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val interactor = CreateDriverInteractor(
            dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            reducer = CreateDriverViewModel(Dispatchers.Unconfined, params),
            vmMapper = CreateDriverMapper(strings, onboardingStrings, support),
            presenter = object : DriverDetailsBridge {
                override fun backClicks(): Flow<Unit> = emptyFlow()
                override fun customerSupportClicks(): Flow<Unit> = emptyFlow()
                override fun driverNameChanges(): Flow<String> = names
                override fun driverOwnerSelections(): Flow<Boolean> = emptyFlow()
                override fun drivingLicenceClicks(): Flow<Unit> = licenceClicks
                override fun mobileNumberChanges(): Flow<String> = mobiles
                override fun submitButtonClicks(): Flow<Unit> = submits
                override fun render(vm: CreateDriverVM) {}
            },
            dependency = CreateDriverDependency(
                object : CreateDriverListener {
                    override fun onDriverCreated() { finished.complete(Unit) }
                    override fun onDismiss() = error("not dismissed")
                },
                params, EvmeLioRepoFactory.create(EvmeLioApiFactory.create(http, JsonHolder.json)), port(OnboardingAnalytics::class.java)
            ),
            createDriverRepo = DriverRepoFactory.create(ZalvaTixApiFactory.create(http, JsonHolder.json)),
            createDriverAnalytics = port(DriverDetailsAnalytics::class.java) { _, _ -> Unit },
            uiUtility = ui,
            validateName = CountryNameValidator(india),
            validateMobile = CountryPhoneNormalizer(india),
            strings = strings,
            onboardingStrings = onboardingStrings,
            onboardingCustomerSupport = support,
            uploadDocumentImage = UploadDocumentImage(ui, stringsRepo, upload),
            adIdRepo = AdIdRepo(object : AdIdProvider { override suspend fun getAdId() = "ad-1" }),
            getDeviceId = object : DeviceIdProvider { override fun invoke() = "device-1" },
            porterAlvotiaEventManager = object : OrderEventLogger {
                override suspend fun logGoOnline() {}
                override suspend fun logOnboarding(onboardingId: String) {}
                override suspend fun logAcceptOrder(order: Order) {}
                override suspend fun logStartTrip(order: Order) {}
                override suspend fun logEndTrip(order: Order) {}
            }
        )
        interactor.router = object : EvmeLioCapture {
            override suspend fun attachEvmeLioCapture(dependency: EvmeLioCaptureDependency) { captures += dependency }
            override suspend fun detachEvmeLioCapture() {}
        }

        try {
            interactor.didBecomeActive()
            names.emit("Ravi Kumar")
            mobiles.emit("98765 43210")
            licenceClicks.emit(Unit)
            // The capture opens once the licence's faces have come from the backend.
            withTimeout(10_000) { while (captures.isEmpty()) kotlinx.coroutines.delay(10) }
            captures.single().listener.onCaptured(mapOf("front" to CameraImage(File(picture.name, picture.path))))
            submits.emit(Unit)
            withTimeout(20_000) { finished.await() }
        } finally {
            interactor.willResignActive()
        }

        assertEquals(emptyList<String>(), toasts)
        val lead = synchronized(backend) { backend.driver(owner).leads.single() }
        assertEquals(listOf("Ravi Kumar", "9876543210", false, "veh-1", "dl", listOf("front")),
            listOf(lead.name, lead.mobile, lead.ownerDriving, lead.vehicleId, lead.licence.typeId, lead.licence.images.keys.toList()))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), lead.licence.images.getValue("front"))
    }
}
