package app.di.factories3;

import Gt.b_2;
import Gt.c_2;
import Gt.f_2;

import analytics3.AppConfigProvider;
import analytics5.AnalyticsTracker;
import analytics5.Cart;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import flashcards.FlashCardsRepo;

/**
 * Builds a new HttpClientFactory on every get(). Field names do not match their types:
 * navigationProvider supplies AnalyticsTracker, lazyLocationProvider supplies AppConfigProvider
 * and lazyPrefsProvider supplies FlashCardsRepo.
 */
public final class ServiceFactory implements c_2<HttpClientFactory> {
  private final f_2<AppState> appStateProvider;

  private final f_2<MainApplication> applicationProvider;

  private final f_2<Cart> cartProvider;

  private final f_2<MainActivity> activityProvider;

  private final f_2<AnalyticsTracker> navigationProvider;

  private final f_2<AppConfigProvider> lazyLocationProvider;

  private final f_2<FlashCardsRepo> lazyPrefsProvider;

  public ServiceFactory(f_2<AppState> appStateProvider,
      f_2<MainApplication> applicationProvider, f_2<Cart> cartProvider,
      f_2<MainActivity> activityProvider, f_2<AnalyticsTracker> navigationProvider,
      f_2<AppConfigProvider> lazyLocationProvider,
      f_2<FlashCardsRepo> lazyPrefsProvider) {
    this.appStateProvider = appStateProvider;
    this.applicationProvider = applicationProvider;
    this.cartProvider = cartProvider;
    this.activityProvider = activityProvider;
    this.navigationProvider = navigationProvider;
    this.lazyLocationProvider = lazyLocationProvider;
    this.lazyPrefsProvider = lazyPrefsProvider;
  }

  public static ServiceFactory create(f_2<AppState> appStateProvider,
      f_2<MainApplication> applicationProvider, f_2<Cart> cartProvider,
      f_2<MainActivity> activityProvider, f_2<AnalyticsTracker> navigationProvider,
      f_2<AppConfigProvider> lazyLocationProvider,
      f_2<FlashCardsRepo> lazyPrefsProvider) {
    return new ServiceFactory(appStateProvider, applicationProvider, cartProvider, activityProvider, navigationProvider, lazyLocationProvider, lazyPrefsProvider);
  }

  /**
   * The last two parameters are Ft.a_2 wrappers, not resolved values. The argument order must
   * match the HttpClientFactory constructor.
   */
  public static HttpClientFactory newInstance(AppState appState, MainApplication mApplication,
      Cart cart, MainActivity activity, AnalyticsTracker navigation, Ft.a_2<AppConfigProvider> lazyLocation,
      Ft.a_2<FlashCardsRepo> lazyPrefs) {
    return new HttpClientFactory(appState, mApplication, cart, activity, navigation, lazyLocation, lazyPrefs);
  }

  @Override
  public HttpClientFactory get() {
    // Only the first five providers are called here, left to right. The AppConfigProvider and
    // FlashCardsRepo providers are passed uncalled to b_2.lazy.
    return newInstance(appStateProvider.get(), applicationProvider.get(), cartProvider.get(), activityProvider.get(), navigationProvider.get(), b_2.lazy(lazyLocationProvider), b_2.lazy(lazyPrefsProvider));
  }
}
