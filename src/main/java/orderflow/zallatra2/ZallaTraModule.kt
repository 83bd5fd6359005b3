/*
 * Supplies the component's interactor, router and document scanner. The interactor comes from
 * ZallaTraFactory, fed with parent services, the presenter and the shared dependency. The router
 * receives an ObtaViaCreatorBuilder created with this component as its parent. The scanner is
 * built from the parent's activity and pdf path, the router, and the flow name in the shared
 * dependency's params.
 */
package orderflow.zallatra2

import analytics3.RemoteConfigRepo
import app.documentscanner.DocumentScanner
import app.model.s3.ImageCompressor
import app.voiceassistant.factory.PdfCaptureManagerImpl
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.ZallaTraView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor
import orderflow.zallatra.ZallaTraEvents
import pod.files.PodFileStore
import beltezo.ObtaViaCreatorBuilder
import zallatra.ZallaTraDependency
import zallatra.ZallaTraFactory

@Module
abstract class ZallaTraModule {

  companion object{
    @JvmStatic
    @Provides
    fun provideZallaTraInteractorMP(
      parentComponent: ZallaTraBuilder.ParentDependency,
      presenter: ZallaTraEvents,
      dependency : ZallaTraDependency
    ): ZallaTraInteractor = ZallaTraFactory().build(
      interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
      localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
      dependency=dependency,
      presenter = presenter,
      eventRecorder = parentComponent.eventRecorder(),
      contactCustomerSupport = parentComponent.contactCustomerSupport(),
      uiUtility = parentComponent.uiUtility(),
      deliveryNoteRepo = parentComponent.deliveryNoteRepo(),
      stringsRepo = parentComponent.stringsRepo(),
      uploadDNFileViaPreSignedUrl = parentComponent.uploadDNFileViaPreSignedUrl()
    )

    /**
     * The component itself can be injected here, which lets it become the child builder's parent.
     */
    @JvmStatic
    @Provides
    fun router(
      component: ZallaTraBuilder.ZallaTraComponent,
      view: ZallaTraView,
      interactor: ZallaTraRouterArgs
    )
      =ZallaTraRouter(
      view,
      interactor,
      component,
      obtaViaCreatorBuilder = ObtaViaCreatorBuilder(component)
    )


    @JvmStatic
    @Provides
    fun getPDFCaptureManager(
      dependency: ZallaTraDependency,
      parentComponent: ZallaTraBuilder.ParentDependency,
      router: ZallaTraRouter,
      imageCompressor: ImageCompressor,
      elviRexFilesHandler: PodFileStore,
      remoteConfigRepo: RemoteConfigRepo
    ): DocumentScanner {
      // parentFlowName is read from the shared dependency passed to build(), not from the parent
      // component.
      return PdfCaptureManagerImpl(
        activity = parentComponent.activity(),
        router = router,
        imageCompressor = imageCompressor,
        parentFlowName = dependency.params.parentFlowName,
        path=parentComponent.pdfPath,
        elviRexFilesHandler=elviRexFilesHandler,
        cloudRemoteConfigRepo = remoteConfigRepo

      )
    }
  }

}
