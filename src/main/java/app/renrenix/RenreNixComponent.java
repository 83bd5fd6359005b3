/*
 * Wires one RenreNix component from a parent component, a ComposeBottomSheetContainer, a
 * RenreNixComposeBridge and a RenreNixDependency. Builder null-checks these, and ComponentImpl
 * chains providers toward the interactor and the router. Along the way, the parent's
 * DrabeLorRepoHandler is turned into a PrimeStatusLabelResolver for the interactor. The interactor
 * and the router are cached per component, but the bridge factory is not. The bridge count stays
 * at one only because the cached router is the sole reader of presenterFactory.
 */
package app.renrenix;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.prime.bottomsheet.RenreNixComposeBridge;
import app.prime.bottomsheet2.RenreNixActions;
import app.prime.refresh.PrimeStatusLabelResolverFactory;
import app.prime.refresh.DrabeLorRepoHandler;
import app.prime.refresh.PrimeStatusLabelResolver;
import app.sytania.RenreNixDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.prime.renrenix.RenreNixInteractor;
import rib.PresenterInjector;

@SuppressWarnings("all")
public final class RenreNixComponent {
  public static RenreNixBuilder.RenreNixComponent.RenreNixComponentBuilder builder() {
    return new Builder();
  }

  private static final class ComponentImpl implements RenreNixBuilder.RenreNixComponent {
    /**
     * Self-reference that lets initialize() publish this component through componentProvider for
     * the router.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept for injectPresenterMembers, which reads analytics and remote config from it directly.
     */
    private final RenreNixBuilder.RenreNixParentComponent parentComponent;

    ComponentImpl(
        RenreNixBuilder.RenreNixParentComponent parentComponent,
        ComposeBottomSheetContainer containerParam,
        RenreNixComposeBridge composeBridgeParam,
        RenreNixDependency sharedDependencyParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, containerParam, composeBridgeParam, sharedDependencyParam);
    }

    Provider<RenreNixComposeBridge> composeBridgeProvider;

    Provider<RenreNixActions> presenterProvider;

    Provider<ComposeBottomSheetContainer> containerProvider;

    Provider<RenreNixBuilder.RenreNixParentComponent> parentComponentProvider;

    Provider<RenreNixDependency> sharedDependencyProvider;

    Provider<DrabeLorRepoHandler> drabeLorRepoHandlerProvider;

    /**
     * Supplies PrimeStatusLabelResolver objects built on drabeLorRepoHandlerProvider.
     */
    Provider<PrimeStatusLabelResolver> drabeLorRepoProvider;

    Provider<RenreNixInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Not cached: each get() builds and injects a new RenreNixInteractorBridge, and all of them
     * share the single cached interactor.
     */
    Provider<RenreNixInteractorBridge> presenterFactory;

    Provider<RenreNixBuilder.RenreNixComponent> componentProvider;

    Provider<RenreNixRouter> routerProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final RenreNixBuilder.RenreNixParentComponent parentComponent,
        final ComposeBottomSheetContainer containerParam,
        final RenreNixComposeBridge composeBridgeParam,
        final RenreNixDependency sharedDependencyParam) {
      // The raw cast skips type checking. If the bridge does not implement
      // RenreNixActions, a ClassCastException appears at first use.
      this.composeBridgeProvider = InstanceFactory.create(composeBridgeParam);
      // the compose bridge instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) composeBridgeProvider);
      this.containerProvider = InstanceFactory.create(containerParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Each get() calls drabeLorRepoHandler() on the parent again and throws NullPointerException
      // on null.
      this.drabeLorRepoHandlerProvider = new DrabeLorRepoHandlerProvider(parentComponent);
      // No DoubleCheck here, so any reuse of the resolver depends on
      // PrimeStatusLabelResolverFactory. The cached interactor below asks for it once per
      // component.
      this.drabeLorRepoProvider = PrimeStatusLabelResolverFactory.create(drabeLorRepoHandlerProvider);
      // parentComponentProvider, presenterProvider, sharedDependencyProvider and
      // drabeLorRepoProvider must be assigned before this line, since create() only stores the
      // references. DoubleCheck gives one interactor per component.
      this.interactorProvider = DoubleCheck.provider(RenreNixInteractorFactory.create(

          parentComponentProvider, presenterProvider, sharedDependencyProvider, drabeLorRepoProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Left uncached, unlike the GarvoTix wiring. Any extra caller of presenterFactory.get()
      // would get a second bridge.
      this.presenterFactory = RenreNixPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
      // Must be set before routerProvider, which is the only step here that reads it.
      this.componentProvider = InstanceFactory.create(componentImpl);
      // Argument order is container, bridge provider, component. The first router() call builds
      // the bridge and, through it, the interactor.
      this.routerProvider = DoubleCheck.provider(RenreNixRouterFactory.create(containerProvider, presenterFactory, componentProvider));
    }

    /**
     * Sets presenter, analytics and remote config in the same order as
     * RenreNixPresenterFactory.get(); the interactor comes in through the bridge's constructor.
     */
    private RenreNixInteractorBridge injectPresenterMembers(
        RenreNixInteractorBridge instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Builds the interactor on the first call and returns that same object afterwards.
     */
    @Override
    public RenreNixInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Cached router; its bridge is created only on the first call.
     */
    @Override
    public RenreNixRouter router() {
      return routerProvider.get();
    }

    /**
     * Used for a bridge created outside this graph; the instance is changed in place.
     */
    @Override
    public void inject(RenreNixInteractorBridge instance) {
      injectPresenterMembers(instance);
    }

    /**
     * Adapts the parent's drabeLorRepoHandler() to Provider, with no caching.
     */
    private static final class DrabeLorRepoHandlerProvider implements Provider<DrabeLorRepoHandler> {
      private final RenreNixBuilder.RenreNixParentComponent parentComponent;

      DrabeLorRepoHandlerProvider(RenreNixBuilder.RenreNixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DrabeLorRepoHandler get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.drabeLorRepoHandler());
      }
    }

    /**
     * Same adapter pattern for analytics.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final RenreNixBuilder.RenreNixParentComponent parentComponent;

      AnalyticsProvider(RenreNixBuilder.RenreNixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter pattern for remote config.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final RenreNixBuilder.RenreNixParentComponent parentComponent;

      RemoteConfigRepoProvider(RenreNixBuilder.RenreNixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Setters return this for chaining and throw NullPointerException on null.
   */
  private static final class Builder implements RenreNixBuilder.RenreNixComponent.RenreNixComponentBuilder {
    private RenreNixBuilder.RenreNixParentComponent parentComponent;

    private ComposeBottomSheetContainer container;

    private RenreNixComposeBridge composeBridge;

    private RenreNixDependency sharedDependency;

    @Override
    public Builder parentComponent(RenreNixBuilder.RenreNixParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ComposeBottomSheetContainer view) {
      this.container = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeBridge(RenreNixComposeBridge bridge) {
      this.composeBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public Builder sharedDependency(RenreNixDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public RenreNixBuilder.RenreNixComponent build() {
      // Checks run in the order container, compose bridge, shared dependency, parent. With only
      // the parent set, the exception names ComposeBottomSheetContainer.
      Preconditions.checkBuilderRequirement(container, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeBridge, RenreNixComposeBridge.class);
      Preconditions.checkBuilderRequirement(sharedDependency, RenreNixDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, RenreNixBuilder.RenreNixParentComponent.class);

      // Each build() makes an independent ComponentImpl with its own caches.
      return new ComponentImpl(parentComponent, container, composeBridge, sharedDependency);
    }
  }
}
