/*
 * Each call to build creates one wallet card RIB. It inflates the view, wraps it in a view
 * binding, and assembles a Dagger component from the parent dependency plus the view, params,
 * listener and binding. The component provides a scoped WalletCardInteractorMP, made by a second
 * WalletCardBuilder from parent provisions, remote config and an event recorder. It also provides
 * a scoped router built from the binding and two child builders. The interactorMP is created
 * before its router field is set, because build writes the router onto it only after the router
 * exists. The component also serves as the parent dependency of both child RIBs.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard

import android.view.LayoutInflater
import android.view.ViewGroup
import ribdependency.RibParentDependency
import analytics7.EventRecorder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningBuilder
import dagger.BindsInstance
import dagger.Provides
import remoteconfig.WalletCardRemoteConfig
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import walletcardshared.WalletCardInteractorMP
import wallet.card.container.WalletCardListener
import walletcard2.WalletCardParams
import databinding.WalletCardBinding
import walletbalance.WalletBalanceRepository
import app.walletcard.di.WalletCardRouter
import walletcardtip.WalletCardTipBuilder

class WalletCardBuilder(dependency: ParentComponent) :
    ViewBuilder<WalletCardView, WalletCardRouter, WalletCardBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [WalletCardRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [WalletCardRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: WalletCardParams,
        listener: WalletCardListener,
    ): WalletCardRouter {
        val view = createView(parentViewGroup)
        // WalletCardBinding.bind runs on the freshly inflated view, so the layout must contain the
        // views the binding expects. A missing required view id makes bind throw.
        val component = DaggerWalletCardBuilder_WalletCardComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .bindView(WalletCardBinding.bind(view))
            .build()
        // walletCardRouter() runs first and creates the router. walletCardInteractorMP() then
        // returns the single scoped instance this component hands to every consumer, so the
        // assignment reaches that shared object. also keeps the router as the return value.
        return component
            .walletCardRouter()
            .also { component.walletCardInteractorMP()
                .router = it
            }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WalletCardView =
        inflater.inflate(R.layout.rib_wallet_card, parentViewGroup, false) as WalletCardView

    /**
     * walletBalanceRepo is the only provision added on top of RibParentDependency, and it feeds
     * interactorMP below.
     */
    interface ParentComponent : RibParentDependency {
        fun walletBalanceRepo(): WalletBalanceRepository
    }


    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object ModuleProvider {
            /**
             * EventRecorder is not read from parentComponent, so Dagger must find it elsewhere in
             * the graph or compilation fails. WalletCardRemoteConfig is built from the parent's
             * remoteConfigRepo on each call, which the scope limits to once per component.
             */
            @WalletCardRibScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                view: WalletCardView,
                params: WalletCardParams,
                listener: WalletCardListener,
                parentComponent: ParentComponent,
                eventRecorder: EventRecorder,
            ): WalletCardInteractorMP =
                `in`.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardBuilder()
                    .build(
                        parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(),
                        view,
                        params,
                        listener,
                        parentComponent.walletBalanceRepo(),
                        parentComponent.firebaseAnalyticsManager(),
                        parentComponent.analytics(),
                        WalletCardRemoteConfig(parentComponent.remoteConfigRepo),
                        parentComponent.stringsRepo(),
                        eventRecorder,
                    )

            /**
             * The router receives the binding rather than the view. Both child builders take this
             * component as their dependency.
             */
            @WalletCardRibScope
            @Provides
            @JvmStatic
            internal fun router(
                component: WalletCardComponent,
                binding: WalletCardBinding,
                interactor: WalletCardInteractor,
            ): WalletCardRouter =
                WalletCardRouter(
                    binding,
                    interactor,
                    component,
                    QuariVanWarningBuilder(component),
                    WalletCardTipBuilder(component),
                )
        }
    }

    @WalletCardRibScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class],
    )
    /**
     * Extending both child ParentComponent interfaces lets this component stand in as their
     * parent, so any provision those interfaces declare must be satisfiable from this graph.
     */
    interface WalletCardComponent :
        InteractorComponent<WalletCardInteractor>,
        QuariVanWarningBuilder.ParentComponent,
        WalletCardTipBuilder.ParentComponent,
        WalletCardProvider {

        @dagger.Component.Builder
        interface WalletCardComponentBuilder {
            fun parentComponent(parentComponent: ParentComponent): WalletCardComponentBuilder

            @BindsInstance
            fun view(view: WalletCardView): WalletCardComponentBuilder

            @BindsInstance
            fun params(params: WalletCardParams): WalletCardComponentBuilder

            @BindsInstance
            fun listener(listener: WalletCardListener): WalletCardComponentBuilder

            /**
             * The binding is bound separately from the view so the router can take it from the
             * graph without calling bind again.
             */
            @BindsInstance
            fun bindView(binding: WalletCardBinding): WalletCardComponentBuilder

            fun build(): WalletCardComponent
        }
    }

    /**
     * build uses walletCardInteractorMP to reach the scoped interactorMP once the router exists.
     */
    interface WalletCardProvider {
        fun walletCardInteractorMP(): WalletCardInteractorMP
        fun walletCardRouter(): WalletCardRouter
    }

    companion object
}
