/*
 * Creates a GetMainActivityNavigationInstruction whose app state is resolved immediately. Six
 * other dependencies arrive as Lazy handles: auth, country, the onboarding launch check, feature
 * flags, the in-order store and the cart. A Lazy from DoubleCheck.lazy calls its provider on its
 * first get() and returns that same value afterwards, so a dependency the instruction never reads
 * is never built.
 */
package app.di.factories5;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.Cart;

import analytics3.InOrderStateStore;

import country.CountryRepo;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import root.config.FeatureFlags2;

public final class ScreenStateFactory implements Factory<GetMainActivityNavigationInstruction> {
  private final Provider<AppState> appStateProvider;

  private final Provider<AuthRepository> authStoreProvider;

  private final Provider<CountryRepo> countryRepoProvider;

  /**
   * Provider of CanLaunchOnboardingStatus, the type DriverSessionFactory builds; its value reaches
   * the instruction as the session argument.
   */
  private final Provider<CanLaunchOnboardingStatus> sessionProvider;

  private final Provider<FeatureFlags2> featureFlagsProvider;

  private final Provider<InOrderStateStore> inOrderStateStoreProvider;

  private final Provider<Cart> cartProvider;

  public ScreenStateFactory(Provider<AppState> appStateProvider, Provider<AuthRepository> authStoreProvider,
      Provider<CountryRepo> countryRepoProvider, Provider<CanLaunchOnboardingStatus> sessionProvider,
      Provider<FeatureFlags2> featureFlagsProvider, Provider<InOrderStateStore> inOrderStateStoreProvider,
      Provider<Cart> cartProvider) {
    this.appStateProvider = appStateProvider;
    this.authStoreProvider = authStoreProvider;
    this.countryRepoProvider = countryRepoProvider;
    this.sessionProvider = sessionProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.inOrderStateStoreProvider = inOrderStateStoreProvider;
    this.cartProvider = cartProvider;
  }

  public static ScreenStateFactory create(Provider<AppState> appStateProvider,
      Provider<AuthRepository> authStoreProvider, Provider<CountryRepo> countryRepoProvider,
      Provider<CanLaunchOnboardingStatus> sessionProvider, Provider<FeatureFlags2> featureFlagsProvider,
      Provider<InOrderStateStore> inOrderStateStoreProvider, Provider<Cart> cartProvider) {
    return new ScreenStateFactory(appStateProvider, authStoreProvider, countryRepoProvider, sessionProvider, featureFlagsProvider, inOrderStateStoreProvider, cartProvider)
        ;
  }

  /**
   * Takes Lazy rather than Provider, so a caller may pass any Lazy; the once-only caching of
   * DoubleCheck applies only to the handles get() creates.
   */
  public static GetMainActivityNavigationInstruction newInstance(AppState appState,
      Lazy<AuthRepository> authStore, Lazy<CountryRepo> countryRepo,
      Lazy<CanLaunchOnboardingStatus> session, Lazy<FeatureFlags2> featureFlags,
      Lazy<InOrderStateStore> inOrderStateStore, Lazy<Cart> cart) {
    return new GetMainActivityNavigationInstruction(appState, authStore, countryRepo, session, featureFlags, inOrderStateStore, cart)
        ;
  }

  @Override
  public GetMainActivityNavigationInstruction get() {
    // Each call wraps the providers anew, so reading the cart twice in one instruction calls
    // cartProvider.get() once, while two instructions call it once each unless the provider itself
    // already caches.
    return newInstance(appStateProvider.get(), DoubleCheck.lazy(authStoreProvider), DoubleCheck.lazy(countryRepoProvider), DoubleCheck.lazy(sessionProvider), DoubleCheck.lazy(featureFlagsProvider), DoubleCheck.lazy(inOrderStateStoreProvider), DoubleCheck.lazy(cartProvider));
  }
}
