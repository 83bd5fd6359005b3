/*
 * Builds the voice-assistance intent-result screen. It inflates a Compose container and creates
 * one event bridge, then feeds both into a Dagger component together with the parent and shared
 * dependencies. The component yields the shared interactor and its router, and build links the two
 * before starting the view on the interactor's vmStream with ObteVoComposables content. Both
 * providers are scoped to InteractorScope, so every call to interactorMP() or router() on one
 * component returns the same instance.
 */
package app.obtevo

import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.obtevo.result.ObteVoIntentResultInteractor
import intentresult.IntentResultUiEventsBridge
import javax.inject.Scope
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import voice.assistance.result.ObteVoIntentResultDependency

class ObteVoIntentResultBuilder(dependency: ObteVoParentComponent) :
  ViewBuilder<ComposeFrameLayoutContainer,
      ObteVoIntentResultRouter,
      ObteVoIntentResultBuilder.ObteVoParentComponent>(dependency) {

  /**
   * Lists what the parent graph must provide; eventRecorder is redeclared here with type
   * EventRecorder2, and the module forwards it to the shared interactor.
   */
  interface ObteVoParentComponent : RibDependency {
    override fun eventRecorder(): EventRecorder2
  }

  fun build(parentViewGroup: ViewGroup, sharedDependency: ObteVoIntentResultDependency): ObteVoIntentResultRouter {
    val view = createView(parentViewGroup)
    // The component gets this bridge instance, and the view gets its uiEventsHandler, so both work
    // through one channel for UI events.
    val uiEventBus = IntentResultUiEventsBridge()
    val result = app.obtevo.ObteVoComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .composeUpstreamBridge(uiEventBus)
      .build()

    // The scoped router is attached to the interactor before the view is initialized, and both
    // router() calls in build return that same instance.
    result.interactorMP().router = result.router()
    view.initialize(
      uiStateFlow = result.interactorMP().vmStream,
      uiEventsHandler = uiEventBus.uiEventsHandler,
      content = ObteVoComposables.obteVoLambda
    )

    return result.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
    // The layout is inflated without attaching it to the parent, and the cast throws
    // ClassCastException if the layout root is of another type.
    return inflater.inflate(R.layout.voice_assistance, parentViewGroup, false) as ComposeFrameLayoutContainer
  }

  @Scope
  annotation class InteractorScope

  @InteractorScope
  @Component(
    modules = [ObteVoIntentResultModule::class],
    dependencies = [ObteVoParentComponent::class]
  )
  interface ObteVoComponent : RibComponent<ObteVoRibInteractor>,
    ObteVoBuildResult {
    @Component.Builder
    interface ObteVoComponentBuilder {
      fun parentComponent(component: ObteVoParentComponent): ObteVoComponentBuilder

      fun sharedDependency(
        @BindsInstance sharedDependency: ObteVoIntentResultDependency
      ): ObteVoComponentBuilder

      fun composeUpstreamBridge(
        @BindsInstance composeBridge: IntentResultUiEventsBridge
      ): ObteVoComponentBuilder

      fun view(@BindsInstance view: ComposeFrameLayoutContainer): ObteVoComponentBuilder

      fun build(): ObteVoComponent
    }
  }

  interface ObteVoBuildResult {
    fun interactorMP(): ObteVoIntentResultInteractor
    fun router(): ObteVoIntentResultRouter
  }
}
