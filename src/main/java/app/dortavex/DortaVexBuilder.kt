/*
 * Builds the DortaVex screen. build inflates a DortaVexView into the parent without attaching it.
 * It then hands the parent dependency, the params and the view to a Dagger component and takes the
 * router from that graph. DortaVexModule supplies the bindings, and ParentComponent must expose
 * the listener that the module injects.
 */
package app.dortavex

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.DortaVexView
import dagger.BindsInstance
import earnings.daily.view.DortaVexListener
import earnings.daily.view.DortaVexParams

class DortaVexBuilder(dependency : ParentComponent) : ViewBuilder<DortaVexView, DortaVexRouter, DortaVexBuilder.ParentComponent>(
    dependency
) {
    fun build(parentViewGroup: ViewGroup, params: DortaVexParams) : DortaVexRouter {
        val view = createView(parentViewGroup)
        val component =
            DaggerDortaVexComponent.builder().parentComponent(
                dependency
            ).params(params).view(view!!).build()
        return component.dortaVexRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DortaVexView? {
        // attachToRoot is false, so the parent only supplies layout params, and adding the view to
        // the hierarchy is left to the caller.
        return inflater.inflate(R.layout.daily_earnings_container, parentViewGroup, false) as DortaVexView
    }

    @dagger.Component(
        modules = [
            DortaVexModule::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    /**
     * Extending RouterProvider lets build read the router straight from the finished graph.
     */
    interface DortaVexComponent : RibComponent<DortaVexInteractorHolder>, RouterProvider {

        @dagger.Component.Builder
        interface ComponentBuilder {
            fun parentComponent(component: ParentComponent) : ComponentBuilder

            @BindsInstance
            fun params(params: DortaVexParams): ComponentBuilder

            @BindsInstance
            fun view(view: DortaVexView): ComponentBuilder

            fun build() : DortaVexComponent
        }
    }


    interface ParentComponent : RibDependency {
        /**
         * The module injects this listener into the shared interactor.
         */
        fun requireDortaVexListener() : DortaVexListener
    }

    interface RouterProvider {
        fun dortaVexRouter() : DortaVexRouter
    }
}
