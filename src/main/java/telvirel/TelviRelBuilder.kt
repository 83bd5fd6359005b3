/*
 * Inflates the flow's view, builds a scoped Dagger component from the parent component, that view
 * and a shared dependency, then gives the component's router to the shared interactor and returns
 * that router. The component also acts as parent for four child builders.
 */
package telvirel

import app.home.goonline.GoOnlineStatusRepository
import app.rallenia.TelviRelDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.uber.rib.core.ViewBuilder
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor
import app.walletrecharge2.WalletRechargeBuilder
import wallet.recharge.WalletRechargeV2Builder
import payment2.PaymentBuilder
import transactionstatus.TransactionStatusBuilder

class TelviRelBuilder(dependency: ParentComponent) :
    ViewBuilder<TelviRelView, TelviRelRouter, TelviRelBuilder.ParentComponent>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: TelviRelDependency,
        enableEdgeToEdge: Boolean = false
    ): TelviRelRouter {
        val view = createView(parentViewGroup)
        // The flag is set before the component is built, so every provider that receives this view
        // gets it with the flag already applied.
        view.enableEdgeToEdge = enableEdgeToEdge
        val component =
            telvirel.TelviRelComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .sharedDependency(sharedDependency)
                .build()
        val interactorMP = component.interactorMP()
        // The interactor's provider gives it no router, so the link is made here; both router()
        // calls return the same scoped instance.
        interactorMP.router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TelviRelView {
        // attachToRoot is false, so the view comes back unattached; the layout's root must be a
        // TelviRelView, or the cast throws ClassCastException.
        return inflater.inflate(R.layout.wallet_recharge_flow_router, parentViewGroup, false) as TelviRelView
    }
    @Component(
        modules = [TelviRelModule::class],
        dependencies = [TelviRelBuilder.ParentComponent::class]
    )
    /**
     * It extends the child builders' parent-component interfaces, so TelviRelModule can pass this
     * component straight to those builders.
     */
    @TelviRelScope
    interface TelviRelComponent : RibComponent<TelviRelInteractorNode>,
        FlowComponent,
        WalletRechargeBuilder.ParentComponent,
        WalletRechargeV2Builder.ParentComponent,
        PaymentBuilder.PaymentParentComponent,
        TransactionStatusBuilder.TransactionStatusParentComponent {
        @Component.Builder
        interface Builder {
            fun build(): TelviRelComponent

            fun parentComponent(component: ParentComponent): Builder

            /**
             * Bound instances can be injected into TelviRelModule's providers, unlike
             * parentComponent, which is a component dependency.
             */
            @BindsInstance
            fun sharedDependency(dependency: TelviRelDependency): Builder

            @BindsInstance
            fun view(view: TelviRelView): Builder
        }
    }

    interface FlowComponent {
        fun interactorMP(): TelviRelInteractor

        fun router(): TelviRelRouter
    }

    interface ParentComponent : RibDependency {
        fun goOnlineStatusRepo(): GoOnlineStatusRepository
    }
}
