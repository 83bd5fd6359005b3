/*
 * Builds the second collect-otp rib, which besides its own screen can open customer support, a web
 * view, trip details and chat info as children. build inflates CalnoRioView and binds
 * CollectOtpBinding to it. It then seeds a @Singleton-scoped Dagger component with the parent, the
 * view, the binding, the params and the listener. The component also implements the parent
 * interfaces of those four child builders, so the router can pass the component straight to each
 * of them. The shared CalnoRioInteractorMP is scoped to the component, so build, the web view
 * listener and every other request in the graph see one instance, and build stores the router back
 * on it before returning.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.collectotpv2

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportBuilder.ParentComponent as CustomerSupportParentComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsBuilder.ParentComponent as TripDetailsParentComponent
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import javax.inject.Singleton
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import app.webview.WebViewListener
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import app.webview.WebViewListener
import databinding.CollectOtpBinding
import chatinfo.ChatInfoBuilder
import chatinfo.ChatInfoBuilder.ParentComponent as ChatInfoParentComponent
import app.calnorio.CalnoRioRouter
import app.webview3.KmpWebViewConfigurationProvider
import collectotpv2shared.CalnoRioInteractorMP
import ralbetor.CalnoRioListener
import pritarel.CalnoRioParams
import `in`.porter.kmputils.flux.components.webview.WebViewBuilder
import `in`.porter.kmputils.flux.components.webview.WebViewBuilder.Dependency

/**
 * Builds the collect otp rib
 */
class CalnoRioBuilder(dependency: ParentComponent) :
    ViewBuilder<CalnoRioView, CalnoRioRouter, CalnoRioBuilder.ParentComponent>(dependency) {

    /**
     * builds [CalnoRioRouter]
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: CalnoRioParams,
        listener: CalnoRioListener,
    ): CalnoRioRouter {
        val view = createView(parentViewGroup)
        // Binding looks up the layout's child views and throws if a required one is absent, so the
        // inflated layout and CollectOtpBinding have to match.
        val binding = CollectOtpBinding.bind(view)
        // bindView is one more required setter here; skipping any of the instance setters makes
        // Dagger's build() fail.
        val builtComponent = DaggerCalnoRioBuilder_CalnoRioComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .bindView(binding)
            .build()

        // The router provider is unscoped, so this one call creates the router. apply assigns it
        // to the scoped interactorMP, the same instance the rest of this graph was given, and the
        // router is returned only after that link is set.
        return builtComponent.calnoRioRouter().apply {
            builtComponent.calnoRioInteractorMP().router = this
        }
    }

    /**
     * Inflated detached; the cast throws if the layout root is not a CalnoRioView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalnoRioView {
        return inflater.inflate(R.layout.rib_collect_otp_content, parentViewGroup, false) as CalnoRioView
    }

    /**
     * interface with external components required within this rib
     */
    interface ParentComponent : RibParentDependency

    /** Helps create interactor and router */
    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @Provides
            @JvmStatic
            @Singleton
            internal fun interactorMP(
                parentComponent: ParentComponent,
                view: CalnoRioView,
                params: CalnoRioParams,
                listener: CalnoRioListener,
            ): CalnoRioInteractorMP {
                return `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioBuilder().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    params = params,
                    listener = listener,
                    fullScreenLoader = parentComponent.fullScreenLoader(),
                    omsHttpClient = parentComponent.omsOkHttpClient(),
                    contactCustomerSupport = parentComponent.contactCustomerSupport(),
                    chatInfoRepo = parentComponent.chatInfoRepo(),
                    stringsRepo = parentComponent.stringsRepo(),
                )
            }

            /**
             * Each child builder is constructed with this component, which compiles because
             * CalnoRioComponent extends their parent-component interfaces. The router receives the
             * binding rather than the raw view, and the web view configuration provider comes from
             * the graph.
             */
            @Provides
            @JvmStatic
            internal fun router(
                component: CalnoRioComponent,
                binding: CollectOtpBinding,
                interactor: CalnoRioInteractor,
                kmpWebViewConfigurationProvider: KmpWebViewConfigurationProvider,
            ): CalnoRioRouter {
                return CalnoRioRouter(
                    binding,
                    interactor,
                    component,
                    CustomerSupportBuilder(component),
                    WebViewBuilder(component),
                    TripDetailsBuilder(component),
                    ChatInfoBuilder(component),
                    kmpWebViewConfigurationProvider,
                )
            }

            /**
             * Provides the web view listener backed by the interactor
             */
            @Provides
            @JvmStatic
            internal fun webViewListener(interactor: CalnoRioInteractorMP): WebViewListener {
                // WebViewListenerImpl is an inner class, so the listener is tied to the scoped
                // interactor. The provider itself is unscoped, so each request makes a new
                // listener over that same interactor.
                return interactor.WebViewListenerImpl()
            }
        }
    }

    /**
     * used to build dependency graph for [CalnoRioRouter]
     */
    @Singleton
    @Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class],
    )
    interface CalnoRioComponent :
        InteractorComponent<CalnoRioInteractor>,
        CustomerSupportParentComponent,
        TripDetailsParentComponent,
        Dependency,
        ChatInfoParentComponent,
        CalnoRioRouterProvider {
        /**
         * used to build [CalnoRioComponent] instances
         */
        @Component.Builder
        interface Builder {

            @BindsInstance
            fun bindView(binding: CollectOtpBinding): Builder

            /**
             * [parentComponent] is used to provide external dependencies
             */
            fun parentComponent(parentComponent: ParentComponent): Builder

            /**
             * [view] is the root view
             */
            @BindsInstance
            fun view(view: CalnoRioView): Builder

            /**
             * [params] to start the rib
             */
            @BindsInstance
            fun params(params: CalnoRioParams): Builder

            /**
             * [listener] is used for hooking back to the parent rib
             */
            @BindsInstance
            fun listener(listener: CalnoRioListener): Builder

            /**
             * [build] to build the component
             */
            fun build(): CalnoRioComponent
        }
    }

    /**
     * used to provide collect otp router and interactor instances
     */
    interface CalnoRioRouterProvider {
        /**
         * provides [CalnoRioRouter] instance
         */
        fun calnoRioRouter(): CalnoRioRouter
        /**
         * Exposes the scoped interactor so build can hand it the router.
         */
        fun calnoRioInteractorMP(): CalnoRioInteractorMP
    }
}
