/*
 * Wires one GarvoTixV2 component from four caller-supplied objects: a parent component, a
 * ComposeFrameLayoutContainer, GarvoTixV2Params and a GarvoTixV2ComposeUpstreamBridge. Builder
 * null-checks and collects them, and ComponentImpl turns each one into a Provider. It then chains
 * the factories so that the router depends on the interactor bridge, which depends on the
 * interactor. Creation is lazy: apart from the providers, nothing is built until interactorMP() or
 * garvoTixV2Router() first calls get(). The interactor, the bridge and the router are cached per
 * ComponentImpl. The listener, analytics and remote config providers ask the parent component
 * again on each get().
 */
package app.garvotix;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.earnings.bridge.GarvoTixV2ComposeUpstreamBridge;
import app.garvotix.GarvoTixV2Builder.GarvoTixV2Component;
import app.garvotix.GarvoTixV2Builder.GarvoTixV2Component.GarvoTixV2ComponentBuilder;
import app.garvotix.GarvoTixV2Builder.GarvoTixV2ParentComponent;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.GarvoTixV2Interactor;
import garvotix.viewmodel.AddressDetailsVM;
import fennevex.GarvoTixV2Listener;
import fennevex.GarvoTixV2Params;
import rib.PresenterInjector;

@SuppressWarnings("all")
public final class GarvoTixComponent {
  /**
   * The returned builder must receive all four inputs before build(), or build() throws.
   */
  public static GarvoTixV2ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one component instance, so separate ComponentImpl objects never
   * share cached interactors, bridges or routers.
   */
  private static final class ComponentImpl implements GarvoTixV2Component {
    /**
     * Self-reference that lets initialize() publish this component through componentProvider, so
     * the router receives this very instance.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept because injectPresenterMembers reads analytics and remote config from it directly
     * instead of going through the providers.
     */
    private final GarvoTixV2ParentComponent parentComponent;

    ComponentImpl(
        GarvoTixV2ParentComponent parentComponent,
        ComposeFrameLayoutContainer containerParam,
        GarvoTixV2Params paramsParam,
        GarvoTixV2ComposeUpstreamBridge upstreamBridgeParam) {
      this.parentComponent = parentComponent;

      // Runs inside the constructor so every provider field is set before any interface method can
      // call get() on it.
      initialize(parentComponent, containerParam, paramsParam, upstreamBridgeParam);
    }

    Provider<GarvoTixV2ComposeUpstreamBridge> upstreamBridgeProvider;

    Provider<AddressDetailsVM> presenterProvider;

    Provider<GarvoTixV2Component> componentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<GarvoTixV2ParentComponent> parentComponentProvider;

    Provider<GarvoTixV2Listener> listenerProvider;

    Provider<GarvoTixV2Params> paramsProvider;

    Provider<GarvoTixV2Interactor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Holds bridge instances despite the name; the DoubleCheck wrapper makes the router and any
     * other caller share one bridge.
     */
    Provider<GarvoTixInteractorBridge> presenterFactory;

    Provider<GarvoTixV2Router> routerProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final GarvoTixV2ParentComponent parentComponent,
        final ComposeFrameLayoutContainer containerParam,
        final GarvoTixV2Params paramsParam,
        final GarvoTixV2ComposeUpstreamBridge upstreamBridgeParam) {
      // InstanceFactory hands back the exact object given to the builder, so the DoubleCheck below
      // wraps that same bridge.
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridgeParam);
      // the upstream bridge instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      // Gives the router factory this ComponentImpl itself.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.containerProvider = InstanceFactory.create(containerParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Not cached: each get() calls requestGarvoTixV2Listener() again and throws
      // NullPointerException if it returns null.
      this.listenerProvider = new RouterListenerProvider(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Order matters because create() stores the provider references it receives.
      // parentComponentProvider, listenerProvider, paramsProvider and presenterProvider must
      // already be assigned, or get() would later hit a null field. DoubleCheck gives one
      // interactor per component, shared by interactorMP() and the bridge.
      this.interactorProvider = DoubleCheck.provider(GarvoTixInteractorFactory.create(

          parentComponentProvider, listenerProvider, paramsProvider, presenterProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Cached too, so every consumer gets one bridge built around the single interactor above.
      this.presenterFactory = DoubleCheck.provider(GarvoTixPresenterFactory.create(

          interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Comes last because it reads componentProvider, containerProvider and presenterFactory. On
      // the first garvoTixV2Router() call, the router factory asks for the bridge, and the bridge
      // factory asks for the interactor. The interactor factory then reads parent, listener,
      // params and presenter. Later calls return the cached router.
      this.routerProvider = DoubleCheck.provider(GarvoTixRouterFactory.create(

          componentProvider, containerProvider, presenterFactory));
    }

    /**
     * Sets presenter, analytics and remote config in the same order as
     * GarvoTixPresenterFactory.get(). The interactor is not set here because the bridge takes it
     * through its constructor.
     */
    private GarvoTixInteractorBridge injectPresenterMembers(
        GarvoTixInteractorBridge instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Builds the interactor on the first call and returns that same object afterwards.
     */
    @Override
    public GarvoTixV2Interactor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public GarvoTixV2Router garvoTixV2Router() {
      return routerProvider.get();
    }

    /**
     * Used for a bridge created outside this graph; the instance is changed in place.
     */
    @Override
    public void inject(GarvoTixInteractorBridge instance) {
      injectPresenterMembers(instance);
    }

    /**
     * Adapts the parent's listener accessor to Provider so the interactor factory can take it.
     */
    private static final class RouterListenerProvider implements Provider<GarvoTixV2Listener> {
      private final GarvoTixV2ParentComponent parentComponent;

      RouterListenerProvider(GarvoTixV2ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public GarvoTixV2Listener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.requestGarvoTixV2Listener());
      }
    }

    /**
     * Same adapter pattern for analytics, with no caching.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GarvoTixV2ParentComponent parentComponent;

      AnalyticsProvider(GarvoTixV2ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter pattern for remote config, with no caching.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GarvoTixV2ParentComponent parentComponent;

      RemoteConfigRepoProvider(GarvoTixV2ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Setters return this for chaining and throw NullPointerException on null, so an input can be
   * replaced but never cleared.
   */
  private static final class Builder implements GarvoTixV2ComponentBuilder {
    private GarvoTixV2ParentComponent parentComponent;

    private ComposeFrameLayoutContainer container;

    private GarvoTixV2Params params;

    private GarvoTixV2ComposeUpstreamBridge upstreamBridge;

    @Override
    public Builder parentComponent(GarvoTixV2ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.container = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindParams(GarvoTixV2Params params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(GarvoTixV2ComposeUpstreamBridge bridge) {
      this.upstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public GarvoTixV2Component build() {
      // Checks run in the order container, params, upstream bridge, parent. With only params set,
      // the exception names ComposeFrameLayoutContainer.
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(params, GarvoTixV2Params.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, GarvoTixV2ComposeUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, GarvoTixV2ParentComponent.class);

      // Each build() makes a new ComponentImpl, so two calls on one builder give two components
      // with separate caches.
      return new ComponentImpl(parentComponent, container, params, upstreamBridge);
    }
  }
}
