package app.earnings.weekdays

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.WeekdaysView
import dagger.BindsInstance
import dagger.Component
import weekdays.WeekdaysParams
import weekdays.WeekdaySelectionListener as WeekdaysSelectionListener

class WeekdaysBuilder2(
    dependency: WeekdaysParentComponent,
) : ViewBuilder<WeekdaysView, WeekdaysRouter, WeekdaysParentComponent>(dependency) {
    /**
     * Builds an instance of [WeekdaysRouter] along with its
     * * [WeekdaysView], inflated for [parentViewGroup]
     * * [WeekdaysInteractorNode]
     */
    fun build(parentViewGroup: ViewGroup, params: WeekdaysParams): WeekdaysRouter {
        // The view is created first because it is bound into the graph with @BindsInstance, so the
        // router and interactor node get this exact instance.
        val view = createView(parentViewGroup)

        return WeekdaysBuilder
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .build()
            .weekdaysRouter()
    }

    /**
     * attachToRoot is false: the parent only supplies layout params, and adding the view to the
     * hierarchy is left to the router attach. The cast throws if the layout root is not a
     * WeekdaysView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WeekdaysView =
        inflater.inflate(R.layout.weekdays, parentViewGroup, false) as WeekdaysView

    /**
     * [WeekdaysParentComponent] is the dependency a parent RIB supplies to build a [WeekdaysRouter].
     * <br />
     * It is passed to
     * * [WeekdaysModule]
     * * [WeekdaysComponent.Builder.parentComponent]
     */
    interface WeekdaysParentComponent : RibDependency {

        fun requestWeekdaysListener(): WeekdaysSelectionListener
    }

    /**
     * [WeekdaysRouterProvider] is implemented by [WeekdaysComponent] to provide the [WeekdaysRouter].
     */
    interface WeekdaysRouterProvider {
        fun weekdaysRouter(): WeekdaysRouter
    }

    /**
     * [WeekdaysComponent] is the [RibComponent] of the weekdays RIB.
     *
     * The dependency of this [RibComponent] is [WeekdaysParentComponent] and its module is [WeekdaysModule].
     */

    @Component(
        modules = [WeekdaysModule::class],
        dependencies = [WeekdaysParentComponent::class]
    )
    interface WeekdaysComponent : RibComponent<WeekdaysInteractorNode>, WeekdaysRouterProvider {
        /**
         * Creates an instance of [WeekdaysComponent]
         */
        @Component.Builder
        interface Builder {
            fun parentComponent(component: WeekdaysParentComponent): Builder

            @BindsInstance
            fun params(params: WeekdaysParams): Builder

            @BindsInstance
            fun view(view: WeekdaysView): Builder
            fun build(): WeekdaysComponent
        }
    }
}
