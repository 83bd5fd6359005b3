package app.zenberix

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.BindsInstance
import dagger.Component
import zenberix.ZenbeRixDependency
import zenberix.compose.ZenbeRixBridge
import zenberix.compose.ZenbeRixComposeView
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor

/**
 * Builder for [ZenbeRixRouter].
 */
class ZenbeRixBuilder(dependency: ZenbeRixParentComponent) : ViewBuilder<ComposeCardViewContainer, ZenbeRixRouter, ZenbeRixBuilder.ZenbeRixParentComponent>(dependency) {

  /**
   * Builds a [ZenbeRixRouter].
   */
  fun build(parentViewGroup: ViewGroup, sharedDependency: ZenbeRixDependency): ZenbeRixRouter {
    // The same bridge goes into the component and into view.initialize, so both sides share one
    // uiEventsHandler.
    val bridge = ZenbeRixBridge()
    val view = createView(parentViewGroup)
    // Every input, including the bridge, must be set on the generated builder before build is
    // called.
    val component = DaggerZenbeRixComponent.builder()
      .parentComponent(dependency)
      .sharedDependency(sharedDependency)
      .view(view)
      .composeUpstreamBridge(bridge)
      .build()
    // The view is initialized only after build, since it needs the interactor's vmStream. The
    // lambda renders each view model with ZenbeRixComposeView.
    view.initialize(
      component
        .zenbeRixInteractorMP()
        .vmStream,
      bridge.uiEventsHandler,
      { vm, uiEventsHandler, modifier ->
        ZenbeRixComposeView(vm, uiEventsHandler, modifier)
      }
    )
    // Returned after initialization, so the caller gets a router whose view is already wired to
    // the interactor.
    return component.zenbeRixRouter()
  }

  /**
   * attachToRoot is false, so the parent only supplies layout params. The cast fails if the layout
   * root is not a ComposeCardViewContainer.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeCardViewContainer =
    inflater.inflate(R.layout.ribs_engagement_card_layout, parentViewGroup, false) as ComposeCardViewContainer

  /**
   * Parent Component interface used to specify all the dependencies required by this object's dependency tree.
   */
  interface ZenbeRixParentComponent : RibDependency {
  }

  /**
   * Component can be used to get the [ZenbeRixRouter].
   */
  interface ZenbeRixRouterProvider {
    fun zenbeRixRouter(): ZenbeRixRouter
    /**
     * Exposed so build can read vmStream from the same interactor the router's node wraps.
     */
    fun zenbeRixInteractorMP(): ZenbeRixInteractor
  }

  /**
   * Dagger component for the associated module and business logic MP class.
   */
  @Component(
    modules = [ZenbeRixModule::class],
    dependencies = [ZenbeRixParentComponent::class],
  )
  /**
   * A new graph is made per build call, so each card has its own interactor and bridge.
   */
  interface ZenbeRixComponent : RibComponent<ZenbeRixInteractorNode>, ZenbeRixRouterProvider {

    /*
       All dependencies that we want to pass to our Dagger Components, should have a corresponding Builder function with the
       same name.
     */
    @Component.Builder
    interface ZenbeRixComponentBuilder {
      @BindsInstance
      fun sharedDependency(sharedDependency: ZenbeRixDependency): ZenbeRixComponentBuilder
      fun parentComponent(component: ZenbeRixParentComponent): ZenbeRixComponentBuilder
      fun build(): ZenbeRixComponent
      @BindsInstance
      fun composeUpstreamBridge(composeBridge: ZenbeRixBridge): ZenbeRixComponentBuilder

      @BindsInstance
      fun view(view: ComposeCardViewContainer): ZenbeRixComponentBuilder
    }
  }
}
