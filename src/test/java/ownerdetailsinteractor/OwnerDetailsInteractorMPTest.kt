package ownerdetailsinteractor

import analytics14.AnalyticsTracker
import app.document.GetImagePostCompressionQuality
import app.document.ImageCompressor
import app.document.UploadDocument
import app.document.UploadDocumentImage
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLioImageDetails
import app.fileupload.FileUploader
import app.localization2.LocalizationRepository
import app.owner.details.OwnerDetailsStore
import app.ownerdetails.OwnerDetailsEvents
import app.ownerdetails.OwnerDetailsMapper
import app.ownerdetails.OwnerDetailsVM
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.Duration2
import app.ui2.UiActions
import app.upload.FileUploadUrlApi
import coroutine2.InteractorCoroutineExceptionHandler
import customersupport.CustomerSupportLauncher
import daltalix.DaltaLixService
import download.FileTypeResolver
import evmelio.EvmeLioApi
import filetasks.FileSizeProvider
import `in`.porter.driverapp.shared.entities.remoteconfig.DocumentImageCompressionConfig
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.ownerdetails.view.OwnerDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import onboarding.analytics.OnboardingAnalytics
import onboarding.owner.analytics.OwnerDetailsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ownerdetails.wiring.OwnerDetailsDependency
import ownerdetails.wiring.OwnerDetailsListener
import ownerdetails.wiring.OwnerDetailsParams
import storage.files.FileOperations
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext

@RunWith(RobolectricTestRunner::class)
class OwnerDetailsInteractorMPTest {

    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            when (m.name) {
                "toString" -> type.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> error("${m.name} not expected")
            }
        })

    private val onboardingStrings = OnboardingStrings(
        owner = "Owner", vehicle = "Vehicle", driver = "Driver", name = "Name", submit = "Submit", upload = "Upload",
        uploaded = "Uploaded", reUpload = "Re-upload", processing = "Processing", requiredField = "Required",
        someErrorOccured = "Something went wrong"
    )
    private val ui = object : UiActions {
        val toasts = mutableListOf<String>()
        override fun showToast(message: String, duration: Duration2) { toasts += message }
        override fun showMessage(message: String) {}
        override fun showLoader() {}
        override fun dismissLoader() {}
        override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
        override fun dismissFullScreenLoader() {}
        override fun hideKeyboard() {}
        override fun showKeyboard() {}
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }

    @Test
    fun ownerNameIsRequiredAndTheOwnerIsCreatedWithTheirDocuments() = runBlocking {
        val pan = EvmeLio("doc-pan", "PAN", EvmeLio.DocumentType.PAN("pan"), EvmeLio.DocumentStatus.Submitted("copy-1"))
        val created = mutableListOf<Triple<String, String, List<EvmeLio>>>()
        var ownerCreated = 0
        val rendered = mutableListOf<OwnerDetailsVM>()
        val names = MutableSharedFlow<String>(extraBufferCapacity = 1)
        val submits = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val params = OwnerDetailsParams("own-7", listOf(pan), AppFlow.ON_BOARDING_FLOW)
        val owners = object : DaltaLixService {
            override suspend fun createOwner(onboardeeId: String, ownerName: String, documentsList: List<EvmeLio>) {
                created += Triple(onboardeeId, ownerName, documentsList)
            }
            override suspend fun getCurrentStage(onboardeeId: String) = error("unused")
            override suspend fun getDaltaLixDetails(onboardeeId: String) = error("unused")
        }
        val documents = object : EvmeLioApi {
            override suspend fun getDocumentImageDetails(documentId: String): EvmeLioImageDetails = error("unused")
            override suspend fun recordDocumentV2(onboardeeId: String, documentId: String, recordDocumentRequest: RecordDocumentRequest): EvmeLio = error("unused")
            override suspend fun recordReuploadedDocumentV2(onboardeeId: String, documentId: String, vehicleId: String, recordDocumentRequest: RecordDocumentRequest): EvmeLio = error("unused")
        }
        val support = object : CustomerSupportLauncher {
            override fun isCustomerSupportAvailable() = false
            override fun connect(screenName: String, coroutineContext: CoroutineContext) {}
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
        val files = unused(FileOperations::class.java)
        val upload = UploadDocument(
            FileUploader(HttpClient(OkHttp), files), unused(FileTypeResolver::class.java), unused(FileUploadUrlApi::class.java),
            unused(ImageCompressor::class.java),
            GetImagePostCompressionQuality(DocumentImageCompressionConfig.DEFAULT, unused(FileSizeProvider::class.java)),
            files, unused(AnalyticsTracker::class.java)
        )
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val interactor = OwnerDetailsInteractorMP(
            dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            reducer = OwnerDetailsStore(params, Dispatchers.Unconfined),
            vmMapper = OwnerDetailsMapper(OwnerDetailsStrings("Owner details", "Upload documents"), onboardingStrings, support),
            presenter = object : OwnerDetailsEvents {
                override fun ownerNameChanges(): Flow<String> = names
                override fun uploadDocumentClicks(): Flow<String> = emptyFlow()
                override fun submitButtonClicks(): Flow<Unit> = submits
                override fun customerSupportClicks(): Flow<Unit> = emptyFlow()
                override fun render(vm: OwnerDetailsVM) { rendered += vm }
            },
            dependency = OwnerDetailsDependency(
                object : OwnerDetailsListener { override fun onOwnerCreated() { ownerCreated++ } },
                params, documents, owners, unused(OnboardingAnalytics::class.java)
            ),
            analytics = object : OwnerDetailsTracker {
                override suspend fun recordActive() {}
                override fun recordDocumentTap(evmeLio: EvmeLio) {}
                override fun recordSubmitTap(onboardeeId: String) {}
                override fun recordCustomerSupportTap() {}
            },
            uiUtility = ui,
            uploadDocumentImage = UploadDocumentImage(ui, stringsRepo, upload),
            onboardingStrings = onboardingStrings,
            onboardingCustomerSupport = support
        )

        interactor.didBecomeActive()
        assertTrue(rendered.last().submitButtonVM.enabled)

        submits.emit(Unit)
        assertEquals("Required", rendered.last().inputVM.errorMsg)
        assertEquals(0, ownerCreated)

        names.emit("Ravi Kumar")
        assertNull(rendered.last().inputVM.errorMsg)
        submits.emit(Unit)

        assertEquals(listOf(Triple("own-7", "Ravi Kumar", listOf(pan))), created)
        assertEquals(1, ownerCreated)
        assertEquals(emptyList<String>(), ui.toasts)
        interactor.willResignActive()
    }
}
