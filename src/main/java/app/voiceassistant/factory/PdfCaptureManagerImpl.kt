package app.voiceassistant.factory

import analytics3.RemoteConfigRepo
import android.app.Activity
import app.documentscanner.DocumentScanner
import app.flow.FlowName
import app.model.s3.ImageCompressor
import app.zallatra.bridge.PdfPathProvider
import de.dalrerex.sdk.Document
import deliverynote.upload.ZallaTraStatus
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorListener
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import obririo.ObtaViaCreatorController
import obtavia.ObtaViaCreatorDependency
import obtavia.ObtaViaCreatorParams
import pod.files.PodFileStore
import tapaction.ButtonAction
import java.io.File

/**
 * The delivery-note scanner of the screens that upload a note: it attaches the creator through
 * the screen's router, takes back the pages the creator hands over, and writes them into one PDF
 * with the bundled scanner library (de.dalrerex), whose licence the SDK's own init checks.
 */
class PdfCaptureManagerImpl(
    private val activity: Activity,
    private val router: ObtaViaCreatorController,
    private val imageCompressor: ImageCompressor,
    private val parentFlowName: FlowName,
    private val path: PdfPathProvider,
    private val elviRexFilesHandler: PodFileStore,
    private val cloudRemoteConfigRepo: RemoteConfigRepo,
) : DocumentScanner, ObtaViaCreatorListener {

    private var isElviRexOrder: Boolean = false
    private var images: List<String> = emptyList()

    private val scanResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val statusUpdates = MutableSharedFlow<ZallaTraStatus>(extraBufferCapacity = 1)

    override val documentScannerResult: Flow<Boolean> = scanResults
    override val statusUpdate: Flow<ZallaTraStatus> = statusUpdates

    override suspend fun launchDocumentScanner(pendingDeliveryNote: PendingElviRex, isElviRexOrder: Boolean) {
        this.isElviRexOrder = isElviRexOrder
        router.attachObtaViaCreator(
            ObtaViaCreatorDependency(
                params = ObtaViaCreatorParams(pendingDeliveryNote, isElviRexOrder, parentFlowName),
                listener = this
            )
        )
    }

    /**
     * A submit with pages is a finished scan; a back press or an empty list is not. A proof-of-delivery note's
     * creator stays on to make and upload its PDF, and the screen takes it off on the status it sends. The result goes
     * out before the creator is taken off: this runs in the creator's own coroutine, which its detach cancels.
     */
    override suspend fun closeObtaViaCreatorScreen(images: List<String>, tapSource: ButtonAction) {
        val scanned = tapSource == ButtonAction.SUBMIT_BUTTON_TAP && images.isNotEmpty()
        this.images = images
        scanResults.emit(scanned)
        if (!(scanned && isElviRexOrder)) router.detachObtaViaCreator()
    }

    override suspend fun updateDeliveryNoteStatus(status: ZallaTraStatus) {
        statusUpdates.emit(status)
    }

    /** Loads every handed-over page into the library's document and exports it to the order's PDF path. */
    override suspend fun generatePDF(orderId: String): Result<String> = runCatching {
        images.forEach { image -> check(Document.loadFile(image)) { image } }
        val pdfFile = Document.writePDF(File(path(isElviRexOrder, orderId)))
        checkNotNull(pdfFile) { orderId }.path
    }
}
