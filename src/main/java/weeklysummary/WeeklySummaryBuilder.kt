/*
 * Creates the weekly summary RIB. build inflates the view, then hands the parent dependency, view
 * and params to a Dagger component whose module assembles the interactor and router, and returns
 * that router.
 */
package weeklysummary

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.WeeklySummaryView
import dagger.BindsInstance
import dagger.Component
import weekly.summary.WeeklySummaryListener
import weekly.summary.WeeklySummaryParams

class WeeklySummaryBuilder(dependency: ParentComponent) :
  ViewBuilder<WeeklySummaryView, WeeklySummaryRouter, WeeklySummaryBuilder.ParentComponent>(dependency) {

  /**
   * The parent must supply the listener that the module passes into the shared interactor.
   */
  interface ParentComponent : RibDependency {
    fun requestWeeklySummaryListener(): WeeklySummaryListener
  }

  /**
   * Each call makes a new view and component, so every build yields a separate router.
   */
  fun build(parentViewGroup: ViewGroup, params: WeeklySummaryParams): WeeklySummaryRouter {
    val view = createView(parentViewGroup)
    return DaggerWeeklySummaryBuilder_WeeklySummaryComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .build()
      .weeklySummaryRouter()
  }

  @Component(
    dependencies = [
      ParentComponent::class
    ],
    modules = [
      WeeklySummaryModule::class
    ]
  )
  interface WeeklySummaryComponent : RibComponent<WeeklySummaryInteractorWrapper>, WeeklySummaryRouterProvider {

    @Component.Builder
    interface ComponentBuilder {
      /**
       * Not bound as an instance: the parent is a component dependency, so its provision methods,
       * such as the listener, become injectable.
       */
      fun parentComponent(component: ParentComponent): ComponentBuilder

      @BindsInstance
      fun view(view: WeeklySummaryView): ComponentBuilder

      @BindsInstance
      fun params(params: WeeklySummaryParams): ComponentBuilder

      fun build(): WeeklySummaryComponent
    }
  }

  interface WeeklySummaryRouterProvider {
    fun weeklySummaryRouter(): WeeklySummaryRouter
  }

  /**
   * Inflated without attaching to the parent; the cast fails if the layout root is not a
   * WeeklySummaryView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WeeklySummaryView? {
    return inflater.inflate(R.layout.earnings_weekly_summary_layout_wrapper, parentViewGroup, false)
      as WeeklySummaryView
  }
}
