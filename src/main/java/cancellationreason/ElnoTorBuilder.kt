/*
 * Builds the cancellation-reason bottom sheet. build inflates the container and creates a UI-event
 * bridge, then wires both into a generated component with the parent component and the shared
 * dependency. The shared interactor's vmStream drives the view's Compose content, which draws each
 * VM with ElnoTorView and reports events through the bridge. The router comes last and is assigned
 * back onto the shared interactor, so the interactor has no router from this path until build
 * finishes.
 */
package cancellationreason

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.elnotor.ElnoTorDependency
import cancellation.reasoninput.CancelReason
import cancellation.reasoninput.ElnoTorUpstreamBridge
import cancellation.reasoninput.ElnoTorView
import cancellationreason3.ElnoTorVM
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.reasoninput.ElnoTorInteractor

public class ElnoTorBuilder(
  dependency: ElnoTorParentComponent,
) : ViewBuilder<
  ComposeBottomSheetContainer,
  ElnoTorRouter,
  ElnoTorBuilder.ElnoTorParentComponent>(dependency) {

  /**
   * The layout root must be a ComposeBottomSheetContainer, or the cast throws, and attachToRoot is
   * false so the parent does not gain the view here.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeBottomSheetContainer {
    return inflater.inflate(R.layout.module_driver_app_ribs_bottom_sheet_container, parentViewGroup, false) as ComposeBottomSheetContainer
  }

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: ElnoTorDependency,
  ): ElnoTorRouter {
    val view = createView(parentViewGroup)
    // The same bridge instance goes into the component and, below, supplies the view's
    // uiEventsHandler, so the component and the Compose content hold one object.
    val composeBridge = ElnoTorUpstreamBridge()
    val component = DaggerElnoTorComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .composeUpstreamBridge(composeBridge)
      .sharedDependency(sharedDependency)
      .build()

    // Binds the shared interactor's vmStream to the Compose content. Each emitted VM is drawn by
    // ElnoTorView.
    view.initialize(
      uiStateFlow = component.interactorMP().vmStream,
      uiEventsHandler = composeBridge.uiEventsHandler,
      content = { vm: ElnoTorVM, uiEventsHandler: UiEventsHandler<CancelReason>, modifier: Modifier ->
        ElnoTorView(
          vm = vm,
          uiEventsHandler = uiEventsHandler,
          modifier = modifier,
        )
      },
    )

    val router = component.router()
    // The router is read once, so the instance stored on the shared interactor is the same one
    // returned to the caller.
    component.interactorMP().router = router
    return router
  }

  public interface ElnoTorOutputs {
    public fun interactorMP(): ElnoTorInteractor
    public fun router(): ElnoTorRouter
  }

  public interface ElnoTorComponent :
    ElnoTorOutputs,
    RibComponent<CancellationReasonInteractor> {
    public interface ElnoTorComponentBuilder {
      public fun parentComponent(component: ElnoTorParentComponent): ElnoTorComponentBuilder
      public fun sharedDependency(sharedDependency: ElnoTorDependency): ElnoTorComponentBuilder
      public fun view(view: ComposeBottomSheetContainer): ElnoTorComponentBuilder
      public fun composeUpstreamBridge(composeBridge: ElnoTorUpstreamBridge): ElnoTorComponentBuilder
      public fun build(): ElnoTorComponent
    }
  }

  /**
   * It must supply the coroutine exception handler, app language repository, UI utility and
   * strings repo that ElnoTorModule reads from it.
   */
  public interface ElnoTorParentComponent: RibDependency
}
