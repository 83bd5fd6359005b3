/*
 * Assembles this screen: it inflates the view, builds a Dagger component from the parent
 * dependency, the view and the params, and returns the router. The component serves two roles. It
 * injects this screen's router and shared interactor, and it extends
 * PaymentPlatformContainerDependency, so it is also the dependency handed to the payment container
 * child. The build method links the shared interactor to the router before returning, so callers
 * should get the router from build.
 */
package raldevo

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.payment.container2.PaymentPlatformContainerBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_demo.RaldeVoView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor
import payment.demo.RaldeVoParams
import raldevo.RaldeVoComponent as DaggerRaldeVoBuilder_RaldeVoComponent

class RaldeVoBuilder(dependency: RaldeVoParentComponent) :
    ViewBuilder<RaldeVoView, RaldeVoRouter, RaldeVoBuilder.RaldeVoParentComponent>(dependency) {

    interface RaldeVoParentComponent : RibDependency

    /**
     * Scoped with RaldeVoScope2, so scoped provisions such as the router and the shared interactor
     * exist once per component instance.
     */
    @RaldeVoScope2
    @Component(modules = [RaldeVoModule::class])
    interface RaldeVoComponent : RibComponent<RaldeVoRibInteractor>, RaldeVoBuilder.RaldeVoExports,
        PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency {

        @Component.Builder
        interface RaldeVoComponentBuilder {

            @BindsInstance
            fun parentComponent(component: RaldeVoParentComponent): RaldeVoComponentBuilder

            @BindsInstance
            fun view(view: RaldeVoView): RaldeVoComponentBuilder

            @BindsInstance
            fun params(params: RaldeVoParams): RaldeVoComponentBuilder

            fun build(): RaldeVoComponent
        }
    }

    /**
     * Exposed so build can reach the router and the shared interactor and link them.
     */
    interface RaldeVoExports {
        fun raldeVoRouter(): RaldeVoRouter
        fun interactorMP(): RaldeVoInteractor
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): RaldeVoView {
        // attachToRoot is false so the router, not the inflater, adds the view. The layout root
        // must be a RaldeVoView or the cast throws.
        return inflater.inflate(v2.components.android.R.layout.payment_demo_container, parentViewGroup, false) as RaldeVoView
    }

    /**
     * The view must be created first because it is bound into the component, which needs it to
     * construct the router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: RaldeVoParams
    ): RaldeVoRouter {
        val view = createView(parentViewGroup)
        val component =
            DaggerRaldeVoBuilder_RaldeVoComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .build()
        // Both raldeVoRouter() calls return the same scoped instance. Setting it on the shared
        // interactor before returning lets that interactor drive the router the caller receives.
        component.interactorMP().router = component.raldeVoRouter()
        return component.raldeVoRouter()
    }

}
