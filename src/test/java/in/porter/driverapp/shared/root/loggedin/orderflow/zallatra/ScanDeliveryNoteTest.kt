package `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra

import analytics.events.AnalyticsEvent
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import android.app.Activity
import app.dalvelia.ZallaTraFile
import app.deliverynote2.DeliveryNoteAnalytics
import app.flow.UndefinedFlowType
import app.model.s3.ImageCompressor
import app.state4.StateVMDispatchers
import app.ui2.Duration2
import app.ui2.UiActions
import app.voiceassistant.factory.PdfCaptureManagerImpl
import app.zallatra.bridge.PdfPathProvider
import com.soywiz.klock.hours
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import deliverynote.upload.ZallaTraStore
import devicecontrol.SupportChat
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingDeliveryNotesResponse
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DeliveryNoteStatus
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.view.ZallaTraStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import obririo.ObtaViaCreatorController
import obtavia.ObtaViaCreatorDependency
import orderflow.zallatra.ZallaTraEvents
import orderflow.zallatra.ZallaTraMapper
import orderflow.zallatra.ZallaTraVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pod.files.PodFileStore
import tapaction.ButtonAction
import zallatra.DeliveryNoteListener
import zallatra.ZallaTraParams
import java.io.File
import java.lang.reflect.Proxy

/**
 * Uploading the delivery note at the end of the trip: "scan and upload" opens the note creator for
 * the order's pending note, the pages it hands back (image files of the test's own) go to the bundled
 * scanner library to become one PDF. That library runs only behind its native part and its licence
 * key, neither of which the tree has, so the PDF is not made: the sheet takes its own failure path
 * (nothing is uploaded, "retry", then "upload later" after the end-trip flow's two failures), and
 * "upload later" marks the note as failed and moves the trip on.
 */
@RunWith(RobolectricTestRunner::class)
class ScanDeliveryNoteTest {

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun scannedPagesStopAtTheScannersLicenceAndTheNoteCanBeUploadedLater() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val drop = TripJson.order(0, TripJson.waypoint(2, "END", "UPLOAD_DELIVERY_NOTE", 12.93, 77.62)).waypointInfo.waypoints[0]
        val note = PendingElviRex("CRN42", "CC9", 1.hours, 5.hours, PendingDeliveryNotesResponse.PendingDeliveryNoteStatus.OVERDUE,
            listOf(DeliveryNoteDetails.TelvaNex(DeliveryNoteStatus.REQUESTED)), drop.locationDetails)
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val opened = mutableListOf<ObtaViaCreatorDependency>()
        var closedCreator = 0
        val toasts = mutableListOf<String>()
        val rendered = mutableListOf<ZallaTraVM>()
        val scanTaps = MutableSharedFlow<Unit>()
        val laterTaps = MutableSharedFlow<Unit>()
        val uploads = mutableListOf<String>()
        val statusSent = mutableListOf<Pair<String, DeliveryNoteStatus>>()
        val movedOn = mutableListOf<Boolean>()
        val events = mutableListOf<AnalyticsEvent>()

        val scanner = PdfCaptureManagerImpl(activity, object : ObtaViaCreatorController {
            override suspend fun attachObtaViaCreator(dependency: ObtaViaCreatorDependency) { opened += dependency }
            override suspend fun detachObtaViaCreator() { closedCreator++ }
        }, silent<ImageCompressor>(), UndefinedFlowType.UNDEFINED_FLOW, PdfPathProvider(activity), silent<PodFileStore>(),
            silent<RemoteConfigRepo>())
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeliveryNoteRepo::class.java)) { _, m, a ->
            if (m.name == "updateDeliveryNoteStatusForTelvaNex") statusSent += (a[0] as String) to (a[1] as DeliveryNoteStatus)
            Unit
        } as DeliveryNoteRepo
        val strings = ZallaTraStrings("Scan and upload", "Retry", "Upload later", "Call support", "Something went wrong",
            "Uploading", "Upload failed", "Upload it later", "Done", "Delivery note ", "soft copy", "Expired", "Overdue",
            "Delivered", "Uploaded")
        val interactor = ZallaTraInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale), ZallaTraStore(Dispatchers.Unconfined), ZallaTraMapper(strings),
            object : ZallaTraEvents {
                override fun didTapClose() = emptyFlow<Unit>()
                override fun didTapContactCustomerSupport() = emptyFlow<Unit>()
                override fun didTapDone() = emptyFlow<Unit>()
                override fun didTapUploadLater() = laterTaps
                override fun didTapScanAndUploadDocument() = scanTaps
                override fun render(vm: ZallaTraVM) { rendered += vm }
            },
            object : DeliveryNoteListener {
                override suspend fun closeAndRedirectNextState(isDocumentUploaded: Boolean) { movedOn += isDocumentUploaded }
            },
            ZallaTraParams(note, isEndTripFlow = true, UndefinedFlowType.UNDEFINED_FLOW),
            DeliveryNoteAnalytics(object : EventRecorder2 {
                override fun recordEvent(event: AnalyticsEvent) { events += event }
            }, isEndTrip = true),
            silent<SupportChat>(),
            object : UiActions by silent<UiActions>() {
                override fun showToast(message: String, duration: Duration2) { toasts += message }
                override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
            },
            repo, strings,
            object : ZallaTraFile {
                override suspend fun invoke(crnNumber: String, fileNameSuffix: String, documentPath: String) =
                    error("uploaded $documentPath").also { uploads += documentPath }
            })
        interactor.router = silent()
        interactor.pdfCaptureManager = scanner
        interactor.didBecomeActive()
        assertEquals("Scan and upload", rendered.last().uploadSection.buttonText)

        val pages = (1..2).map { File(activity.filesDir, "page$it.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }.path }
        repeat(2) { attempt ->
            scanTaps.emit(Unit)
            assertEquals(note, opened.last().params.pendingDeliveryNote)
            // The creator hands back the scanned pages.
            opened.last().listener.closeObtaViaCreatorScreen(pages, ButtonAction.SUBMIT_BUTTON_TAP)
            assertEquals(attempt + 1, closedCreator)
            assertEquals(listOf("Something went wrong"), toasts.drop(attempt))
        }
        assertTrue(uploads.isEmpty())
        assertFalse(File(activity.filesDir, "CRN42.pdf").exists())
        assertEquals("Upload later", rendered.last().uploadSection.buttonText)
        assertTrue(rendered.last().uploadSection.isUploadLater)

        // Backing out of the creator is no scan.
        scanTaps.emit(Unit)
        opened.last().listener.closeObtaViaCreatorScreen(emptyList(), ButtonAction.BACK_PRESS)
        assertEquals(2, toasts.size)

        laterTaps.emit(Unit)
        assertEquals(listOf("CRN42" to DeliveryNoteStatus.FAILED), statusSent)
        assertEquals(listOf(false), movedOn)
        assertTrue(events.isNotEmpty())
        assertEquals(emptyList<Throwable>(), errors)
    }
}
