/*
 * Implements the LorriTro component with Dagger's provider types. A caller gets a builder from
 * builder(), supplies the parent component, shared dependency, bottom-sheet container and upstream
 * bridge, and then calls build(), which rejects any input left unset. The component creates the
 * interactor, the LorriTroRib and the router lazily, each at most once per component, and the
 * bridge fills the LorriTroView presenter slot. Remote config and analytics are read from the
 * parent component on each request and are not cached.
 */
package app.cancellation.confirmation2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.cancellation.confirmation.LorriTroView;
import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;
import cancellation.confirmation.LorriTroBridge;
import lorritro.LorriTroDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroInteractor;
import rib.PresenterInjector;

/**
 * This is the only entry point, because both nested classes are private; callers see them only
 * through the LorriTroBuilder interfaces.
 */
public final class LorriTroComponentBuilder {
  public static LorriTroBuilder.LorriTroComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Each setter replaces any earlier value. build() does not clear the fields, so one builder can
   * build several components, and each has its own cached instances.
   */
  private static final class ComponentBuilder implements LorriTroBuilder.LorriTroComponent.Builder {
    private LorriTroBuilder.ParentComponent parentComponentInstance;

    private LorriTroDependency sharedDependencyInstance;

    private ComposeBottomSheetContainer viewInstance;

    private LorriTroBridge bridgeInstance;

    @Override
    public LorriTroBuilder.LorriTroComponent build() {
      // The checks run in this order, so when several inputs are missing the IllegalStateException
      // names the shared dependency first, then the view, the bridge and the parent component.
      Preconditions.checkBuilderRequirement(sharedDependencyInstance, LorriTroDependency.class);
      Preconditions.checkBuilderRequirement(viewInstance, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(bridgeInstance, LorriTroBridge.class);
      Preconditions.checkBuilderRequirement(parentComponentInstance, LorriTroBuilder.ParentComponent.class);
      return new LorriTroComponentImpl(parentComponentInstance, sharedDependencyInstance, viewInstance, bridgeInstance);
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(
          LorriTroBridge bridge) {
      // A null is rejected here with a NullPointerException at the setter, not later at build();
      // the other three setters behave the same way.
      this.bridgeInstance = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(
        LorriTroBuilder.ParentComponent parentComponent) {
      this.parentComponentInstance = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(
        LorriTroDependency sharedDependency) {
      this.sharedDependencyInstance = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(
        ComposeBottomSheetContainer view) {
      this.viewInstance = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the provider graph for one component. The DoubleCheck-wrapped providers cache their
   * first value, so the interactor, Rib and router are each created once per component.
   */
  private static final class LorriTroComponentImpl implements LorriTroBuilder.LorriTroComponent {
    private final LorriTroComponentImpl self = this;

    /**
     * Kept as a field so that injectMembers can read analytics and remote config straight from the
     * parent.
     */
    private final LorriTroBuilder.ParentComponent parentComponent;

    Provider<LorriTroBridge> bridgeProvider;

    Provider<LorriTroView> presenterProvider;

    Provider<LorriTroBuilder.LorriTroComponent> parentBuilderProvider;

    Provider<ComposeBottomSheetContainer> viewProvider;

    Provider<LorriTroBuilder.ParentComponent> parentComponentProvider;

    Provider<LorriTroDependency> sharedDependencyProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> dependencyProvider;

    Provider<LorriTroInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<LorriTroRib> presenterFactoryProvider;

    Provider<LorriTroRouter> routerProvider;

    LorriTroComponentImpl(
        LorriTroBuilder.ParentComponent parentComponentParam,
        LorriTroDependency sharedDependencyParam,
        ComposeBottomSheetContainer viewParam,
        LorriTroBridge bridgeInstanceParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDependencyParam, viewParam, bridgeInstanceParam);
    }

    private void initialize(
        final LorriTroBuilder.ParentComponent parentComponentParam,
        final LorriTroDependency sharedDependencyParam,
        final ComposeBottomSheetContainer viewParam,
        final LorriTroBridge bridgeInstanceParam) {
      // InstanceFactory wraps a fixed value, so every get() returns this same bridge.
      this.bridgeProvider = InstanceFactory.create(bridgeInstanceParam);
      // The upstream bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) bridgeProvider);
      // The component passes itself as the parentBuilder argument of the router factory.
      this.parentBuilderProvider = InstanceFactory.create(self);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Not cached: each get() asks the parent component again and throws a NullPointerException
      // if the parent returns null.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // This line must come after the one above, because create() captures the current value of
      // remoteConfigRepoProvider, which would still be null if the two lines were swapped.
      this.dependencyProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      // The bridge-backed presenterProvider fills the LorriTroView argument. Because the
      // interactor is wrapped in DoubleCheck, the throttle config and shared dependency are read
      // only when the first interactor is built.
      this.interactorProvider = DoubleCheck.provider(LorriTroInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // The Rib receives the cached interactor, so interactorMP() and the Rib share one
      // LorriTroInteractor.
      this.presenterFactoryProvider = DoubleCheck.provider(LorriTroPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because it needs presenterFactoryProvider; the router therefore holds the
      // same cached Rib that presenterFactoryProvider returns.
      this.routerProvider = DoubleCheck.provider(LorriTroRouterFactory.create(parentBuilderProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public LorriTroInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public LorriTroRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(LorriTroRib activity) {
      // Sets the presenter, analytics and remote config on a Rib built elsewhere. Its interactor
      // is whatever its constructor received, and the instance is not stored.
      injectMembers(activity);
    }

    private LorriTroRib injectMembers(LorriTroRib instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent component directly instead of going through analyticsProvider; it is the
      // same source, and a null still throws through checkNotNullFromComponent.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent's getRemoteConfigRepo() to a Provider so that factories can depend on it;
     * nothing is cached.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LorriTroBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(LorriTroBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Uses the same pattern as RemoteConfigRepoProvider, but for parentComponent.analytics().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LorriTroBuilder.ParentComponent parentComponent;

      AnalyticsProvider(LorriTroBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
