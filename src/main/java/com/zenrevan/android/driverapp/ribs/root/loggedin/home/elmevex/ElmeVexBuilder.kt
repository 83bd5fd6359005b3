/*
 * Builds the vehicle-branding RIB. build inflates the view, then passes the parent component,
 * view, params and listener into the generated Dagger component and returns its router. The module
 * makes an ElmeVexInteractorMP through a second ElmeVexBuilder, feeding it the parent's exception
 * handler, locale stream, analytics and a flow of one app-config flag. The module also constructs
 * the router from the component, view and interactor. Providers are ElmeVexScope-scoped, so each
 * component instance holds one of each.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex

import android.view.LayoutInflater
import android.view.ViewGroup
import brandingcard.ElmeVexInteractorMP
import alvilin.ElmeVexListener
import brandingcard.ElmeVexParams
import app.elmevex.ElmeVexRouter
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ribdependency.RibParentDependency
import kotlinx.coroutines.flow.map
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder

class ElmeVexBuilder(dependency: ParentComponent) : ViewBuilder<ElmeVexView, ElmeVexRouter, ElmeVexBuilder.ParentComponent>(dependency) {

    /**
     * Each call inflates a new view and creates a new component, so every returned router has its
     * own scoped graph; the view is not attached to parentViewGroup here.
     */
    fun build(parentViewGroup: ViewGroup, params: ElmeVexParams, listener: ElmeVexListener): ElmeVexRouter {
        val view = createView(parentViewGroup)
        return DaggerElmeVexBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .elmeVexRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ElmeVexView {
        // attachToRoot is false so the builder gets the view back unattached; the cast requires
        // the layout root to be a ElmeVexView.
        return inflater.inflate(R.layout.rib_vehicle_branding, parentViewGroup, false) as ElmeVexView
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            @JvmStatic
            @Provides
            @ElmeVexScope
            internal fun interactorMP(view: ElmeVexView, params: ElmeVexParams, listener: ElmeVexListener, parentComponent: ParentComponent): ElmeVexInteractorMP {
                // Parent dependencies are read when this provider runs, which under ElmeVexScope
                // happens at most once per component.
                return `in`.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexBuilder().build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeFlow = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    params = params,
                    listener = listener,
                    talbeRaRequiredFlow = parentComponent.appConfigRepo.appConfigStream.map { appConfig -> appConfig.talbeRaRequired },
                    analytics = parentComponent.analytics()
                )
            }

            @JvmStatic
            @Provides
            @ElmeVexScope
            internal fun router(component: Component, view: ElmeVexView, interactor: ElmeVexInteractor): ElmeVexRouter {
                // The component is injected into its own module's provider and handed to the
                // router along with the view and interactor.
                return ElmeVexRouter(view, interactor, component)
            }
        }
    }

    @ElmeVexScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorComponent<ElmeVexInteractor>, RouterComponent {

        @dagger.Component.Builder
        interface Builder {
            /**
             * The three bound instances and the parent component must be supplied before build, or
             * the generated component fails.
             */
            fun build(): Component
            @BindsInstance
            fun listener(listener: ElmeVexListener): Builder
            @BindsInstance
            fun params(params: ElmeVexParams): Builder
            fun parentComponent(parentComponent: ParentComponent): Builder
            @BindsInstance
            fun view(view: ElmeVexView): Builder
        }

    }

    interface RouterComponent {
        /**
         * build reads the root router through this method once the component exists.
         */
        fun elmeVexRouter(): ElmeVexRouter
    }

    interface ParentComponent : RibParentDependency

}
