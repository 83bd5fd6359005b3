/*
 * Builds the get-only home orders screen as a Dagger-scoped unit. build() inflates the view, binds
 * it together with the flow params and the listener into a component, and returns the router that
 * component provides. The nested module creates the shared GetOnlyIxreDexInteractor through
 * IxreDexInteractorFactory, using the view as presenter and services taken from the parent
 * component. It builds the router around the view, the interactor wrapper and the component. Both
 * providers are scoped, so each component yields one interactor and one router.
 */
package obnoro

import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexView
import config.ConfigProvider2
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import ixredex.IxreDexConfigRepository
import ixredex.IxreDexFlow
import ixredex.IxreDexInteractorFactory
import ixredex.IxreDexMarker
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexInteractor

class GetOnlyIxreDexBuilder(
    dependency: GetOnlyIxreDexParentComponent
) : ViewBuilder<GetOnlyIxreDexView, GetOnlyIxreDexRouter, GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent>(dependency) {

    /**
     * The view is inflated before the component exists and is bound as an instance. Params and
     * listener are bound once per component, so a different flow needs a fresh call to build().
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: IxreDexFlow,
        listener: IxreDexMarker
    ) = DaggerGetOnlyIxreDexComponent.builder()
        .parentComponent(dependency)
        .view(createView(parentViewGroup))
        .params(params)
        .listener(listener)
        .build()
        .getOnlyIxreDexRouter()

    /**
     * attachToRoot is false so the router can attach the view itself. The cast fails if the layout
     * root is not a GetOnlyIxreDexView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup) =
        inflater.inflate(R.layout.get_only_home_orders, parentViewGroup, false) as GetOnlyIxreDexView

    @GetOnlyIxreDexScopeV2
    @Component(
        modules = [GetOnlyIxreDexModule::class],
        dependencies = [GetOnlyIxreDexParentComponent::class]
    )
    /**
     * Extending the router provider gives build() its only entry point, getOnlyIxreDexRouter().
     */
    interface GetOnlyIxreDexComponent : RibComponent<GetOnlyIxreDexInteractorWrapper>, GetOnlyIxreDexRouterProvider {
        @Component.Builder
        interface Builder {
            fun parentComponent(component: GetOnlyIxreDexParentComponent): Builder

            @BindsInstance
            fun params(params: IxreDexFlow): Builder

            @BindsInstance
            fun listener(listener: IxreDexMarker): Builder

            @BindsInstance
            fun view(view: GetOnlyIxreDexView): Builder

            fun build(): GetOnlyIxreDexComponent
        }
    }

    @Module
    abstract class GetOnlyIxreDexModule {

        @Module
        companion object {

            /**
             * The view doubles as the presenter, so GetOnlyIxreDexView must satisfy the factory's
             * presenter type. Because it is scoped, this instance is the one
             * GetOnlyIxreDexInteractorWrapper wraps.
             */
            @GetOnlyIxreDexScopeV2
            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: GetOnlyIxreDexParentComponent,
                params: IxreDexFlow,
                view: GetOnlyIxreDexView,
                getOnlyIxreDexRepo: IxreDexConfigRepository
            ): GetOnlyIxreDexInteractor = IxreDexInteractorFactory().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                stringsRepo = parentComponent.stringsRepo(),
                uiUtility = parentComponent.uiUtility(),
                presenter = view,
                params = params,
                repo = getOnlyIxreDexRepo,
                httpClient = parentComponent.omsOkHttpClient(),
                analytics = parentComponent.analytics(),
                firebaseAnalyticsManager = parentComponent.firebaseAnalyticsManager(),
                alertDialog = parentComponent.alertDialog(),
                appConfigRepo = parentComponent.getMutableAppConfigRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
            )

            /**
             * Scoped, so getOnlyIxreDexRouter() always returns this one router for the
             * component.
             */
            @GetOnlyIxreDexScopeV2
            @Provides
            @JvmStatic
            fun router(
                component: GetOnlyIxreDexComponent,
                view: GetOnlyIxreDexView,
                interactor: GetOnlyIxreDexInteractorWrapper
            ): GetOnlyIxreDexRouter = GetOnlyIxreDexRouter(view, interactor, component)
        }
    }

    /**
     * Lets the component expose the router through a plain accessor, which build() calls last.
     */
    interface GetOnlyIxreDexRouterProvider {
        fun getOnlyIxreDexRouter(): GetOnlyIxreDexRouter
    }

    /**
     * Exposes outstationOrderRepository, whose ConfigProvider2 type is what
     * GetOnlyIxreDexRepositoryImpl reads the outstation status from.
     */
    interface GetOnlyIxreDexParentComponent : RibDependency {
        fun outstationOrderRepository(): ConfigProvider2
    }
}
