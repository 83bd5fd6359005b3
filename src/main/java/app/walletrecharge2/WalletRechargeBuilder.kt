/*
 * Builds the wallet recharge RIB: it inflates the view, then has the Dagger component produce the
 * router, feeding it the parent component, the view and a shared dependency. WalletRechargeModule
 * supplies the interactor and router bindings. The component also acts as the router provider.
 */
package app.walletrecharge2

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeView
import dagger.BindsInstance
import dagger.Component
import walletrecharge.WalletRechargeDependency

public class WalletRechargeBuilder(
    dependency: ParentComponent
) : ViewBuilder<WalletRechargeView, WalletRechargeRouter, WalletRechargeBuilder.ParentComponent>(dependency) {
    /**
     * Each call inflates a new view and builds a new component, so every router it returns has its
     * own view and component.
     */
    public fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: WalletRechargeDependency
    ): WalletRechargeRouter {
        val view = createView(parentViewGroup)
        return DaggerWalletRechargeComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
            .walletRechargeRouter()
    }

    /**
     * attachToRoot is false, so the view comes back unattached to parentViewGroup; the cast throws
     * if the layout root is another type.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WalletRechargeView {
        return inflater.inflate(
            R.layout.wallet_recharge,
            parentViewGroup,
            false
        ) as WalletRechargeView
    }

    /**
     * Carries what the parent RIB offers through RibDependency, including the exception handler,
     * strings repository and language repository the module reads.
     */
    public interface ParentComponent : RibDependency

    @Component(
        modules = [WalletRechargeModule::class],
        dependencies = [ParentComponent::class]
    )
    /**
     * Extends WalletRechargeRouterProvider so the builder can fetch the router straight from the
     * built component.
     */
    public interface WalletRechargeComponent : RibComponent<WalletRechargeInteractorHolder>,
        WalletRechargeRouterProvider {
        @Component.Builder
        public interface Builder {
            /**
             * view and sharedDependency are bound as instances the module can inject directly,
             * while parentComponent is a component dependency.
             */
            @BindsInstance
            public fun view(view: WalletRechargeView): Builder

            public fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            public fun sharedDependency(sharedDependency: WalletRechargeDependency): Builder

            public fun build(): WalletRechargeComponent
        }
    }

    public interface WalletRechargeRouterProvider {
        public fun walletRechargeRouter(): WalletRechargeRouter
    }
}
