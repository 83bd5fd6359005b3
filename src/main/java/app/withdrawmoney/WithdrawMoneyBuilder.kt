/*
 * Assembles the withdraw-money screen. The builder inflates its view, then creates a Dagger
 * component from the parent dependency, that view and a per-call shared dependency. It returns the
 * router the component exposes. The parent interface lists what the enclosing scope must supply.
 * The component combines that with WithdrawMoneyModule, which builds the interactor and router.
 */
package app.withdrawmoney

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyView
import dagger.BindsInstance
import dagger.Component
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import wallet.invoices.InvoiceRepository
import app.analytics.earnings.EarningsAnalytics
import wallet.withdraw.WithdrawMoneyDependency

class WithdrawMoneyBuilder(dependency: WithdrawMoneyParentComponent)
    : ViewBuilder<WithdrawMoneyView, WithdrawMoneyRouter, WithdrawMoneyBuilder.WithdrawMoneyParentComponent>(dependency) {

    /**
     * Every call inflates a fresh view and builds a new component, so each returned router owns
     * its own graph.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: WithdrawMoneyDependency): WithdrawMoneyRouter {
        val view: WithdrawMoneyView = createView(parentViewGroup)
        val component = DaggerWithdrawMoneyBuilder_WithdrawMoneyComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        return component.withdrawMoneyRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WithdrawMoneyView {
        // attachToRoot is false, so the parent only supplies layout params. The cast throws if the
        // layout's root is not a WithdrawMoneyView.
        return inflater.inflate(R.layout.layout_withdraw_oney, parentViewGroup, false) as WithdrawMoneyView
    }

    interface WithdrawMoneyRouterProvider {
        fun withdrawMoneyRouter(): WithdrawMoneyRouter
    }

    /**
     * On top of RibDependency, this requires the invoice repository and earnings analytics that
     * the module forwards to the interactor factory.
     */
    interface WithdrawMoneyParentComponent : RibDependency {
        fun pendingInvoiceRepo(): InvoiceRepository
        fun invoicesAnalytics(): EarningsAnalytics
    }

    @Component(
        modules = [WithdrawMoneyModule::class],
        dependencies = [WithdrawMoneyParentComponent::class]
    )
    interface WithdrawMoneyComponent : RibComponent<WithdrawMoneyRibInteractor>,
        WithdrawMoneyRouterProvider {
        @Component.Builder
        interface Builder {
            /**
             * This is a component dependency rather than a bound instance, so its provision
             * methods become available to the graph.
             */
            fun parentComponent(component: WithdrawMoneyParentComponent): Builder

            @BindsInstance
            fun view(view: WithdrawMoneyView): Builder

            @BindsInstance
            fun sharedDependency(dependency: WithdrawMoneyDependency): Builder

            fun build(): WithdrawMoneyComponent
        }
    }
}
