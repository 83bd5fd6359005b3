/*
 * Builds the object graph for the PriveRix screen. The builder collects four required inputs, and
 * the component wires them, together with objects taken from the parent component, into providers
 * for the partner-config API, repository, interactor, presenter and router. Requests flow router →
 * presenter → interactor → repository → API → HTTP client and JSON, so the first router() call
 * constructs the whole chain. Providers wrapped in DoubleCheck create their object once and return
 * it for the life of this component, while the parent-backed providers ask the parent again on
 * every get(). The upstream bridge reaches both the interactor and the presenter as their
 * presenter dependency.
 */
package app.root.priverix;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import in.porter.driverapp.shared.root.loggedin.home.priverix.PriveRixInteractor;
import kotlinx.serialization.json.Json;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;
import driver.schedule.ScheduleOrderPartnerConfigApi;
import app.priverix.PriveRixDependency;
import scheduleorder6.PriveRixUpstreamBridge;
import scheduleorder5.ScheduleOrderPartnerConfigRepo;

public final class DaggerPriveRixComponent {

  /**
   * Each call returns a new builder, so separate builds produce independent components, each with
   * its own single instances.
   */
  public static PriveRixBuilder.PriveRixComponent.PriveRixComponentBuilder builder() {
    return new DaggerPriveRixComponent.Builder();
  }

  /**
   * Holds the inputs until build(). Every setter rejects null at once with NullPointerException,
   * and calling a setter twice replaces the earlier value.
   */
  private static final class Builder implements PriveRixBuilder.PriveRixComponent.PriveRixComponentBuilder {

    private PriveRixDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private PriveRixUpstreamBridge composeUpstreamBridge;

    private PriveRixBuilder.PriveRixParentComponent parentComponent;

