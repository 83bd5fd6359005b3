/*
 * Builds the campaigns card RIB. It inflates the card view, then assembles a Dagger component from
 * the parent dependency, the view, the params and the listener. It returns the router taken from
 * that component. The module's companion provides the router and a CampaignsCardInteractorMP
 * produced by a shared builder, which is fed services read from the parent dependency.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.campaignscard

import android.view.LayoutInflater
import android.view.ViewGroup
import campaigns.CampaignsCardInteractorMP
import campaigns.CampaignsCardListener
import campaigns.CampaignsCardParams
import dorvotor.CampaignsCardRouter
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ribdependency.RibParentDependency
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder

class CampaignsCardBuilder(dependency: Dependency) : ViewBuilder<CampaignsCardView, CampaignsCardRouter, CampaignsCardBuilder.Dependency>(dependency) {

    companion object

    fun build(
        parentViewGroup: ViewGroup,
        params: CampaignsCardParams,
        listener: CampaignsCardListener
    ): CampaignsCardRouter {
        // The view is created before the component because it is bound into the graph as an
        // instance and both providers below take it.
        val view = createView(parentViewGroup)
        // Dagger generates DaggerCampaignsCardBuilder_Component from the Component interface. Each
        // build() call here creates a fresh component and router.
        return DaggerCampaignsCardBuilder_Component.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .campaignsCardRouter()
    }

    /**
     * With attachToRoot false, the view comes back unattached to the parent. The cast throws
     * ClassCastException if the layout's root is not a CampaignsCardView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CampaignsCardView {
        return inflater.inflate(R.layout.rib_campaigns_card, parentViewGroup, false) as CampaignsCardView
    }

    interface Dependency : RibParentDependency

    @dagger.Module
    abstract class Module {
        @dagger.Module
        companion object {

            /**
             * The parent's services are passed positionally in the order the shared builder's
             * build() declares. The locale stream is taken from the language repository at provide
             * time.
             */
            @JvmStatic
            @Provides
            internal fun interacrtorMP(
                parentComponent: Dependency,
                view: CampaignsCardView,
                params: CampaignsCardParams,
                listener: CampaignsCardListener
            ): CampaignsCardInteractorMP {
                return `in`.porter.driverapp.shared.root.loggedin.home.campaignscard.CampaignsCardBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    view,
                    params,
                    parentComponent.omsOkHttpClient(),
                    listener,
                    parentComponent.analytics(),
                    parentComponent.platformNudgeManager(),
                    parentComponent.getAppConfigRepo(),
                )
            }

            /**
             * Dagger binds each component to itself, so the router receives the same component
             * that built it.
             */
            @JvmStatic
            @Provides
            internal fun router(component: Component, view: CampaignsCardView, interactor: CampaignsCardInteractor): CampaignsCardRouter {
                return CampaignsCardRouter(view, interactor, component)
            }
        }
    }

    @dagger.Component(modules = [Module::class], dependencies = [Dependency::class])
    interface Component : InteractorComponent<CampaignsCardInteractor>, CampaignsCardRouterProvider {
        @dagger.Component.Builder
        interface Builder {
            fun build(): Component

            fun parentComponent(parentComponent: Dependency): Builder

            @BindsInstance
            fun view(view: CampaignsCardView): Builder

            @BindsInstance
            fun params(params: CampaignsCardParams): Builder

            @BindsInstance
            fun listener(listener: CampaignsCardListener): Builder
        }
    }

    /**
     * Component extends this interface, which is what lets build() call campaignsCardRouter() on
     * it.
     */
    interface CampaignsCardRouterProvider {

        fun campaignsCardRouter(): CampaignsCardRouter
    }
}
