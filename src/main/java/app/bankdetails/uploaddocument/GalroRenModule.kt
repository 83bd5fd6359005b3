/*
 * Supplies the Dagger bindings for the upload-bank-document screen. It binds a
 * MarkChequebookPassbookUploadedImpl as the DocumentUploadRepository. It passes that repository,
 * with the params, listener, presenter and many parent services, to GalroRenInteractorFactory to
 * make the shared interactor. It then builds the router from the component, view and
 * GalroRenScope. The router gets a CameraFlowBuilder made from the component itself, which is why
 * the component extends the camera flow's parent interface.
 */
package app.bankdetails.uploaddocument

import app.camera.di.CameraFlowBuilder
import app.document.UploadDocument
import app.model.s3.DocumentRepository
import bankdetails.upload.MarkChequebookPassbookUploadedImpl
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument.GalroRenView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor
import norsavan.DocumentUploadRepository
import role.RolesRepository
import root.config.BuildConfigUtil
import galroren.GalroRenInteractorFactory
import galroren.GalroRenListener
import galroren.GalroRenParams
import solvevik.GalroRenView2

@Module
abstract class GalroRenModule {

  companion object {
    @JvmStatic
    @Provides
    fun markChequebookPassbookUploaded(
      documentRepository: DocumentRepository,
      rolesRepo: RolesRepository,
      buildConfigUtil: BuildConfigUtil
    ): DocumentUploadRepository {
      return MarkChequebookPassbookUploadedImpl(documentRepository, rolesRepo, buildConfigUtil = buildConfigUtil)
    }

    @JvmStatic
    @Provides
    fun provideGalroRenInteractorMP(
      parentComponent: GalroRenBuilder.ParentComponent,
      presenter: GalroRenView2,
      params: GalroRenParams,
      listener: GalroRenListener,
      markChequebookPassbookUploaded: DocumentUploadRepository,
      uploadDocument: UploadDocument
    ): GalroRenInteractor {
      // The arguments are positional, so their order must match the factory's build parameters;
      // the locale arrives as a stream from the app language repository.
      return GalroRenInteractorFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        params,
        listener,
        presenter,
        parentComponent.fullScreenLoader(),
        markChequebookPassbookUploaded,
        parentComponent.rolesRepo(),
        parentComponent.analytics(),
        parentComponent.analyticsMP(),
        parentComponent.stringsRepo(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        uploadDocument,
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: GalroRenBuilder.Component,
      view: GalroRenView,
      interactor: GalroRenScope
    ): GalroRenRouter {
      // The router takes GalroRenScope, the platform interactor that wraps the shared one, not
      // GalroRenInteractor itself.
      return GalroRenRouter(
        view = view,
        interactor = interactor,
        component = component,
        cameraFlowBuilder = CameraFlowBuilder(component)
      )
    }
  }
  
}
