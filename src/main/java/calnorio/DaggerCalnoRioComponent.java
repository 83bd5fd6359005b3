/*
 * Turns a parent component, a view, params and a listener into a component whose calnoRioRouter()
 * returns the CalnoRioRouter. The builder collects the four inputs and refuses null or missing
 * ones. The component then wires its providers once, in initialize, and each factory captures the
 * providers assigned before it. The interactor, the CalnoRioRibInteractor and the router are
 * cached with DoubleCheck, so the first calnoRioRouter() call builds them and later calls reuse
 * them. Analytics and remote config are fetched from the parent component on each lookup.
 */
package calnorio;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.remoteconfig.GetThrottleConfigFactory;

import app.remoteconfig.GetThrottleConfig;

import app.usecases.ConfigHolderFactory;

import app.usecases.ExponentialThrottle;

import ralbetor.CalnoRioListener;

import ralbetor.CalnoRioView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioInteractor;

import in.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioParams;

import rib.PresenterInjector;

public final class DaggerCalnoRioComponent {
  /**
   * Returns a new, empty builder on each call; every setter must receive a non-null value before
   * build().
   */
  public static CalnoRioBuilder.CalnoRioComponent.CalnoRioComponentBuilder builder() {
    return new CalnoRioComponentBuilderImpl();
  }

  /**
   * Mutable holder for the four inputs; calling a setter again replaces the earlier value, and
   * builders share nothing.
   */
  private static final class CalnoRioComponentBuilderImpl implements CalnoRioBuilder.CalnoRioComponent.CalnoRioComponentBuilder {
    private CalnoRioBuilder.CalnoRioParentComponent parentComponent;

    private CalnoRioView view;

    private CalnoRioParams params;

    private CalnoRioListener listener;

