/*
 * Assembles the object graph for one GetOnlyIxreDex screen. The builder requires a view, params, a
 * listener and the parent. initialize() then links parent adapters to a repository, the repository
 * to a domain interactor, that interactor to a wrapper interactor, and the wrapper to the router.
 * The view serves both as the view and as the presenter. Only getOnlyIxreDexRouter() and inject()
 * are exposed, and each DoubleCheck provider keeps one object per component.
 */
package obnoro;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import app.home.ordercard.IxreDexCardUi;

import analytics3.AppConfigProvider;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexView;

import config.ConfigProvider2;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import ixredex.IxreDexConfigRepository;

import ixredex.IxreDexFlow;

import ixredex.IxreDexMarker;

import in.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexInteractor;

import rib.PresenterInjector;

/**
 * builder() returns a fresh builder on each call; the class itself holds no state.
 */
public final class DaggerGetOnlyIxreDexComponent {
  public static GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException, return this builder, and may be called
   * in any order; build() checks that all four were set.
   */
  private static final class Builder implements GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent.Builder {
    private GetOnlyIxreDexView view;

    private IxreDexFlow params;

    private IxreDexMarker listener;

    private GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent;

    /**
     * Throws IllegalStateException for the first input not set, in the order view, params,
     * listener, parent; each call yields an independent component over the same inputs.
     */
    @Override
    public GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent build() {
      Preconditions.checkBuilderRequirement(view, GetOnlyIxreDexView.class);
      Preconditions.checkBuilderRequirement(params, IxreDexFlow.class);
      Preconditions.checkBuilderRequirement(listener, IxreDexMarker.class);
      Preconditions.checkBuilderRequirement(parentComponent, GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent.class);
      return new GetOnlyIxreDexComponentImpl(parentComponent, view, params, listener);
    }

