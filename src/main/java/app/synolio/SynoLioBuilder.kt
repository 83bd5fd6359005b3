/*
 * Builds the waiting-time card screen. It inflates a Compose card container, creates a
 * DefaultViewModel to act as the UI event bridge, and binds both into a Dagger component together
 * with the shared dependency. build starts the view on the interactor's vmStream with
 * SynoLioComposables content, then hands the interactor its router. The interactor and the router
 * are both InteractorScope, so repeated accessor calls on one component return the same instances.
 */
package app.synolio

import app.synolio.SynoLioComponent as DaggerSynoLioBuilder_SynoLioComponent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.synolio.SynoLioInteractor
import javax.inject.Scope
import orderflow.synolio.DefaultViewModel
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import synolio.SynoLioDependency

class SynoLioBuilder(dependency: SynoLioParentComponent) :
  ViewBuilder<ComposeCardViewContainer,
      SynoLioRouter,
      SynoLioBuilder.SynoLioParentComponent>(dependency) {

  /**
   * Declares no members of its own, so everything the module reads from the parent component must
   * come from RibDependency.
   */
  interface SynoLioParentComponent : RibDependency

  fun build(parentViewGroup: ViewGroup,
            sharedDependency: SynoLioDependency
  ): SynoLioRouter {
    val view = createView(parentViewGroup)
    val uiEventBus = DefaultViewModel()
    val result =
      DaggerSynoLioBuilder_SynoLioComponent
        .builder()
        .parentComponent(dependency)
        .view(view)
        .composeUpstreamBridge(uiEventBus)
        .sharedDependency(sharedDependency)
        .build()
    // The view is initialized first, and the interactor receives its router only afterwards.
    view.initialize(
      result.interactorMP().vmStream,
      uiEventBus.uiEventsHandler,
      SynoLioComposables.synoLioLambda
    )
    // router() returns the scoped instance, so the router the interactor holds is the same one
    // that build returns.
    result.interactorMP().router = result.router()

    return result.router()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup): ComposeCardViewContainer {
    // The layout is inflated without attaching it to the parent, and the cast throws
    // ClassCastException if the layout root is not a ComposeCardViewContainer.
    return inflater.inflate(R.layout.waiting_time_card, parentViewGroup, false) as ComposeCardViewContainer
  }

  @Scope
  annotation class InteractorScope

  @InteractorScope
  @Component(
    modules = [SynoLioModule::class],
    dependencies = [SynoLioParentComponent::class]
  )
  interface SynoLioComponent: RibComponent<SynoLioRibInteractor>,
    SynoLioBuildResult {
    @Component.Builder
    interface SynoLioComponentBuilder {
      fun parentComponent(component: SynoLioParentComponent): SynoLioComponentBuilder

      fun composeUpstreamBridge(
        @BindsInstance composeBridge: DefaultViewModel
      ): SynoLioComponentBuilder

      fun sharedDependency(
        @BindsInstance sharedDependency: SynoLioDependency
      ): SynoLioComponentBuilder

      fun view(@BindsInstance view: ComposeCardViewContainer): SynoLioComponentBuilder

      fun build(): SynoLioComponent
    }
  }

  interface SynoLioBuildResult {
    fun interactorMP(): SynoLioInteractor
    fun router(): SynoLioRouter
  }
}
