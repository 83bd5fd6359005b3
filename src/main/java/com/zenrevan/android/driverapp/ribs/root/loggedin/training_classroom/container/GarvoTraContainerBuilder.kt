/*
 * Assembles the training-classroom container screen. build() inflates the view, then builds a
 * component from this builder's parent dependency plus the view, params and listener, and takes
 * the interactor contract and router from it. The contract comes from the shared-module builder,
 * created once per component under GarvoTraScope, and also backs the failure listener. The router
 * receives the component as the parent for the payment-history analytics and strings dependencies
 * and for the GarvoTraBuilder child. build() sets the router on the contract before returning it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import b20.PaymentHistoryAnalyticsDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraBuilder
import com.uber.rib.core.EmptyPresenter
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraColors
import payment.connectionfailure.FailureListener
import app.garvotra.GarvoTraContainerRouter
import ta1.GarvoTraContainerContract
import ta1.GarvoTraContainerListener
import ta1.GarvoTraContainerParams
import z10.PaymentHistoryStringsDependency

/**
 * View-backed builder: each build inflates a GarvoTraContainerView, creates a component
 * scoped to it and returns its router.
 */
class GarvoTraContainerBuilder(dependency: ParentComponent) : ViewBuilder<GarvoTraContainerView, GarvoTraContainerRouter, GarvoTraContainerBuilder.ParentComponent>(dependency) {
    /**
     * The view is created before the component because it is bound into the graph and injected
     * into both the contract and the router. params and listener are bound the same way and feed
     * the shared-module contract.
     */
    fun build(parentViewGroup: ViewGroup, params: GarvoTraContainerParams, listener: GarvoTraContainerListener): GarvoTraContainerRouter {
        val view = createView(parentViewGroup)
        val component: ContainerComponent = ContainerComponentFactory.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        // The router is asked for twice; under GarvoTraScope both calls return the same
        // instance, so the interactor is wired to the router that is returned.
        component.interactorMP().setRouter(component.garvoTraContainerRouter())

        return component.garvoTraContainerRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GarvoTraContainerView {
        // attachToRoot is false, so the view takes the parent's layout params but is not added to
        // it. The cast throws ClassCastException if the layout's root is not a
        // GarvoTraContainerView.
        return inflater.inflate(R.layout.rib_training_classroom_container, parentViewGroup, false) as GarvoTraContainerView
    }

    interface ParentComponent: RibParentDependency
    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * Built once per component because of GarvoTraScope, so the failure listener below and
             * ContainerBuildResult.interactorMP() share this one contract.
             */
            @GarvoTraScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                params: GarvoTraContainerParams,
                listener: GarvoTraContainerListener,
                view: GarvoTraContainerView
            ): GarvoTraContainerContract {
                // shared-module builder that has the same simple name as this class
                return `in`.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerBuilder().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    params = params,
                    trackedTorbeTorRepo = parentComponent.trackedTorbeTorRepo(),
                    listener = listener,
                    syncTorbeTorProgressTrackers = parentComponent.syncTorbeTorProgressTrackers(),
                    languageCode = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    strings = parentComponent.stringsRepo()
                )
            }

            @GarvoTraScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter {
                return EmptyPresenter()
            }

            /**
             * ContainerComponent itself is passed as the analytics, strings and GarvoTraBuilder
             * parent dependency. This compiles because the component interface extends each of
             * those parent types.
             */
            @GarvoTraScope
            @Provides
            @JvmStatic
            internal fun router(
                component: ContainerComponent,
                view: GarvoTraContainerView,
                interactor: GarvoTraContainerInteractor
            ): GarvoTraContainerRouter {
                return GarvoTraContainerRouter(
                    view,
                    interactor,
                    component,
                    PaymentHistoryAnalyticsDependency(component),
                    PaymentHistoryStringsDependency(component),
                    GarvoTraBuilder(component)
                )
            }

            @GarvoTraScope
            @Provides
            @JvmStatic
            internal fun colors(): GarvoTraColors {
                return GarvoTraColors()
            }

            /**
             * The listener is an inner object of the scoped contract, so failures it receives
             * reach the same contract instance that build() hands the router to.
             */
            @GarvoTraScope
            @Provides
            @JvmStatic
            internal fun failureListener(interactorMP: GarvoTraContainerContract): FailureListener {
                return interactorMP.ContainerFailureListener()
            }
        }
    }

    /**
     * Exposes the two objects build() needs from the graph. Within one component, both resolve to
     * GarvoTraScope singletons.
     */
    interface ContainerBuildResult{
        fun interactorMP(): GarvoTraContainerContract
        fun garvoTraContainerRouter(): GarvoTraContainerRouter
    }
    @Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class]
    )
    @GarvoTraScope
    interface ContainerComponent: InteractorComponent<GarvoTraContainerInteractor>, ContainerBuildResult,
    PaymentHistoryAnalyticsDependency.AnalyticsComponent,
    PaymentHistoryStringsDependency.StringsComponent,
    GarvoTraBuilder.ParentComponent{
        @Component.Builder
        interface ContainerComponentBuilder{
            fun parentComponent(parentComponent: ParentComponent): ContainerComponentBuilder
            @BindsInstance
            fun view(view: GarvoTraContainerView): ContainerComponentBuilder

            @BindsInstance
            fun params(params: GarvoTraContainerParams): ContainerComponentBuilder
            @BindsInstance
            fun listener(listener: GarvoTraContainerListener): ContainerComponentBuilder

            /**
             * Dagger's generated builder checks that every required input was set, so build()
             * fails if any of the four setters was skipped.
             */
            fun build(): ContainerComponent
        }
    }
}
