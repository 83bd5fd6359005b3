package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload

import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import app.camera.CameraImage
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraMode
import app.elridor.instructions.CameraScreenInstruction
import app.elridor.instructions.DocumentUploadInstruction
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLioImage
import app.elridor.instructions.EvmeLioImageDetails
import app.file.File
import app.onboarding.capture.EvmeLioCaptureMapper
import app.onboarding.capture.EvmeLioCaptureUi
import app.onboarding.capture.EvmeLioCaptureVM
import app.shared.model.AppFlow
import app.state4.StateVMDispatchers
import app.ui2.Duration2
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.view.EvmeLioCaptureStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.analytics.OnboardingAnalytics
import onboarding.capture.state.DocumentCaptureStore
import onboarding.documentcapture.CameraFlowController
import onboarding.documentcapture.EvmeLioCaptureAnalytics
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture.EvmeLioCaptureListener
import onboarding.documentcapture.EvmeLioCaptureParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class EvmeLioCaptureInteractorTest {

    private fun face(name: String) = EvmeLioImage(
        name, EvmeLio.DocumentType.Aadhaar("aadhaar"), "Aadhaar $name", null,
        CameraScreenInstruction("Capture $name", "Review $name", "Keep it flat", "https://x/$name.png")
    )

    private fun <T> silent(type: Class<T>, onCall: (String, Array<Any?>) -> Unit = { _, _ -> }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            when (m.name) {
                "toString" -> type.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> { onCall(m.name, args ?: emptyArray()); null }
            }
        })

    @Test
    fun eachSideOfTheDocumentIsCapturedInTurnAndBothFilesAreHandedBack() {
        val params = EvmeLioCaptureParams(
            EvmeLioImageDetails("Aadhaar", listOf(face("front"), face("back")), DocumentUploadInstruction("Aadhaar", "https://x/a.png")),
            AppFlow.ON_BOARDING_FLOW
        )
        val opened = mutableListOf<CameraFlowDependency>()
        var closed = 0
        var handedBack: Map<String, CameraImage>? = null
        val submitted = mutableListOf<Any?>()
        val handler = CoroutineExceptionHandler { _, e -> throw e }
        val interactor = EvmeLioCaptureInteractor(
            dispatchers = StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            interactorCoroutineExceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            reducer = DocumentCaptureStore(params, Dispatchers.Unconfined),
            vmMapper = EvmeLioCaptureMapper(EvmeLioCaptureStrings("Upload Aadhaar", "OK")),
            presenter = object : EvmeLioCaptureUi { override fun render(vm: EvmeLioCaptureVM) {} },
            dependency = EvmeLioCaptureDependency(
                object : EvmeLioCaptureListener {
                    override fun onCaptured(imageMap: Map<String, CameraImage>) { handedBack = imageMap }
                    override fun onNotCaptured() = error("not cancelled")
                },
                params, silent(OnboardingAnalytics::class.java), AppFlow.ON_BOARDING_FLOW
            ),
            uiUtility = object : UiActions {
                override fun showToast(message: String, duration: Duration2) {}
                override fun showMessage(message: String) {}
                override fun showLoader() {}
                override fun dismissLoader() {}
                override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
                override fun dismissFullScreenLoader() {}
                override fun hideKeyboard() {}
                override fun showKeyboard() {}
                override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
            },
            analytics = EvmeLioCaptureAnalytics(
                silent(AnalyticsTracker::class.java) { name, args -> if (name == "recordAnalyticsEvent") submitted += args[1] },
                silent(EventRecorder2::class.java)
            )
        )
        interactor.router = object : CameraFlowController {
            override suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency) { opened += cameraFlowDependency }
            override suspend fun detachCameraFlow() { closed++ }
        }

        interactor.didBecomeActive()
        assertEquals(listOf("Capture front"), opened.map { it.params.titles.title })
        assertTrue(opened[0].params.cameraMode is CameraMode.Document)
        assertTrue(opened[0].params.galleryEnabled)

        val frontFile = java.io.File.createTempFile("front", ".jpg")
        val backFile = java.io.File.createTempFile("back", ".jpg")
        opened[0].listener.handleImageCaptured(CameraImage(File(frontFile.name, frontFile.path)))
        assertEquals(listOf("Capture front", "Capture back"), opened.map { it.params.titles.title })
        opened[1].listener.handleImageCaptured(CameraImage(File(backFile.name, backFile.path)))

        assertEquals(2, closed)
        assertEquals(mapOf("front" to frontFile.path, "back" to backFile.path), handedBack!!.mapValues { it.value.file.filePath })
        assertEquals(listOf("front", "back"), submitted.map { (it as Map<*, *>)["document_side"] })
        interactor.willResignActive()
    }
}
