/*
 * Builds an ActivityMembers in two stages. get() resolves thirteen providers and passes the values
 * to the constructor through newInstance. It then sets two more dependencies on the finished
 * object through PresenterMembersInjector and LifecyclePresenterMembersInjector: the coroutine
 * exception handler provider and the lifecycle provider. The ActivityMembers constructor runs
 * before those two are injected, and newInstance on its own skips them. The result is never
 * cached, so each get() yields a new instance with both injections done.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

import analytics7.EventRecorder2;

import app.branding7.BrandingRepository;
import branding3.BrandingService;

import app.branding2.ClockSource;

import app.errors.CoroutineExceptionHandlerProvider;

import app.training6.IsTorbeTorConsumed;

import app.ui2.UiActions;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import com.zenrevan.android.driverapp.ui.base.PresenterMembersInjector;

import root.config.TeldeNia;

public final class ActivityMembersFactory implements Factory<ActivityMembers> {
  /**
   * Supplies the RequestBrandingParams passed as the session argument.
   */
  private final Provider<RequestBrandingParams> sessionProvider;

  private final Provider<TalbeRaRouter> routerProvider;

  /**
   * Same RequestBrandingStateMapper type that RepositoryFactory builds from a resource provider
   * and a benefit mapper.
   */
  private final Provider<RequestBrandingStateMapper> stateMapperProvider;

  /**
   * Two distinct AnalyticsTracker types are used: this one is the imported analytics5 class, while
   * trackerProvider below has to spell out analytics14 in full because the simple name is already
   * taken by the import.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<BrandingRepository> brandingRepositoryProvider;

  /**
   * Supplies an AsyncLoadView, passed to the constructor as the baseActivity argument.
   */
  private final Provider<AsyncLoadView> baseActivityProvider;

  private final Provider<IsTorbeTorConsumed> torbeTorConsumedProvider;

  private final Provider<BrandingService> brandingServiceProvider;

  private final Provider<ClockSource> clockSourceProvider;

  private final Provider<UiActions> uiActionsProvider;

  private final Provider<analytics14.AnalyticsTracker> trackerProvider;

  private final Provider<TeldeNia> teldeNiaProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  /**
   * Not passed to the constructor; consumed only by the first member injection in get().
   */
  private final Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider;

  /**
   * Supplies the LifecycleProvider set by LifecyclePresenterMembersInjector after construction,
   * the last step of get().
   */
  private final Provider<LifecycleProvider> baseProvider;

  /**
   * Takes fifteen providers, two more than newInstance has parameters, because the last two feed
   * member injection rather than construction.
   */
  public ActivityMembersFactory(Provider<RequestBrandingParams> sessionProvider,
      Provider<TalbeRaRouter> routerProvider,
      Provider<RequestBrandingStateMapper> stateMapperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<BrandingRepository> brandingRepositoryProvider,
      Provider<AsyncLoadView> baseActivityProvider,
      Provider<IsTorbeTorConsumed> torbeTorConsumedProvider, Provider<BrandingService> brandingServiceProvider,
      Provider<ClockSource> clockSourceProvider, Provider<UiActions> uiActionsProvider,
      Provider<analytics14.AnalyticsTracker> trackerProvider,
      Provider<TeldeNia> teldeNiaProvider, Provider<EventRecorder2> eventRecorderProvider,
      Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider,
      Provider<LifecycleProvider> baseProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.stateMapperProvider = stateMapperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.brandingRepositoryProvider = brandingRepositoryProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.torbeTorConsumedProvider = torbeTorConsumedProvider;
    this.brandingServiceProvider = brandingServiceProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.uiActionsProvider = uiActionsProvider;
    this.trackerProvider = trackerProvider;
    this.teldeNiaProvider = teldeNiaProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.coroutineExceptionHandlerProvider = coroutineExceptionHandlerProvider;
    this.baseProvider = baseProvider;
  }

  public static ActivityMembersFactory create(
      Provider<RequestBrandingParams> sessionProvider, Provider<TalbeRaRouter> routerProvider,
      Provider<RequestBrandingStateMapper> stateMapperProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BrandingRepository> brandingRepositoryProvider, Provider<AsyncLoadView> baseActivityProvider,
      Provider<IsTorbeTorConsumed> torbeTorConsumedProvider, Provider<BrandingService> brandingServiceProvider,
      Provider<ClockSource> clockSourceProvider, Provider<UiActions> uiActionsProvider,
      Provider<analytics14.AnalyticsTracker> trackerProvider,
      Provider<TeldeNia> teldeNiaProvider, Provider<EventRecorder2> eventRecorderProvider,
      Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider,
      Provider<LifecycleProvider> baseProvider) {
    return new ActivityMembersFactory(sessionProvider, routerProvider, stateMapperProvider, analyticsTrackerProvider, brandingRepositoryProvider, baseActivityProvider, torbeTorConsumedProvider, brandingServiceProvider, clockSourceProvider, uiActionsProvider, trackerProvider, teldeNiaProvider, eventRecorderProvider, coroutineExceptionHandlerProvider, baseProvider)
        ;
  }

  /**
   * Construction only: the returned object does not receive the two values get() injects
   * afterwards, so a caller using this directly has to inject them itself.
   */
  public static ActivityMembers newInstance(RequestBrandingParams session,
      TalbeRaRouter router, RequestBrandingStateMapper stateMapper, AnalyticsTracker analyticsTracker,
      BrandingRepository brandingRepository, AsyncLoadView baseActivity, IsTorbeTorConsumed isTorbeTorConsumed,
      BrandingService brandingService, ClockSource clockSource, UiActions uiActions,
      analytics14.AnalyticsTracker tracker, TeldeNia teldeNia, EventRecorder2 eventRecorder) {
    return new ActivityMembers(session, router, stateMapper, analyticsTracker, brandingRepository, baseActivity, isTorbeTorConsumed, brandingService, clockSource, uiActions, tracker, teldeNia, eventRecorder)
        ;
  }

  @Override
  public ActivityMembers get() {
    // Providers for the thirteen constructor arguments are asked left to right in field order; the
    // two injection providers are asked only after the object exists, so if construction throws
    // they are never called.
    ActivityMembers instance = newInstance(sessionProvider.get(), routerProvider.get(), stateMapperProvider.get(), analyticsTrackerProvider.get(), brandingRepositoryProvider.get(), baseActivityProvider.get(), torbeTorConsumedProvider.get(), brandingServiceProvider.get(), clockSourceProvider.get(), uiActionsProvider.get(), trackerProvider.get(), teldeNiaProvider.get(), eventRecorderProvider.get())
        ;
    // Both injections finish before the instance is returned, so the caller only receives it after
    // both are set; the exception handler provider goes in before the lifecycle provider.
    PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, coroutineExceptionHandlerProvider.get());
    LifecyclePresenterMembersInjector.injectLifecycleEventsProvider(instance, baseProvider.get());
    return instance;
  }
}
