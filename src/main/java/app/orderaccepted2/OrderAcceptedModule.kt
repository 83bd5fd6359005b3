/*
 * Dagger module that supplies the order-accepted interactor and router. The interactor comes from
 * the shared order.accepted builder. It is fed from the main application with the locale stream,
 * strings, event recorder, exception handler and a network source for driver order details. The
 * router joins the view, the local presenter and the component.
 */
package app.orderaccepted2

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.OrderAcceptedInteractor
import order.accepted.OrderAcceptedDependency
import orderaccepted2.OrderAcceptedPresenter as SharedOrderAcceptedPresenter
import app.order2.FetchDriverOrderDetails
import app.orderdetails2.OrderDetailsSource
import app.voiceassistant.factory.HttpClientFactory

@Module
abstract class OrderAcceptedModule {
  companion object {
    /**
     * No scope is declared, so each time Dagger needs the interactor a new shared interactor and a
     * new network source are built.
     */
    @Provides
    @JvmStatic
    internal fun provideOrderAcceptedInteractorMP(
      parentComponent: OrderAcceptedBuilder.OrderAcceptedParentComponent,
      presenter: SharedOrderAcceptedPresenter,
      dependency: OrderAcceptedDependency
    ): OrderAcceptedInteractor {
      val application = parentComponent.mainApplication()
      return order.accepted.OrderAcceptedBuilder().build(
        interactorCoroutineExceptionHandler = application.interactorCoroutineExceptionHandler,
        localeStream = application.appComponent.appLanguageRepository().provideLocaleStream(),
        dependency = dependency,
        presenter = presenter,
        getDriverOrderDetailsUseCase = createNetworkDependency(application.appComponent),
        stringsRepo = application.appComponent.stringsRepo(),
        eventRecorder = application.appComponent.eventRecorder()
      )
    }

    /**
     * The interactor passed here is the local OrderAcceptedPresenter, not the aliased shared
     * presenter.
     */
    @Provides
    @JvmStatic
    internal fun router(
      component: OrderAcceptedBuilder.OrderAcceptedComponent,
      view: ComposeFrameLayoutContainer,
      interactor: OrderAcceptedPresenter
    ) = OrderAcceptedRouter(view, interactor, component)

    /**
     * Wraps an HttpClientFactory built from the OMS and gateway clients, remote config and build
     * config, so the order-details fetch can use them.
     */
    private fun createNetworkDependency(appComponent: MainApplicationComponent): OrderDetailsSource {
      return FetchDriverOrderDetails(
        getOrderServiceUseCase = HttpClientFactory(
          httpAndroidClient = appComponent.omsHttpClient(),
          okHttpClient = appComponent.omsOkHttpClient(),
          gatewayHttpClient = appComponent.gatewayHttpClient(),
          gatewayOkHttpClient = appComponent.gatewayOkHttpClient(),
          remoteConfigRepo = appComponent.remoteConfigRepo(),
          buildConfigUtil = appComponent.buildConfigUtil()
        )
      )
    }
  }
}
