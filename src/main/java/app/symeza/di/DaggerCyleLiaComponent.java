/*
 * Assembles the bottom-sheet scope. A builder collects four inputs, checks that each was set, and
 * creates a scope implementation whose initialize step links providers. The compose bridge is
 * reused as the sheet actions presenter, and the throttle config comes from the parent's remote
 * config repo. The bottom-sheet interactor, rib interactor and router are each memoized and built
 * in that dependency order on first request. interactorMP() and router() expose the memoized
 * objects, and inject() fills the members of a rib interactor made elsewhere.
 */
package app.symeza.di;

import analytics14.AnalyticsTracker;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import analytics3.RemoteConfigRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor;

import rib.PresenterInjector;

import cylelia.CyleLiaBottomSheetDependency;

import nordanex.CyleLiaBottomSheetComposeBridge;

import jaldadex.CyleLiaSheetActions;

/**
 * Entry point for the symeza-instruction bottom sheet scope. Each build() gives its own
 * memoized bottom-sheet interactor, rib interactor and router.
 */
public final class DaggerCyleLiaComponent {

  /**
   * Returns a fresh builder; build() does not clear its fields, so calling it twice gives two
   * separate scopes with the same inputs.
   */
  public static CyleLiaBottomSheetBuilder.BottomSheetScope.Builder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder
      implements CyleLiaBottomSheetBuilder.BottomSheetScope.Builder {
    private CyleLiaBottomSheetDependency sharedDependency;
    private ComposeBottomSheetContainer view;
    private CyleLiaBottomSheetComposeBridge composeUpstreamBridge;
    private CyleLiaBottomSheetBuilder.ParentComponent parentComponent;

    @Override
    public CyleLiaBottomSheetBuilder.BottomSheetScope build() {
      // Four inputs are required, one more than the network-unavailable builder needs: the compose
      // bridge, which also serves as the presenter. Any unset input throws IllegalStateException
      // naming its type.
      Preconditions.checkBuilderRequirement(sharedDependency, CyleLiaBottomSheetDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, CyleLiaBottomSheetComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          CyleLiaBottomSheetBuilder.ParentComponent.class);
      return new BottomSheetScopeImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(CyleLiaBottomSheetComposeBridge composeUpstreamBridge) {
      // Null throws NullPointerException here; repeated calls overwrite the earlier value.
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(
        CyleLiaBottomSheetBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(CyleLiaBottomSheetDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(ComposeBottomSheetContainer container) {
      // The container is stored as the view and later passed to the router as its second argument.
      this.view = Preconditions.checkNotNull(container);
      return this;
    }
  }

  /**
   * One bottom-sheet scope; it implements the scope interface itself, so it is also the value the
   * router receives as its scope.
   */
  private static final class BottomSheetScopeImpl
      implements CyleLiaBottomSheetBuilder.BottomSheetScope {
    Provider<CyleLiaBottomSheetComposeBridge> composeUpstreamBridgeProvider;
    Provider<CyleLiaSheetActions> presenterProvider;
    Provider<CyleLiaBottomSheetBuilder.BottomSheetScope> componentProvider;
    Provider<ComposeBottomSheetContainer> viewProvider;
    Provider<CyleLiaBottomSheetBuilder.ParentComponent> parentComponentProvider;
    Provider<CyleLiaBottomSheetDependency> sharedDependencyProvider;
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;
    Provider<GetThrottleConfig> getThrottleConfigProvider;
    Provider<CyleLiaBottomSheetInteractor> bottomSheetInteractorProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<CyleLiaInteractor> ribInteractorProvider;
    Provider<CyleLiaRouter> routerProvider;
    /**
     * Self-reference that componentProvider wraps in initialize.
     */
    private final BottomSheetScopeImpl bottomSheetScopeImpl = this;
    private final CyleLiaBottomSheetBuilder.ParentComponent parentComponent;

    BottomSheetScopeImpl(CyleLiaBottomSheetBuilder.ParentComponent parentComponentParam,
        CyleLiaBottomSheetDependency sharedDependencyParam, ComposeBottomSheetContainer viewParam,
        CyleLiaBottomSheetComposeBridge composeUpstreamBridgeParam) {
      // Kept directly because injectCyleLiaInteractor reads analytics and remote config from the
      // parent rather than through the provider fields.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(CyleLiaBottomSheetBuilder.ParentComponent parentComponentParam,
        CyleLiaBottomSheetDependency sharedDependencyParam, ComposeBottomSheetContainer viewParam,
        CyleLiaBottomSheetComposeBridge composeUpstreamBridgeParam) {
      // Order matters: factories keep the provider objects passed to them, so each provider must
      // be assigned before any factory that uses it. The raw cast below is unchecked, so the
      // bridge must also be an CyleLiaSheetActions. Otherwise the
      // ClassCastException shows up at first use.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The compose bridge doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      // The scope reaches the router factory through this provider.
      this.componentProvider = InstanceFactory.create(bottomSheetScopeImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The throttle config depends on remoteConfigRepoProvider, which is assigned on the line
      // before.
      this.getThrottleConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      // Memoized, so interactorMP() and the rib interactor share one bottom-sheet interactor per
      // scope.
      this.bottomSheetInteractorProvider = DoubleCheck.provider(
          CyleLiaInteractor_Factory.create(parentComponentProvider, presenterProvider,
              sharedDependencyProvider, getThrottleConfigProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // Unlike the network-unavailable graph, the rib interactor is memoized here, so the router
      // and any other consumer of this provider see one instance.
      this.ribInteractorProvider = DoubleCheck.provider(
          CyleLiaPresenter_Factory.create(bottomSheetInteractorProvider, presenterProvider,
              analyticsProvider, remoteConfigRepoProvider));
      // Arguments are scope, container, rib interactor, matching the order in
      // CyleLiaRouter_Factory.create.
      this.routerProvider = DoubleCheck.provider(
          CyleLiaRouter_Factory.create(componentProvider, viewProvider, ribInteractorProvider));
    }

    /**
     * Fills the members of a rib interactor built outside this graph: the presenter is the
     * memoized compose bridge, while analytics and remote config come straight from the parent,
     * and a null from the parent raises NullPointerException.
     */
    private CyleLiaInteractor injectCyleLiaInteractor(
        CyleLiaInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public CyleLiaBottomSheetInteractor interactorMP() {
      // The first call runs the interactor factory; later calls return the cached instance.
      return bottomSheetInteractorProvider.get();
    }

    @Override
    public CyleLiaRouter router() {
      // The first call builds the rib interactor, and with it the bottom-sheet interactor, before
      // creating the router.
      return routerProvider.get();
    }

    @Override
    public void inject(CyleLiaInteractor interactor) {
      // The rib interactor's constructor argument is left as passed; only the three members are
      // set.
      injectCyleLiaInteractor(interactor);
    }

    /**
     * Each get() asks the parent again; the throttle config and the rib interactor's remote config
     * both read through it.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CyleLiaBottomSheetBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(CyleLiaBottomSheetBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CyleLiaBottomSheetBuilder.ParentComponent parentComponent;

      AnalyticsProvider(CyleLiaBottomSheetBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // A null from the parent's analytics() fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
