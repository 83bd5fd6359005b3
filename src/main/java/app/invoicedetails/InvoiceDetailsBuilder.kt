/*
 * Assembles an InvoiceDetailsInteractor for one invoice. It loads the "invoice" screen strings,
 * creates a StateViewModel on a fresh state dispatcher as the reducer, and maps view models with
 * those strings. The dependency is split into its listener and params, which go to the interactor
 * beside the presenter and PDF downloader.
 */
package app.invoicedetails

import `in`.porter.driverapp.shared.root.loggedin.invoice.InvoiceStrings
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsInteractor
import `in`.porter.kmputils.commons.localization.Locale
import app.invoice.viewmodel.InvoiceDetailsActions
import app.invoice.viewmodel.InvoiceDetailsVMMapper as InvoiceDetailsMapper
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import state.StateViewModel

class InvoiceDetailsBuilder(){
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: InvoiceDetailsDependency,
    presenter: InvoiceDetailsActions,
    pdfDownloader: PdfDownloader,
    stringsRepo : LocalizationRepository,
  ): InvoiceDetailsInteractor {
    // Every call to build creates its own dispatchers, because callers cannot pass a set in.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    // The cast throws if the repository returns anything other than InvoiceStrings for this key,
    // so the "invoice" entry must hold that type.
    val strings = stringsRepo.getScreenStrings("invoice") as InvoiceStrings
    // A new state holder per build, so interactors built separately never share state.
    val mutableStateViewModel = StateViewModel(dispatchers.stateDispatcher)
    return InvoiceDetailsInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      reducer = mutableStateViewModel,
      vmMapper = InvoiceDetailsMapper(strings),
      listener = dependency.listener,
      presenter = presenter,
      params = dependency.params,
      pdfDownloader = pdfDownloader,
    )
  }
}
