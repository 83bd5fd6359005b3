/*
 * Assembles the wallet card: build inflates a ComposeCardViewContainer, creates a
 * WalletCardBridge, and passes both, with the parent component and the shared dependency, to the
 * generated Dagger component. The component's interactor feeds the view's state stream, and the
 * bridge's handler carries UI events back. The router from that same component is returned to the
 * caller. WalletCardV2ParentComponent lists what the parent must expose, and WalletCardV2Exports
 * lists what this component hands out.
 */
package app.di.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import app.walletcard.WalletCardDependency
import app.walletcard2.WalletCardBridge
import app.walletcard2.WalletCardV2Container
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import app.home.goonline.GoOnlineStatusRepository
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import wallet2.WalletModelSource
import `in`.porter.driverapp.shared.root.loggedin.wallet.walletcardv2.WalletCardV2Interactor

class WalletCardV2Builder constructor(
    dependency: WalletCardV2ParentComponent
) : ViewBuilder<ComposeCardViewContainer, WalletCardV2Router, WalletCardV2Builder.WalletCardV2ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: WalletCardDependency
    ): WalletCardV2Router {
        val view = createView(parentViewGroup)
        // Each build call gets a new bridge, and that one instance is both bound into the graph
        // and the source of the view's events handler.
        val bridge = WalletCardBridge()
        val comp = DaggerWalletCardV2Component
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(bridge)
            .sharedDependency(sharedDependency)
            .build()
        // The content lambda draws WalletCardV2Container with the vm and handler the container
        // passes in, and the states come from the scoped interactor's vmStream.
        view.initialize(
            uiStateFlow = comp.walletCardV2InteractorMP().vmStream,
            uiEventsHandler = bridge.uiEventsHandler,
            content = { vm, uiEventHandler, modifier ->
                WalletCardV2Container(modifier = modifier, vm = vm, uiEventsHandler = uiEventHandler)
            }
        )
        return comp.walletCardV2Router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeCardViewContainer {
        // attachToRoot is false, so adding the view stays with the caller; the cast fails if the
        // layout root is not a ComposeCardViewContainer.
        return inflater.inflate(R.layout.layout_compose_n2, parentViewGroup, false) as ComposeCardViewContainer
    }

    interface WalletCardV2ParentComponent : RibDependency {
        fun walletCardV2Repo(): WalletModelSource

        fun goOnlineStatusRepository(): GoOnlineStatusRepository
    }


    /**
     * Singleton here scopes to one component instance, so the scope lasts for a single build call
     * and not for the app.
     */
    @Singleton
    @Component(
        dependencies = [
            WalletCardV2ParentComponent::class
        ],
        modules = [
            WalletCardV2Module::class
        ]
    )
    interface WalletCardV2Component : RibComponent<WalletCardV2InteractorBase>, WalletCardV2Exports {

        @Component.Builder
        interface WalletCardV2ComponentBuilder {

            fun parentComponent(component: WalletCardV2ParentComponent): WalletCardV2ComponentBuilder

            @BindsInstance
            fun sharedDependency(dependency: WalletCardDependency): WalletCardV2ComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(bridge: WalletCardBridge): WalletCardV2ComponentBuilder

            @BindsInstance
            fun view(view: ComposeCardViewContainer): WalletCardV2ComponentBuilder

            fun build(): WalletCardV2Component
        }
    }

    interface WalletCardV2Exports {
        fun walletCardV2Router(): WalletCardV2Router

        fun walletCardV2InteractorMP(): WalletCardV2Interactor
    }
}
