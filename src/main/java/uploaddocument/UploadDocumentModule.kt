/*
 * Provides the upload screen's interactor and router. interactorMP passes the factory the view as
 * presenter, along with params, listener, the repository, the event recorder and the upload use
 * case. It also reads the coroutine exception handler, locale stream, strings repository and UI
 * utility from the parent component. router builds an UploadDocumentRouter over the view binding,
 * with a FilePickerBuilder whose parent is the upload component itself.
 */
package uploaddocument

import app.document.upload.UploadDocumentFactory
import app.document.upload.UploadDocumentListener
import app.document.upload.UploadDocumentParams
import app.documents.upload.DocumentUploadRepository
import app.filepicker.FilePickerBuilder
import app.document.UploadDocument
import analytics7.EventRecorder2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument.DocumentUploadView
import dagger.Module
import dagger.Provides
import app.binding.DocumentUploadViewBinding
import `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentInteractor
import uploaddocument.UploadDocumentBuilder.UploadDocumentComponent
import uploaddocument.UploadDocumentBuilder.UploadDocumentParentComponent

@Module
abstract class UploadDocumentModule {
  @Module
  companion object {
    @JvmStatic
    @Provides
    fun interactorMP(
        view: DocumentUploadView,
        params: UploadDocumentParams,
        listener: UploadDocumentListener,
        parentComponent: UploadDocumentParentComponent,
        documents: DocumentUploadRepository,
        eventRecorder: EventRecorder2,
        uploadDocument: UploadDocument
                     ): UploadDocumentInteractor {
      return UploadDocumentFactory().build(
          coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          presenter = view,
          params = params,
          listener = listener,
          documents = documents,
          stringsRepo = parentComponent.stringsRepo(),
          uiUtility = parentComponent.uiUtility(),
          eventRecorder = eventRecorder,
          uploadDocument = uploadDocument
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: UploadDocumentComponent,
      binding: DocumentUploadViewBinding,
      interactor: UploadDocumentRibInteractor
    ): UploadDocumentRouter {
      // FilePickerBuilder accepts this component because UploadDocumentComponent extends
      // FilePickerParentComponent, so the picker child is built from this component's bindings.
      return UploadDocumentRouter(
          binding, interactor, component,
          FilePickerBuilder(component)
      )
    }
  }
}