    @Override
    public Builder listener(IxreDexMarker listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(IxreDexFlow params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(GetOnlyIxreDexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One instance per screen. Its DoubleCheck providers hold the repository, the two interactors
   * and the router for the life of this object, while the parent adapters ask the parent again on
   * each get().
   */
  private static final class GetOnlyIxreDexComponentImpl implements GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent {
    /**
     * Set before the constructor body runs, so initialize() can hand this component to the router
     * factory.
     */
    private final GetOnlyIxreDexComponentImpl getOnlyIxreDexComponentImpl = this;

    private final GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent;

    Provider<GetOnlyIxreDexView> viewProvider;

    /**
     * Typed as IxreDexCardUi but backed by the view object. The raw cast in initialize() relies on
     * the view implementing that type, and a mismatch would only fail when a consumer receives the
     * object.
     */
    Provider<IxreDexCardUi> presenterProvider;

    Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent> componentProvider;

    Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent> getOnlyIxreDexParentComponentProvider;

    Provider<IxreDexFlow> paramsProvider;

    Provider<AppConfigProvider> appConfigRepoProvider;

    Provider<ResourceProvider> resourceProvider;

    Provider<ConfigProvider2> outstationOrderRepositoryProvider;

    Provider<GetOnlyIxreDexRepositoryImpl> dataSourceProvider;

    Provider<IxreDexConfigRepository> dependenciesProvider;

    Provider<GetOnlyIxreDexInteractor> interactorProvider;

    Provider<AnalyticsTracker> getAnalyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    /**
     * The wrapper interactor handed to the router; it is distinct from interactorProvider, which
     * holds the domain interactor it wraps.
     */
    Provider<GetOnlyIxreDexInteractorWrapper> interactorProvider2;

    Provider<GetOnlyIxreDexRouter> routerProvider;

    /**
     * Stores the parent first so inject() and the forwarding adapters can read it.
     */
    GetOnlyIxreDexComponentImpl(GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent,
        GetOnlyIxreDexView viewArg, IxreDexFlow paramsArg, IxreDexMarker listenerArg) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, viewArg, paramsArg, listenerArg);
    }

    /**
     * Fills the presenter, analytics and remote config on a wrapper made outside the graph and
     * returns the same instance. Analytics and remote config come straight from the parent; a null
     * there throws NullPointerException after the presenter has already been set.
     */
    private GetOnlyIxreDexInteractorWrapper injectInteractorWrapper(
        GetOnlyIxreDexInteractorWrapper instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Providers are assigned in dependency order because each factory keeps the provider
     * references it is given; a provider passed on before assignment would be stored as null. This
     * method calls get() on none of them.
     */
    private void initialize(final GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent,
        final GetOnlyIxreDexView viewArg, final IxreDexFlow paramsArg,
        final IxreDexMarker listenerArg) {
      // The view is stored once; viewProvider and presenterProvider both hand out this same
      // object.
      this.viewProvider = InstanceFactory.create(viewArg);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(getOnlyIxreDexComponentImpl);
      this.getOnlyIxreDexParentComponentProvider = InstanceFactory.create(parentComponent);
      // A constant provider, so the interactor receives exactly the params object given to the
      // builder.
      this.paramsProvider = InstanceFactory.create(paramsArg);
      // The three parent adapters feed only the repository factory below.
      this.appConfigRepoProvider = new GetOnlyIxreDexBuilder_AppConfigRepoProvider(parentComponent);
      this.resourceProvider = new GetOnlyIxreDexBuilder_ResourceProviderProvider(parentComponent);
      this.outstationOrderRepositoryProvider = new GetOnlyIxreDexBuilder_OutstationOrderRepositoryProvider(parentComponent);
      // Unscoped: every get() builds a new GetOnlyIxreDexRepositoryImpl from fresh parent
      // lookups.
      this.dataSourceProvider = DataSourceFactory.create(appConfigRepoProvider, resourceProvider, outstationOrderRepositoryProvider);
      // Caching here gives the interactor one repository per component. The raw cast exposes it
      // under the IxreDexConfigRepository type.
      this.dependenciesProvider = DoubleCheck.provider((Provider) dataSourceProvider);
      // Cached domain interactor built from the parent, the params, the view and the single
      // repository; its first get() also triggers the first repository build.
      this.interactorProvider = DoubleCheck.provider(GetOnlyIxreDexInteractorFactory.create(getOnlyIxreDexParentComponentProvider, paramsProvider, viewProvider, dependenciesProvider));
      this.getAnalyticsProvider = new GetOnlyIxreDexBuilder_GetAnalyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new GetOnlyIxreDexBuilder_GetRemoteConfigRepoProvider(parentComponent);
      // Wraps the cached domain interactor, so the wrapper and the router share it. The presenter
      // it receives is the view, and analytics and remote config come from the parent adapters.
      this.interactorProvider2 = DoubleCheck.provider(GetOnlyIxreDexInteractorPresenterFactory.create(interactorProvider, presenterProvider, getAnalyticsProvider, getRemoteConfigRepoProvider));
      // Assigned last since it needs the wrapper. The first getOnlyIxreDexRouter() call builds the
      // router, which builds the wrapper, which builds the domain interactor, which builds the
      // repository; later calls return the cached router.
      this.routerProvider = DoubleCheck.provider(GetOnlyIxreDexRouterFactory.create(componentProvider, viewProvider, interactorProvider2));
    }

    @Override
    public GetOnlyIxreDexRouter getOnlyIxreDexRouter() {
      return routerProvider.get();
    }

    /**
     * Changes the given wrapper in place but does not put it into the graph, so the router keeps
     * its own cached wrapper.
     */
    @Override
    public void inject(GetOnlyIxreDexInteractorWrapper instance) {
      injectInteractorWrapper(instance);
    }

    /**
     * This adapter and the ones below each forward one parent method, cache nothing, and throw
     * NullPointerException when the parent returns null.
     */
    private static final class GetOnlyIxreDexBuilder_AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent;

      GetOnlyIxreDexBuilder_AppConfigRepoProvider(GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
      }
    }

    private static final class GetOnlyIxreDexBuilder_ResourceProviderProvider implements Provider<ResourceProvider> {
      private final GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent;

      GetOnlyIxreDexBuilder_ResourceProviderProvider(GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
      }
    }

    /**
     * Reads the parent's outstationOrderRepository() method and exposes the result as
     * ConfigProvider2.
     */
    private static final class GetOnlyIxreDexBuilder_OutstationOrderRepositoryProvider implements Provider<ConfigProvider2> {
      private final GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent;

      GetOnlyIxreDexBuilder_OutstationOrderRepositoryProvider(GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ConfigProvider2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.outstationOrderRepository());
      }
    }

    private static final class GetOnlyIxreDexBuilder_GetAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent;

      GetOnlyIxreDexBuilder_GetAnalyticsProvider(GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class GetOnlyIxreDexBuilder_GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent;

      GetOnlyIxreDexBuilder_GetRemoteConfigRepoProvider(GetOnlyIxreDexBuilder.GetOnlyIxreDexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
