/*
 * Wires one UploadDocumentInteractor from its collaborators. It builds the dispatcher set, the
 * reducer, the view model mapper and the analytics tracker itself rather than receiving them. The
 * same dispatcher set feeds both the interactor and the reducer's state dispatcher. The same
 * params object reaches both the reducer and the interactor.
 */
package app.document.upload

import analytics7.EventRecorder2
import app.document.UploadDocument
import app.documentstate.DocumentViewModel
import app.documents.upload.DocumentUploadRepository
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentStrings
import `in`.porter.kmputils.commons.localization.Locale
import uploaddocument2.UploadDocumentActions
import uploaddocument2.UploadDocumentMapper

class UploadDocumentFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: UploadDocumentActions,
        params: UploadDocumentParams,
        listener: UploadDocumentListener,
        documents: DocumentUploadRepository,
        stringsRepo: LocalizationRepository,
        uiUtility: UiActions,
        eventRecorder: EventRecorder2,
        uploadDocument: UploadDocument
    ): UploadDocumentInteractor {
        // Each build call creates a new dispatcher set, so interactors never share dispatchers.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast assumes the repository returns UploadDocumentStrings for the upload_document
        // key. Any other type throws ClassCastException during build. The one strings object is
        // shared by the mapper and the interactor.
        val screenStrings = stringsRepo.getScreenStrings(
            "upload_document"
        ) as UploadDocumentStrings
        return UploadDocumentInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = DocumentViewModel(
                stateDispatcher = dispatchers.stateDispatcher,
                params = params
            ),
            vmMapper = UploadDocumentMapper(
                strings = screenStrings,
                mapper = TipMapper()
            ),
            presenter = presenter,
            params = params,
            listener = listener,
            documents = documents,
            strings = screenStrings,
            uiUtility = uiUtility,
            uploadDocument = uploadDocument,
            analytics = UploadDocumentAnalytics(eventRecorder)
        )
    }
}
