/*
 * Builds the CybeLor screen: it inflates the view, then assembles a Dagger component from the
 * parent dependency, that view and the screen's params, and returns the router the component
 * provides. The component's module creates the shared interactor and wraps it in the RIB
 * interactor and the router. Each call to build therefore produces its own view, component graph
 * and router.
 */
package di.cybelor

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements.CybeLorView
import dagger.BindsInstance
import dagger.Component
import cybelor.CybeLorListener
import cybelor.CybeLorParams

class CybeLorBuilder(dependency: CybeLorBuilder.CybeLorDependency) :
    ViewBuilder<CybeLorView, CybeLorRouter, CybeLorBuilder.CybeLorDependency>(dependency) {

    /**
     * The view must exist before the component is built, because it is bound into the graph as an
     * instance.
     */
    public fun build(parentViewGroup: ViewGroup, params: CybeLorParams): CybeLorRouter {
        val view = createView(parentViewGroup)
        val interactor = DaggerCybeLorComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .build()
        return interactor.cybeLorRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CybeLorView {
        // attachToRoot is false, so the parent only supplies layout params. The cast fails at
        // runtime if the layout's root is not a CybeLorView.
        return inflater.inflate(R.layout.non_trip_settlements_view, parentViewGroup, false) as CybeLorView
    }

    /**
     * This is the parent's contract. Besides the listener, the module reads the exception handler,
     * the strings repo and the language repository through this type.
     */
    public interface CybeLorDependency : RibDependency {
        fun requestCybeLorListener(): CybeLorListener
    }

    @Component(
        modules = [CybeLorModule::class],
        dependencies = [CybeLorDependency::class]
    )
    interface CybeLorComponent
        : RibComponent<CybeLorRibInteractor>, CybeLorRouterProvider {

        @Component.Builder
        interface CybeLorComponentBuilder {
            @BindsInstance
            public fun view(view: CybeLorView): CybeLorComponentBuilder

            @BindsInstance
            public fun params(params: CybeLorParams): CybeLorComponentBuilder

            public fun parentComponent(component: CybeLorDependency): CybeLorComponentBuilder

            public fun build(): CybeLorComponent
        }
    }

    public interface CybeLorRouterProvider {
        public fun cybeLorRouter(): CybeLorRouter
    }
}
