/*
 * Builds the voice-assistance container RIB. It inflates the container view, creates a Dagger
 * component from the parent dependency, the view and a shared dependency, and returns the router.
 * The router is first set on the interactor, so the interactor can route. The component also acts
 * as the parent component for six child builders, so each child draws its dependencies from this
 * same graph.
 */
package obtevo.container

import android.view.LayoutInflater
import android.view.ViewGroup
import app.obtevo.consent.ObteVoConsentBuilder
import app.obtevo.recentorder.RecentOrderBuilder
import app.obtevo.ObteVoIntentResultBuilder
import app.priterio.ObteVoBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container.ObteVoContainerView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import obtevo.container2.ObteVoContainerDependency
import obtevo.popup.ObteVoPopupBuilder
import jalnolia.ZalsaRelBuilder

/**
 * The type arguments tie the inflated view, the returned router and the parent dependency
 * together, so createView yields an ObteVoContainerView.
 */
class ObteVoContainerBuilder(dependency: ParentComponent) :
  ViewBuilder<ObteVoContainerView, ObteVoContainerRouter,
      ObteVoContainerBuilder.ParentComponent>(dependency) {

  /**
   * The cast throws if the layout root is not a ObteVoContainerView; attachToRoot is
   * false, so the view comes back unattached.
   */
  override fun inflateView(inflater: LayoutInflater,
                           parentViewGroup: ViewGroup): ObteVoContainerView =
    inflater.inflate(R.layout.voice_assistance_container, parentViewGroup, false) as ObteVoContainerView

  /**
   * The view has to exist before the component is built, because it is bound into the graph as an
   * instance.
   */
  fun build(parentViewGroup: ViewGroup,
            sharedDependency: ObteVoContainerDependency): ObteVoContainerRouter {
    // createView delegates to inflateView below, so the view comes back unattached to
    // parentViewGroup.
    val view = createView(parentViewGroup)
    val buildOutput = ObteVoComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build()
    // Without this assignment the shared interactor has no router to drive when it asks for child
    // screens.
    buildOutput.interactorMP().router = buildOutput.router()
    return buildOutput.router()
  }

  /**
   * Each parent-component interface that the component extends lets the module hand this one
   * component to the matching child builder.
   */
  @Component(modules = [ObteVoContainerModule::class])
  interface ObteVoContainerComponent
    : RibComponent<ObteVoContainerRibInteractor>,
    BuilderOutput,
    ObteVoBuilder.ObteVoParentComponent,
    ObteVoIntentResultBuilder.ObteVoParentComponent,
    ZalsaRelBuilder.ZalsaRelParentComponent,
    ObteVoPopupBuilder.PopupDependency,
    ObteVoConsentBuilder.ObteVoConsentParentComponent,
    RecentOrderBuilder.RecentOrderParentComponent {



    // Dagger's generated builder throws on build() if any of these instances was not supplied, so
    // all three setters must be called before build.
    @Component.Builder
    interface ComponentBuilder {

      @BindsInstance
      fun parentComponent(parentComponent: ParentComponent): ComponentBuilder

      @BindsInstance
      fun view(view: ObteVoContainerView): ComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: ObteVoContainerDependency): ComponentBuilder

      fun build(): ObteVoContainerComponent
    }
  }

  /**
   * Carries the parent-level services (context, event recorder, locale repository and others) that
   * the module reads while providing bindings.
   */
  interface ParentComponent : RibDependency

  /**
   * Lets the builder pull the finished router and the shared interactor straight out of the
   * component.
   */
  interface BuilderOutput {
    fun router(): ObteVoContainerRouter

    // expose dependencies to rib as required
    fun interactorMP(): ObteVoContainerInteractor
  }
}
