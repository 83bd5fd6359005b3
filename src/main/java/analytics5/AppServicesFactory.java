/*
 * Dagger factory that builds a new AppServices on each get() from seven providers. Five of these
 * are resolved to instances before construction. The state tracker and order-details DAO are
 * passed on as providers, so they are not fetched here.
 */
package analytics5;

import dagger.internal.Factory;


import app.data.order.OrderDetailsDao;
import app.driver.tracker.StateTracker;
import app.prefs4.AppState;
import app.userprefs.UserPrefsWrapper;
import analytics3.InOrderStateStore;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppServicesFactory implements Factory<AppServices> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<StateTracker> eventsProvider;

  private final Provider<OrderDetailsDao> orderDetailsDaoProvider;

  private final Provider<InOrderStateStore> analyticsProvider;

  private final Provider<CoroutineScope> coroutineScope;

  private final Provider<UserPrefsWrapper> userPrefsProvider;

  /**
   * Stores the providers only, and nothing is resolved until get().
   */
  public AppServicesFactory(Provider<MainApplication> applicationProvider,
      Provider<AppState> appStateProvider, Provider<StateTracker> eventsProvider,
      Provider<OrderDetailsDao> orderDetailsDaoProvider, Provider<InOrderStateStore> analyticsProvider,
      Provider<CoroutineScope> coroutineScope, Provider<UserPrefsWrapper> userPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.eventsProvider = eventsProvider;
    this.orderDetailsDaoProvider = orderDetailsDaoProvider;
    this.analyticsProvider = analyticsProvider;
    this.coroutineScope = coroutineScope;
    this.userPrefsProvider = userPrefsProvider;
  }

  /**
   * Only wraps the constructor, so its argument order must stay in step with the constructor's.
   */
  public static AppServicesFactory create(Provider<MainApplication> applicationProvider,
      Provider<AppState> appStateProvider, Provider<StateTracker> eventsProvider,
      Provider<OrderDetailsDao> orderDetailsDaoProvider, Provider<InOrderStateStore> analyticsProvider,
      Provider<CoroutineScope> coroutineScope, Provider<UserPrefsWrapper> userPrefsProvider) {
    return new AppServicesFactory(applicationProvider, appStateProvider, eventsProvider, orderDetailsDaoProvider, analyticsProvider, coroutineScope, userPrefsProvider);
  }

  /**
   * Its signature mixes plain values with two Provider parameters. Callers building AppServices
   * directly must pass the tracker and the DAO as providers, not as instances.
   */
  public static AppServices newInstance(MainApplication application, AppState appState,
      Provider<StateTracker> eventService, Provider<OrderDetailsDao> orderDetailsDao,
      InOrderStateStore analytics, CoroutineScope coroutineScope, UserPrefsWrapper userPrefs) {
    return new AppServices(application, appState, eventService, orderDetailsDao, analytics, coroutineScope, userPrefs);
  }

  @Override
  public AppServices get() {
    // eventsProvider and orderDetailsDaoProvider are handed over without calling get(). This
    // compiles only while Provider is usable as a javax.inject.Provider. The other five values
    // are fetched fresh on every call.
    return newInstance(applicationProvider.get(), appStateProvider.get(), eventsProvider, orderDetailsDaoProvider, analyticsProvider.get(), coroutineScope.get(), userPrefsProvider.get());
  }
}
