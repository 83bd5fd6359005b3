/*
 * Builds the wallet card container screen by inflating its view and creating a Dagger component
 * from the parent dependencies, the caller's shared dependency and the view. It then returns the
 * component's router. The shared interactor comes from a factory that receives a state VM
 * dispatcher, the parent's exception handler, the shared dependency and the wallet balance
 * repository. The router gets the component as the parent of both wallet card builders, so the
 * component must implement both builders' parent interfaces. build() links the interactor back to
 * the router before handing the router out.
 */
package walletcard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.di.wallet.WalletCardV2Builder
import app.home.goonline.GoOnlineStatusRepository
import app.state4.DispatcherFactory
import app.walletcard.di.WalletCardBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import wallet.card.container.WalletCardContainerDependency
import wallet5.WalletRepository
import walletcard5.WalletCardContainerBuilder as WalletCardContainerInteractorFactory

class WalletCardContainerBuilder(
    dependency: ParentComponent
) : ViewBuilder<WalletCardContainerView,
        WalletCardContainerRouter,
        WalletCardContainerBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: WalletCardContainerDependency
    ): WalletCardContainerRouter {
        val view = createView(parentViewGroup)
        val component = DaggerWalletCardContainerComponent
            .builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .build()
        // The router provider below has no scope annotation, so a second router() call could build
        // a different router. apply keeps the one instance, assigns it to the interactor and
        // returns it.
        return component.router().apply {
            component.interactorMP().router = this
        }
    }

    /**
     * The view is not attached to the parent here. The cast throws at runtime if the layout root
     * is not a WalletCardContainerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WalletCardContainerView {
        return inflater.inflate(R.layout.wallet_card_container_view, parentViewGroup, false) as WalletCardContainerView
    }

    /**
     * Bindings the parent supplies beyond RibDependency. walletBalanceRepo() feeds the interactor
     * provider below.
     */
    interface ParentComponent : RibDependency {
        fun walletBalanceRepo(): WalletRepository
        fun goOnlineStatusRepository(): GoOnlineStatusRepository
    }

    /**
     * RibComponent is typed on WalletCardContainerPresenter, the Android-side interactor, while
     * the accessors expose the shared WalletCardContainerInteractor. The two card parent
     * interfaces let this component serve as the parent of both card builders.
     */
    interface WalletCardContainerComponent
        : RibComponent<WalletCardContainerPresenter>,
            WalletCardContainerAccessors ,
            WalletCardBuilder.ParentComponent,
            WalletCardV2Builder.WalletCardV2ParentComponent {
        interface Builder {
            fun build(): WalletCardContainerComponent

            fun parentComponent(component: ParentComponent): Builder

            fun sharedDependency(dependency: WalletCardContainerDependency): Builder

            fun view(view: WalletCardContainerView): Builder
        }
    }

    abstract class WalletCardContainerModule {
        @Module
        companion object {
            /**
             * No scope annotation, so each request runs the factory again, with a dispatcher
             * created at that moment.
             */
            @Provides
            @JvmStatic
            fun interactor(
                parentComponent: ParentComponent,
                dependency: WalletCardContainerDependency
            ): WalletCardContainerInteractor =
                WalletCardContainerInteractorFactory().build(
                    DispatcherFactory.createStateVMInteractorDispatcher().interactorDispatcher,
                    parentComponent.interactorCoroutineExceptionHandler(),
                    dependency,
                    parentComponent.walletBalanceRepo()
                )

            /**
             * Passes the component as the parent of a new WalletCardBuilder and a new
             * WalletCardV2Builder, along with the presenter and view.
             */
            @Provides
            @JvmStatic
            fun router(
                component: WalletCardContainerComponent,
                view: WalletCardContainerView,
                interactor: WalletCardContainerPresenter
            ): WalletCardContainerRouter =
                WalletCardContainerRouter(
                    view,
                    interactor,
                    component,
                    WalletCardBuilder(component),
                    WalletCardV2Builder(component)
                )
        }
    }

    /**
     * Lets build() reach both the shared interactor and the router, so it can link them.
     */
    interface WalletCardContainerAccessors {
        fun interactorMP(): WalletCardContainerInteractor

        fun router(): WalletCardContainerRouter
    }
}
