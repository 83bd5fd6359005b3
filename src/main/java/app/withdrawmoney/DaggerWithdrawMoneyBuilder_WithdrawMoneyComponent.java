/*
 * Builds the object graph for the withdraw-money screen. Callers get a Builder from builder(),
 * supply the parent component, a shared dependency and the view, then call build; the component
 * wires all providers once in initialize and hands out one cached router. Event recorder, remote
 * config, app state and analytics come from the parent component through small provider classes
 * that ask the parent on every request. The view doubles as the presenter, so the domain
 * interactor, the rib interactor and the router all receive the same view object.
 */
package app.withdrawmoney;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyView;

import analytics3.RemoteConfigRepo;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyInteractor;

import rib.PresenterInjector;

import app.prefs4.AppState;

import app.remoteconfig.GetThrottleConfig;

import app.remoteconfig.GetThrottleConfigFactory;

import app.usecases.ExponentialThrottle;

import app.usecases.ExponentialThrottleFactory;

import wallet.withdraw.WithdrawMoneyDependency;

import wallet.withdraw2.WithdrawMoneyEvents;

public final class DaggerWithdrawMoneyBuilder_WithdrawMoneyComponent {
  /**
   * Each call returns a new, empty Builder, so separate builds produce independent components.
   */
  public static WithdrawMoneyBuilder.WithdrawMoneyComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WithdrawMoneyBuilder.WithdrawMoneyComponent.Builder {
    private WithdrawMoneyDependency sharedDependency;

    private WithdrawMoneyView view;

    private WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent;

    @Override
    public WithdrawMoneyBuilder.WithdrawMoneyComponent build() {
      // All three inputs are mandatory; a skipped setter makes build fail here, before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(sharedDependency, WithdrawMoneyDependency.class);
      Preconditions.checkBuilderRequirement(view, WithdrawMoneyView.class);
      Preconditions.checkBuilderRequirement(parentComponent, WithdrawMoneyBuilder.WithdrawMoneyParentComponent.class);
      return new WithdrawMoneyComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public Builder parentComponent(WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent) {
      // Setters reject null at once, so the checks in build only catch setters that were never
      // called; calling a setter twice keeps the last value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(WithdrawMoneyDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(WithdrawMoneyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class WithdrawMoneyComponentImpl implements WithdrawMoneyBuilder.WithdrawMoneyComponent {
    dagger.internal.Provider<WithdrawMoneyView> withdrawMoneyViewProvider;

    dagger.internal.Provider<WithdrawMoneyEvents> presenterProvider;

    dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyComponent> componentProvider;

    dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyParentComponent> parentComponentProvider;

    dagger.internal.Provider<WithdrawMoneyDependency> sharedDependencyProvider;

    dagger.internal.Provider<EventRecorder2> eventRecorderProvider;

    dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    dagger.internal.Provider<GetThrottleConfig> getThrottleConfigProvider;

    dagger.internal.Provider<ExponentialThrottle> exponentialThrottleProvider;

    dagger.internal.Provider<AppState> appStateProvider;

    dagger.internal.Provider<WithdrawMoneyInteractor> provideInteractorMPProvider;

    dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

    dagger.internal.Provider<WithdrawMoneyRibInteractor> withdrawMoneyRibInteractorProvider;

    dagger.internal.Provider<WithdrawMoneyRouter> routerProvider;

    /**
     * Set by a field initializer, which runs before the constructor body, so it is already
     * non-null when initialize wraps it in componentProvider.
     */
    private final WithdrawMoneyComponentImpl withdrawMoneyComponentImpl = this;

    /**
     * Read by injectWithdrawMoneyRibInteractor, which takes analytics and remote config straight
     * from the parent rather than through the provider fields.
     */
    private final WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent;

    WithdrawMoneyComponentImpl(WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponentParam,
        WithdrawMoneyDependency sharedDependency, WithdrawMoneyView view) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependency, view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponentParam,
        WithdrawMoneyDependency sharedDependency, WithdrawMoneyView view) {
      // Fields are assigned in dependency order: each factory captures the provider objects it is
      // handed, so moving a line above a provider it uses would pass null into that factory.
      this.withdrawMoneyViewProvider = InstanceFactory.create(view);
      // The view itself is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((dagger.internal.Provider) withdrawMoneyViewProvider);
      this.componentProvider = InstanceFactory.create(withdrawMoneyComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The two throttle providers are unscoped and build a new object per get, but their only
      // consumer here is the cached interactor provider, so they run once per domain interactor.
      this.getThrottleConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      this.exponentialThrottleProvider = ExponentialThrottleFactory.create(getThrottleConfigProvider);
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      // DoubleCheck caches the first result, so the domain interactor, the rib interactor and the
      // router are each created at most once per component.
      this.provideInteractorMPProvider = DoubleCheck.provider(WithdrawMoneyInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, eventRecorderProvider, exponentialThrottleProvider, appStateProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.withdrawMoneyRibInteractorProvider = DoubleCheck.provider(WithdrawMoneyPresenterFactory.create(provideInteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(WithdrawMoneyRouterFactory.create(componentProvider, withdrawMoneyViewProvider, withdrawMoneyRibInteractorProvider));
    }

    /**
     * Serves interactors built outside this graph: sets the presenter to the cached view, fills
     * analytics and remote config from the parent, throws if the parent returns null, and returns
     * the same instance.
     */
    private WithdrawMoneyRibInteractor injectWithdrawMoneyRibInteractor(WithdrawMoneyRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, (WithdrawMoneyEvents) presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public WithdrawMoneyRouter withdrawMoneyRouter() {
      // The first call builds the whole chain of domain interactor, rib interactor and router;
      // later calls return the cached router.
      return routerProvider.get();
    }

    @Override
    public void inject(WithdrawMoneyRibInteractor interactor) {
      injectWithdrawMoneyRibInteractor(interactor);
    }

    /**
     * Asks the parent for its event recorder on every get instead of holding it, and throws if the
     * parent returns null; the other three provider classes follow the same pattern.
     */
    private static final class EventRecorderProvider implements dagger.internal.Provider<EventRecorder2> {
      private final WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent;

      EventRecorderProvider(WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * Shared by the throttle config factory and the rib interactor factory, so both read the same
     * parent lookup.
     */
    private static final class RemoteConfigRepoProvider implements dagger.internal.Provider<RemoteConfigRepo> {
      private final WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent;

      RemoteConfigRepoProvider(WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AppStateProvider implements dagger.internal.Provider<AppState> {
      private final WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent;

      AppStateProvider(WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class AnalyticsProvider implements dagger.internal.Provider<AnalyticsTracker> {
      private final WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent;

      AnalyticsProvider(WithdrawMoneyBuilder.WithdrawMoneyParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
