/*
 * Builds the RenreNix bottom-sheet screen by inflating a Compose bottom-sheet container and
 * building a component from the parent dependency, a caller-supplied RenreNixDependency, a compose
 * bridge and the view. It then connects the interactor's view-model stream and the bridge's event
 * handler to the view before returning the router. RenreNixParentComponent adds a
 * DrabeLorRepoHandler to the base RIB dependency, and build() reaches the interactor and router
 * through RenreNixExposed.
 */
package app.renrenix

import android.view.LayoutInflater
import android.view.ViewGroup
import app.prime.bottomsheet.RenreNixComposeBridge
import app.prime.refresh.DrabeLorRepoHandler
import app.sytania.RenreNixDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.prime.renrenix.RenreNixInteractor
import javax.inject.Singleton

public class RenreNixBuilder(
  dependency: RenreNixBuilder.RenreNixParentComponent,
) : ViewBuilder<ComposeBottomSheetContainer, RenreNixRouter, RenreNixBuilder.RenreNixParentComponent>(dependency) {
  public fun build(parentViewGroup: ViewGroup, sharedDependency: RenreNixDependency):
      RenreNixRouter {
    // The same bridge is bound into the graph and its uiEventsHandler is passed to the view, so
    // the view and the graph share one event handler.
    val composeBridge = RenreNixComposeBridge()
    val view: ComposeBottomSheetContainer = createView(parentViewGroup)
    // sharedDependency is a component dependency, so the RenreNixDependency object itself
    // and its provision methods are available to the module.
    val component: RenreNixComponent =
        app.renrenix.RenreNixComponent.builder()
        .parentComponent(dependency)
        .sharedDependency(sharedDependency)
        .composeBridge(composeBridge)
        .view(view)
        .build()
    // This needs the built component because the state flow belongs to its interactor. The view
    // then renders each state with the shared lambda.
    view.initialize(uiStateFlow = component.interactorMP().vmStream, uiEventsHandler =
        composeBridge.uiEventsHandler, content = RenreNixSingletons.composableLambda)
    // Unlike the GarvoTix builder, this builder assigns no router to the interactor.
    return component.router()
  }

  /**
   * The sheet is inflated without attaching it to the parent, which only supplies layout params.
   */
  override fun inflateView(inflater: LayoutInflater?, parentViewGroup: ViewGroup?):
      ComposeBottomSheetContainer = inflater?.inflate(R.layout.compose_bottom_sheet_base,
      parentViewGroup, false) as ComposeBottomSheetContainer

  public interface RenreNixParentComponent : RibDependency {
    public fun drabeLorRepoHandler(): DrabeLorRepoHandler
  }

  @Component(dependencies = arrayOf(RenreNixParentComponent::class, RenreNixDependency::class),
      modules = arrayOf(RenreNixModule::class))
  @Singleton
  public interface RenreNixComponent : InteractorBaseComponent<RenreNixInteractorBridge>,
      RenreNixExposed {
    @Component.Builder
    public interface RenreNixComponentBuilder {
      public fun parentComponent(component: RenreNixParentComponent):
          RenreNixComponentBuilder

      public fun sharedDependency(sharedDependency: RenreNixDependency):
          RenreNixComponentBuilder

      @BindsInstance
      public fun composeBridge(composeBridge: RenreNixComposeBridge):
          RenreNixComponentBuilder

      @BindsInstance
      public fun view(view: ComposeBottomSheetContainer):
          RenreNixComponentBuilder

      public fun build(): RenreNixComponent
    }
  }

  public interface RenreNixExposed {
    public fun router(): RenreNixRouter

    public fun interactorMP(): RenreNixInteractor
  }
}
