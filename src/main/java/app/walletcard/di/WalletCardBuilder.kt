/*
 * Builds the wallet card screen by inflating its view, assembling a Dagger component from the
 * parent dependency plus the view, its binding, params and listener, and returning the router. The
 * module makes the scoped interactor through WalletCardInteractorFactory, using services taken
 * from the parent component. The router receives the presenter and builders for two child screens,
 * and this component serves as their parent. The interactor exists before the router does, so
 * build() must assign the router to it after the component is built.
 */
package app.walletcard.di

import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView
import app.binding.WalletCardViewBinding
import app.zenberix.ZenbeRixBuilder
import app.zenberix.ZenbeRixBuilder.ZenbeRixParentComponent
import `in`.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor
import wallet5.WalletRepository
import walletcard2.WalletCardInteractorFactory
import walletcard2.WalletCardListener
import walletcard2.WalletCardParams
import app.quarivan.QuariVanWarningBuilder
import app.quarivan.QuariVanWarningBuilder.QuariVanWarningParentComponent

class WalletCardBuilder(dependency: ParentComponent) :
    ViewBuilder<WalletCardView, WalletCardRouter, WalletCardBuilder.ParentComponent>(dependency) {

    /**
     * Exposes the two scoped objects that build() has to link together after the component is
     * created.
     */
    interface WalletCardSubcomponent {
        fun walletCardRouter(): WalletCardRouter

        fun walletCardInteractorMP(): WalletCardInteractor
    }

    @dagger.Module
    abstract class WalletCardModule {
        @dagger.Module
        companion object {
            @JvmStatic
            @dagger.Provides
            @WalletCardScope
            fun interactorMP(
                view: WalletCardView,
                params: WalletCardParams,
                listener: WalletCardListener,
                parentComponent: ParentComponent,
                eventRecorder: EventRecorder2,
            ): WalletCardInteractor {
                return WalletCardInteractorFactory().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    view,
                    params,
                    listener,
                    parentComponent.walletBalanceRepo(),
                    parentComponent.firebaseAnalyticsManager(),
                    parentComponent.analytics(),
                    parentComponent.stringsRepo(),
                    eventRecorder,
                )
            }

            @JvmStatic
            @dagger.Provides
            @WalletCardScope
            fun router(
                component: WalletCardComponent,
                binding: WalletCardViewBinding,
                interactor: WalletCardPresenter
            ): WalletCardRouter {
                return WalletCardRouter(
                    binding,
                    interactor,
                    component,
                    QuariVanWarningBuilder(component),
                    ZenbeRixBuilder(component)
                )
            }
        }
    }

    @dagger.Component(
        modules = [
            WalletCardModule::class
        ],
        dependencies = [
            ParentComponent::class
        ]
    )
    /**
     * Dagger's generated builder rejects build() if any of the five setters below is left
     * uncalled.
     */
    @WalletCardScope
    interface WalletCardComponent : RibComponent<WalletCardPresenter>, QuariVanWarningParentComponent,
        ZenbeRixParentComponent, WalletCardSubcomponent {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @dagger.BindsInstance
            fun bindView(binding: WalletCardViewBinding): Builder

            @dagger.BindsInstance
            fun view(view: WalletCardView): Builder

            @dagger.BindsInstance
            fun params(params: WalletCardParams): Builder

            @dagger.BindsInstance
            fun listener(listener: WalletCardListener): Builder

            fun build(): WalletCardComponent
        }
    }

    /**
     * The parent is used only for layout params, because the view is inflated with attachToRoot
     * false and is not added to the parent here.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): WalletCardView {
        return inflater.inflate(2131559076, parentViewGroup, false) as WalletCardView
    }

    /**
     * Adds the wallet balance repository to what RibDependency supplies, and the module's other
     * parentComponent calls rely on RibDependency.
     */
    interface ParentComponent : RibDependency {
        fun walletBalanceRepo(): WalletRepository
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: WalletCardParams,
        listener: WalletCardListener
    ): WalletCardRouter {
        // The !! on the next statement throws if createView returns null.
        val walletCardView = createView(parentViewGroup)

        val component = DaggerWalletCardComponent.builder()
            .parentComponent(dependency)
            .view(walletCardView!!)
            .params(params)
            .listener(listener)
            .bindView(WalletCardViewBinding.bind(walletCardView))
            .build()
        val router = component.walletCardRouter()
        // Leaving this out gives the interactor no router, because the interactor is built before
        // the router.
        component.walletCardInteractorMP().router = router
        return router
    }

    companion object
}
