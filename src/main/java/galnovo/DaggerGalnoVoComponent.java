/*
 * Assembles the GalnoVo screen's object graph with Dagger. The builder collects four required
 * inputs, then ComponentImpl wires providers so that the router, the SplashScreenInteractor and
 * the GalnoVoScreenInteractor are each built once per component, on first request. The HTTP
 * client, JSON codec, cart, auth repository, analytics and remote config come from the parent
 * Dependency each time a provider asks for them. The component also acts as the router's listener,
 * and it can set members on a SplashScreenInteractor made elsewhere.
 */
package galnovo;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.allocation.GalnoVoScreenBinding;
import app.galnovo.GalnoVoScreenDependency;
import app.galnovo.GalnoVoScreenPresenter;
import app.scheduleorder2.ScheduleOrderCart;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen.GalnoVoScreenInteractor;
import scheduleorder2.ScheduleOrderRepository;
import scheduleorder3.GalbeLioRepo;

public final class DaggerGalnoVoComponent {
  /**
   * Starts a fresh builder; each call yields an independent component, so nothing cached in one
   * component is seen by another.
   */
  public static GalnoVoScreenBuilder.Builder.Creator builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build(); setters may be called in any order, and a later call replaces
   * an earlier value.
   */
  private static final class Builder implements GalnoVoScreenBuilder.Builder.Creator {
    private GalnoVoScreenDependency sharedDependency;

    private ComposeFrameLayoutContainer container;

    private GalnoVoScreenBinding composeUpstreamBridge;

    private GalnoVoScreenBuilder.Dependency parentComponent;

    @Override
    public Builder sharedDependency(
        GalnoVoScreenDependency sharedDependency) {
      // Null is rejected at the setter with a NullPointerException, rather than later in build().
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer container) {
      this.container = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(GalnoVoScreenBinding composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(GalnoVoScreenBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public GalnoVoScreenBuilder.Builder build() {
      // Each requirement check throws IllegalStateException naming the missing class if its setter
      // was never called, so a partly filled builder fails here before any provider is wired.
      Preconditions.checkBuilderRequirement(sharedDependency, GalnoVoScreenDependency.class);
      Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, GalnoVoScreenBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, GalnoVoScreenBuilder.Dependency.class);
      // The parent is kept as a field because injectSplashScreenInteractor reads analytics and
      // remote config from it directly.
      return new ComponentImpl(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }
  }

  /**
   * Implements the screen's Builder interface, so this same object is handed to the router as its
   * listener through listenerProvider.
   */
  private static final class ComponentImpl implements GalnoVoScreenBuilder.Builder {
    private final GalnoVoScreenBuilder.Dependency parentComponent;

    /**
     * Lets initialize capture this object in an InstanceFactory for the listener binding.
     */
    private final ComponentImpl self = this;

    Provider<GalnoVoScreenBuilder.Builder> listenerProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<GalnoVoScreenBuilder.Dependency> parentComponentProvider;

    Provider<GalnoVoScreenDependency> sharedDependencyProvider;

    Provider<ScheduleOrderCart> scheduleOrderCartProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<io.ktor.client.HttpClient> gatewayHttpClientProvider;

    Provider<kotlinx.serialization.json.Json> jsonProvider;

    Provider<ScheduleOrderRepository> scheduleOrderServiceProvider;

    Provider<GalbeLioRepo> galbeLioRepoProvider;

    Provider<GalnoVoScreenInteractor> galnoVoScreenInteractorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<GalnoVoScreenBinding> composeUpstreamBridgeProvider;

    Provider<GalnoVoScreenPresenter> presenterProvider;

    Provider<SplashScreenInteractor> galnoVoPresenterProvider;

    Provider<GalnoVoScreenRouter> router$tower_releaseProvider;

    ComponentImpl(GalnoVoScreenBuilder.Dependency parentComponent,
        GalnoVoScreenDependency sharedDependency,
        ComposeFrameLayoutContainer container,
        GalnoVoScreenBinding composeUpstreamBridge) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }

    /**
     * Assignments run in dependency order because each create call receives the provider fields as
     * they are at that moment. Moving a line above the fields it reads would hand a null provider
     * to the factory, and the failure would surface only later, on get().
     */
    private void initialize(final GalnoVoScreenBuilder.Dependency parentComponent,
        final GalnoVoScreenDependency sharedDependency,
        final ComposeFrameLayoutContainer container,
        final GalnoVoScreenBinding composeUpstreamBridge) {
      // InstanceFactory returns this same bridge object on every get().
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);

      // The compose upstream bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);

      // The listener binding is the component itself; GalnoVoRouterFactory passes it to
      // router(...).
      this.listenerProvider = InstanceFactory.create(self);

      this.containerProvider = InstanceFactory.create(container);

      this.parentComponentProvider = InstanceFactory.create(parentComponent);

      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);

      // Providers that delegate to the parent are not wrapped in DoubleCheck. Each get() therefore
      // calls the parent again and uses whatever it returns at that time, and a null from the
      // parent raises NullPointerException.
      this.scheduleOrderCartProvider = new ScheduleOrderCartProvider(parentComponent);

      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponent);

      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponent);

