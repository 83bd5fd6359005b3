/*
 * Supplies the container's Dagger bindings: one interactor built by GarvoTixContainerFactory from
 * parent services, the listeners its children report back through, and the router. Every listener
 * binding is an inner-class object of that one scoped interactor, so dismiss and failure callbacks
 * from the child RIBs land in the container interactor. Every provision carries
 * GarvoTixContainerScope, which gives one instance per binding for each component.
 */
package app.veldenor.listener

import app.obvovio.container.GarvoTixContainerFactory
import app.obvovio.container.GarvoTixContainerListener
import app.obvovio.container.GarvoTixContainerParams
import app.endtrip.EndTripContract
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.garvotix.GarvoTixV2Builder
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerView
import dagger.Module
import dagger.Provides
import driverapp.veldenor.di.GarvoTixBuilder
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor
import evdazo.GarvoTixListener
import fennevex.GarvoTixV2Listener

@Module
abstract class GarvoTixContainerModule {

    @Module
    companion object {

        @GarvoTixContainerScope
        @JvmStatic
        @Provides
        fun provideGarvoTixContainerInteractorMP(
            parentComponent: GarvoTixContainerBuilder.ParentComponent,
            listener: GarvoTixContainerListener,
            presenter: EndTripContract,
            garvoTixContainerParams: GarvoTixContainerParams
        ): GarvoTixContainerInteractor {
            // Both OkHttp clients, the string mapper, the app config, the exception handler and
            // the locale stream come from the parent component. The listener is the one the parent
            // exposes through requestGarvoTixContainerListener.
            return GarvoTixContainerFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                listener = listener,
                params = garvoTixContainerParams,
                httpClient = parentComponent.omsOkHttpClient(),
                gatewayHttpClient = parentComponent.gatewayOkHttpClient(),
                stringMapper = parentComponent.stringMapper(),
                appConfigRepo = parentComponent.getAppConfigRepo()
            )
        }

        @Provides
        @JvmStatic
        @GarvoTixContainerScope
        fun provideGarvoTixListener(interactorMP: GarvoTixContainerInteractor): GarvoTixListener {
            // Creates a new inner DismissListenerImpl. The V2 binding below creates a separate
            // one, so the two child builders get distinct objects tied to the same interactor.
            return interactorMP.DismissListenerImpl()
        }

        @Provides
        @JvmStatic
        @GarvoTixContainerScope
        fun provideGarvoTixV2Listener(
            interactorMP: GarvoTixContainerInteractor
        ): GarvoTixV2Listener {
            return interactorMP.DismissListenerImpl()
        }

        @Provides
        @JvmStatic
        @GarvoTixContainerScope
        fun provideFailureListener(
            interactorMP: GarvoTixContainerInteractor
        ): FailureListener {
            return interactorMP.FailureListenerImpl()
        }

        @Provides
        @JvmStatic
        @GarvoTixContainerScope
        fun router(
            component: GarvoTixContainerBuilder.GarvoTixContainerComponent,
            view: GarvoTixContainerView,
            interactor: GarvoTixContainerInteractorNode
        ): GarvoTixContainerRouter {
            // Each child builder receives this component as its parent dependency, which works
            // because the component implements all four parent interfaces.
            return GarvoTixContainerRouter(
                view = view,
                interactor = interactor,
                loadingBuilder = LoadingBuilder(component),
                failureBuilder = FailureBuilder(component),
                orderDetailViewBuilder = GarvoTixBuilder(component),
                orderDetailViewV2Builder = GarvoTixV2Builder(component),
                component = component
            )
        }
    }
}
