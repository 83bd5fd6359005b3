/*
 * Assembles the object graph for the AlveMex screen from four values given through a builder: the
 * compose upstream bridge, the container view, the parent component and the shared dependencies.
 * build() checks that all four are set, then creates a component whose initialize() wires
 * providers in dependency order. The order runs from the supplied instances through the core
 * interactor and the rib interactor to the router. The presenter, core interactor, rib interactor
 * and router each sit in a DoubleCheck provider, so each is made lazily on first use and reused
 * for the component's life. Cart, analytics and remote config are read from the parent component
 * on every request.
 */
package alvemex;

import analytics14.AnalyticsTracker;
import app.scheduleorder.bridge.AlveMexComposeUpstreamBridge;
import app.scheduleorder2.ScheduleOrderCart;
import analytics3.RemoteConfigRepo;
import app.alvemex.AlveMexDependency;
import app.details.ScheduleOrderView;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.jalmelor.alvemex.AlveMexInteractor;

@SuppressWarnings("unchecked")
public final class DaggerAlveMexComponent {
  /**
   * The returned builder must receive all four values before build(), or build() throws.
   */
  public static AlveMexBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the same builder for
   * chaining. Calling a setter twice keeps the later value.
   */
  private static final class Builder
      implements AlveMexBuilder.Component.Builder {

    private AlveMexComposeUpstreamBridge composeUpstreamBridge;
    private ComposeFrameLayoutContainer view;
    private AlveMexBuilder.ParentComponent parentComponent;
    private AlveMexDependency dependencies;

    @Override
    public Builder composeUpstreamBridge(AlveMexComposeUpstreamBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(AlveMexBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(AlveMexDependency dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public AlveMexBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class of the first missing
      // value, checked in this order: dependencies, view, bridge, parent component.
      Preconditions.checkBuilderRequirement(dependencies, AlveMexDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, AlveMexComposeUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, AlveMexBuilder.ParentComponent.class);
      return new AlveMexComponentImpl(composeUpstreamBridge, view, parentComponent, dependencies);
    }
  }

  private static final class AlveMexComponentImpl implements AlveMexBuilder.Component {
    /**
     * A self reference, so initialize() can register this component as an instance provider for
     * the router factory.
     */
    private final AlveMexComponentImpl alveMexComponentImpl = this;

    private final AlveMexBuilder.ParentComponent parentComponent;

    AlveMexComponentImpl(AlveMexComposeUpstreamBridge composeUpstreamBridgeParam, ComposeFrameLayoutContainer viewParam, AlveMexBuilder.ParentComponent parentComponentParam, AlveMexDependency dependenciesParam) {
      this.parentComponent = parentComponentParam;


      initialize(composeUpstreamBridgeParam, viewParam, parentComponentParam, dependenciesParam);

    }

    Provider<AlveMexComposeUpstreamBridge> composeUpstreamBridgeProvider;

    Provider<ScheduleOrderView> presenterMPProvider;

    Provider<AlveMexBuilder.Component> componentProvider;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<AlveMexBuilder.ParentComponent> parentComponentProvider;

    Provider<AlveMexDependency> dependenciesProvider;

    Provider<ScheduleOrderCart> scheduleOrderCartProvider;

    Provider<AlveMexInteractor> trayInteractorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AlveMexRibInteractor> trayInteractorProvider;

    Provider<AlveMexRouter> routerProvider;

    @SuppressWarnings("unchecked")
    private void initialize(
        final AlveMexComposeUpstreamBridge composeUpstreamBridgeParam,
        final ComposeFrameLayoutContainer viewParam, final AlveMexBuilder.ParentComponent parentComponentParam,
        final AlveMexDependency dependenciesParam) {



      // Supplied instances are wrapped in InstanceFactory, which returns the same object on every
      // get(). The raw cast below treats the bridge as a ScheduleOrderView without any
      // compile-time check.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // the upstream bridge also serves as the presenter
      this.presenterMPProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);



      this.componentProvider = InstanceFactory.create(alveMexComponentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.dependenciesProvider = InstanceFactory.create(dependenciesParam);
      // The cart, analytics and remote config providers are not cached. Each get() calls the
      // matching parent component method again and throws NullPointerException if it returns null.
      this.scheduleOrderCartProvider = new ScheduleOrderCartProvider(parentComponentParam);
      // Assignment order matters: each factory captures the provider fields at creation. Every
      // provider it needs must already be assigned above, or the factory would hold null and fail
      // on its first get().
      this.trayInteractorMPProvider = DoubleCheck.provider(AlveMexInteractorFactory.create(parentComponentProvider, presenterMPProvider, dependenciesProvider, scheduleOrderCartProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The rib interactor wraps the cached core interactor, so interactorMP() and the rib
      // interactor share one AlveMexInteractor instance.
      this.trayInteractorProvider = DoubleCheck.provider(TrayInteractorMembersInjector.create(trayInteractorMPProvider, presenterMPProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is created last because it depends on the cached rib interactor. The first
      // router() call therefore builds the core interactor, then the rib interactor, then the
      // router.
      this.routerProvider = DoubleCheck.provider(AlveMexRouterFactory.create(componentProvider, viewProvider, trayInteractorProvider));
    }

    /**
     * Fills presenter, analytics and remote config into an instance made elsewhere. Analytics and
     * remote config come straight from the parent component rather than through the provider
     * fields. The presenter comes from the cached provider, so it matches the one given to the
     * interactors.
     */
    private AlveMexRibInteractor injectAlveMexRibInteractor(AlveMexRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterMPProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AlveMexInteractor interactorMP() {
      return trayInteractorMPProvider.get();
    }

    @Override
    public AlveMexRouter router() {
      return routerProvider.get();
    }

    /**
     * Injects into the instance passed in, which may be a different object from the one the router
     * holds.
     */
    @Override
    public void inject(AlveMexRibInteractor interactor) {
      injectAlveMexRibInteractor(interactor);
    }

    /**
     * These nested providers defer each parent component lookup until get(), so nothing is read
     * from the parent at construction time.
     */
    private static final class ScheduleOrderCartProvider implements Provider<ScheduleOrderCart> {
      private final AlveMexBuilder.ParentComponent parentComponent;

      ScheduleOrderCartProvider(AlveMexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScheduleOrderCart get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final AlveMexBuilder.ParentComponent parentComponent;

      AnalyticsProvider(AlveMexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final AlveMexBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(AlveMexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
