/*
 * Adapts EldeLixModule.interactorMP to the Provider interface: the constructor or create() stores
 * the providers, and get() resolves them in parameter order and passes the values to the static
 * interactorMP. Some field names do not match the bindings they carry, so the declared type, not
 * the name, shows what each provider supplies, and the component fills them by position.
 */
package app.eldelix;

import app.goonline.EldeLixListener;
import app.goonline.EldeLixParams;
import app.eldelix.EldeLixBuilder.EldeLixModule;
import app.eldelix.EldeLixBuilder.EldeLixParentComponent;
import app.ui2.UiActions;
import app.storage2.KeyValueStore;
import app.usecases.ExponentialThrottle;
import consent.ConsentPopupAction;
import consent.MaybeShowFGSConsentPopup;
import download.RequestLogger;
import devicecontrol.AudioPlayer;
import devicecontrol.NetworkInfo2;
import fenlelix.AppCoroutineScope;
import location.provider.OneTimeLatLongFetcher;
import root.config.DeviceInventoryProvider;
import root.config.TextProvider;
import training.data.TrainingSyncStatusProvider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixInteractor;

/**
 * Builds a EldeLixInteractor from seventeen providers. Every get() resolves all of them and
 * calls the module, so each call yields a new interactor. The component wraps this factory in
 * DoubleCheck to keep one per card.
 */
public final class InteractorFactory implements Factory<EldeLixInteractor> {
  /**
   * Supplies the parent component; the component passes an InstanceFactory over the Builder's
   * parent.
   */
  private final Provider<EldeLixParentComponent> parentComponentProvider;

  /**
   * Supplies the params given to the Builder.
   */
  private final Provider<EldeLixParams> paramsProvider;

  /**
   * Supplies the listener given to the Builder.
   */
  private final Provider<EldeLixListener> listenerProvider;

  /**
   * Supplies the view the Builder was given; the component passes viewProvider.
   */
  private final Provider<EldeLixView> viewProvider;

  /**
   * Carries the parent's location fetcher via OneTimeLatLongFetcherProvider.
   */
  private final Provider<OneTimeLatLongFetcher> oneTimeLatLongFetcherProvider;

  /**
   * Carries the DeviceInventoryProvider binding, not a WorkManager; the component fills it with
   * its cached tripLocationProvider.
   */
  private final Provider<DeviceInventoryProvider> workManagerProvider;

  /**
   * Carries TextProvider; the component passes driverLocationProvider, the cached
   * DisplayDensityProvider.
   */
  private final Provider<TextProvider> tripLocationProvider;

  /**
   * Carries the parent's AppCoroutineScope; the component passes it uncached.
   */
  private final Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;

  /**
   * Carries ExponentialThrottle; the component passes nudgeProvider, built from throttle config.
   */
  private final Provider<ExponentialThrottle> appStateProvider;

  /**
   * Carries ConsentPopupAction; the component passes its cached battery optimization provider.
   */
  private final Provider<ConsentPopupAction> batteryOptimizationProvider;

  /**
   * Carries the MaybeShowFGSConsentPopup helper, not the consent tracker; the component passes
   * maybeShowFgsConsentPopupProvider.
   */
  private final Provider<MaybeShowFGSConsentPopup> fgsConsentProvider;

  /**
   * Carries RequestLogger; the component reaches this slot with its FailedRequestRetryEnqueuer
   * provider through a raw cast.
   */
  private final Provider<RequestLogger> locationServiceProvider;

  /**
   * Carries the parent's TrainingSyncStatusProvider, passed by the component uncached.
   */
  private final Provider<TrainingSyncStatusProvider> isDummyOrderRunningStreamProvider;

  /**
   * Carries AudioPlayer; the component passes the cached assistant audio adapter.
   */
  private final Provider<AudioPlayer> rideStatusRepoProvider;

  /**
   * Carries UiActions from the parent through UiUtilityProvider.
   */
  private final Provider<UiActions> uiUtilityProvider;

  /**
   * Carries NetworkInfo2; the component passes cached network info built from context.
   */
  private final Provider<NetworkInfo2> rideStatusStreamProvider;

  /**
   * Carries the parent's KeyValueStore, fetched on each get() of the wrapping provider.
   */
  private final Provider<KeyValueStore> sharedAppStateProvider;

