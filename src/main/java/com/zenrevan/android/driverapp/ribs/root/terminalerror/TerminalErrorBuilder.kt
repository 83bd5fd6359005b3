/*
 * Assembles the terminal error screen and links its interactor to its router. build inflates the
 * view and creates a Dagger component from the parent dependency plus the bound view, params and
 * listener. It then fetches the scoped TerminalErrorCore and hands it the router before returning
 * that same router. The module makes the core through the shared TerminalErrorBuilder from
 * collaborators of the parent dependency plus an EventRecorder, and it builds the router from the
 * view, an interactor and the component.
 */
package com.zenrevan.android.driverapp.ribs.root.terminalerror

import android.view.LayoutInflater
import android.view.ViewGroup
import ribdependency.RibParentDependency
import terminalerror.TerminalErrorRouter
import analytics7.EventRecorder
import ribdependency.RibParentDependency
import terminalerror.TerminalErrorRouter
import analytics7.EventRecorder
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.terminalerror.TerminalErrorBuilder as SharedTerminalErrorBuilder
import ki1.TerminalErrorCore
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams

class TerminalErrorBuilder(dependency: Dependency) :
    ViewBuilder<TerminalErrorView, TerminalErrorRouter, TerminalErrorBuilder.Dependency>(dependency) {

    interface Dependency : RibParentDependency

    fun build(
        parentViewGroup: ViewGroup,
        params: TerminalErrorParams,
        listener: TerminalErrorListener
    ): TerminalErrorRouter {
        // createView calls inflateView below, because the view must exist before it is bound into
        // the component.
        val view = createView(parentViewGroup)

        val provider = DaggerTerminalErrorBuilder_Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()

        // The interactor is given its router once the graph is built; terminalErrorRouter is
        // unscoped and so returns a new router on each call, so it is requested once and the router
        // set here is the same object that is returned.
        val router = provider.terminalErrorRouter()
        // setRouter is called on the scoped core, so the router set here is seen wherever the
        // component injects that core.
        provider.interactor().setRouter(router)
        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TerminalErrorView {
        // The view is inflated without attaching it to parentViewGroup, and the layout root must
        // be a TerminalErrorView for the cast to succeed.
        return inflater.inflate(R.layout.rib_terminal_error, parentViewGroup, false) as TerminalErrorView
    }

    @TerminalErrorScope
    @dagger.Component(modules = [Module::class], dependencies = [Dependency::class])
    interface Component : InteractorComponent<TerminalErrorInteractor>, TerminalErrorProvider {

        @dagger.Component.Builder
        interface ComponentBuilder {

            fun parentComponent(parentComponent: Dependency): ComponentBuilder

            @BindsInstance
            fun view(view: TerminalErrorView): ComponentBuilder

            @BindsInstance
            fun params(params: TerminalErrorParams): ComponentBuilder

            @BindsInstance
            fun listener(listener: TerminalErrorListener): ComponentBuilder

            fun build(): Component
        }
    }

    /**
     * Exposes both the core and the router, so build can wire them together after the component
     * exists.
     */
    interface TerminalErrorProvider {

        fun interactor(): TerminalErrorCore
        fun terminalErrorRouter(): TerminalErrorRouter
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Scoped to TerminalErrorScope, so each component builds one core and returns it on
             * every request, including the interactor() call in build.
             */
            @TerminalErrorScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: Dependency,
                view: TerminalErrorView,
                params: TerminalErrorParams,
                listener: TerminalErrorListener,
                eventRecorder: EventRecorder
            ): TerminalErrorCore {
                // Contact customer support and analytics come from the parent dependency, in
                // addition to the exception handler, locale stream and strings repository.
                return SharedTerminalErrorBuilder().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    params = params,
                    listener = listener,
                    contactCustomerSupport = parentComponent.contactCustomerSupport(),
                    stringsRepo = parentComponent.stringsRepo(),
                    analytics = parentComponent.analytics(),
                    eventRecorder = eventRecorder
                )
            }

            @JvmStatic
            @Provides
            internal fun router(component: Component, view: TerminalErrorView, interactor: TerminalErrorInteractor): TerminalErrorRouter {
                return TerminalErrorRouter(view, interactor, component)
            }
        }
    }
}
