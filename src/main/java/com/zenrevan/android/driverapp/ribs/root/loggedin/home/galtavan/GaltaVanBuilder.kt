/*
 * Each call to build creates one instance of this RIB. The view is inflated first. A fresh Dagger
 * component is then assembled from the parent dependency plus the view, params and listener, and
 * the router is read out of it. Inside the graph, the module passes these bindings and several
 * ParentComponent provisions to the `in`.porter GaltaVanBuilder, which constructs the
 * GaltaVanInteractorMP. The router provider combines the view, an interactor and the component
 * itself. Both providers are scoped, so one component holds a single interactorMP and a single
 * router, and every build call produces new ones.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan

import android.view.LayoutInflater
import android.view.ViewGroup
import ribdependency.RibParentDependency
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import app.galtavan.GaltaVanRouter
import com.uber.rib.core.ViewBuilder
import app.galtavan.GaltaVanRouter
import waitlistingshared.GaltaVanInteractorMP
import melverex.GaltaVanListener
import melverex.GaltaVanParams

/**
 * Builds the melverex card RIB: inflates its view and wires a scoped Dagger component from the
 * parent dependency, params and listener.
 */
class GaltaVanBuilder(dependency: ParentComponent) :
    ViewBuilder<GaltaVanView, GaltaVanRouter, GaltaVanBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [GaltaVanRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [GaltaVanRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: GaltaVanParams,
        listener: GaltaVanListener,
    ): GaltaVanRouter {
        // createView comes from ViewBuilder and delegates to inflateView below. The view must
        // exist before the component is built because it is bound into the graph as an instance.
        val view = createView(parentViewGroup)
        // Each call builds a new component, so no scoped object is reused between two builds. All
        // four setters must be called before build(), or Dagger's generated builder fails for the
        // missing instance or dependency.
        return DaggerGaltaVanBuilder_GaltaVanComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .galtaVanRouter()
    }

    /**
     * attachToRoot is false so the builder returns the inflated view unattached; the router adds
     * it to the parent later. The cast fails at runtime if the layout root is not a
     * GaltaVanView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GaltaVanView =
        inflater.inflate(R.layout.rib_go_online_blocked_waitlisted, parentViewGroup, false) as GaltaVanView

    /**
     * This interface declares no methods of its own, so every parent value read in interactorMP
     * has to be one of RibParentDependency's provisions: the exception handler, language
     * repository, loader, HTTP client, analytics manager and strings repo.
     */
    interface ParentComponent : RibParentDependency


    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object ModuleProvider {
            /**
             * Because of the scope, Dagger calls this at most once per component. The locale
             * stream is derived here from the language repository rather than being bound
             * directly.
             */
            @GaltaVanRibScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                view: GaltaVanView,
                params: GaltaVanParams,
                listener: GaltaVanListener,
                parentComponent: ParentComponent,
            ): GaltaVanInteractorMP =
                `in`.porter.driverapp.shared.root.loggedin.home.galtavan
                    .GaltaVanBuilder()
                    .build(
                        parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(),
                        view,
                        params,
                        listener,
                        parentComponent.fullScreenLoader(),
                        parentComponent.omsOkHttpClient(),
                        parentComponent.firebaseAnalyticsManager(),
                        parentComponent.stringsRepo(),
                    )

            /**
             * This parameter is a GaltaVanInteractor, not the GaltaVanInteractorMP provided above,
             * so Dagger must resolve it through some other binding. The component can be injected
             * into its own graph, which is how it reaches the router.
             */
            @GaltaVanRibScope
            @Provides
            @JvmStatic
            internal fun router(
                component: GaltaVanComponent,
                view: GaltaVanView,
                interactor: GaltaVanInteractor,
            ): GaltaVanRouter = GaltaVanRouter(view, interactor, component)
        }
    }

    @GaltaVanRibScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class],
    )
    interface GaltaVanComponent :
        InteractorComponent<GaltaVanInteractor>,
        GaltaVanRouterProvider {

        @dagger.Component.Builder
        interface GaltaVanComponentBuilder {
            fun parentComponent(parentComponent: ParentComponent): GaltaVanComponentBuilder

            @BindsInstance
            fun view(view: GaltaVanView): GaltaVanComponentBuilder

            @BindsInstance
            fun params(params: GaltaVanParams): GaltaVanComponentBuilder

            @BindsInstance
            fun listener(listener: GaltaVanListener): GaltaVanComponentBuilder

            fun build(): GaltaVanComponent
        }
    }

    /**
     * The component inherits this accessor by extending the interface, and build calls it as its
     * last step.
     */
    interface GaltaVanRouterProvider {
        fun galtaVanRouter(): GaltaVanRouter
    }
}
