/*
 * Builds the GarvoTix container RIB. build inflates the container view, creates the Dagger
 * component from the parent dependency, params and view, hands the router to the interactor, and
 * returns that router. The component also serves as the parent for the loading, failure, GarvoTix
 * and GarvoTixV2 child builders, so the children draw their dependencies from this same graph. The
 * container listener comes from the parent's requestGarvoTixContainerListener.
 */
package app.veldenor.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import app.obvovio.container.GarvoTixContainerListener
import app.obvovio.container.GarvoTixContainerParams
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.garvotix.GarvoTixV2Builder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerView
import dagger.BindsInstance
import dagger.Component
import driverapp.veldenor.di.GarvoTixBuilder
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

/**
 * [GarvoTixContainerBuilder] builds [GarvoTixContainerRouter]
 * */
class GarvoTixContainerBuilder(
    dependency: ParentComponent
) : ViewBuilder<GarvoTixContainerView, GarvoTixContainerRouter, GarvoTixContainerBuilder.ParentComponent>(
    dependency
) {

    interface ParentComponent : RibDependency {
        /**
         * Dagger exposes this provision method as the GarvoTixContainerListener binding that the
         * module injects into the interactor.
         */
        fun requestGarvoTixContainerListener(): GarvoTixContainerListener
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: GarvoTixContainerParams
    ): GarvoTixContainerRouter {
        return createView(parentViewGroup).run {
            DaggerGarvoTixContainerComponent
                .builder()
                .parentComponent(dependency)
                .params(params)
                .view(this)
                .build()
                .apply {
                    // The interactor is built by a factory without a router, so the router is set
                    // here before it is returned. Both garvoTixContainerRouter() calls yield the
                    // same instance because the router provision is scoped to
                    // GarvoTixContainerScope.
                    interactor().router = garvoTixContainerRouter()
                }
                .garvoTixContainerRouter()
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): GarvoTixContainerView {
        // attachToRoot is false, so the caller attaches the view. The layout root must be an
        // GarvoTixContainerView or the cast fails.
        return inflater.inflate(
            R.layout.order_earning_detail_container_layout,
            parentViewGroup,
            false
        ) as GarvoTixContainerView
    }

    /**
     * Lets build reach the router and the shared interactor directly from the component.
     */
    interface Dependencies {
        fun garvoTixContainerRouter(): GarvoTixContainerRouter
        fun interactor(): GarvoTixContainerInteractor
    }

    @GarvoTixContainerScope
    @Component(
        modules = [
            GarvoTixContainerModule::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    /**
     * Extending the child builders' parent interfaces lets the module pass this component straight
     * into each child builder.
     */
    interface GarvoTixContainerComponent :
        RibComponent<GarvoTixContainerInteractorNode>,
        Dependencies,
        LoadingBuilder.LoadingParentComponent,
        FailureBuilder.ParentComponent,
        GarvoTixBuilder.GarvoTixParentComponent,
        GarvoTixV2Builder.GarvoTixV2ParentComponent {

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: GarvoTixContainerView): Builder

            @BindsInstance
            fun params(params: GarvoTixContainerParams): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun build(): GarvoTixContainerComponent
        }
    }
}
