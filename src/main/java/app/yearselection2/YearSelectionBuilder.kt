/*
 * Assembles the year selection bottom sheet: it inflates a ComposeBottomSheetContainer, builds a
 * Dagger component from the parent component, that view, a new upstream bridge and the shared
 * dependency, and links the shared YearSelectionInteractor to a router. The view is initialized
 * only after that link, and takes the interactor's vmStream, the bridge's uiEventsHandler and the
 * composable held by YearSelectionSingletons. The component reaches both the router and the
 * interactor through YearSelectionHolder.
 */
package app.yearselection2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.yearselection3.YearSelectionAction
import app.yearselection3.YearSelectionListUpstreamBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.invoice.year_selection.YearSelectionInteractor
import yearselection.YearSelectionDependency

class YearSelectionBuilder(
  dependency: YearSelectionBuilder.YearSelectionParentComponent,
) : ViewBuilder<ComposeBottomSheetContainer, YearSelectionRouter, YearSelectionBuilder.YearSelectionParentComponent>(dependency) {

  /**
   * Builds a new [YearSelectionRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @param sharedDependency the [YearSelectionDependency].
   * @return a new [YearSelectionRouter].
   */
  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: YearSelectionDependency,
  ): YearSelectionRouter {
    // One bridge is made per build, and the same instance is bound into the component and provides
    // the view's event handler.
    val composeBridge = YearSelectionListUpstreamBridge()
    val view = createView(parentViewGroup)
    val holder = DaggerYearSelectionComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .composeUpstreamBridge(composeBridge)
      .sharedDependency(sharedDependency)
      .build()
    // The router is assigned before view.initialize, so the interactor already has one when the
    // view is wired to its stream and events.
    holder.interactorMP().router = holder.router()
    // A header click is the event passed for dismissing the sheet.
    view.initialize(
      holder.interactorMP().vmStream,
      composeBridge.uiEventsHandler,
      true,
      dismissUIEvent = YearSelectionAction.HeaderClick,
      content = YearSelectionSingletons.instance.yearSelectionComposable,
    )
    return holder.router()
  }

  /**
   * The view is not attached here, and the cast throws ClassCastException if the layout's root is
   * not a ComposeBottomSheetContainer.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): ComposeBottomSheetContainer = inflater.inflate(R.layout.compose_container_bottom_sheet, parentViewGroup, false) as ComposeBottomSheetContainer

  interface YearSelectionParentComponent : RibDependency
  // No injectable dependencies from parent

  @Component(
    dependencies = [YearSelectionParentComponent::class],
    modules = [YearSelectionModule::class],
  )
  interface YearSelectionComponent : RibComponent<YearSelectionRibInteractor>, YearSelectionHolder {

    /**
     * Dagger throws IllegalStateException from build() unless all four setters were called, so the
     * outer build() sets each one.
     */
    @Component.Builder
    interface YearSelectionComponentBuilder {

      fun parentComponent(component: YearSelectionParentComponent): YearSelectionComponentBuilder

      @BindsInstance
      fun view(view: ComposeBottomSheetContainer): YearSelectionComponentBuilder

      @BindsInstance
      fun composeUpstreamBridge(composeBridge: YearSelectionListUpstreamBridge): YearSelectionComponentBuilder

      fun build(): YearSelectionComponent

      @BindsInstance
      fun sharedDependency(sharedDependency: YearSelectionDependency): YearSelectionComponentBuilder
    }
  }
  interface YearSelectionHolder {
    fun router(): YearSelectionRouter

    fun interactorMP(): YearSelectionInteractor
  }
}
