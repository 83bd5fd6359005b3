/*
 * Builds the card screen's router by inflating its view and then creating a new Dagger component.
 * The component is bound to that view, the params, the listener and the parent component, and the
 * builder returns the router that the component provides. Inside the component, the module creates
 * the GaltaVanInteractor through melverex.GaltaVanBuilder from the bound values and from services
 * read off the parent component. The router is made from the view, a GaltaVanInteractorHolder and
 * the component itself.
 */
package app.galtavan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.home.galtavan.GaltaVanInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import melverex.GaltaVanListener
import melverex.GaltaVanParams

/**
 * Builds the melverex card screen, inflating its view and creating a new Dagger component on
 * each build call.
 */
class GaltaVanBuilder(
    dependency: GaltaVanParentComponent
) : ViewBuilder<GaltaVanView, GaltaVanRouter, GaltaVanBuilder.GaltaVanParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: GaltaVanParams,
        listener: GaltaVanListener
    ): GaltaVanRouter {
        // The view is created before the component because the component binds this exact
        // instance, so the router and the interactor both receive the view inflated here.
        val view = createView(parentViewGroup)
        // dependency is the parent component stored by ViewBuilder; the module reads its services
        // directly.
        val component = DaggerGaltaVanComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        // Only the router is returned; it keeps the component, since it receives it as a
        // constructor argument.
        return component.galtaVanRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GaltaVanView {
        // attachToRoot is false, so the view is returned detached. The cast throws if the layout
        // root is not a GaltaVanView.
        return inflater.inflate(R.layout.melverex_card_fragment, parentViewGroup, false) as GaltaVanView
    }

    /**
     * Declares nothing itself, so the services that interactorMP calls (exception handler,
     * language repository, loader, OkHttp client, analytics, strings) must come from
     * RibDependency.
     */
    interface GaltaVanParentComponent : RibDependency

    @dagger.Component(
        dependencies = [GaltaVanParentComponent::class],
        modules = [GaltaVanModule::class]
    )
    /**
     * build reaches the router through GaltaVanRouterProvider once the component is built.
     */
    interface GaltaVanComponent : RibComponent<GaltaVanInteractorHolder>, GaltaVanRouterProvider {

        @dagger.Component.Builder
        interface GaltaVanComponentBuilder {
            /**
             * view, params and listener are bound as instances, so the providers in GaltaVanModule
             * can request them by type.
             */
            @BindsInstance fun view(view: GaltaVanView): GaltaVanComponentBuilder
            @BindsInstance fun params(params: GaltaVanParams): GaltaVanComponentBuilder
            @BindsInstance fun listener(listener: GaltaVanListener): GaltaVanComponentBuilder
            fun parentComponent(component: GaltaVanParentComponent): GaltaVanComponentBuilder
            fun build(): GaltaVanComponent
        }
    }

    interface GaltaVanRouterProvider {
        fun galtaVanRouter(): GaltaVanRouter
    }

    @dagger.Module
    abstract class GaltaVanModule {

        @dagger.Module
        companion object {

            @JvmStatic
            @dagger.Provides
            fun router(component: GaltaVanComponent, view: GaltaVanView, interactor: GaltaVanInteractorHolder): GaltaVanRouter {
                return GaltaVanRouter(view, interactor, component)
            }

            /**
             * Creates the interactor through melverex.GaltaVanBuilder, passing services
             * taken from the parent component in the order that build expects.
             */
            @JvmStatic
            @dagger.Provides
            fun interactorMP(
                view: GaltaVanView,
                params: GaltaVanParams,
                listener: GaltaVanListener,
                parentComponent: GaltaVanParentComponent
            ): GaltaVanInteractor {
                // provideLocaleStream is called once, when the interactor is provided, and the
                // resulting stream is passed on.
                return melverex.GaltaVanBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    view,
                    params,
                    listener,
                    parentComponent.fullScreenLoader(),
                    parentComponent.omsOkHttpClient(),
                    parentComponent.firebaseAnalyticsManager(),
                    parentComponent.stringsRepo()
                )
            }
        }
    }
}
