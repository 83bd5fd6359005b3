/*
 * Builds the shared PerformanceCardInteractor from nine dependencies by delegating to
 * PerformanceCardModule. The factory only stores the nine providers. get() reads each one and
 * passes the values to the static provide method, which rejects a null result. Each get() makes a
 * new interactor unless the caller wraps this factory for caching, as the component does.
 */
package performancecard;

import app.prime.performance2.GetPrimeV2Detail;
import app.prime.performance2.GetPrimeV2ExperimentalMetrics;
import app.prime.performance2.SavePrimeV2UserProperty;
import analytics7.EventRecorder2;
import audit2.AuditTokenProvider;
import performance.model.DrabeLorViewContract;
import rennonia.PerformanceCardV2Dependency;
import root.config.AuthenticatedUrlBuilder;
import performancecard.PerformanceCardBuilder.PerformanceCardParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.prime.rennonia.PerformanceCardInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceCardInteractorProviderFactory implements Factory<PerformanceCardInteractor> {
  private final Provider<PerformanceCardParentComponent> parentComponentProvider;
  private final Provider<PerformanceCardV2Dependency> sharedDependencyProvider; 

  // Typed DrabeLorViewContract. The component passes its cached bridge here, so every interactor
  // it builds shares one presenter object.
  private final Provider<DrabeLorViewContract> presenterProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  private final Provider<GetPrimeV2Detail> drabeLorProvider;

  private final Provider<GetPrimeV2ExperimentalMetrics> experimentalMetricsProvider;

  private final Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider;

  // Supplies an AuditTokenProvider; in the component it forwards the parent's getDriverUUID().
  private final Provider<AuditTokenProvider> driverUuidProvider;

  private final Provider<SavePrimeV2UserProperty> primeV2PropertyProvider;

  // Stores the providers without calling them, so construction never touches the parent or
  // triggers other factories.
  public PerformanceCardInteractorProviderFactory(
      Provider<PerformanceCardParentComponent> parentComponentProvider,
      Provider<PerformanceCardV2Dependency> sharedDependencyProvider,
      Provider<DrabeLorViewContract> presenterProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<GetPrimeV2Detail> drabeLorProvider,
      Provider<GetPrimeV2ExperimentalMetrics> experimentalMetricsProvider,
      Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider,
      Provider<AuditTokenProvider> driverUuidProvider, 
      Provider<SavePrimeV2UserProperty> primeV2Property 
      ) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.drabeLorProvider = drabeLorProvider;
    this.experimentalMetricsProvider = experimentalMetricsProvider;
    this.authenticatedUrlProvider = authenticatedUrlProvider;
    this.driverUuidProvider = driverUuidProvider;
    this.primeV2PropertyProvider = primeV2Property;
  }

  // All nine get() calls run before the module method, left to right, so a failing dependency
  // aborts creation before any interactor exists.
  @Override
  public PerformanceCardInteractor get() {
    // Passing the presenter provider's value as DrabeLorViewContract is where a bound bridge
    // of another type would throw ClassCastException.
    return providePerformanceCardInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get(), eventRecorderProvider.get(), drabeLorProvider.get(), experimentalMetricsProvider.get(), authenticatedUrlProvider.get(), driverUuidProvider.get(), primeV2PropertyProvider.get());
  }

  // Static entry point used by the component; it is equivalent to the constructor.
  public static PerformanceCardInteractorProviderFactory create(
      Provider<PerformanceCardParentComponent> parentComponentProvider, Provider<PerformanceCardV2Dependency> sharedDependencyProvider, Provider<DrabeLorViewContract> presenterProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<GetPrimeV2Detail> drabeLorProvider,
      Provider<GetPrimeV2ExperimentalMetrics> experimentalMetricsProvider,
      Provider<AuthenticatedUrlBuilder> authenticatedUrlProvider,
      Provider<AuditTokenProvider> driverUuidProvider,
      Provider<SavePrimeV2UserProperty> primeV2Property) {
    return new PerformanceCardInteractorProviderFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider, eventRecorderProvider, drabeLorProvider, experimentalMetricsProvider, authenticatedUrlProvider, driverUuidProvider, primeV2Property);
  }

  // Usable directly when all nine values are already in hand. It does no caching, and this method
  // itself checks only the result.
  public static PerformanceCardInteractor providePerformanceCardInteractorMP(
      PerformanceCardParentComponent parentComponent, 
      PerformanceCardV2Dependency sharedDependency,
      DrabeLorViewContract presenter,
      EventRecorder2 eventRecorder,
      GetPrimeV2Detail primeDeatils,
      GetPrimeV2ExperimentalMetrics experimentalMetrics,
      AuthenticatedUrlBuilder authBuilder,
      AuditTokenProvider driverUuid,
      SavePrimeV2UserProperty primeV2Property
      ) {
    // A null from the module becomes a NullPointerException here, so the component's cached
    // provider never stores null.
    return Preconditions.checkNotNullFromProvides(PerformanceCardModule.providePerformanceCardInteractorMP(parentComponent, sharedDependency,presenter, eventRecorder, primeDeatils, experimentalMetrics, authBuilder, driverUuid, primeV2Property));
  }
}
