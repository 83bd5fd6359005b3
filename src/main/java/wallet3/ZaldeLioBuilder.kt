/*
 * Builds the wallet container RIB. build inflates layout_wallet_container and builds the Dagger
 * graph from the parent component, a ZaldeLioDependency and the view. It then sets the router on
 * the shared interactor and returns that router. Component also extends the loading, failure and
 * wallet-view parent interfaces, so ZaldeLioModule can pass it as the parent to each of those
 * child builders. ParentComponent adds appUser and goOnlineStatusRepo to the RibDependency
 * services, so bindings in this graph can use them.
 */
package wallet3

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.home.goonline.GoOnlineStatusRepository
import app.loading.LoadingBuilder
import app.zaldelio.ZaldeLioDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container.ZaldeLioView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor
import root.config.TeldeNia
import wallet.view.WalletViewBuilder

class ZaldeLioBuilder(
    dependency: ParentComponent
) : ViewBuilder<ZaldeLioView, ZaldeLioRouter, ZaldeLioBuilder.ParentComponent>(
    dependency
) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ZaldeLioDependency
    ): ZaldeLioRouter {
        val view = createView(parentViewGroup)
        val buildResult: BuildResult = DaggerZaldeLioComponent
            .builder()
            .parentComponent(getDependency())
            .sharedDependency(sharedDependency)
            .view(view)
            .build()
        // The router is set after build because the router provider depends on
        // ZaldeLioInteractor2. Passing it at interactor construction would make a cycle.
        buildResult.interactorMP().router = buildResult.zaldeLioRouter()
        // zaldeLioRouter is provided in ZaldeLioScope, so this returns the same router the
        // interactor was just given.
        return buildResult.zaldeLioRouter()
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params. The cast throws if the
     * layout root is not a ZaldeLioView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ZaldeLioView =
        inflater.inflate(
            R.layout.layout_wallet_container,
            parentViewGroup,
            false
        ) as ZaldeLioView

    interface ParentComponent : RibDependency {
        /**
         * A property in a dependency interface still works as a provision method. Dagger reads its
         * getter.
         */
        val appUser: TeldeNia
        fun goOnlineStatusRepo(): GoOnlineStatusRepository
    }

    @dagger.Component(
        dependencies = [ZaldeLioBuilder.ParentComponent::class],
        modules = [ZaldeLioModule::class]
    )
    /**
     * One interactor, router, repository and analytics instance per build call, shared by every
     * binding in this graph.
     */
    @ZaldeLioScope
    interface Component : RibComponent<ZaldeLioInteractor2>,
        LoadingBuilder.LoadingParentComponent, FailureBuilder.ParentComponent,
        WalletViewBuilder.WalletViewParent, BuildResult {

        @dagger.Component.Builder
        interface ComponentBuilder {

            fun parentComponent(component: ParentComponent): ComponentBuilder

            /**
             * This bound instance reaches ZaldeLioFactory as dependency when the shared interactor
             * is built.
             */
            @BindsInstance
            fun sharedDependency(sharedDependency: ZaldeLioDependency): ComponentBuilder

            @BindsInstance
            fun view(view: ZaldeLioView): ComponentBuilder

            fun build(): Component
        }
    }

    interface BuildResult {

        fun interactorMP(): ZaldeLioInteractor

        fun zaldeLioRouter(): ZaldeLioRouter
    }
}
