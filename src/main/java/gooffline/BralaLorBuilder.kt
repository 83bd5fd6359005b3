/*
 * Builds the go-offline card rib. It inflates the card view, builds a Dagger component from the
 * parent dependency, params, listener, view and binding, then links the interactor to its router.
 * The module makes a scoped network checker, a scoped shared interactor that uses the view as
 * presenter, and an unscoped router that can attach a GetOnlyIxreDex child through this same
 * component. build() must take the router once and set it on the interactor before returning it.
 */
package gooffline

import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.async.BooleanAction
import app.bralalor.BralaLorParams
import app.bralalor.GoOfflineListener
import app.remoteconfig2.NetworkAvailabilityChecker
import app.remoteconfig2.NetworkCheckFlag
import app.ui2.UiActions
import app.usecases.ExponentialThrottle
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.view.BralaLorView
import dagger.BindsInstance
import dagger.Module
import dagger.Provides
import app.binding.BralaLorBinding
import obnoro.GetOnlyIxreDexBuilder
import `in`.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor
import config.ConfigProvider2
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class BralaLorBuilder(
    dependency: ParentComponent
) : ViewBuilder<BralaLorView, BralaLorRouter, BralaLorBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        params: BralaLorParams,
        listener: GoOfflineListener
    ): BralaLorRouter {
        val view = createView(parentViewGroup)
        // Params, listener, view and binding are bound as instances, so every provider in
        // BralaLorModule can take them as arguments.
        val component = DaggerBralaLorComponent.builder()
            .parentComponent(dependency)
            .params(params)
            .listener(listener)
            .view(view)
            .bindView(BralaLorBinding.bind(view))
            .build()
        // Fetched once because the router provider is unscoped, so every call to
        // bralaLorRouter() builds a new router. The router set on the interactor must be the
        // one returned.
        val router = component.bralaLorRouter()
        component.bralaLorInteractorMP().router = router
        return router
    }

    /**
     * attachToRoot is false, so the view is not added to the parent here. The cast throws if the
     * layout root is not a BralaLorView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): BralaLorView =
        inflater.inflate(R.layout.go_offline_card_view, parentViewGroup, false) as BralaLorView

    /**
     * Adds a ConfigProvider2 accessor on top of RibDependency, which makes it available for
     * injection inside this component.
     */
    interface ParentComponent : RibDependency {
        fun outstationOrderRepository(): ConfigProvider2
    }

    /**
     * Entry points used by build(): the scoped interactor and a router.
     */
    interface Exports {
        fun bralaLorInteractorMP(): BralaLorInteractor

        fun bralaLorRouter(): BralaLorRouter
    }

    /**
     * Providers marked with this scope, the network checker and the interactor, give one instance
     * for each component built in build().
     */
    @BralaLorScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [BralaLorModule::class]
    )
    /**
     * Also extends GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent so the router provider can pass this
     * component to GetOnlyIxreDexBuilder.
     */
    interface Component : RibComponent<BralaLorInteractorNode>, GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent, Exports {

        @dagger.Component.Builder
        interface ComponentBuilder {
            /**
             * Required dependency. The module reads the parent's services through it, such as
             * strings, analytics and the coroutine exception handler.
             */
            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun params(params: BralaLorParams): ComponentBuilder

            @BindsInstance
            fun listener(listener: GoOfflineListener): ComponentBuilder

            @BindsInstance
            fun view(view: BralaLorView): ComponentBuilder

            /**
             * Takes the binding created over the same view, which the router later uses for its
             * root and container.
             */
            @BindsInstance
            fun bindView(binding: BralaLorBinding): ComponentBuilder

            fun build(): Component
        }
    }

    @Module
    abstract class BralaLorModule {

        companion object {
            /**
             * One checker per component, created from NetworkCheckFlag and the parent's context.
             * It is the BooleanAction handed to the interactor as isNetworkAvailable.
             */
            @Provides
            @BralaLorScope
            fun bindIsNetworkAvailable(
                parentComponent: ParentComponent,
                shouldCheckNetwork: NetworkCheckFlag
            ): BooleanAction = NetworkAvailabilityChecker(shouldCheckNetwork, parentComponent.context())

            /**
             * Scoped, so every request within one component gets this interactor. The card view is
             * passed as presenter, the HTTP client is the parent's omsOkHttpClient, and the locale
             * stream is read once, when the interactor is built.
             */
            @Provides
            @BralaLorScope
            @JvmStatic
            fun interactorMP(
                parentComponent: ParentComponent,
                params: BralaLorParams,
                listener: GoOfflineListener,
                view: BralaLorView,
                exponentialThrottleUseCase: ExponentialThrottle,
                isNetworkAvailable: BooleanAction,
                uiUtility: UiActions
            ): BralaLorInteractor = app.bralalor.BralaLorBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                stringsRepo = parentComponent.stringsRepo(),
                presenter = view,
                params = params,
                analytics = parentComponent.analytics(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                fullScreenLoader = parentComponent.fullScreenLoader(),
                httpClient = parentComponent.omsOkHttpClient(),
                alertDialog = parentComponent.alertDialog(),
                listener = listener,
                appConfigRepo = parentComponent.getAppConfigRepo(),
                platformNudgeManager = parentComponent.platformNudgeManager(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                exponentialThrottleUseCase = exponentialThrottleUseCase,
                isNetworkAvailable = isNetworkAvailable,
                eventRecorder = parentComponent.eventRecorder(),
                uiUtility = uiUtility
            )

            /**
             * Unscoped: each call builds a new router with its own GetOnlyIxreDexBuilder over
             * this component.
             */
            @Provides
            @JvmStatic
            fun router(
                component: Component,
                binding: BralaLorBinding,
                interactor: BralaLorInteractorNode
            ): BralaLorRouter = BralaLorRouter(
                binding = binding,
                interactor = interactor,
                component = component,
                getOnlyIxreDexBuilder = GetOnlyIxreDexBuilder(component)
            )
        }
    }
}
