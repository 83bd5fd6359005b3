/*
 * Builds the screen's router. It inflates the view, wraps the view's dismiss stream in an
 * event-streams object, and builds the Dagger component from the parent dependency, the view, that
 * object and the shared dependency. Once the component exists, build() gives the interactor its
 * router and document scanner. It then binds the view to the interactor's state stream and event
 * handler. ZallaTraComponent also acts as the parent component for the child made by
 * ObtaViaCreatorBuilder.
 */
package orderflow.zallatra2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.dalvelia.ZallaTraFile
import app.documentscanner.DocumentScanner
import app.zallatra.bridge.PdfPathProvider
import app.zallatra.bridge.ZallaTraEventStreams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.ZallaTraView
import dagger.BindsInstance
import dagger.Component
import deliverynote.DeliveryNoteRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor
import pod.files.PodFileStore
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import beltezo.ObtaViaCreatorBuilder
import zallatra.ZallaTraDependency

class ZallaTraBuilder(dependency: ZallaTraBuilder.ParentDependency) : ViewBuilder<ZallaTraView, ZallaTraRouter, ZallaTraBuilder.ParentDependency>(
  dependency
) {


  /**
   * Services this screen takes from its parent. The module also calls members inherited from
   * RibDependency. elviRexFilesHandler() also lets Dagger inject PodFileStore.
   */
  interface ParentDependency: RibDependency{
    val pdfPath: PdfPathProvider
    fun uploadDNFileViaPreSignedUrl() : ZallaTraFile
    fun deliveryNoteRepo() : DeliveryNoteRepo
    fun elviRexFilesHandler(): PodFileStore
  }

  /**
   * Accessors that the component exposes so build() can fetch the objects it wires by hand.
   */
  interface ZallaTraExports{
    fun pdfCaptureManager() : DocumentScanner
    fun router() : ZallaTraRouter
    fun interactorMP() : ZallaTraInteractor
  }


  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: ZallaTraDependency
  ): ZallaTraRouter {
    val view = createView(parentViewGroup)
    // The view must exist before this object, because its dismiss stream is passed in here. The
    // same object is bound into the graph, and its uiEventsHandler goes to the view.
    val app = ZallaTraEventStreams(dismissStream = view.dismissStream)
    val component = DaggerZallaTraComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .composeUpstreamBridge(app)
      .sharedDependency(sharedDependency)
      .build()

    // The router and scanner come from this component, and the scanner needs the router, so they
    // are set on the interactor here rather than in its factory call.
    component.interactorMP().router = component.router()
    component.interactorMP().pdfCaptureManager = component.pdfCaptureManager()

    // This runs last, so the view subscribes only after the interactor has been given its router
    // and scanner.
    view.initialize(uiStateFlow = component.interactorMP().vmStream, uiEventHandler = app.uiEventsHandler)
    return component.router()
  }


  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): ZallaTraView {
    // attachToRoot is false because the router adds the view to the parent itself. The layout root
    // must be an ZallaTraView or the cast throws.
    return inflater.inflate(R.layout.upload_delivery_note_view, parentViewGroup, false) as ZallaTraView
  }


  /**
   * Also extends ObtaViaCreatorBuilder.ParentComponent so the module can pass this component as
   * the soft copy child's parent.
   */
  @Component(
    modules = [ZallaTraModule::class],
    dependencies = [ZallaTraBuilder.ParentDependency::class],
  )
  @ZallaTraScope
  interface ZallaTraComponent : RibComponent<ZallaTraRouterArgs>, ZallaTraExports ,ObtaViaCreatorBuilder.ParentComponent {
    @Component.Builder
    interface Builder {
      fun parentComponent(component: ParentDependency): Builder
      @BindsInstance
      fun view(view: ZallaTraView): Builder
      @BindsInstance
      fun composeUpstreamBridge(composeBridge: ZallaTraEventStreams): Builder
      @BindsInstance
      fun sharedDependency(sharedDependency: ZallaTraDependency): Builder
      fun build(): ZallaTraComponent
    }
  }

}
