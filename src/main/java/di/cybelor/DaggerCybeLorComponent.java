/*
 * Builds the CybeLor dependency graph. ComponentBuilder collects params, the parent dependency and
 * the view, and build() checks that all three were given. ComponentImpl then wires providers so
 * the router depends on the rib interactor, which depends on the CybeLorInteractor, which depends
 * on the view-as-presenter, params, parent and listener. Only providers are created in the
 * constructor; the router and the objects behind it are made on the first cybeLorRouter() call and
 * reused through DoubleCheck afterwards. Parent services such as analytics, remote config and the
 * listener are not cached here and are asked of the parent on every use.
 */
package di.cybelor;

import rib.PresenterInjector;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_view.non_order_settlements.CybeLorView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorInteractor;

import cybelor.CybeLorListener;
import cybelor.CybeLorParams;
import cyterio.CybeLorView2;
import di.cybelor.CybeLorBuilder.CybeLorComponent.CybeLorComponentBuilder;
import di.cybelor.CybeLorBuilder.CybeLorDependency;

public final class DaggerCybeLorComponent {
  /**
   * Each call returns a fresh builder, so separate components never share collected arguments.
   */
  public static CybeLorComponentBuilder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements CybeLorComponentBuilder {
    private CybeLorParams componentParams;

    private CybeLorDependency parentComponent;

    private CybeLorView nonTripView;

    @Override
    public ComponentBuilder params(CybeLorParams componentParams) {
      // Each setter rejects null immediately with NullPointerException, so a field left null in
      // build() always means the setter was never called.
      this.componentParams = Preconditions.checkNotNull(componentParams);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(CybeLorDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(CybeLorView nonTripView) {
      this.nonTripView = Preconditions.checkNotNull(nonTripView);
      return this;
    }

    @Override
    public CybeLorBuilder.CybeLorComponent build() {
      // Checked in the order view, params, parent: if several are missing, the
      // IllegalStateException names the view first.
      Preconditions.checkBuilderRequirement(nonTripView, CybeLorView.class);
      Preconditions.checkBuilderRequirement(componentParams, CybeLorParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, CybeLorDependency.class);
      return new ComponentImpl(parentComponent, nonTripView, componentParams);
    }
  }

  private static final class ComponentImpl implements CybeLorBuilder.CybeLorComponent {
    /**
     * Lets initialize hand the component itself to the router factory through componentProvider.
     */
    private final ComponentImpl self = this;

    /**
     * Kept outside the providers so injectPresenterDeps can query analytics and remote config
     * straight from the parent.
     */
    private final CybeLorDependency parentComponent;

    Provider<CybeLorParams> paramsProvider;

    Provider<CybeLorDependency> parentComponentProvider;

    Provider<CybeLorBuilder.CybeLorComponent> componentProvider;

    Provider<CybeLorView> viewProvider;

    Provider<CybeLorView2> presenterProvider;

    Provider<CybeLorListener> listenerProvider;

    Provider<CybeLorInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CybeLorRibInteractor> presenterFactoryProvider;

    Provider<CybeLorRouter> routerProvider;

    ComponentImpl(CybeLorDependency parentComponent, CybeLorView nonTripView,
        CybeLorParams componentParams) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, nonTripView, componentParams);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CybeLorDependency parentComponent,
        final CybeLorView nonTripView,
        final CybeLorParams componentParams) {
      this.paramsProvider = InstanceFactory.create(componentParams);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.componentProvider = InstanceFactory.create(self);
      this.viewProvider = InstanceFactory.create(nonTripView);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Not cached: each get() goes back to the parent for the listener.
      this.listenerProvider = new ListenerProvider(parentComponent);
      // Order in initialize matters: each create call captures the current value of the provider
      // fields it receives, so a provider assigned later would be passed as null.
      this.interactorProvider = DoubleCheck.provider(CybeLorInteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.presenterFactoryProvider = DoubleCheck.provider(CybeLorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Wrapping the router factory in DoubleCheck makes cybeLorRouter() return one router per
      // component even when called repeatedly.
      this.routerProvider = DoubleCheck.provider(CybeLorRouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public CybeLorRouter cybeLorRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(CybeLorRibInteractor cybeLorRibInteractor) {
      // Fills an externally created rib interactor with the same view presenter the graph uses,
      // but does not run the constructor, so its CybeLorInteractor comes from whoever built it.
      injectPresenterDeps(cybeLorRibInteractor);
    }

    private CybeLorRibInteractor injectPresenterDeps(CybeLorRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent returns null for a
      // dependency.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * These three provider classes defer each lookup to the parent until get() is called, so
     * parent methods are never invoked during initialize.
     */
    private static final class ListenerProvider implements Provider<CybeLorListener> {
      private final CybeLorDependency parentComponent;

      ListenerProvider(CybeLorDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CybeLorListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestCybeLorListener());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CybeLorDependency parentComponent;

      AnalyticsProvider(CybeLorDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CybeLorDependency parentComponent;

      RemoteConfigRepoProvider(CybeLorDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
