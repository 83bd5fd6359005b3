/*
 * Runs the invoice details screen by reacting to two presenter click streams for as long as the
 * interactor is active. Download clicks take the PDF URL from the invoice detail in the params and
 * pass it to the downloader. The file name is built from the invoice's month and year. Back clicks
 * tell the listener to dismiss the screen. Both handlers read only the params fixed at
 * construction, so every click works on the same invoice.
 */
package `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_details

import app.date.getMonth
import app.invoice.viewmodel.InvoiceDetailsActions
import app.invoice.viewmodel.InvoiceDetailsVMMapper as InvoiceDetailsMapper
import app.invoice.viewmodel.InvoiceDetailsVM
import app.invoicedetails.InvoiceDetailsListener
import app.invoicedetails.InvoiceDetailsMarker
import app.invoicedetails.InvoiceDetailsParams
import app.invoicedetails.PdfDownloader
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import state.State2
import state.StateViewModel

class InvoiceDetailsInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    reducer: StateViewModel,
    vmMapper: InvoiceDetailsMapper,
    private val listener: InvoiceDetailsListener,
    private val presenter: InvoiceDetailsActions,
    private val params: InvoiceDetailsParams,
    private val pdfDownloader: PdfDownloader
) : BaseStateVMInteractorV2<InvoiceDetailsParams, State2, InvoiceDetailsVM>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    basePresenter = presenter,
    params = params
) {

    companion object {}

    /**
     * Being lateinit, this must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: InvoiceDetailsMarker

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine because collecting a click stream suspends until
        // that stream ends; run in one coroutine, the back handler would never start.
        launch { DownloadClickHandler().invoke() }
        launch { BackClickHandler().invoke() }
    }

    private inner class DownloadClickHandler {

        private suspend fun downloadInvoice(pdfUrl: String){
            val monthName = getMonth(params.invoice.month)
            val year = params.invoice.year
            // If getMonth returns M and the year is Y, the file is named M_Y.pdf.
            val pdfName = "${monthName}_${year}.pdf"
            pdfDownloader.download(pdfUrl, pdfName)
        }

        suspend operator fun invoke() {
            presenter.downloadClicks().collectSafeBackground {
                val pdfUrl = params.invoiceDetail.invoicePDFUrl
                // With no PDF URL the click is dropped without feedback, and collection goes on
                // for later clicks.
                if (pdfUrl == null) return@collectSafeBackground
                downloadInvoice(pdfUrl)
            }
        }
    }

    private inner class BackClickHandler {
        suspend operator fun invoke() {
            presenter.backClicks().collectSafeBackground {
                listener.onDismiss()
            }
        }
    }
}
