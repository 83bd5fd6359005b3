/*
 * Builds the notice board RIB. It inflates a ComposeCardViewContainer, creates one
 * NoticeBoardBridge and assembles a Dagger NoticeBoardComponent from the parent, the shared
 * dependency, the view and that bridge. It then hooks the container up to the shared interactor's
 * vmStream and the bridge's events handler, with NoticeBoardComposeView as the content, and
 * returns the router made in NoticeBoardModule.
 */
package app.di.noticeboard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.noticeboard.compose.NoticeBoardBridge
import app.noticeboard.compose.NoticeBoardComposeView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.noticeBoard.NoticeBoardInteractor
import noticeboard2.NoticeBoardRepo
import noticeboard3.NoticeBoardDependency

class NoticeBoardBuilder(
  dependency: NoticeBoardParentComponent
) : ViewBuilder<ComposeCardViewContainer, NoticeBoardRouter, NoticeBoardBuilder.NoticeBoardParentComponent>(dependency) {

  /**
   * Adds noticeBoardRepo to what RibDependency offers. NoticeBoardModule passes it on to the
   * interactor factory.
   */
  interface NoticeBoardParentComponent : RibDependency {
    fun noticeBoardRepo(): NoticeBoardRepo
  }

  @Component(modules = [NoticeBoardModule::class], dependencies = [NoticeBoardParentComponent::class])
  interface NoticeBoardComponent : RibComponent<NoticeBoardInteractorNode>, NoticeBoardExports {
    /**
     * Dagger's generated builder requires all four setters to be called before build().
     */
    @Component.Builder
    interface NoticeBoardComponentBuilder {

      @BindsInstance
      fun view(view: ComposeCardViewContainer): NoticeBoardComponentBuilder

      fun parentComponent(component: NoticeBoardParentComponent): NoticeBoardComponentBuilder

      @BindsInstance
      fun composeUpstreamBridge(composeBridge: NoticeBoardBridge): NoticeBoardComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: NoticeBoardDependency): NoticeBoardComponentBuilder

      fun build(): NoticeBoardComponent
    }
  }

  interface NoticeBoardExports {
    fun noticeBoardInteractorMP(): NoticeBoardInteractor
    fun noticeBoardRouter(): NoticeBoardRouter
  }

  fun build(parentViewGroup: ViewGroup, sharedDependency: NoticeBoardDependency): NoticeBoardRouter {
    // This one bridge instance is both bound into the graph and handed to the view below, so both
    // sides share it.
    val composeBridge = NoticeBoardBridge()
    val view = createView(parentViewGroup)
    val component = DaggerNoticeBoardComponent
      .builder()
      .parentComponent(dependency)
      .sharedDependency(sharedDependency)
      .view(view)
      .composeUpstreamBridge(composeBridge)
      .build()
    // Runs after build() because the UI state flow comes from the component's interactor.
    view.initialize(
      uiStateFlow = component.noticeBoardInteractorMP().vmStream,
      uiEventsHandler = composeBridge.uiEventsHandler,
    ) { vm, uiEventsHandler, modifier ->
      NoticeBoardComposeView(vm, uiEventsHandler, modifier)
    }
    return component.noticeBoardRouter()
  }

  /**
   * Same contract as FenmeRexBuilder.inflateView: the caller attaches the view, and a layout root
   * that is not a ComposeCardViewContainer fails the cast.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeCardViewContainer {
    return inflater.inflate(R.layout.activity_notice_board, parentViewGroup, false) as ComposeCardViewContainer
  }
}
