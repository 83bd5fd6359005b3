/*
 * Builds the RegistrationInteractor from twelve inputs. The constructor stores one provider per
 * input. get() pulls a value from each in declaration order and passes them all to
 * RegistrationModule.provideRegistrationInteractorMP, rejecting a null result. create() and the
 * static provide method let the component wire the factory or run the provision alone. The factory
 * holds no state beyond its providers, so caching is left to whoever wraps it, as the component
 * does with DoubleCheck.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.registration5.RegistrationBuilder.RegistrationParentComponent;
import veltaza.VeltaZaPlatformDependency;
import in.porter.driverapp.shared.root.loggedout.registration.RegistrationInteractor;
import root.config.RootConfigUrls;
import app.registration.RegistrationListener;
import app.registration2.RegistrationParams;
import country.MutableCountryRepo;
import registration.viewmodel.RegistrationView2;
import analytics7.EventRecorder2;
import app.remoteconfig.GetThrottleConfig;
import tnc.agreement.AgreementDocRepo;
import devicecontrol.NetworkInfo2;
import location.LocationFetcher;

public final class RegistrationInteractorFactory implements Factory<RegistrationInteractor> {
  /**
   * Supplies the parent component, passed to the module method as its first argument.
   */
  private final Provider<RegistrationParentComponent> componentProvider;

  /**
   * Yields the screen's view under the RegistrationView2 type.
   */
  private final Provider<RegistrationView2> viewPresenterProvider;

  private final Provider<RegistrationListener> registrationNumberListenerProvider;

  private final Provider<RegistrationParams> paramsProvider;

  private final Provider<MutableCountryRepo> mutableCountryRepoProvider;

  /**
   * Typed VeltaZaPlatformDependency here. The component passes a raw provider, so whatever that
   * provider yields is used under this type.
   */
  private final Provider<VeltaZaPlatformDependency> gpsUtilProvider;

  private final Provider<RootConfigUrls> regionProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  private final Provider<GetThrottleConfig> urlConfigRepoProvider;

  private final Provider<AgreementDocRepo> agreementDocRepoProvider;

  /**
   * Supplies the NetworkInfo2 value passed as the module method's productsRepo argument.
   */
  private final Provider<NetworkInfo2> productsRepoProvider;

  /**
   * Supplies the LocationFetcher passed as the lastLocation argument.
   */
  private final Provider<LocationFetcher> lastLocationProvider;

  /**
   * Stores the providers without calling them, so no upstream value is needed yet. No null checks
   * happen here.
   */
  public RegistrationInteractorFactory(Provider<RegistrationParentComponent> componentProvider,
      Provider<RegistrationView2> viewPresenterProvider,
      Provider<RegistrationListener> registrationNumberListenerProvider,
      Provider<RegistrationParams> paramsProvider,
      Provider<MutableCountryRepo> mutableCountryRepoProvider,
      Provider<VeltaZaPlatformDependency> gpsUtilProvider,
      Provider<RootConfigUrls> regionProvider, Provider<EventRecorder2> eventRecorderProvider,
      Provider<GetThrottleConfig> urlConfigRepoProvider,
      Provider<AgreementDocRepo> agreementDocRepoProvider,
      Provider<NetworkInfo2> productsRepoProvider,
      Provider<LocationFetcher> lastLocationProvider) {
    this.componentProvider = componentProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.registrationNumberListenerProvider = registrationNumberListenerProvider;
    this.paramsProvider = paramsProvider;
    this.mutableCountryRepoProvider = mutableCountryRepoProvider;
    this.gpsUtilProvider = gpsUtilProvider;
    this.regionProvider = regionProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.urlConfigRepoProvider = urlConfigRepoProvider;
    this.agreementDocRepoProvider = agreementDocRepoProvider;
    this.productsRepoProvider = productsRepoProvider;
    this.lastLocationProvider = lastLocationProvider;
  }

  /**
   * Every call pulls all twelve values afresh, so without a memoising wrapper each get() would
   * build a new interactor. If a provider throws, the build stops there: later providers are not
   * called and the module method never runs.
   */
  @Override
  public RegistrationInteractor get() {
    return provideRegistrationInteractorMP(componentProvider.get(), viewPresenterProvider.get(), registrationNumberListenerProvider.get(), paramsProvider.get(), mutableCountryRepoProvider.get(), gpsUtilProvider.get(), regionProvider.get(), eventRecorderProvider.get(), urlConfigRepoProvider.get(), agreementDocRepoProvider.get(), productsRepoProvider.get(), lastLocationProvider.get());
  }

  /**
   * Only wraps the providers; it performs no lookups.
   */
  public static RegistrationInteractorFactory create(
      Provider<RegistrationParentComponent> componentProvider,
      Provider<RegistrationView2> viewPresenterProvider,
      Provider<RegistrationListener> registrationNumberListenerProvider,
      Provider<RegistrationParams> paramsProvider,
      Provider<MutableCountryRepo> mutableCountryRepoProvider,
      Provider<VeltaZaPlatformDependency> gpsUtilProvider,
      Provider<RootConfigUrls> regionProvider, Provider<EventRecorder2> eventRecorderProvider,
      Provider<GetThrottleConfig> urlConfigRepoProvider,
      Provider<AgreementDocRepo> agreementDocRepoProvider,
      Provider<NetworkInfo2> productsRepoProvider,
      Provider<LocationFetcher> lastLocationProvider) {
    return new RegistrationInteractorFactory(componentProvider, viewPresenterProvider, registrationNumberListenerProvider, paramsProvider, mutableCountryRepoProvider, gpsUtilProvider, regionProvider, eventRecorderProvider, urlConfigRepoProvider, agreementDocRepoProvider, productsRepoProvider, lastLocationProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here. The arguments themselves
   * pass through unchecked.
   */
  public static RegistrationInteractor provideRegistrationInteractorMP(
      RegistrationParentComponent component, RegistrationView2 viewPresenter,
      RegistrationListener registrationNumberListener, RegistrationParams params,
      MutableCountryRepo mutableCountryRepo, VeltaZaPlatformDependency gpsUtil,
      RootConfigUrls region, EventRecorder2 eventRecorder,
      GetThrottleConfig urlConfigRepo, AgreementDocRepo agreementDocRepo,
      NetworkInfo2 productsRepo, LocationFetcher lastLocation) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.provideRegistrationInteractorMP(component, viewPresenter, registrationNumberListener, params, mutableCountryRepo, gpsUtil, region, eventRecorder, urlConfigRepo, agreementDocRepo, productsRepo, lastLocation));
  }
}
