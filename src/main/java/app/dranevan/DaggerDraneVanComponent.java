/*
 * Builds the DraneVan object graph from four required inputs: a shared DraneVanDependency, a
 * ComposeBottomSheetContainer, a SolvoNixComposeBridge and the parent component. The bridge also
 * serves as the presenter, while the container is the view handed to the router. The interactor,
 * the DraneVanInteractorNode and the router are each created lazily and at most once per
 * component; the node wraps the interactor and the router wraps the node. Analytics and remote
 * config are fetched from the parent on each use.
 */
package app.dranevan;

import belrorel.DraneVanView;
import dranevan.DraneVanDependency;
import solvonix.bridge.SolvoNixComposeBridge;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.dranevan.DraneVanBuilder.DraneVanComponent;
import app.dranevan.DraneVanBuilder.DraneVanParentComponent;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDraneVanComponent {
  // Returns a new, empty builder on every call, so each component gets its own graph.
  public static DraneVanComponent.DraneVanComponentBuilder builder() {
    return new ComponentBuilder();
  }

  // Each setter rejects null at once with NullPointerException and returns the same builder.
  // Setters may be called in any order, and a repeated call replaces the earlier value.
  private static final class ComponentBuilder implements DraneVanComponent.DraneVanComponentBuilder {
    private DraneVanDependency sharedDependency;

    private ComposeBottomSheetContainer view;

    private SolvoNixComposeBridge composeUpstreamBridge;

    private DraneVanParentComponent parentComponent;

    /**
     * Checks sharedDependency, view, composeUpstreamBridge and parentComponent in that order and
     * throws IllegalStateException for the first one unset. For example, a builder missing both
     * the bridge and the parent fails on SolvoNixComposeBridge.
     */
    @Override
    public DraneVanComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, DraneVanDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, SolvoNixComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, DraneVanParentComponent.class);
      return new DraneVanComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @Override
    public ComponentBuilder composeUpstreamBridge(SolvoNixComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(DraneVanParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(DraneVanDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(ComposeBottomSheetContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  // Provider fields are not final because initialize assigns them; each must be set before a later
  // factory stores it.
  private static final class DraneVanComponentImpl implements DraneVanComponent {
    Provider<SolvoNixComposeBridge> composeUpstreamBridgeProvider;

    /**
     * Both the interactor factory and the node receive the bridge object through this provider as
     * their presenter. The bridge must therefore also be a DraneVanView, or a ClassCastException
     * appears when it is first passed where a DraneVanView is expected.
     */
    Provider<DraneVanView> presenterProvider;

    Provider<DraneVanComponent> componentProvider;

    Provider<ComposeBottomSheetContainer> viewProvider;

    Provider<DraneVanParentComponent> parentComponentProvider;

    Provider<DraneVanDependency> sharedDependencyProvider;

    Provider<DraneVanInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<DraneVanInteractorNode> interactorNodeProvider;

    Provider<DraneVanRouter> routerProvider;

    /**
     * Set by a field initializer before the constructor body runs, so it is non-null when
     * initialize wraps it.
     */
    private final DraneVanComponentImpl componentImpl = this;

    private final DraneVanParentComponent parentComponent;

    DraneVanComponentImpl(DraneVanParentComponent parentComponent,
        DraneVanDependency sharedDependency, ComposeBottomSheetContainer view,
        SolvoNixComposeBridge composeUpstreamBridge) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    /**
     * Only wires providers and builds nothing. The interactor needs only the parent, the presenter
     * and the shared dependency, so the analytics and remote config providers can be created after
     * it, as long as they come before the node factory that stores them.
     */
    private void initialize(DraneVanParentComponent parentComponent,
        DraneVanDependency sharedDependency, ComposeBottomSheetContainer view,
        SolvoNixComposeBridge composeUpstreamBridge) {
      composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The presenter is bound to the compose upstream bridge instance.
      presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      componentProvider = InstanceFactory.create(componentImpl);
      viewProvider = InstanceFactory.create(view);
      parentComponentProvider = InstanceFactory.create(parentComponent);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      interactorMPProvider = DoubleCheck.provider(DraneVanInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      analyticsProvider = new AnalyticsProvider(parentComponent);
      getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
      // The cached node wraps the cached interactor and injects the presenter, analytics and
      // remote config on its first get().
      interactorNodeProvider = DoubleCheck.provider(DraneVanViewFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
      // The router takes the container, not the bridge, as its view; the first router() call
      // builds the node and the interactor if they do not exist yet.
      routerProvider = DoubleCheck.provider(DraneVanRouterFactory.create(componentProvider, viewProvider, interactorNodeProvider));
    }

    /**
     * Sets the presenter, then analytics, then remote config on an existing instance. A null from
     * the parent throws NullPointerException after the presenter has already been set.
     */
    private DraneVanInteractorNode injectDraneVanInteractorNode(
        DraneVanInteractorNode instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      BaseInteractorMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      BaseInteractorMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Served from the cache: the first call builds the interactor, and later calls return the same
     * object.
     */
    @Override
    public DraneVanInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    /**
     * Returns the cached router; the first call also creates the node and the interactor it
     * depends on.
     */
    @Override
    public DraneVanRouter router() {
      return routerProvider.get();
    }

    /**
     * Changes the given node in place. A node built by this component already has these members,
     * so injecting it again sets them a second time.
     */
    @Override
    public void inject(DraneVanInteractorNode interactorNode) {
      injectDraneVanInteractorNode(interactorNode);
    }

    /**
     * No caching: each get() asks the parent and rejects null with NullPointerException.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final DraneVanParentComponent parentComponent;

      AnalyticsProvider(DraneVanParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same uncached, null-checked parent read, for remote config.
     */
    private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final DraneVanParentComponent parentComponent;

      GetRemoteConfigRepoProvider(DraneVanParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
