/*
 * Builds a per-use dependency graph for the accept-order screen from four values the caller
 * supplies. The builder null-checks and stores them, build() hands them to ComponentImpl, and
 * initialize() wires them into providers. Those providers create a RallaRelInteractor, a
 * BelriTroInteractor around it, and a router over that. The interactor, presenter,
 * BelriTroInteractor and router providers are cached, so within one component each is made at most
 * once and then shared. Analytics and remote config are read from the parent component on every
 * request, and inject() fills the same three members into a BelriTroInteractor created elsewhere.
 */
package app.acceptorder3;

import lanvotro.RallaRelDependency;
import rallarel.RallaRelView;
import analytics14.AnalyticsTracker;
import app.acceptorder3.BelriTroBuilder.BelriTroComponent;
import app.acceptorder3.BelriTroBuilder.BelriTroParentComponent;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelInteractor;
import analytics3.RemoteConfigRepo;
import belritro.RallaRelBridge;
import rib.PresenterInjector;

public final class AcceptOrderComponent {

  /**
   * Entry point for callers; all four values must be set on the returned builder before build(),
   * or build() throws.
   */
  public static BelriTroComponent.Builder builder() {
    return new AcceptOrderComponent.ComponentBuilder();
  }

  private static final class ComponentImpl implements BelriTroComponent {
    private final BelriTroParentComponent parentComponent;

    /**
     * Kept so that initialize() can hand this component to the router as its BelriTroComponent
     * dependency through componentProvider.
     */
    private final ComponentImpl self = this;

    /**
     * Cached by DoubleCheck, so the same RallaRelInteractor is wrapped by the BelriTroInteractor
     * built here and is also returned by every interactorMP() call.
     */
    Provider<RallaRelInteractor> interactorProvider;

    Provider<BelriTroInteractor> viewControllerProvider;

    Provider<BelriTroRouter> routerProvider;

    Provider<BelriTroComponent> componentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<BelriTroParentComponent> parentComponentProvider;

    Provider<RallaRelView> presenterProvider;

    /**
     * Not cached: each get() asks the parent component again and throws NullPointerException if it
     * returns null; remoteConfigRepoProvider behaves the same way.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<RallaRelBridge> composeBridgeProvider;

    Provider<RallaRelDependency> sharedDependencyProvider;

    ComponentImpl(
        BelriTroParentComponent parentComponent,
        RallaRelDependency sharedDependencyParam,
        ComposeFrameLayoutContainer viewParam, RallaRelBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final BelriTroParentComponent parentComponent,
        final RallaRelDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer viewParam, final RallaRelBridge composeUpstreamBridgeParam) {
      // Assignment order matters because each factory below captures the provider objects it is
      // given at create time. Every provider must be assigned before the line that passes it on,
      // or the factory would hold null and fail on its first get().
      this.composeBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The compose bridge instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.composeBridgeProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Takes presenterProvider, so the RallaRelInteractor is built with the bridge instance as
      // its view, and shares that instance with every BelriTroInteractor injected here.
      this.interactorProvider =
          DoubleCheck.provider(
              InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached, so the router and every later get() share one BelriTroInteractor.
      this.viewControllerProvider =
          DoubleCheck.provider(
              AcceptOrderPresenterFactory.create(
                  interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Router creation pulls the cached BelriTroInteractor, which in turn pulls the cached
      // RallaRelInteractor, so the first router() call builds the whole chain and later calls
      // reuse it.
      this.routerProvider =
          DoubleCheck.provider(
              RouterFactory.create(componentProvider, containerProvider, viewControllerProvider));
    }

    @Override
    public BelriTroRouter router() {
      // Returns the same router on every call for a given component instance; separate builds
      // yield separate routers.
      return routerProvider.get();
    }

    @Override
    public void inject(BelriTroInteractor responseOrdersInteractor) {
      injectView(responseOrdersInteractor);
    }

    /**
     * Unlike the factory path, this reads analytics and remote config straight from the parent on
     * each call. If the parent returns null, NullPointerException is thrown after the presenter
     * has already been set on the instance.
     */
    private BelriTroInteractor injectView(BelriTroInteractor instance) {
      PresenterInjector.injectPresenter(
          instance,
          presenterProvider.get());
      RibMembersInjector.injectAnalytics(
          instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(
          instance,
          Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo()));
      return instance;
    }

    @Override
    public RallaRelInteractor interactorMP() {
      return interactorProvider.get();
    }

   /**
    * Adapts the parent's analytics() accessor into a Provider and keeps no state beyond the parent
    * reference.
    */
   private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BelriTroParentComponent parentComponent;

      AnalyticsProvider(BelriTroParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BelriTroParentComponent parentComponent;

      RemoteConfigRepoProvider(BelriTroParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
      }
    }
  }

  /**
   * Mutable holder in which each setter replaces any earlier value. build() may be called more
   * than once, giving separate components that share the same inputs but not their caches.
   */
  private static final class ComponentBuilder implements BelriTroComponent.Builder {
    private BelriTroParentComponent parentComponent;

    private RallaRelDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private RallaRelBridge composeUpstreamBridge;

    @Override
    public BelriTroComponent build() {
      // Checks run in this order, so when several values are missing the IllegalStateException
      // names RallaRelDependency first.
      Preconditions.checkBuilderRequirement(sharedDependency, RallaRelDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, RallaRelBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, BelriTroParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public ComponentBuilder sharedDependency(
        RallaRelDependency sharedDependencyParam) {
      // Null is rejected at set time with NullPointerException, so build() only has to detect
      // values that were never set.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependencyParam);
      return this;
    }

    @Override
    public ComponentBuilder view(ComposeFrameLayoutContainer viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(RallaRelBridge composeBridgeParam) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeBridgeParam);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(BelriTroParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }
}
