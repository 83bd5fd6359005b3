package `in`.porter.driverapp.shared.root.loggedin.beltezo

import analytics.events.AnalyticsEvent
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import android.app.Activity
import android.os.Looper
import app.camera.CameraImage
import app.camera.flow.CameraFlowDependency
import app.file.FileInfo
import app.flow.UndefinedFlowType
import app.localization2.LocalizationRepository
import app.model.s3.ImageCompressor
import app.ui2.UiActions
import app.voiceassistant.factory.PdfCaptureManagerImpl
import app.zallatra.bridge.PdfPathProvider
import com.soywiz.klock.hours
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import elvirex.ElviRexCheck
import `in`.porter.driverapp.shared.root.loggedin.beltezo.view.ObtaViaCreatorStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.view.MivaFenStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import obririo.MivaFenFactory
import obririo.MivaFenNavigator
import obririo.MivaFenParams
import obririo.PeldeTorController
import obtavia.ObtaViaCreatorDependency
import obtavia.ObtaViaFlowAttacher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import orderflow.peldetor.TellaToDependency

/**
 * Issue 11, job 2: the proof-of-delivery screen's scan. Its scanner opens the note creator, the camera takes the
 * pages (image files of the test's own), and the creator, which stays on after the submit, makes the note's PDF with
 * the bundled scanner library and tells the screen the outcome. The library runs only behind its native part and
 * licence key, which the tree lacks, so each scan fails: the screen takes the creator off each time, and after its
 * three failed uploads marks the note failed and closes. The creator records the driver's add-page tap and each failed
 * upload (its analytics, as ObtaViaCreatorBuilder sets them).
 */
@RunWith(RobolectricTestRunner::class)
class ProofOfDeliveryScanTest {

    private val log = CopyOnWriteArrayList<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray()) ?: if (m.returnType == kotlinx.coroutines.flow.Flow::class.java) emptyFlow<Any>() else null
        } as T

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun eachScannedNoteReachesTheScreenUntilItIsMarkedFailed() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val drop = TripJson.order(0, TripJson.waypoint(2, "END", "NOT_STARTED", 12.93, 77.62)).waypointInfo.waypoints[0]
        val note = PendingElviRex("CRN42", "CC9", 1.hours, 5.hours, PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.OVERDUE,
            listOf(DeliveryNoteDetails.TelvaNex(DeliveryNoteStatus.REQUESTED)), drop.locationDetails)
        // A screen taken off while its coroutine runs hands the cancellation on; the app's handlers drop it too.
        val handler = CoroutineExceptionHandler { _, e -> if (e !is CancellationException) log += "crash: $e" }
        val exceptions = InteractorCoroutineExceptionHandler(handler, handler, handler)
        val strings = fake<LocalizationRepository> { name, args ->
            if (name != "getScreenStrings") null
            else if (args[0] == "soft_copy_dn_creator") ObtaViaCreatorStrings("Scan", "Submit", "", "Camera", "Review", "page added",
                "pages added", "No page", "Page", "Add page", "Submit", "Camera", "Review", "")
            else MivaFenStrings("Proof of delivery", "", "Scan", "Upload failed", "", "")
        }
        val repo = fake<DeliveryNoteRepo> { name, args ->
            if (name == "updateDeliveryNoteStatusForTelvaNex") log += "note ${args[0]}: ${args[1]}"
            Unit
        }
        val cameras = CopyOnWriteArrayList<CameraFlowDependency>()
        val submits = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val addPageTaps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val events = CopyOnWriteArrayList<String>()
        var creator: ObtaViaCreatorInteractor? = null
        lateinit var scanner: PdfCaptureManagerImpl
        val screenRouter = object : PeldeTorController {
            override suspend fun attachTellaTo(dependency: TellaToDependency) { log += "splash" }
            override suspend fun attachObtaViaCreator(dependency: ObtaViaCreatorDependency) {
                creator = ObtaViaCreatorBuilder().build(exceptions, flowOf(EnglishLocale), dependency,
                    fake { name, _ -> if (name == "didTapSubmitBtn") submits else if (name == "didTapAddImageBtn") addPageTaps else null },
                    object : ElviRexCheck { override suspend fun invoke(isElviRexOrder: Boolean) = false }, strings,
                ).apply {
                    router = fake<ObtaViaFlowAttacher> { name, args -> if (name == "attachCameraFlow") cameras += args[0] as CameraFlowDependency; Unit }
                    pdfCaptureManager = scanner
                    deliveryNoteRepo = repo
                    analytics = ObtaViaCreatorAnalyticsImpl(object : EventRecorder2 {
                        override fun recordEvent(event: AnalyticsEvent) { events += event.eventIdentifiers.eventName }
                    })
                    didBecomeActive()
                }
                log += "creator"
            }
            override suspend fun detachObtaViaCreator() {
                creator?.willResignActive()
                creator = null
                log += "creator off"
            }
        }
        scanner = PdfCaptureManagerImpl(activity, screenRouter, fake<ImageCompressor>(), UndefinedFlowType.UNDEFINED_FLOW,
            PdfPathProvider(activity), fake(), fake<RemoteConfigRepo>())
        val scanTaps = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val screen = MivaFenFactory().build(exceptions, flowOf(EnglishLocale), MivaFenParams(note, UndefinedFlowType.UNDEFINED_FLOW),
            object : MivaFenNavigator {
                override suspend fun closeAndRedirectNextState(canShowDeliverySuccessAnimation: Boolean) {
                    log += "closed: $canShowDeliverySuccessAnimation"
                }
            },
            fake { name, _ -> if (name == "didTapScanPeldeTor") scanTaps else null }, fake(), strings, fake(),
            object : UiActions by fake<UiActions>() {
                override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
            }, repo)
        screen.router = screenRouter
        screen.pdfCaptureManager = scanner
        screen.didBecomeActive()
        waitFor("the screen") { scanTaps.subscriptionCount.value > 0 }

        val pages = (1..2).map { File(activity.filesDir, "page$it.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) } }
        repeat(3) { attempt ->
            val opened = cameras.size
            scanTaps.emit(Unit)
            waitFor("the camera") { cameras.size == opened + 1 && submits.subscriptionCount.value > 0 }
            pages.forEach { cameras.last().listener.handleImageCaptured(CameraImage(FileInfo(fileName = it.name, filePath = it.path))) }
            waitFor("the pages") { creator?.currState?.images?.size == 2 }
            if (attempt == 0) {
                // The driver adds a page: the camera opens again and the tap is recorded.
                addPageTaps.emit(Unit)
                waitFor("the add-page tap") { cameras.size == opened + 2 && events.isNotEmpty() }
            }
            submits.emit(Unit)
            waitFor("the scan's outcome") { log.count { it == "creator off" } == attempt + 1 }
        }
        waitFor("the note's end") { log.any { it.startsWith("closed") } }
        assertEquals(List(3) { listOf("creator", "creator off") }.flatten() + listOf("note CRN42: FAILED", "closed: false"), log.toList())
        assertEquals(listOf("dn_add_new_page_clicked") + List(3) { "dn_document_upload_failed" }, events.toList())
    }
}
