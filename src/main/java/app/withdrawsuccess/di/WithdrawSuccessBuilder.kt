/*
 * Builds the withdraw-success screen. It inflates the view against the given parent, then
 * assembles a dependency component from the parent component, that view and the shared dependency,
 * and returns the router that the component provides. The nested interfaces declare what the
 * component is built from, what it exposes and what the parent must supply.
 */
package app.withdrawsuccess.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.earnings.EarningsAnalytics
import app.wallet.withdrawsuccess.WithdrawSuccessDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView

@Suppress("SpellCheckingInspection")
class WithdrawSuccessBuilder(
    dependency: ParentComponent
) : ViewBuilder<
    WithdrawSuccessView,
    WithdrawSuccessRouter,
    WithdrawSuccessBuilder.ParentComponent
    >(dependency) {



    interface WithdrawSuccessComponent : RibComponent<WithdrawSuccessInteractorNode>, RouterProvider {
        interface ComponentBuilder {
            fun parentComponent(
                parentComponent: ParentComponent
            ): ComponentBuilder

            fun view(
                view: WithdrawSuccessView
            ): ComponentBuilder

            fun sharedDependency(
                sharedDependency: WithdrawSuccessDependency
            ): ComponentBuilder

            fun build(): WithdrawSuccessComponent
        }
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: WithdrawSuccessDependency
    ): WithdrawSuccessRouter {
        // createView goes through inflateView below, and the view comes back unattached, so adding
        // it to the hierarchy is left to the router's holder.
        val view = createView(parentViewGroup)
        return DaggerWithdrawSuccessComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
            .withdrawSuccessRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WithdrawSuccessView {
        // attachToRoot is false, so the parent only supplies layout parameters, and the layout's
        // root must be a WithdrawSuccessView or the cast throws.
        return inflater.inflate(R.layout.withdraw_success_layout, parentViewGroup, false) as WithdrawSuccessView
    }

    interface RouterProvider {
        fun withdrawSuccessRouter(): WithdrawSuccessRouter
    }

    interface ParentComponent : RibDependency {
        fun invoicesAnalytics(): EarningsAnalytics
    }

}
