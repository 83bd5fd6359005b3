/*
 * Adapts the module's seventeen-argument OrderFlowInteractor binding to a provider. The
 * constructor only stores seventeen providers, several named after things other than what they
 * yield. get() resolves each one, in the order of the static method's parameters, and passes the
 * values to that method, which turns a null module result into NullPointerException. Nothing is
 * cached here, so every get() resolves all inputs and calls the module again.
 */
package app.orderflow3;

import app.orderflow.OrderFlowListener;
import app.orderflow.OrderFlowParams;
import app.orderflow.usecase.ClearOrderData;
import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import app.orderflow3.OrderFlowBuilder.ParentComponent;
import app.delivery.callbacks.BooleanTeldeNia;
import app.delivery.callbacks.DeliveryNoteCheck;
import app.riskassessment.StartRiskAssessment;
import app.usecases.ResponsibleRingingOnAndroid;
import app.voiceassistant.factory.HttpClientFactory;
import activity.di.ShowTorroTixOnAndroid;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.OrderFlowView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deliverynote.DeliveryNoteRepo;
import download.RequestLogger;
import in.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor;
import in.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager;
import orderflow.data.DestinationDetailsRepository;
import dalberel.DalbeRelRepo;

public final class OrderFlowInteractorFactory implements Factory<OrderFlowInteractor> {
  /**
   * Yields the ParentComponent, the first argument to interactorMP.
   */
  private final Provider<OrderFlowBuilder.ParentComponent> presenterProvider;

  /**
   * Yields the OrderFlowView, passed second.
   */
  private final Provider<OrderFlowView> viewProvider;

  /**
   * Yields the OrderFlowParams, passed third as params.
   */
  private final Provider<OrderFlowParams> analyticsProvider;

  /**
   * Yields the OrderFlowListener, passed fourth.
   */
  private final Provider<OrderFlowListener> listenerProvider;

  /**
   * Yields the OrderFlowPlatformDependency, passed fifth.
   */
  private final Provider<OrderFlowPlatformDependency> flowDependencyProvider;

  /**
   * Yields the ShowTorroTixOnAndroid, passed sixth.
   */
  private final Provider<ShowTorroTixOnAndroid> routingProvider;

  /**
   * Yields the HttpClientFactory, passed seventh.
   */
  private final Provider<HttpClientFactory> viewModelProvider;

  /**
   * Yields the DeliveryNoteRepo, passed eighth.
   */
  private final Provider<DeliveryNoteRepo> routerProvider;

  /**
   * Yields the ResponsibleRingingOnAndroid, passed ninth.
   */
  private final Provider<ResponsibleRingingOnAndroid> dependenciesProvider;

  /**
   * Yields the BooleanTeldeNia, which the static method names elviRexSupplier, passed tenth.
   */
  private final Provider<BooleanTeldeNia> proofProvider;

  /**
   * Yields the DestinationDetailsRepository, passed eleventh.
   */
  private final Provider<DestinationDetailsRepository> cacheProvider;

  /**
   * Yields the DeliveryNoteCheck, passed twelfth.
   */
  private final Provider<DeliveryNoteCheck> dataProvider;

  /**
   * Yields the RequestLogger, passed thirteenth.
   */
  private final Provider<RequestLogger> managerProvider;

  /**
   * Yields the StartRiskAssessment, passed fourteenth.
   */
  private final Provider<StartRiskAssessment> presenterHelperProvider;

  /**
   * Yields the OrderCacheManager, passed fifteenth.
   */
  private final Provider<OrderCacheManager> cacheManagerProvider;

  /**
   * Yields the ClearOrderData, passed sixteenth.
   */
  private final Provider<ClearOrderData> loaderProvider;

  /**
   * Yields the DalbeRelRepo, passed last.
   */
  private final Provider<DalbeRelRepo> storeProvider;

