/*
 * Builds the loading screen's view, component and router in one call. build inflates the view
 * through inflateView, then passes the parent dependency, that view and the LoadingParams into the
 * builder from app.loading.LoadingComponent, and returns the router that the built component
 * provides. LoadingComponentBuilder lists the inputs the component needs before build.
 */
package app.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.base.loading.LoadingView
import loading2.LoadingParams
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class LoadingBuilder(dependency: LoadingParentComponent) :
    ViewBuilder<LoadingView, LoadingRouter, LoadingBuilder.LoadingParentComponent>(dependency) {
    interface LoadingComponent : RibComponent<LoadingInteractorHost>,
        LoadingRouterProvider{
        interface LoadingComponentBuilder {
            fun build():LoadingComponent
            fun parentComponent(component : LoadingParentComponent):LoadingComponentBuilder
            fun loadingParams(params: LoadingParams):LoadingComponentBuilder
            fun view(view: LoadingView):LoadingComponentBuilder
        }
    }
    interface LoadingParentComponent : RibDependency

    fun build(parentViewGroup: ViewGroup, params: LoadingParams): LoadingRouter {
        val view = createView(parentViewGroup)
        // The fully qualified name picks the top-level app.loading.LoadingComponent, because the
        // plain name here resolves to the nested LoadingComponent interface.
        val component = app.loading.LoadingComponent.builder()
            .parentComponent(getDependency())
            .view(view)
            .loadingParams(params)
            .build()
        return component.loadingRouter()
    }

    /**
     * With attachToRoot set to false, parentViewGroup only supplies layout parameters and the view
     * stays detached; the cast throws if the layout's root is not a LoadingView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LoadingView =
        inflater
            .inflate(R.layout.porter_driver_loading_layout,parentViewGroup,false) as LoadingView
    interface LoadingRouterProvider {
        fun loadingRouter():LoadingRouter
    }
}
