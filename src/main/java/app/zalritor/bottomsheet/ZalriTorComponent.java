/*
 * Wires the bottom-sheet graph from four inputs: a shared dependency, a bottom-sheet container, an
 * upstream bridge and a parent component. builder() returns a Builder that null-checks each value.
 * build() hands the values to ComponentImpl, whose initialize() chains them into providers. The
 * bridge serves as the presenter, while only the router receives the container, as its view. The
 * interactor, the scope and the router are each cached per component; analytics and remote config
 * are read from the parent on each request.
 */
package app.zalritor.bottomsheet;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import melbero.ZalriTorBridge;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import zalritor.ZalriTorView;
import pellanix.PellaNixDependency;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix.PellaNixInteractor;
import rib.PresenterInjector;

@SuppressWarnings("all")
public final class ZalriTorComponent {
  /**
   * Returns a new Builder on each call; all four setters must run before build().
   */
  public static PellaNixBuilder.PellaNixComponent.PellaNixComponentBuilder builder(
      ) {
    return new app.zalritor.bottomsheet.ZalriTorComponent.Builder();
  }

  /**
   * Setters reject null at once and return this; view() stores its argument as container, which
   * the graph later hands only to the router.
   */
  private static final class Builder implements PellaNixBuilder.PellaNixComponent.PellaNixComponentBuilder {
    private PellaNixDependency sharedDependency;

    private ComposeBottomSheetContainer container;

    private ZalriTorBridge composeUpstreamBridge;

    private PellaNixBuilder.PellaNixParentComponent parentComponent;

    @Override
    public app.zalritor.bottomsheet.ZalriTorComponent.Builder sharedDependency(
        PellaNixDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public app.zalritor.bottomsheet.ZalriTorComponent.Builder view(
        ComposeBottomSheetContainer container) {
      this.container = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public app.zalritor.bottomsheet.ZalriTorComponent.Builder composeUpstreamBridge(
        ZalriTorBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public app.zalritor.bottomsheet.ZalriTorComponent.Builder parentComponent(
        PellaNixBuilder.PellaNixParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PellaNixBuilder.PellaNixComponent build() {
      // Checks run in this fixed order, so when several values are missing, the first unset one in
      // this list is the one reported, as an IllegalStateException.
      Preconditions.checkBuilderRequirement(sharedDependency, PellaNixDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, ZalriTorBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, PellaNixBuilder.PellaNixParentComponent.class);
      // The argument order differs from the setter order; the ComponentImpl constructor takes
      // parentComponent first and the bridge last.
      return new app.zalritor.bottomsheet.ZalriTorComponent.ComponentImpl(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }
  }

  /**
   * Holds the providers for one bottom-sheet graph; the fields are assigned once, in initialize()
   * during construction.
   */
  private static final class ComponentImpl implements PellaNixBuilder.PellaNixComponent {
    private final PellaNixBuilder.PellaNixParentComponent parentComponent;

    /**
     * Handed to the router through componentProvider, so the router receives this exact component.
     */
    private final app.zalritor.bottomsheet.ZalriTorComponent.ComponentImpl self = this;

    Provider<ZalriTorBridge> composeUpstreamBridgeProvider;

    Provider<ZalriTorView> presenterProvider;

    Provider<PellaNixBuilder.PellaNixComponent> componentProvider;

    Provider<ComposeBottomSheetContainer> containerProvider;

    Provider<PellaNixBuilder.PellaNixParentComponent> parentComponentProvider;

    Provider<PellaNixDependency> sharedDependencyProvider;

    Provider<PellaNixInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<PellaNixScope> presenterFactoryProvider;

    Provider<PellaNixRouter> routerProvider;

    ComponentImpl(PellaNixBuilder.PellaNixParentComponent parentComponent,
        PellaNixDependency sharedDependency, ComposeBottomSheetContainer container,
        ZalriTorBridge composeUpstreamBridge) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }

    /**
     * Each factory captures the provider references it is given at creation, so every provider
     * must be assigned before the line that passes it on. Moving a line above its inputs would
     * hand a null field to a factory and fail at the first get().
     */
    private void initialize(
        final PellaNixBuilder.PellaNixParentComponent parentComponent,
        PellaNixDependency sharedDependency, ComposeBottomSheetContainer container,
        ZalriTorBridge composeUpstreamBridge) {
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The compose upstream bridge is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.componentProvider = InstanceFactory.create(self);
      // Not cached by DoubleCheck; InstanceFactory already returns the same container each time,
      // and only the router factory reads it.
      this.containerProvider = InstanceFactory.create(container);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Cached, so the interactor is built on the first interactorMP() or router request and
      // reused afterwards.
      this.interactorProvider = DoubleCheck.provider(ZalriTorInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These providers ask the parent component on every get() instead of caching.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.presenterFactoryProvider = DoubleCheck.provider(ZalriTorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Example: a first router() call builds the scope through presenterFactoryProvider, which
      // builds the interactor through interactorProvider; a later interactorMP() returns that same
      // interactor.
      this.routerProvider = DoubleCheck.provider(ZalriTorRouterFactory.create(componentProvider, containerProvider, presenterFactoryProvider));
    }

    @Override
    public PellaNixInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public PellaNixRouter router() {
      return routerProvider.get();
    }

    /**
     * Fills a scope created elsewhere with the bridge, analytics and remote config; it does not
     * construct the scope or set its interactor.
     */
    @Override
    public void inject(PellaNixScope presenter) {
      injectPresenterMembers(presenter);
    }

    private PellaNixScope injectPresenterMembers(
        PellaNixScope instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly rather than through analyticsProvider, with the same result; a
      // null from the parent throws NullPointerException via checkNotNullFromComponent.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts parentComponent.analytics() to the Provider interface for the presenter factory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final PellaNixBuilder.PellaNixParentComponent parentComponent;

      AnalyticsProvider(PellaNixBuilder.PellaNixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter for the remote config repo, queried on each get().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final PellaNixBuilder.PellaNixParentComponent parentComponent;

      RemoteConfigRepoProvider(PellaNixBuilder.PellaNixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