      this.jsonProvider = new JsonProvider(parentComponent);

      // Only the first get() builds the repository, using the client and JSON codec the parent
      // returns at that point; later gets reuse it even if the parent would now return different
      // ones.
      this.scheduleOrderServiceProvider = DoubleCheck.provider(ScheduleOrderServiceFactory.create(gatewayHttpClientProvider, jsonProvider));

      this.galbeLioRepoProvider = DoubleCheck.provider(GalbeLioRepoFactory.create(authRepositoryProvider, scheduleOrderServiceProvider));

      // Cached, so interactorMP() returns the same instance on every call. Building it first pulls
      // the GalbeLioRepo, which in turn builds the schedule order service on its first use.
      this.galnoVoScreenInteractorProvider = DoubleCheck.provider(GalnoVoScreenInteractorFactory.create(parentComponentProvider, (Provider) presenterProvider, (Provider) sharedDependencyProvider, (Provider) scheduleOrderCartProvider, (Provider) galbeLioRepoProvider));

      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      // Because the wrapped interactor provider is cached, every SplashScreenInteractor from here
      // shares one GalnoVoScreenInteractor.
      this.galnoVoPresenterProvider = DoubleCheck.provider(GalnoVoPresenterFactory.create(galnoVoScreenInteractorProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));

      // The router is cached, and its first get() drives the whole chain: the router factory, then
      // the SplashScreenInteractor, then the GalnoVoScreenInteractor, the GalbeLioRepo and the
      // schedule order service, each built once.
      this.router$tower_releaseProvider = DoubleCheck.provider(GalnoVoRouterFactory.create(listenerProvider, containerProvider, (Provider) galnoVoPresenterProvider));
    }

    /**
     * Sets members on an instance made outside this component. Unlike GalnoVoPresenterFactory, it
     * reads analytics and remote config straight from the parent at call time, while the presenter
     * comes from the cached bridge provider.
     */
    private SplashScreenInteractor injectSplashScreenInteractor(SplashScreenInteractor instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public GalnoVoScreenInteractor interactorMP() {
      // The first call builds the interactor together with its repository chain; later calls
      // return that same object.
      return galnoVoScreenInteractorProvider.get();
    }

    @Override
    public GalnoVoScreenRouter router() {
      // Returns the same router on every call once it has been built.
      return router$tower_releaseProvider.get();
    }

    @Override
    public void inject(SplashScreenInteractor splashScreenInteractor) {
      // Sets members on the caller's instance; the SplashScreenInteractor the router receives
      // comes from galnoVoPresenterProvider, not from this method.
      injectSplashScreenInteractor(splashScreenInteractor);
    }

    /**
     * Reads the cart from the parent on every get() and throws NullPointerException if the parent
     * returns null. The other parent-backed providers below follow the same pattern.
     */
    private static final class ScheduleOrderCartProvider implements Provider<ScheduleOrderCart> {
      private final GalnoVoScreenBuilder.Dependency parentComponent;

      ScheduleOrderCartProvider(GalnoVoScreenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScheduleOrderCart get() {
        ScheduleOrderCart provided = parentComponent.scheduleOrderCart();
        return checkNotNullFromComponent(provided);
      }
    }

    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final GalnoVoScreenBuilder.Dependency parentComponent;

      AuthRepositoryProvider(GalnoVoScreenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        AuthRepository provided = parentComponent.authRepository();
        return checkNotNullFromComponent(provided);
      }
    }

    private static final class GatewayHttpClientProvider implements Provider<io.ktor.client.HttpClient> {
      private final GalnoVoScreenBuilder.Dependency parentComponent;

      GatewayHttpClientProvider(GalnoVoScreenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public io.ktor.client.HttpClient get() {
        io.ktor.client.HttpClient provided = parentComponent.gatewayHttpClient();
        return checkNotNullFromComponent(provided);
      }
    }

    private static final class JsonProvider implements Provider<kotlinx.serialization.json.Json> {
      private final GalnoVoScreenBuilder.Dependency parentComponent;

      JsonProvider(GalnoVoScreenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public kotlinx.serialization.json.Json get() {
        kotlinx.serialization.json.Json provided = parentComponent.json();
        return checkNotNullFromComponent(provided);
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GalnoVoScreenBuilder.Dependency parentComponent;

      AnalyticsProvider(GalnoVoScreenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        AnalyticsTracker provided = parentComponent.analytics();
        return checkNotNullFromComponent(provided);
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GalnoVoScreenBuilder.Dependency parentComponent;

      RemoteConfigRepoProvider(GalnoVoScreenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        RemoteConfigRepo provided = parentComponent.getRemoteConfigRepo();
        return checkNotNullFromComponent(provided);
      }
    }
  }
}
