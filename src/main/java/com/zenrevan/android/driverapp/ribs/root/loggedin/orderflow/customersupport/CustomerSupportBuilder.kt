/*
 * Builds the customer support screen as a RIB. build inflates the view, hands it with the parent
 * dependency, params and listener to a generated Dagger component, and returns the router that
 * component provides. The Module turns those bindings into the shared interactor, taking its
 * exception handler, locale stream, analytics, notification repository and strings repository from
 * the parent component. It also builds the router from the view, the interactor and the component
 * itself. The interactor provider is InteractorScope, so one component holds one interactor, while
 * the router provider is unscoped.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import customersupportmp.CustomerSupportInteractorMP
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import customer.support.CustomerSupportRouter
import com.uber.rib.core.ViewBuilder
import customer.support.CustomerSupportRouter

/**
 * The parent component passed here is kept by ViewBuilder as dependency, which build later hands
 * to the Dagger component.
 */
class CustomerSupportBuilder(dependency: CustomerSupportParentComponent) :
    ViewBuilder<CustomerSupportView, CustomerSupportRouter, CustomerSupportBuilder.CustomerSupportParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        params: CustomerSupportParams,
        listener: CustomerSupportListener
    ): CustomerSupportRouter {
        // createView calls inflateView below. The view must exist before the component is built,
        // because the component binds it as an instance.
        val view = createView(parentViewGroup)
        // Each build call creates a new component, so each router gets its own InteractorScope
        // instance. All four builder setters are required, because Dagger's generated build throws
        // when a bound instance or dependency is missing.
        val component: CustomerSupportComponent =
            DaggerCustomerSupportComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .listener(listener)
                .build()
        return component.customerSupportRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CustomerSupportView {
        // attachToRoot is false, so the view comes back unattached to parentViewGroup. The cast
        // fails with ClassCastException unless the layout's root is a CustomerSupportView.
        return inflater.inflate(R.layout.rib_customer_support, parentViewGroup, false) as CustomerSupportView
    }

    /**
     * This interface declares nothing of its own, so every parentComponent call in the Module
     * resolves through RibParentDependency.
     */
    interface CustomerSupportParentComponent : RibParentDependency {
    }

    @InteractorScope
    @Component(
        modules = [Module::class],
        dependencies = [CustomerSupportParentComponent::class]
    )
    /**
     * Extending CustomerSupportRouterProvider is what gives build its customerSupportRouter()
     * entry point.
     */
    interface CustomerSupportComponent :
        InteractorComponent<CustomerSupportInteractor>,
        CustomerSupportRouterProvider {

        @Component.Builder
        interface CustomerSupportComponentBuilder {
            @BindsInstance
            fun params(params: CustomerSupportParams): CustomerSupportComponentBuilder

            @BindsInstance
            fun view(view: CustomerSupportView): CustomerSupportComponentBuilder

            /**
             * This setter has no BindsInstance because the component dependency is set here, and
             * Dagger exposes its provision methods as bindings.
             */
            fun parentComponent(parentComponent: CustomerSupportParentComponent): CustomerSupportComponentBuilder

            @BindsInstance
            fun listener(listener: CustomerSupportListener): CustomerSupportComponentBuilder

            fun build(): CustomerSupportComponent
        }
    }

    interface CustomerSupportRouterProvider {
        fun customerSupportRouter(): CustomerSupportRouter
    }

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            @JvmStatic
            @InteractorScope
            @Provides
            internal fun interactor(
                parentComponent: CustomerSupportParentComponent,
                view: CustomerSupportView,
                params: CustomerSupportParams,
                listener: CustomerSupportListener
            ): CustomerSupportInteractorMP = `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.CustomerSupportBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                view,
                params,
                parentComponent.analytics(),
                listener,
                parentComponent.sendbirdNotificationRepo(),
                parentComponent.stringsRepo()
            )

            @JvmStatic
            @Provides
            internal fun router(
                component: CustomerSupportComponent,
                view: CustomerSupportView,
                interactor: CustomerSupportInteractor
            ): CustomerSupportRouter = CustomerSupportRouter(
                view,
                interactor,
                component
            )
        }

    }
}
