/*
 * Each call to build creates one warning RIB, built by WalletCardRouter with a WalletCardComponent
 * as parent. It inflates the view and creates a Dagger component bound to the view, plus a
 * QuariVanWarningDependency and a WalletBalanceRepository supplied by the caller. The scoped
 * interactorMP provider unpacks params and listener from the dependency. It passes them, with
 * analytics, a suspension repository, the wallet balance repo and parent provisions, to a second
 * QuariVanWarningBuilder that creates the interactorMP. The router provider pairs the view with an
 * interactor and the component. Unlike the wallet card, build assigns nothing after the router is
 * created.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning

import android.view.LayoutInflater
import android.view.ViewGroup
import ribdependency.RibParentDependency
import com.zenrevan.android.driverapp.R
import dagger.BindsInstance
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import walletbalance.WalletBalanceRepository
import quarivan.QuariVanWarningAnalytics
import app.quarivan.QuariVanWarningRouter
import quarivan.QuariVanWarningDependency
import lowbalancewarningshared.QuariVanWarningInteractorMP
import app.suspension.SuspensionRepository

class QuariVanWarningBuilder(dependency: ParentComponent) :
    ViewBuilder<QuariVanWarningView, QuariVanWarningRouter, QuariVanWarningBuilder.ParentComponent>(
        dependency,
    ) {

    /**
     * Builds a new [QuariVanWarningRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [QuariVanWarningRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: QuariVanWarningDependency,
        walletBalanceRepo: WalletBalanceRepository,
    ): QuariVanWarningRouter {
        // The view is inflated before the component is built because it is one of the component's
        // bound instances.
        val view = createView(parentViewGroup)
        // walletBalanceRepo arrives as a build argument, since ParentComponent declares no
        // provisions of its own. All four setters must be called before build().
        return DaggerQuariVanWarningBuilder_QuariVanWarningComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .walletBalanceRepo(walletBalanceRepo)
            .dependency(sharedDependency)
            .build()
            .quariVanWarningRouter()
    }

    /**
     * Inflated without attaching; the cast requires the layout root to be a
     * QuariVanWarningView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): QuariVanWarningView =
        inflater.inflate(R.layout.rib_partial_wallet_balance_low_warning, parentViewGroup, false) as QuariVanWarningView

    /**
     * Because this is a bare RibParentDependency, WalletCardComponent can act as this builder's
     * parent.
     */
    interface ParentComponent : RibParentDependency

    @dagger.Module
    abstract class Module {

        @dagger.Module
        companion object ModuleProvider {
            /**
             * QuariVanWarningAnalytics and SuspensionRepository are neither bound by this
             * component's builder nor read from parentComponent, so Dagger has to resolve them
             * from another binding, or compilation fails. platformNudgeManager and stringsRepo
             * come from the parent's provisions.
             */
            @QuariVanWarningRibScope
            @Provides
            @JvmStatic
            internal fun interactorMP(
                view: QuariVanWarningView,
                dependency: QuariVanWarningDependency,
                parentComponent: ParentComponent,
                quariVanWarningAnalytics: QuariVanWarningAnalytics,
                suspensionRepoOnAndroid: SuspensionRepository,
                walletBalanceRepo: WalletBalanceRepository,
            ): QuariVanWarningInteractorMP =
                `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning
                    .QuariVanWarningBuilder()
                    .build(
                        parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(),
                        view,
                        dependency.params,
                        dependency.listener,
                        quariVanWarningAnalytics,
                        suspensionRepoOnAndroid,
                        walletBalanceRepo,
                        parentComponent.platformNudgeManager(),
                        parentComponent.stringsRepo(),
                    )

            /**
             * This is scoped like interactorMP, so quariVanWarningRouter() returns the same router
             * for the life of one component.
             */
            @QuariVanWarningRibScope
            @Provides
            @JvmStatic
            internal fun router(
                component: QuariVanWarningComponent,
                view: QuariVanWarningView,
                interactor: QuariVanWarningInteractor,
            ): QuariVanWarningRouter = QuariVanWarningRouter(view, interactor, component)
        }
    }

    @QuariVanWarningRibScope
    @dagger.Component(
        modules = [Module::class],
        dependencies = [ParentComponent::class],
    )
    interface QuariVanWarningComponent :
        InteractorComponent<QuariVanWarningInteractor>,
        QuariVanWarningProvider {

        @dagger.Component.Builder
        interface QuariVanWarningComponentBuilder {
            fun parentComponent(parentComponent: ParentComponent): QuariVanWarningComponentBuilder

            @BindsInstance
            fun view(view: QuariVanWarningView): QuariVanWarningComponentBuilder

            /**
             * params and listener arrive bundled in this one object and are split apart in
             * interactorMP.
             */
            @BindsInstance
            fun dependency(dependency: QuariVanWarningDependency): QuariVanWarningComponentBuilder

            @BindsInstance
            fun walletBalanceRepo(walletBalanceRepo: WalletBalanceRepository): QuariVanWarningComponentBuilder

            fun build(): QuariVanWarningComponent
        }
    }

    /**
     * build calls this accessor as its last step to return the router.
     */
    interface QuariVanWarningProvider {
        fun quariVanWarningRouter(): QuariVanWarningRouter
    }
}
