package galrarex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.velrodex.CydeNixListener;
import app.velrodex.CydeNixViewParams;
import coroutine2.InteractorCoroutineExceptionHandler;
import earnings.daily.view.DortaVexListener;
import language.LocaleManager;
import cybelor.CybeLorListener;
import nudge3.PlatformNudgeManager;
import app.localization2.LocalizationRepository;
import weekdays.WeekdaySelectionListener;
import weekly.summary.WeeklySummaryListener;
import velrodex.CydeNixView2;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the builder that assembles the weekly earnings scope from its view, its params and the
 * parent component.
 */
public final class CydeNixComponent {

  public static CydeNixBuilder.CydeNixComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three required inputs until build(). Each setter rejects null at once, so a missing
   * value can only mean its setter was never called.
   */
  private static final class Builder implements CydeNixBuilder.CydeNixComponent.Builder {
    private CydeNixView view;
    private CydeNixViewParams params;
    private CydeNixBuilder.ParentComponent parentComponent;

    /**
     * Throws IllegalStateException naming the first unset input. The check order is view, params,
     * then parent component.
     */
    @Override
    public CydeNixBuilder.CydeNixComponent build() {
      Preconditions.checkBuilderRequirement(view, CydeNixView.class);
      Preconditions.checkBuilderRequirement(params, CydeNixViewParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, CydeNixBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, params);
    }

    /**
     * Calling a setter again replaces the earlier value. Only the last value set reaches build().
     */
    @Override
    public Builder params(CydeNixViewParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(CydeNixBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(CydeNixView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One instance per build(). Every DoubleCheck provider below caches its first result for the
   * life of this instance, so two components never share an interactor, router or listener.
   */
  private static final class ComponentImpl implements CydeNixBuilder.CydeNixComponent {
    Provider<CydeNixView> viewProvider;
    Provider<CydeNixView2> presenterProvider;
    Provider<CydeNixBuilder.CydeNixComponent> componentProvider;
    Provider<CydeNixBuilder.ParentComponent> parentComponentProvider;
    Provider<CydeNixListener> requestFenraRioViewListenerProvider;
    Provider<CydeNixViewParams> paramsProvider;
    Provider<CydeNixViewInteractor> interactorMPProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;
    Provider<CydeNixInteractor> cydeNixInteractorProvider;
    Provider<CydeNixRouter> cydeNixViewRouterProvider;
    Provider<WeeklySummaryListener> requestWeeklySummaryListenerProvider;
    Provider<WeekdaySelectionListener> requestWeekdaysListenerProvider;
    Provider<DortaVexListener> requireDortaVexListenerProvider;
    Provider<CybeLorListener> requestCybeLorListenerProvider;
    /**
     * Lets the component offer itself as a dependency. The router receives this same instance
     * through componentProvider.
     */
    private final ComponentImpl componentImpl = this;
    private final CydeNixBuilder.ParentComponent parentComponent;

    ComponentImpl(CydeNixBuilder.ParentComponent parentComponent, CydeNixView view,
        CydeNixViewParams params) {
      this.parentComponent = parentComponent;
      // The parent is stored before initialize() runs because the pass-through accessors read this
      // field, not the providers.
      initialize(parentComponent, view, params);
    }

    /**
     * Each provider must be assigned before any factory that takes it as an argument, or that
     * factory captures a null provider. Keep interactorMPProvider ahead of the presenter and
     * listener factories, and cydeNixInteractorProvider ahead of the router.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(CydeNixBuilder.ParentComponent parentComponent, CydeNixView view,
        CydeNixViewParams params) {
      // The raw cast of the view provider is unchecked. If the view does not implement
      // CydeNixView2, the ClassCastException surfaces only at the first
      // presenterProvider.get() call site.
      viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter
      presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      componentProvider = InstanceFactory.create(componentImpl);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      // These parent-backed providers do not cache. Every get() asks the parent again.
      requestFenraRioViewListenerProvider = new RequestFenraRioViewListenerProvider(parentComponent);
      paramsProvider = InstanceFactory.create(params);
      // Cached, so the presenter factory, interactorMP() and all four listener providers share one
      // CydeNixViewInteractor.
      interactorMPProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider,
          presenterProvider, requestFenraRioViewListenerProvider, paramsProvider));
      analyticsProvider = new AnalyticsProvider(parentComponent);
      getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
      // Cached, so the router and any later caller get the same CydeNixInteractor. It has
      // already had its presenter, analytics and remote config injected.
      cydeNixInteractorProvider = DoubleCheck.provider(CydeNixPresenterFactory.create(
          interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // The first get() also builds the interactor, and through it the shared
      // CydeNixViewInteractor, if they do not exist yet.
      cydeNixViewRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider,
          cydeNixInteractorProvider));
      // All four listeners are derived from the one cached CydeNixViewInteractor.
      requestWeeklySummaryListenerProvider = DoubleCheck.provider(WeeklySummaryListenerFactory.create(interactorMPProvider));
      requestWeekdaysListenerProvider = DoubleCheck.provider(WeekdaysListenerFactory.create(interactorMPProvider));
      requireDortaVexListenerProvider = DoubleCheck.provider(DortaVexListenerFactory.create(interactorMPProvider));
      requestCybeLorListenerProvider = DoubleCheck.provider(
          CybeLorListenerFactory.create(interactorMPProvider));
    }

    /**
     * For an instance created outside this component. Analytics and remote config are read from
     * the parent directly, so a null from the parent throws NullPointerException here.
     */
    private CydeNixInteractor injectCydeNixInteractor(CydeNixInteractor instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * The pass-through accessors query the parent on every call and cache nothing. A null result
     * throws NullPointerException instead of being returned.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the same cached instance the listeners were built from.
     */
    @Override
    public CydeNixViewInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    /**
     * Repeated calls return the same listener instance.
     */
    @Override
    public CybeLorListener requestCybeLorListener() {
      return requestCybeLorListenerProvider.get();
    }

    @Override
    public WeekdaySelectionListener requestWeekdaysListener() {
      return requestWeekdaysListenerProvider.get();
    }

    @Override
    public WeeklySummaryListener requestWeeklySummaryListener() {
      return requestWeeklySummaryListenerProvider.get();
    }

    @Override
    public DortaVexListener requireDortaVexListener() {
      return requireDortaVexListenerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public CydeNixRouter cydeNixViewRouter() {
      return cydeNixViewRouterProvider.get();
    }

    /**
     * Fills members only. The instance passed in is not the one held by
     * cydeNixInteractorProvider.
     */
    @Override
    public void inject(CydeNixInteractor interactor) {
      injectCydeNixInteractor(interactor);
    }

    /**
     * Defers to the parent on each get(). Null is rejected with NullPointerException.
     */
    private static final class RequestFenraRioViewListenerProvider implements Provider<CydeNixListener> {
      private final CydeNixBuilder.ParentComponent parentComponent;

      RequestFenraRioViewListenerProvider(CydeNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CydeNixListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestFenraRioViewListener());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CydeNixBuilder.ParentComponent parentComponent;

      AnalyticsProvider(CydeNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CydeNixBuilder.ParentComponent parentComponent;

      GetRemoteConfigRepoProvider(CydeNixBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
