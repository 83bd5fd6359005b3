/*
 * Builds the wallet recharge screen. It inflates a Compose host view, creates a Dagger component
 * from the parent dependencies plus per-screen instances, and connects the interactor's view-state
 * stream and an event bridge to the Compose recharge screen. The router that the component returns
 * is the caller's handle to the screen.
 */
package wallet.recharge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import app.base.UiEventsHandler
import app.wallet2.WalletViewModel
import app.wallet.recharge.RechargeViewState
import app.walletrecharge.WalletRechargeV2Dependency as WalletRechargeDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2.WalletRechargeV2Interactor
import app.home.goonline.GoOnlineStatusRepository
import payment.events.PaymentEvent
import payment.events.WalletRechargeScreen
import rechargeview.RechargeUiEvents
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

public class WalletRechargeV2Builder(
        dependency: ParentComponent
) : ViewBuilder<ComposeFrameLayoutContainer, WalletRechargeV2Router, WalletRechargeV2Builder.ParentComponent>(dependency) {

    public fun build(parentViewGroup: ViewGroup, sharedDependency: WalletRechargeDependency): WalletRechargeV2Router {
        val view = createView(parentViewGroup)
        // This one bridge is both bound into the component and passed to the view, so the screen
        // and the graph share the same event channel.
        val composeUpstreamBridge = RechargeUiEvents()
        val component = WalletRechargeComponentFactory.builder()
                .parentComponent(dependency)
                .view(view)
                .composeUpstreamBridge(composeUpstreamBridge)
                .sharedDependency(sharedDependency)
                .build()
        // Each state from vmStream is rendered by WalletRechargeScreen, which sends user events
        // through the bridge's handler. The Modifier argument is ignored.
        view.initialize(
                component.interactorMP().vmStream,
                composeUpstreamBridge.uiEventsHandler
        ) { vm: RechargeViewState, uiEventsHandler: UiEventsHandler<PaymentEvent>, _: Modifier ->
            WalletRechargeScreen(vm, uiEventsHandler)
        }
        return component.walletRechargeRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the caller decides when the view joins the parent. The cast
        // requires the layout's root to be a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.composable_frame_layout_container, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    /**
     * Beyond RibDependency, the graph needs the wallet view model and the go-online status
     * repository from the parent.
     */
    public interface ParentComponent : RibDependency {
        public fun walletRepo(): WalletViewModel

        public fun goOnlineStatusRepository(): GoOnlineStatusRepository
    }

    @Component(modules = [WalletRechargeV2Module::class], dependencies = [ParentComponent::class])
    interface WalletRechargeV2Component : RibComponent<WalletRechargeInteractorHolder>, WalletRechargeV2Subcomponent {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeUpstreamBridge: RechargeUiEvents): Builder

            @BindsInstance
            fun sharedDependency(dependency: WalletRechargeDependency): Builder

            fun build(): WalletRechargeV2Component
        }
    }

    interface WalletRechargeV2Subcomponent {
        fun interactorMP(): WalletRechargeV2Interactor

        fun walletRechargeRouter(): WalletRechargeV2Router
    }
}
