/*
 * Builds the rib whose layout is rib_collect_otp. It inflates CalnoRioView, seeds a Dagger
 * component with the parent dependency, the view, the params and the listener, and returns the
 * CalnoRioRouter that component provides. The module turns those bound values, plus the parent's
 * exception handler, locale stream, analytics and strings repository, into a shared-layer
 * CalnoRioInteractorMP. It then builds the router from the component, view and interactor. No
 * provider is scoped, so every build yields a new component and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import app.calnorio.CalnoRioRouter
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import app.calnorio.CalnoRioRouter
import collectotpshared.CalnoRioInteractorMP
import pritarel.CalnoRioParams
import ralbetor.CalnoRioListener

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
        // Inflation must come first because the view is one of the instances bound into the
        // component.
        val view = createView(parentViewGroup)
        // Every setter has to be called; Dagger's generated builder fails in build() when a
        // required instance is missing.
        val component = DaggerCalnoRioBuilder_CalnoRioComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        // The provider is unscoped, so this single call is what creates the router the caller
        // receives.
        return component.calnoRioRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CalnoRioView {
        // Inflated without attaching to the parent; the cast throws if the layout root is not a
        // CalnoRioView.
        return inflater.inflate(R.layout.rib_collect_otp, parentViewGroup, false) as CalnoRioView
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

            /**
             * Unlike the acknowledgement rib, this interactor takes no camera or upload
             * collaborators. Everything it needs comes from the bound instances or the parent
             * component.
             */
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                view: CalnoRioView,
                params: CalnoRioParams,
                listener: CalnoRioListener,
            ): CalnoRioInteractorMP {
                return `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioBuilder().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    params = params,
                    listener = listener,
                    analytics = parentComponent.analytics(),
                    stringsRepo = parentComponent.stringsRepo(),
                )
            }

            /**
             * The router gets only the component, view and interactor; no child builders are
             * handed to it here.
             */
            @Provides
            @JvmStatic
            internal fun router(
                component: CalnoRioComponent,
                view: CalnoRioView,
                interactor: CalnoRioInteractor,
            ): CalnoRioRouter {
                return CalnoRioRouter(
                    view, interactor, component,
                )
            }
        }
    }

    /**
     * used to provide collect otp router instance
     */
    interface CalnoRioRouterProvider {
        /**
         * provides [CalnoRioRouter] instance
         */
        fun calnoRioRouter(): CalnoRioRouter
    }

    /**
     * used to build dependency graph for [CalnoRioRouter]
     */
    @Component(
        dependencies = [ParentComponent::class],
        modules = [Module::class],
    )
    /**
     * Depending on ParentComponent exposes the parent's services to the providers, and
     * CalnoRioRouterProvider is the entry point that build uses.
     */
    interface CalnoRioComponent : InteractorComponent<CalnoRioInteractor>, CalnoRioRouterProvider {

        /**
         * used to build [CalnoRioComponent] instances
         */
        @Component.Builder
        interface Builder {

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
}
