/*
 * Supplies the two scoped objects of the user-documents graph. The interactor is built by
 * UserDocumentsFactory from the view, acting as presenter, plus services taken from the parent
 * component. The router receives the component itself and a new UploadDocumentBuilder, which lets
 * it attach the upload screen. Both providers are @UserDocumentsScope, so each component yields
 * exactly one interactor and one router.
 */
package app.documents

import analytics7.EventRecorder2
import app.documents.UserDocumentsBuilder.UserDocumentsComponent
import app.documents.UserDocumentsBuilder.UserDocumentsParentComponent
import app.documents.upload.DocumentUploadRepository
import app.userdocuments.UserDocumentsFactory
import app.userdocuments.UserDocumentsListener
import app.userdocuments.UserDocumentsParams
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.userdocument.DocumentsListView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsInteractor
import uploaddocument.UploadDocumentBuilder

@Module
abstract class UserDocumentsModule {

    @Module
    companion object {

        /**
         * Provides user-documents list interactor
         * @param parentComponent : parentComponent supplying the repositories used by [UserDocumentsInteractor]
         */
        @JvmStatic
        @UserDocumentsScope
        @Provides
        fun interactorMP(
            view: DocumentsListView,
            params: UserDocumentsParams,
            listener: UserDocumentsListener,
            parentComponent: UserDocumentsParentComponent,
            documents: DocumentUploadRepository,
            eventRecorder: EventRecorder2
        ): UserDocumentsInteractor {
            // The view is passed as the presenter, so the interactor publishes its output to the
            // DocumentsListView. The exception handler, locale stream, strings repo and UI utility
            // all come from the parent component.
            return UserDocumentsFactory().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = view,
                params = params,
                listener = listener,
                getDocuments = documents,
                stringsRepo = parentComponent.stringsRepo(),
                uiUtility = parentComponent.uiUtility(),
                eventRecorder = eventRecorder
            )
        }

        @JvmStatic
        @UserDocumentsScope
        @Provides
        fun router(
            component: UserDocumentsComponent,
            view: DocumentsListView,
            interactor: UserDocumentsInteractorWrapper
        ): UserDocumentsRouter {
            // UploadDocumentBuilder accepts this component as its parent dependency because
            // UserDocumentsComponent extends UploadDocumentParentComponent.
            return UserDocumentsRouter(view, interactor, component, UploadDocumentBuilder(component))
        }
    }
}