    @Override
    public CalnoRioComponentBuilderImpl parentComponent(
        CalnoRioBuilder.CalnoRioParentComponent parentComponent) {
      // checkNotNull rejects null here with NullPointerException, and the other setters do the
      // same, so a null never reaches build().
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CalnoRioComponentBuilderImpl view(CalnoRioView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CalnoRioComponentBuilderImpl params(CalnoRioParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public CalnoRioComponentBuilderImpl listener(CalnoRioListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public CalnoRioBuilder.CalnoRioComponent build() {
      // Each check throws IllegalStateException naming the missing type; they run in this order,
      // so when several inputs are unset the view is reported.
      Preconditions.checkBuilderRequirement(view, CalnoRioView.class);
      Preconditions.checkBuilderRequirement(params, CalnoRioParams.class);
      Preconditions.checkBuilderRequirement(listener, CalnoRioListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, CalnoRioBuilder.CalnoRioParentComponent.class);
      // Each build() makes a separate component with its own cached interactor and router.
      return new CalnoRioComponentImpl(parentComponent, view, params, listener);
    }
  }

  /**
   * Holds the provider graph for one built component. It hands itself to the router through
   * calnoRioComponentProvider.
   */
  private static final class CalnoRioComponentImpl implements CalnoRioBuilder.CalnoRioComponent {
    /**
     * Field initialisers run before the constructor body, so this reference is ready when
     * initialize wraps it in calnoRioComponentProvider.
     */
    private final CalnoRioComponentImpl calnoRioComponentImpl = this;

    Provider<CalnoRioView> viewProvider;

    Provider<CalnoRioView2> presenterProvider;

    Provider<CalnoRioBuilder.CalnoRioComponent> calnoRioComponentProvider;

    Provider<CalnoRioBuilder.CalnoRioParentComponent> calnoRioParentComponentProvider;

    Provider<CalnoRioParams> paramsProvider;

    Provider<CalnoRioListener> listenerProvider;

    /**
     * Used by the injection helper, which reads analytics and remote config straight from the
     * parent rather than through the providers below.
     */
    private final CalnoRioBuilder.CalnoRioParentComponent parentComponent;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<GetThrottleConfig> getThrottleConfigProvider;

    Provider<ExponentialThrottle> exponentialThrottleProvider;

    Provider<CalnoRioInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<CalnoRioRibInteractor> presenterProvider2;

    Provider<CalnoRioRouter> routerProvider;

    /**
     * When called from build(), the four inputs have already been checked as non-null.
     */
    CalnoRioComponentImpl(CalnoRioBuilder.CalnoRioParentComponent parentComponent,
        CalnoRioView view, CalnoRioParams params, CalnoRioListener listener) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, view, params, listener);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalnoRioBuilder.CalnoRioParentComponent parentComponent,
        CalnoRioView view, CalnoRioParams params, CalnoRioListener listener) {
      // InstanceFactory returns the same object on every get() and rejects a null instance when it
      // is created.
      this.viewProvider
          = InstanceFactory.create(view);

      // The view itself is bound as the presenter.
      this.presenterProvider
          = DoubleCheck.provider((Provider) viewProvider);

      this.calnoRioComponentProvider
          = InstanceFactory.create(calnoRioComponentImpl);

      this.calnoRioParentComponentProvider
          = InstanceFactory.create(parentComponent);

      this.paramsProvider
          = InstanceFactory.create(params);

      this.listenerProvider
          = InstanceFactory.create(listener);

      // Not cached: every get() asks the parent component again and throws NullPointerException if
      // it returns null.
      this.getRemoteConfigRepoProvider
          = new GetRemoteConfigRepoProvider(parentComponent);

      this.getThrottleConfigProvider
          = GetThrottleConfigFactory.create(getRemoteConfigRepoProvider);

      // Must be assigned before interactorMPProvider because the interactor factory captures this
      // reference at create time; it is not wrapped in DoubleCheck, so this provider does no
      // caching of its own.
      this.exponentialThrottleProvider
          = ConfigHolderFactory.create(getThrottleConfigProvider);

      // DoubleCheck makes the first get() build the interactor and every later get() return that
      // same instance; presenterProvider2 captures this field, so it must be assigned first.
      this.interactorMPProvider
          = DoubleCheck.provider(CalnoRioInteractorFactory.create(calnoRioParentComponentProvider, viewProvider, paramsProvider, listenerProvider, exponentialThrottleProvider));

      this.analyticsProvider
          = new AnalyticsProvider(parentComponent);

      // Receives the view-backed presenterProvider, so the view is injected as the
      // CalnoRioRibInteractor's presenter; like the interactor, the result is built once and
      // cached.
      this.presenterProvider2
          = DoubleCheck.provider(CalnoRioPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));

      // Assigned last, after every provider it captures; a field read before its assignment would
      // be captured as null.
      this.routerProvider
          = DoubleCheck.provider(CalnoRioRouterFactory.create(calnoRioComponentProvider, viewProvider, presenterProvider2));

    }

    @Override
    public CalnoRioRouter calnoRioRouter() {
      // The router asks for the CalnoRioRibInteractor, which asks for the interactor, which asks
      // for the throttle and through it the remote config repo, so they are built innermost first.
      // Example: two calls build one router, and the second call returns the cached one.
      return routerProvider.get();
    }

    @Override
    public void inject(CalnoRioRibInteractor presenter) {
      // Fills an instance made outside this component; the helper's return value is dropped
      // because the argument is changed in place.
      injectCalnoRioRibInteractor(presenter);
    }

    private CalnoRioRibInteractor injectCalnoRioRibInteractor(CalnoRioRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Calls the parent's analytics() each time, the same method analyticsProvider uses, with the
      // same null check.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's getRemoteConfigRepo() to a Provider so the factories can take it; the
     * parent is asked again on every get().
     */
    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CalnoRioBuilder.CalnoRioParentComponent parentComponent;

      GetRemoteConfigRepoProvider(CalnoRioBuilder.CalnoRioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Adapts the parent's analytics() method in the same way, with no caching.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CalnoRioBuilder.CalnoRioParentComponent parentComponent;

      AnalyticsProvider(CalnoRioBuilder.CalnoRioParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
