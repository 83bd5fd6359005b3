/*
 * Builds the earnings overview screen as a RIB: it inflates the earnings_overview layout as a
 * CydeNixView, then creates the scoped Dagger component from the parent component, the screen
 * params and that view. The component yields both the shared CydeNixViewInteractor and the
 * CydeNixRouter, and build links the two before returning the router. Because the component also
 * implements the parent interfaces of the weekly summary, weekdays, DortaVex and CybeLor builders,
 * it serves as their dependency too.
 */
package galrarex

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dortavex.DortaVexBuilder
import app.earnings.weekdays.WeekdaysBuilder2
import app.velrodex.CydeNixListener
import app.velrodex.CydeNixViewParams
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView
import dagger.BindsInstance
import dagger.Component
import di.cybelor.CybeLorBuilder
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor
import weeklysummary.WeeklySummaryBuilder

class CydeNixBuilder(dependency: ParentComponent) :
    ViewBuilder<CydeNixView, CydeNixRouter, CydeNixBuilder.ParentComponent>(dependency)  {

    fun build(
        parentViewGroup: ViewGroup,
        params: CydeNixViewParams
    ): CydeNixRouter {
        val view = createView(parentViewGroup)
        // Dagger generates this class from CydeNixComponent
        val component = galrarex.CydeNixComponent.builder()
            .parentComponent(dependency)
            .params(params)
            .view(view)
            .build()
        // The router is @CydeNixScope, so both calls return the same instance; it has to be given
        // to the shared interactor here, before the router is handed back to the caller.
        component.interactorMP().router = component.cydeNixViewRouter()
        return component.cydeNixViewRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CydeNixView? {
        val inflatedView = inflater.inflate(R.layout.earnings_overview, parentViewGroup, false)
        // The root view of earnings_overview must be a CydeNixView, or this cast throws
        // ClassCastException. It is not attached to the parent here, since attachToRoot is false.
        return inflatedView as CydeNixView
    }

    /**
     * Dagger can supply CydeNixListener to the module from requestFenraRioViewListener, since a
     * component dependency exposes the return types of its methods as bindings.
     */
    interface ParentComponent : RibDependency {
        fun requestFenraRioViewListener(): CydeNixListener
    }

    interface BuiltComponent {
        fun interactorMP(): CydeNixViewInteractor
        fun cydeNixViewRouter(): CydeNixRouter
    }

    @CydeNixScope
    @Component(modules = [CydeNixModule::class], dependencies = [ParentComponent::class])
    interface CydeNixComponent : RibComponent<CydeNixInteractor>,
        BuiltComponent, WeeklySummaryBuilder.ParentComponent, WeekdaysBuilder2.WeekdaysParentComponent,
        DortaVexBuilder.ParentComponent, CybeLorBuilder.CybeLorDependency {

        @Component.Builder
        interface Builder {
            /**
             * The generated build throws IllegalStateException if parentComponent, view or params
             * was never set.
             */
            fun build(): CydeNixComponent
            fun parentComponent(component: ParentComponent): Builder
            @BindsInstance
            fun view(view: CydeNixView): Builder

            @BindsInstance
            fun params(params: CydeNixViewParams): Builder
        }
    }

}