  /**
   * Stores the providers with no null checks; a null provider only fails, with
   * NullPointerException, when get() calls it.
   */
  public InteractorFactory(Provider<EldeLixParentComponent> parentComponentProvider,
      Provider<EldeLixParams> paramsProvider,
      Provider<EldeLixListener> listenerProvider, Provider<EldeLixView> viewProvider,
      Provider<OneTimeLatLongFetcher> oneTimeLatLongFetcherProvider,
      Provider<DeviceInventoryProvider> workManagerProvider,
      Provider<TextProvider> tripLocationProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<ExponentialThrottle> appStateProvider,
      Provider<ConsentPopupAction> batteryOptimizationProvider,
      Provider<MaybeShowFGSConsentPopup> fgsConsentProvider,
      Provider<RequestLogger> locationServiceProvider,
      Provider<TrainingSyncStatusProvider> isDummyOrderRunningStreamProvider,
      Provider<AudioPlayer> rideStatusRepoProvider, Provider<UiActions> uiUtilityProvider,
      Provider<NetworkInfo2> rideStatusStreamProvider,
      Provider<KeyValueStore> sharedAppStateProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.viewProvider = viewProvider;
    this.oneTimeLatLongFetcherProvider = oneTimeLatLongFetcherProvider;
    this.workManagerProvider = workManagerProvider;
    this.tripLocationProvider = tripLocationProvider;
    this.appLevelCoroutineScopeProvider = appLevelCoroutineScopeProvider;
    this.appStateProvider = appStateProvider;
    this.batteryOptimizationProvider = batteryOptimizationProvider;
    this.fgsConsentProvider = fgsConsentProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.isDummyOrderRunningStreamProvider = isDummyOrderRunningStreamProvider;
    this.rideStatusRepoProvider = rideStatusRepoProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.rideStatusStreamProvider = rideStatusStreamProvider;
    this.sharedAppStateProvider = sharedAppStateProvider;
  }

  /**
   * Same as the constructor; the component calls this form, passing arguments by position.
   */
  public static InteractorFactory create(
      Provider<EldeLixParentComponent> parentComponentProvider,
      Provider<EldeLixParams> paramsProvider,
      Provider<EldeLixListener> listenerProvider, Provider<EldeLixView> viewProvider,
      Provider<OneTimeLatLongFetcher> oneTimeLatLongFetcherProvider,
      Provider<DeviceInventoryProvider> workManagerProvider,
      Provider<TextProvider> tripLocationProvider,
      Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<ExponentialThrottle> appStateProvider,
      Provider<ConsentPopupAction> batteryOptimizationProvider,
      Provider<MaybeShowFGSConsentPopup> fgsConsentProvider,
      Provider<RequestLogger> locationServiceProvider,
      Provider<TrainingSyncStatusProvider> isDummyOrderRunningStreamProvider,
      Provider<AudioPlayer> rideStatusRepoProvider, Provider<UiActions> uiUtilityProvider,
      Provider<NetworkInfo2> rideStatusStreamProvider,
      Provider<KeyValueStore> sharedAppStateProvider) {
    return new InteractorFactory(parentComponentProvider, paramsProvider, listenerProvider, viewProvider, oneTimeLatLongFetcherProvider, workManagerProvider, tripLocationProvider, appLevelCoroutineScopeProvider, appStateProvider, batteryOptimizationProvider, fgsConsentProvider, locationServiceProvider, isDummyOrderRunningStreamProvider, rideStatusRepoProvider, uiUtilityProvider, rideStatusStreamProvider, sharedAppStateProvider);
  }

  /**
   * Passes the values straight to EldeLixModule.interactorMP in the same order. The module
   * must not return null: checkNotNullFromProvides turns a null into a NullPointerException.
   */
  public static EldeLixInteractor interactorMP(
      EldeLixParentComponent parentComponent, EldeLixParams params,
      EldeLixListener listener, EldeLixView view,
      OneTimeLatLongFetcher oneTimeLatLongFetcher, DeviceInventoryProvider workManager,
      TextProvider tripLocation, AppCoroutineScope appLevelCoroutineScope, ExponentialThrottle appState,
      ConsentPopupAction batteryOptimization, MaybeShowFGSConsentPopup fgsConsent,
      RequestLogger locationService, TrainingSyncStatusProvider isDummyOrderRunningStream,
      AudioPlayer rideStatusRepo, UiActions uiUtility, NetworkInfo2 rideStatusStream,
      KeyValueStore sharedAppState) {
    return Preconditions.checkNotNullFromProvides(EldeLixModule.interactorMP(parentComponent, params, listener, view, oneTimeLatLongFetcher, workManager, tripLocation, appLevelCoroutineScope, appState, batteryOptimization, fgsConsent, locationService, isDummyOrderRunningStream, rideStatusRepo, uiUtility, rideStatusStream, sharedAppState));
  }

  @Override
  public EldeLixInteractor get() {
    // Java evaluates the arguments left to right, so providers resolve in field order; if one
    // throws, the rest are not asked and no interactor is built. Cached providers return their
    // existing objects, while the others are asked afresh.
    return interactorMP(parentComponentProvider.get(), paramsProvider.get(), listenerProvider.get(), viewProvider.get(), oneTimeLatLongFetcherProvider.get(), workManagerProvider.get(), tripLocationProvider.get(), appLevelCoroutineScopeProvider.get(), appStateProvider.get(), batteryOptimizationProvider.get(), fgsConsentProvider.get(), locationServiceProvider.get(), isDummyOrderRunningStreamProvider.get(), rideStatusRepoProvider.get(), uiUtilityProvider.get(), rideStatusStreamProvider.get(), sharedAppStateProvider.get());
  }
}
