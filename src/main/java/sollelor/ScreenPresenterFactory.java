/*
 * Creates a SolleLorPresenter in two stages on each get(). First, eight dependencies go to the
 * constructor through newInstance(). Then two more, a CoroutineExceptionHandlerProvider and a
 * LifecycleProvider, are set by the base-class members injectors. All ten are kept as providers
 * and resolved only at get() time, so nothing is cached. Two different AnalyticsTracker types take
 * part, one imported from analytics5 and one written with its analytics14 package, and they fill
 * separate constructor slots.
 */
package sollelor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

import analytics7.EventRecorder2;

import app.branding2.ClockSource;

import app.errors.CoroutineExceptionHandlerProvider;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.base.PresenterMembersInjector;

public final class ScreenPresenterFactory implements Factory<SolleLorPresenter> {
  private final Provider<SolleLorParams> repositoryProvider;

  private final Provider<AnalyticsTracker> sessionProvider;

  private final Provider<ClockSource> clockProvider;

  private final Provider<AsyncLoadView> navigatorProvider;

  private final Provider<BrandingAckListener> presenterProvider;

  private final Provider<SolleLorViewModelMapper> viewProvider;

  /**
   * Fully qualified because the plain name AnalyticsTracker already refers to the analytics5 type
   * imported above.
   */
  private final Provider<analytics14.AnalyticsTracker> analyticsProvider;

  private final Provider<EventRecorder2> resourceProvider;

  private final Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider;

  private final Provider<LifecycleProvider> lifecycleProvider;

  /**
   * Only stores the ten providers. The last two are never passed to newInstance() and serve only
   * the injections that follow construction in get().
   */
  public ScreenPresenterFactory(
      Provider<SolleLorParams> repositoryProvider,
      Provider<AnalyticsTracker> sessionProvider,
      Provider<ClockSource> clockProvider,
      Provider<AsyncLoadView> navigatorProvider,
      Provider<BrandingAckListener> presenterProvider,
      Provider<SolleLorViewModelMapper> viewProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<EventRecorder2> resourceProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<LifecycleProvider> lifecycleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static ScreenPresenterFactory create(
      Provider<SolleLorParams> repositoryProvider,
      Provider<AnalyticsTracker> sessionProvider, Provider<ClockSource> clockProvider,
      Provider<AsyncLoadView> navigatorProvider, Provider<BrandingAckListener> presenterProvider,
      Provider<SolleLorViewModelMapper> viewProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<EventRecorder2> resourceProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<LifecycleProvider> lifecycleProvider) {
    return new ScreenPresenterFactory(repositoryProvider, sessionProvider, clockProvider,
        navigatorProvider, presenterProvider, viewProvider, analyticsProvider, resourceProvider,
        exceptionHandlerProvider, lifecycleProvider);
  }

  /**
   * Returns a presenter with neither the exception handler provider nor the lifecycle provider
   * set. A caller using it directly has to make both injector calls itself, as get() does.
   */
  public static SolleLorPresenter newInstance(SolleLorParams repository,
      AnalyticsTracker session, ClockSource clock, AsyncLoadView navigator,
      BrandingAckListener presenter, SolleLorViewModelMapper viewModelMapper,
      analytics14.AnalyticsTracker analyticsTracker, EventRecorder2 resourceProvider) {
    return new SolleLorPresenter(repository, session, clock, navigator, presenter, viewModelMapper, analyticsTracker, resourceProvider);
  }

  @Override
  public SolleLorPresenter get() {
    SolleLorPresenter instance = newInstance(repositoryProvider.get(), sessionProvider.get(), clockProvider.get(), navigatorProvider.get(), presenterProvider.get(), viewProvider.get(), analyticsProvider.get(), resourceProvider.get());
    // Member injection happens only after the constructor returns, so the presenter's constructor
    // cannot rely on these two values being set.
    PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, exceptionHandlerProvider.get());
    // The lifecycle provider is injected after the exception handler provider, and both are set
    // before the instance is handed out.
    LifecyclePresenterMembersInjector.injectLifecycleEventsProvider(instance, lifecycleProvider.get());
    return instance;
  }
}
