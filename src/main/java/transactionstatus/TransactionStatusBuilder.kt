/*
 * Builds the transaction status screen as a RIB: a Compose host view and one UI events bridge are
 * bound into a Dagger graph, and that graph's module creates the interactor and the router. The
 * interactor's vmStream feeds the view's state. Events from the composables reach the graph
 * through that same bridge instance.
 */
package transactionstatus

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.paymentcontainer.status.TransactionStatusDependency
import app.transactionstatus.bridge.TransactionStatusUIEventsComposeBridge
import app.home.goonline.GoOnlineStatusRepository
import app.wallet2.WalletViewModel
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusInteractor

class TransactionStatusBuilder(
    dependency: TransactionStatusParentComponent
) : ViewBuilder<ComposeFrameLayoutContainer, TransactionStatusRouter, TransactionStatusBuilder.TransactionStatusParentComponent>(
    dependency
) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: TransactionStatusDependency): TransactionStatusRouter {
        // createView goes through inflateView below, so the view exists before the graph that
        // binds it is built.
        val view = createView(parentViewGroup)
        // This single bridge is both bound into the graph and given to the view, which links
        // screen events to the interactor side.
        val stuff = TransactionStatusUIEventsComposeBridge()
        val component = WalletRechargeComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeBridge(stuff)
            .sharedDependency(sharedDependency)
            .build()

        // This runs only after the component is built, because the state stream comes from the
        // interactor that the component creates.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = stuff.uiEventsHandler,
            content = TransactionStatusComposables.transactionStatusLambda
        )

        return component.transactionStatusRouter()
    }

    @dagger.Component(
        dependencies = [
            TransactionStatusParentComponent::class,
        ],
        modules = [
            TransactionStatusModule::class
        ]
    )
    interface TransactionStatusBuildComponent : RibComponent<TransactionStatusInteractorNode>, TransactionStatusComponent {
        @dagger.Component.Builder
        interface TransactionStatusComponentBuilder {
            fun build(): TransactionStatusBuildComponent

            fun parentComponent(component: TransactionStatusParentComponent): TransactionStatusComponentBuilder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): TransactionStatusComponentBuilder

            @BindsInstance
            fun composeBridge(composeBridge: TransactionStatusUIEventsComposeBridge): TransactionStatusComponentBuilder

            @BindsInstance
            fun sharedDependency(dependency: TransactionStatusDependency): TransactionStatusComponentBuilder
        }
    }

    interface TransactionStatusComponent {
        fun interactorMP(): TransactionStatusInteractor
        fun transactionStatusRouter(): TransactionStatusRouter
    }

    interface TransactionStatusParentComponent: RibDependency {
        fun walletRepo(): WalletViewModel
        fun goOnlineStatusRepo(): GoOnlineStatusRepository
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the caller attaches the view. The cast throws if the layout's
        // root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.transaction_status, parentViewGroup, false) as ComposeFrameLayoutContainer
    }
}
