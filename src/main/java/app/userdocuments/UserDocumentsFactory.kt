/*
 * Builds a UserDocumentsInteractor. It creates the dispatchers, store, view-model mapper and click
 * tracker itself and passes the other collaborators through. Callers cannot supply dispatchers:
 * each call to build creates a new set from DispatcherFactory.
 */
package app.userdocuments

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.documents.upload.DocumentUploadRepository
import app.userdocument.list.UserDocumentsEvents
import app.userdocument.list.UserDocumentsMapper
import coroutine2.InteractorCoroutineExceptionHandler
import documents.state.DocumentsStore
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class UserDocumentsFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: UserDocumentsEvents,
        params: UserDocumentsParams,
        listener: UserDocumentsListener,
        getDocuments: DocumentUploadRepository,
        stringsRepo: LocalizationRepository,
        uiUtility: UiActions,
        eventRecorder: EventRecorder2,
    ): UserDocumentsInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // This throws ClassCastException if the "user_documents" strings are not
        // UserDocumentsStrings. One instance is shared by the mapper and the interactor.
        val stringsDocument = stringsRepo.getScreenStrings("user_documents") as UserDocumentsStrings
        return UserDocumentsInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = DocumentsStore(dispatchers.stateDispatcher),
            vmMapper = UserDocumentsMapper(stringsDocument),
            presenter = presenter,
            params = params,
            listener = listener,
            documents = getDocuments,
            strings = stringsDocument,
            uiUtility = uiUtility,
            analytics = DocumentListTracker(eventRecorder)
        )
    }
}
