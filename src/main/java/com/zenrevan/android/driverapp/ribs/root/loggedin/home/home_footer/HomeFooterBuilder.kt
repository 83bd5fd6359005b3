/*
 * Builds the home footer screen's component tree. build inflates the footer view, then assembles a
 * Dagger component from the parent dependency plus the screen view group, view, listener and
 * params, and returns the router. The module gets its interactor from a second HomeFooterBuilder
 * in another package, fed by parent services and a new analytics wrapper. The router receives six
 * child builders, each given this same component as its parent dependency. After the graph is
 * built, build hands the router to that scoped interactor, so setRouter always runs after the
 * interactor is created.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.home_footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ribdependency.RibParentDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.BralaLorBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_blocked_generic_reason_card.RalviRexCardBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.EldeLixBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanBuilder
import com.uber.rib.core.EmptyPresenter
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Scope
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import home.footer.HomeFooterRouter
import com.uber.rib.core.ViewBuilder
import home.footer.HomeFooterRouter
import onlinestatusbanner.OnlineStatusBannerBuilder
import app.homefooter.HomeFooterAnalytics
import homefootermp.HomeFooterInteractorMP
import app.homefooter.HomeFooterListener
import `in`.porter.driverapp.shared.root.loggedin.home.home_footer.HomeFooterParams
import onlinestatuscard.OnlineStatusCardBuilder
import app.home.goonline.GoOnlineStatusRepository

class HomeFooterBuilder(
    dependency: ParentComponent
) : ViewBuilder<HomeFooterView, HomeFooterRouter, HomeFooterBuilder.ParentComponent>(
        dependency
    ) {

    /**
     * The two view groups play different roles. parentViewGroup is used only to inflate the
     * footer, while screenViewGroup is bound into the graph and passed to the router.
     */
    fun build(
        screenViewGroup: ViewGroup,
        parentViewGroup: ViewGroup,
        params: HomeFooterParams,
        listener: HomeFooterListener
    ): HomeFooterRouter {
        // ViewBuilder.createView calls inflateView below with an inflater taken from the parent's
        // context.
        val view = createView(parentViewGroup)
        // Every setter on the builder must be called before build(), because Dagger's generated
        // builder rejects a missing required binding at build time.
        val component: Component = DaggerHomeFooterBuilder_Component.builder()
            .parentComponent(dependency)
            .screenViewGroup(screenViewGroup)
            .view(view)
            .listener(listener)
            .params(params)
            .build()

        // Both provision methods return @HomeFooterScope bindings, so setRouter wires the router
        // to the same interactor instance this graph uses.
        val router = component.getHomeFooterRouter()
        component.homeFooterInteractorMP().setRouter(router)
        return router
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): HomeFooterView {
        // attachToRoot is false, so the view comes back unattached. The cast fails if the layout's
        // root is not a HomeFooterView.
        return inflater.inflate(R.layout.rib_home_footer, parentViewGroup, false) as HomeFooterView
    }

    companion object

    /**
     * Only goOnlineStatusRepository is declared here. The module's other calls, such as the
     * exception handler, loader and analytics, must come from RibParentDependency.
     */
    interface ParentComponent : RibParentDependency {
        fun goOnlineStatusRepository(): GoOnlineStatusRepository
    }

    /**
     * Bindings with this scope are created once per Component instance, which means once per call
     * to build.
     */
    @Scope
    @Retention
    internal annotation class HomeFooterScope

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [
            Module::class
        ]
    )
    /**
     * The component extends each child builder's ParentComponent, so router() can pass this one
     * object to all six child builders.
     */
    @HomeFooterScope
    interface Component :
        InteractorComponent<HomeFooterInteractor>,
        EldeLixBuilder.ParentComponent,
        BralaLorBuilder.ParentComponent,
        OnlineStatusCardBuilder.ParentComponent,
        GaltaVanBuilder.ParentComponent,
        RalviRexCardBuilder.ParentComponent,
        OnlineStatusBannerBuilder.ParentComponent,
        HomeFooterExposed {

        @dagger.Component.Builder
        interface Builder {

            fun build(): Component

            fun screenViewGroup(
                @BindsInstance screenViewGroup: ViewGroup
            ): Builder

            fun view(
                @BindsInstance view: HomeFooterView
            ): Builder

            @BindsInstance
            fun listener(
                listener: HomeFooterListener
            ): Builder

            @BindsInstance
            fun params(params: HomeFooterParams): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder
        }
    }

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object {

            /**
             * Dagger supplies goOnlineStatusRepository through ParentComponent's provision method.
             * The other collaborators are read directly from parentComponent, and three analytics
             * sinks are wrapped in a new HomeFooterAnalytics.
             */
            @HomeFooterScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                params: HomeFooterParams,
                goOnlineStatusRepository: GoOnlineStatusRepository,
                listener: HomeFooterListener
            ): HomeFooterInteractorMP {
                return `in`.porter.driverapp.shared.root.loggedin.home.home_footer
                    .HomeFooterBuilder()
                    .build(
                        parentComponent.interactorCoroutineExceptionHandler(),
                        params,
                        parentComponent.fullScreenLoader(),
                        listener,
                        parentComponent.featureEncounterManager(),
                        goOnlineStatusRepository,
                        HomeFooterAnalytics(
                            parentComponent.analytics(),
                            parentComponent.firebaseAnalyticsManager(),
                            parentComponent.getAttributionEventTracker()
                        )
                    )
            }

            @HomeFooterScope
            @Provides
            @JvmStatic
            internal fun presenter(): EmptyPresenter = EmptyPresenter()

            /**
             * component is this Component itself, injected by Dagger. All child builders are
             * created eagerly here, one per router, and they share this graph's scoped instances.
             */
            @HomeFooterScope
            @Provides
            @JvmStatic
            internal fun router(
                component: Component,
                view: HomeFooterView,
                screenViewGroup: ViewGroup,
                interactor: HomeFooterInteractor
            ): HomeFooterRouter {
                return HomeFooterRouter(
                    view,
                    screenViewGroup,
                    interactor,
                    component,
                    onlineStatusCardBuilder = OnlineStatusCardBuilder(component),
                    onlineStatusBannerBuilder = OnlineStatusBannerBuilder(component),
                    galtaVanBuilder = GaltaVanBuilder(component),
                    ralviRexCardBuilder = RalviRexCardBuilder(component),
                    eldeLixBuilder = EldeLixBuilder(component),
                    bralaLorBuilder = BralaLorBuilder(component)

                )
            }
        }
    }

    /**
     * These methods are the only way build reaches the scoped interactor and router.
     */
    interface HomeFooterExposed {

        fun homeFooterInteractorMP(): HomeFooterInteractorMP

        fun getHomeFooterRouter(): HomeFooterRouter
    }
}
