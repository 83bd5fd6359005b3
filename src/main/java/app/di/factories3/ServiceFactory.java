/*
 * Builds an HttpClientFactory from five resolved dependencies and two deferred ones. Each get()
 * constructs a new instance, and the factory itself holds only providers. HttpClientFactory is not
 * imported, so it resolves within this package.
 */
package app.di.factories3;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import analytics5.AnalyticsTracker;
import analytics5.Cart;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import flashcards.FlashCardsRepo;

public final class ServiceFactory implements Factory<HttpClientFactory> {
  private final Provider<AppState> appStateProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<MainActivity> activityProvider;

  /**
   * navigationProvider supplies an analytics5.AnalyticsTracker, which the constructor receives as
   * navigation.
   */
  private final Provider<AnalyticsTracker> navigationProvider;

  /**
   * lazyLocationProvider supplies an AppConfigProvider and lazyPrefsProvider a FlashCardsRepo;
   * both reach the constructor only inside Lazy wrappers.
   */
  private final Provider<AppConfigProvider> lazyLocationProvider;

  private final Provider<FlashCardsRepo> lazyPrefsProvider;

  public ServiceFactory(Provider<AppState> appStateProvider,
      Provider<MainApplication> applicationProvider, Provider<Cart> cartProvider,
      Provider<MainActivity> activityProvider, Provider<AnalyticsTracker> navigationProvider,
      Provider<AppConfigProvider> lazyLocationProvider,
      Provider<FlashCardsRepo> lazyPrefsProvider) {
    this.appStateProvider = appStateProvider;
    this.applicationProvider = applicationProvider;
    this.cartProvider = cartProvider;
    this.activityProvider = activityProvider;
    this.navigationProvider = navigationProvider;
    this.lazyLocationProvider = lazyLocationProvider;
    this.lazyPrefsProvider = lazyPrefsProvider;
  }

  public static ServiceFactory create(Provider<AppState> appStateProvider,
      Provider<MainApplication> applicationProvider, Provider<Cart> cartProvider,
      Provider<MainActivity> activityProvider, Provider<AnalyticsTracker> navigationProvider,
      Provider<AppConfigProvider> lazyLocationProvider,
      Provider<FlashCardsRepo> lazyPrefsProvider) {
    // The seven parameters have distinct types, so a misplaced provider fails to compile.
    return new ServiceFactory(appStateProvider, applicationProvider, cartProvider, activityProvider, navigationProvider, lazyLocationProvider, lazyPrefsProvider);
  }

  /**
   * The last two parameters are dagger.Lazy wrappers, not resolved values. The argument order must
   * match the HttpClientFactory constructor.
   */
  public static HttpClientFactory newInstance(AppState appState, MainApplication mApplication,
      Cart cart, MainActivity activity, AnalyticsTracker navigation, dagger.Lazy<AppConfigProvider> lazyLocation,
      dagger.Lazy<FlashCardsRepo> lazyPrefs) {
    // The Lazy arguments are passed without calling get(), so this call builds neither an
    // AppConfigProvider nor a FlashCardsRepo.
    return new HttpClientFactory(appState, mApplication, cart, activity, navigation, lazyLocation, lazyPrefs);
  }

  /**
   * If one of the five eager providers throws, no HttpClientFactory is built and the two deferred
   * providers are never called. Example: calling get() twice constructs two HttpClientFactory
   * objects and calls each eager provider twice.
   */
  @Override
  public HttpClientFactory get() {
    // Only the first five providers are called here, left to right. The AppConfigProvider and
    // FlashCardsRepo providers are passed uncalled to DoubleCheck.lazy.
    return newInstance(appStateProvider.get(), applicationProvider.get(), cartProvider.get(), activityProvider.get(), navigationProvider.get(), DoubleCheck.lazy(lazyLocationProvider), DoubleCheck.lazy(lazyPrefsProvider));
  }
}