    @Override
    public Builder composeUpstreamBridge(PriveRixUpstreamBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(
        PriveRixBuilder.PriveRixParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(PriveRixDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PriveRixBuilder.PriveRixComponent build() {
      // Each check throws IllegalStateException naming the type if its setter was never called, so
      // build() fails before any wiring instead of creating a component with null inputs.
      Preconditions.checkBuilderRequirement(sharedDependency, PriveRixDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, PriveRixUpstreamBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, PriveRixBuilder.PriveRixParentComponent.class);
      return new DaggerPriveRixComponent.ComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  private static final class ComponentImpl implements PriveRixBuilder.PriveRixComponent {

    /**
     * Self reference, wrapped by selfProvider, so that the router can be given this same
     * component.
     */
    private final DaggerPriveRixComponent.ComponentImpl componentImpl = this;

    private final PriveRixBuilder.PriveRixParentComponent parentComponent;

    Provider<PriveRixBuilder.PriveRixComponent> selfProvider;

    Provider<ComposeFrameLayoutContainer> container;

    Provider<PriveRixBuilder.PriveRixParentComponent> parentComponentProvider;

    Provider<PriveRixDependency> sharedDependency;

    Provider<PriveRixUpstreamBridge> upstreamBridge;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<HttpClient> gatewayHttpClientProvider;

    Provider<Json> jsonProvider;

    Provider<ScheduleOrderPartnerConfigApi> partnerConfigServiceProvider;

    Provider<ScheduleOrderPartnerConfigRepo> scheduleOrderRepoProvider;

    /**
     * The interactor is memoized and read both by interactorMP() and by the presenter factory, so
     * both see the same instance.
     */
    Provider<PriveRixInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<PriveRixPresenter> presenterProvider;

    Provider<app.priverix.PriveRixPresenter> presenterDependency;

    Provider<PriveRixRouter> routerProvider;

    ComponentImpl(PriveRixBuilder.PriveRixParentComponent parentComponent, PriveRixDependency sharedDependencyParam, ComposeFrameLayoutContainer viewParam, PriveRixUpstreamBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;
      // All providers are set up here at construction, but no scoped object is created until some
      // provider's get() is first called.
      initialize(parentComponent, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

    private void initialize(final PriveRixBuilder.PriveRixParentComponent parentComponent, final PriveRixDependency sharedDependencyParam, final ComposeFrameLayoutContainer viewParam, final PriveRixUpstreamBridge composeUpstreamBridgeParam) {
      // InstanceFactory wraps a fixed input as a Provider whose get() returns that same object, so
      // it can be passed where the factories expect providers.
      this.upstreamBridge = InstanceFactory.create(composeUpstreamBridgeParam);
      // The upstream bridge also serves as the presenter.
      this.presenterDependency = DoubleCheck.provider((Provider) upstreamBridge);
      this.selfProvider = InstanceFactory.create(componentImpl);
      this.container = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependency = InstanceFactory.create(sharedDependencyParam);
      // These parent-backed providers are not memoized. Each get() calls the parent's accessor
      // again and throws NullPointerException if the accessor returns null.
      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponent);
      this.jsonProvider = new JsonProvider(parentComponent);
      // Order matters here. Each factory captures the provider references it is given at this
      // moment, so a provider must be assigned before any line that passes it on. Moving the
      // repository line above this one would hand the repository factory a null API provider.
      this.partnerConfigServiceProvider = DoubleCheck.provider(PartnerConfigServiceFactory.create(gatewayHttpClientProvider, jsonProvider));
      this.scheduleOrderRepoProvider = DoubleCheck.provider(ScheduleOrderRepoFactory.create(authRepositoryProvider, partnerConfigServiceProvider));
      // The interactor takes the bridge-backed presenterDependency instead of presenterProvider.
      // The presenter provider below depends on the interactor, so this choice keeps the two from
      // depending on each other in a cycle.
      this.interactorProvider = DoubleCheck.provider(PriveRixInteractorFactory.create(parentComponentProvider, presenterDependency, sharedDependency, scheduleOrderRepoProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.presenterProvider = DoubleCheck.provider(PriveRixPresenterFactory.create(interactorProvider, presenterDependency, analyticsProvider, remoteConfigRepoProvider));
      // The router receives the component itself, the view container and the memoized presenter.
      // Calling router() the first time therefore creates the presenter, interactor, repository
      // and API in dependency order.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, container, presenterProvider));
    }

    /**
     * Fills the same three members that PriveRixPresenterFactory sets, but for a presenter created
     * outside this component. Analytics and remote config are read straight from the parent rather
     * than through the providers, with the same null checks. No interactor is injected here.
     */
    private PriveRixPresenter injectPresenter(PriveRixPresenter instance) {
      PresenterInjector.injectPresenter(instance, presenterDependency.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public PriveRixInteractor interactorMP() {
      // Returns the same interactor on every call to this component.
      return interactorProvider.get();
    }

    @Override
    public PriveRixRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(PriveRixPresenter presenter) {
      injectPresenter(presenter);
    }

    /**
     * Adapts one parent accessor to a Provider. The other four nested providers have the same
     * shape, each for its own accessor.
     */
    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {

      private final PriveRixBuilder.PriveRixParentComponent parentComponent;

      AuthRepositoryProvider(PriveRixBuilder.PriveRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    private static final class GatewayHttpClientProvider implements Provider<HttpClient> {

      private final PriveRixBuilder.PriveRixParentComponent parentComponent;

      GatewayHttpClientProvider(PriveRixBuilder.PriveRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
      }
    }

    private static final class JsonProvider implements Provider<Json> {

      private final PriveRixBuilder.PriveRixParentComponent parentComponent;

      JsonProvider(PriveRixBuilder.PriveRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Json get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.json());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

      private final PriveRixBuilder.PriveRixParentComponent parentComponent;

      AnalyticsProvider(PriveRixBuilder.PriveRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {

      private final PriveRixBuilder.PriveRixParentComponent parentComponent;

      RemoteConfigRepoProvider(PriveRixBuilder.PriveRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