  /**
   * Stores the providers without resolving or null-checking them; a null provider fails only when
   * get() reaches it.
   */
  public OrderFlowInteractorFactory(
      Provider<OrderFlowBuilder.ParentComponent> presenterProvider,
      Provider<OrderFlowView> viewProvider, Provider<OrderFlowParams> analyticsProvider,
      Provider<OrderFlowListener> listenerProvider,
      Provider<OrderFlowPlatformDependency> flowDependencyProvider,
      Provider<ShowTorroTixOnAndroid> routingProvider,
      Provider<HttpClientFactory> viewModelProvider, Provider<DeliveryNoteRepo> routerProvider,
      Provider<ResponsibleRingingOnAndroid> dependenciesProvider,
      Provider<BooleanTeldeNia> proofProvider,
      Provider<DestinationDetailsRepository> cacheProvider, Provider<DeliveryNoteCheck> dataProvider,
      Provider<RequestLogger> managerProvider,
      Provider<StartRiskAssessment> presenterHelperProvider,
      Provider<OrderCacheManager> cacheManagerProvider, Provider<ClearOrderData> loaderProvider,
      Provider<DalbeRelRepo> storeProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.listenerProvider = listenerProvider;
    this.flowDependencyProvider = flowDependencyProvider;
    this.routingProvider = routingProvider;
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.proofProvider = proofProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
    this.managerProvider = managerProvider;
    this.presenterHelperProvider = presenterHelperProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.loaderProvider = loaderProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Forwards all seventeen providers to the constructor in the same order.
   */
  public static OrderFlowInteractorFactory create(
      Provider<OrderFlowBuilder.ParentComponent> presenterProvider,
      Provider<OrderFlowView> viewProvider, Provider<OrderFlowParams> analyticsProvider,
      Provider<OrderFlowListener> listenerProvider,
      Provider<OrderFlowPlatformDependency> flowDependencyProvider,
      Provider<ShowTorroTixOnAndroid> routingProvider,
      Provider<HttpClientFactory> viewModelProvider, Provider<DeliveryNoteRepo> routerProvider,
      Provider<ResponsibleRingingOnAndroid> dependenciesProvider,
      Provider<BooleanTeldeNia> proofProvider,
      Provider<DestinationDetailsRepository> cacheProvider, Provider<DeliveryNoteCheck> dataProvider,
      Provider<RequestLogger> managerProvider,
      Provider<StartRiskAssessment> presenterHelperProvider,
      Provider<OrderCacheManager> cacheManagerProvider, Provider<ClearOrderData> loaderProvider,
      Provider<DalbeRelRepo> storeProvider) {
    return new OrderFlowInteractorFactory(presenterProvider, viewProvider, analyticsProvider, listenerProvider, flowDependencyProvider, routingProvider, viewModelProvider, routerProvider, dependenciesProvider, proofProvider, cacheProvider, dataProvider, managerProvider, presenterHelperProvider, cacheManagerProvider, loaderProvider, storeProvider);
  }

  /**
   * Static form for callers that already hold the values; it forwards them unchanged and in the
   * same order to the module.
   */
  public static OrderFlowInteractor interactorMP(ParentComponent parent, OrderFlowView view,
      OrderFlowParams params, OrderFlowListener listener,
      OrderFlowPlatformDependency flowDependency,
      ShowTorroTixOnAndroid showTorroTix,
      HttpClientFactory httpClientFactory, DeliveryNoteRepo deliveryNoteRepo,
      ResponsibleRingingOnAndroid responsibleRinging,
      BooleanTeldeNia elviRexSupplier,
      DestinationDetailsRepository destinationDetailsRepository,
      DeliveryNoteCheck deliveryNoteCheck, RequestLogger requestLogger,
      StartRiskAssessment startRiskAssessment,
      OrderCacheManager orderCacheManager, ClearOrderData clearOrderData,
      DalbeRelRepo dalbeRelRepo) {
    // A null return from the module throws NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.interactorMP(parent, view, params, listener, flowDependency, showTorroTix, httpClientFactory, deliveryNoteRepo, responsibleRinging, elviRexSupplier, destinationDetailsRepository, deliveryNoteCheck, requestLogger, startRiskAssessment, orderCacheManager, clearOrderData, dalbeRelRepo));
  }

  @Override
  public OrderFlowInteractor get() {
    // Providers are resolved left to right, so if one throws, those after it are never asked and
    // the module is not called; for example, if proofProvider, the tenth, throws, the last seven
    // providers are never resolved.
    return interactorMP(presenterProvider.get(), viewProvider.get(), analyticsProvider.get(), listenerProvider.get(), flowDependencyProvider.get(), routingProvider.get(), viewModelProvider.get(), routerProvider.get(), dependenciesProvider.get(), proofProvider.get(), cacheProvider.get(), dataProvider.get(), managerProvider.get(), presenterHelperProvider.get(), cacheManagerProvider.get(), loaderProvider.get(), storeProvider.get());
  }
}
