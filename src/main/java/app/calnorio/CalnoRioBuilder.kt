/*
 * Builds a RIB screen: it inflates the view, builds a Dagger component from the parent's
 * dependencies plus the view, params, listener and a view binding, then returns the router. The
 * module makes one scoped shared interactor through a factory that draws many services straight
 * from the parent component. The platform interactor wraps that shared interactor, and the router
 * is built with child builders for customer support, web view, trip details and cancellation. The
 * router is assigned onto the shared interactor only after the component is built, so nothing on
 * the shared interactor can navigate before build finishes.
 */
package app.calnorio

import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cancellation.container.CancellationContainerBuilder
import app.binding.CalnoRioV2Binding
import app.velvarex.TripDetailsBuilder
import app.ui2.UiActions
import app.usecases.ExponentialThrottle
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import app.webview3.KmpWebViewConfigurationProvider
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import pritarel.CalnoRioFactory
import pritarel.CalnoRioListener
import pritarel.CalnoRioParams
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2.CalnoRioView
import customer.support.CustomerSupportBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor

class CalnoRioBuilder(dependency: CalnoRioBuilder.ParentComponent) :
        ViewBuilder<CalnoRioView, CalnoRioRouter, CalnoRioBuilder.ParentComponent>(dependency) {

    /**
     * The view is asserted non-null and then used twice, bound into the graph and wrapped by the
     * generated binding, so both refer to the same inflated layout.
     */
    fun build(parentViewGroup: ViewGroup, params: CalnoRioParams, listener: CalnoRioListener): CalnoRioRouter {
        val view = createView(parentViewGroup)
        val component = app.calnorio.CalnoRioComponent.builder()
            .parentComponent(dependency)
            .view(view!!)
            .params(params)
            .listener(listener)
            .bindView(CalnoRioV2Binding.bind(view))
            .build()
        // The router is scoped, so this returns the same instance the module built around the
        // interactor, and that instance is the one handed to the shared interactor.
        val router = component.calnoRioRouter()
        // The shared interactor drives navigation through this router
        component.calnoRioInteractorMP().router = router
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalnoRioView {
        // Passing false for attachToRoot makes inflate return the inflated view itself rather than
        // the parent, which the cast to CalnoRioView relies on.
        return inflater.inflate(2131558943, parentViewGroup, false) as CalnoRioView
    }

    /**
     * Interface contains dependencies which need to be imported from parent.
     */
    interface ParentComponent : RibDependency

    /**
     * Exports interface methods to be consumed by its parent
     */
    interface CalnoRioV2Exports {
        fun calnoRioRouter(): CalnoRioRouter
        /**
         * Returns the scoped shared interactor, the same one the router, the platform interactor
         * and the web view listener receive.
         */
        fun calnoRioInteractorMP(): CalnoRioInteractor
    }

    /**
     * Interface for the component of this CalnoRioV2 build. Extends [RibComponent], the
     * type parameter is the type of the interactor associated with this component.
     */
    @CalnoRioV2Scope
    @Component(modules = [CalnoRioModule::class], dependencies = [ParentComponent::class])
    interface CalnoRioComponent : RibComponent<CalnoRioInteractorImpl>,
            CustomerSupportBuilder.CustomerSupportParentComponent,
            WebViewBuilder.WebViewParentComponent,
            TripDetailsBuilder.TripDetailsParentComponent,
            CancellationContainerBuilder.CancellationContainerParentComponent,
            CalnoRioV2Exports {

        /**
         * Dagger's generated builder needs every setter called before build. The parent is a
         * component dependency rather than a bound instance, and a missing bound instance makes
         * build throw.
         */
        @Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: CalnoRioView): Builder

            @BindsInstance
            fun params(args: CalnoRioParams): Builder

            @BindsInstance
            fun bindView(calnoRioV2Binding: CalnoRioV2Binding): Builder

            @BindsInstance
            fun listener(listener: CalnoRioListener): Builder

            fun build(): CalnoRioComponent
        }
    }

    /**
     * Module class for this CalnoRioV2 component.
     *
     * Use the [Module] and [Provides] annotations to provide the dependencies.
     */
    @Module
    abstract class CalnoRioModule {

        companion object {
            /**
             * Each child builder takes this component as its parent, which is why
             * CalnoRioComponent also implements each child's parent-component interface.
             */
            @CalnoRioV2Scope
            @Provides
            @JvmStatic
            fun router(
                component: CalnoRioComponent,
                binding: CalnoRioV2Binding,
                interactor: CalnoRioInteractorImpl,
                kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
            ): CalnoRioRouter {

                return CalnoRioRouter(binding, interactor, component, CustomerSupportBuilder(component), WebViewBuilder(component), TripDetailsBuilder(component), CancellationContainerBuilder(component),
                    kmpWebViewConfigurationProvider)
            }

            /**
             * Scoped, so CalnoRioInteractorImpl and webViewListener receive the same shared
             * interactor within one component.
             */
            @CalnoRioV2Scope
            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: ParentComponent,
                view: CalnoRioView,
                params: CalnoRioParams,
                listener: CalnoRioListener,
                exponentialThrottleUseCase: ExponentialThrottle,
                eventRecorder: EventRecorder2,
                uiUtility : UiActions
            ): CalnoRioInteractor {
                // Most arguments come straight from the parent component; only the throttle, event
                // recorder and UI actions are injected here, alongside the instances bound through
                // the builder.
                return CalnoRioFactory().build(parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(), view, params,
                        listener, parentComponent.fullScreenLoader(), parentComponent.gatewayHttpClient(), parentComponent.contactCustomerSupport(), parentComponent.chatInfoRepo(), parentComponent.stringsRepo(), exponentialThrottleUseCase, parentComponent.cartReader(), parentComponent.getAppConfigRepo(), eventRecorder, parentComponent.getRemoteConfigRepo(), uiUtility)
            }

            @CalnoRioV2Scope
            @Provides
            @JvmStatic
            fun webViewListener(interactor: CalnoRioInteractor): WebViewListener {
                // The listener is an inner object of the scoped shared interactor, so web view
                // dismiss events reach the same instance the router and the platform interactor
                // use.
                return interactor.WebViewDismissHandler()
            }
        }
    }
}
