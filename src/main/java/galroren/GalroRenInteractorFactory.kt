/*
 * Assembles the bank-document upload interactor from collaborators the caller supplies plus pieces
 * it creates itself. It creates dispatchers, loads the screen strings, and builds the store,
 * mapper and analytics wrapper, then hands them with the inputs to GalroRenInteractor. The same
 * strings object feeds both the mapper and the interactor, and rolesRepo goes to both the
 * analytics wrapper and the interactor.
 */
package galroren

import analytics.Analytics
import analytics14.AnalyticsTracker
import app.document.UploadDocument
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import role.RolesRepository
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenStrings
import norsavan.DocumentUploadRepository
import upload.bankdocument.GalroRenStore
import solvevik.GalroRenMapper
import solvevik.GalroRenView2

class GalroRenInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: GalroRenParams,
        listener: GalroRenListener,
        presenter: GalroRenView2,
        fullScreenLoader: FullScreenLoader,
        markChequebookPassbookUploaded: DocumentUploadRepository,
        rolesRepo: RolesRepository,
        analytics: AnalyticsTracker,
        analyticsMP: Analytics,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
        uploadDocument: UploadDocument,
    ): GalroRenInteractor {
        // Each build gets its own dispatcher set, whose state dispatcher then drives the store.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns another strings type for
        // this screen key.
        val screenStrings = stringsRepo.getScreenStrings("upload_bank_document") as GalroRenStrings
        val store = GalroRenStore(dispatchers.stateDispatcher)
        val mapper = GalroRenMapper(screenStrings)
        // Wraps both trackers around the same roles repository the interactor receives.
        val analyticsEvents = GalroRenAnalytics(rolesRepo, analytics, analyticsMP)
        return GalroRenInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = store,
            vmMapper = mapper,
            presenter = presenter,
            listener = listener,
            params = params,
            fullScreenLoader = fullScreenLoader,
            markChequebookPassbookUploaded = markChequebookPassbookUploaded,
            analytics = analyticsEvents,
            localeStream = localeStream,
            strings = screenStrings,
            uploadDocument = uploadDocument,
            rolesRepo = rolesRepo,
        )
    }
}
