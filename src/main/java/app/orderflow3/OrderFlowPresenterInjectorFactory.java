/*
 * Builds an OrderFlowBackPressHandler around the OrderFlowInteractor, then injects a RibView as
 * its presenter, an analytics tracker and a remote config repo before returning it. Each get()
 * constructs a new handler and resolves all four providers again; nothing is cached here.
 */
package app.orderflow3;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor;
import com.uber.rib.core.Interactor_MembersInjector;
import rib.RibView;

/**
 * Silences lint warnings about reaching Kotlin-internal declarations from Java.
 */
@SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class OrderFlowPresenterInjectorFactory implements Factory<OrderFlowBackPressHandler> {
  private final Provider<OrderFlowInteractor> interactorProvider;

  private final Provider<RibView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public OrderFlowPresenterInjectorFactory(Provider<OrderFlowInteractor> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static OrderFlowPresenterInjectorFactory create(
      Provider<OrderFlowInteractor> interactorProvider, Provider<RibView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new OrderFlowPresenterInjectorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  // Construction only: the returned handler has none of the three members injected yet.
  public static OrderFlowBackPressHandler newInstance(OrderFlowInteractor instance) {
    return new OrderFlowBackPressHandler(instance);
  }

  @Override
  public OrderFlowBackPressHandler get() {
    // The interactor is resolved and wrapped first, because the injectors need an existing
    // instance to set members on.
    OrderFlowBackPressHandler instance = newInstance(interactorProvider.get());
    // The RibView goes in through the RIB presenter injector, then analytics and remote config
    // through RibMembersInjector.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
