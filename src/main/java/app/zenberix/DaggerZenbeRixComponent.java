/*
 * Builds the ZenbeRix card's object graph using Dagger runtime helpers. The Builder collects four
 * required inputs: the parent component, the card view container, the upstream bridge and the
 * shared dependency. It then creates ComponentImpl, whose initialize wires a chain of providers.
 * Values read from the parent (HTTP client, Json, app state, analytics, remote config) feed the
 * engagement API, then the service, then the repository, and app state feeds card state, then the
 * platform dependency. These feed the interactor, which feeds the interactor node, and the router
 * takes the component, container and node. Objects are created lazily, on the first get() through
 * the exposed accessors.
 */
package app.zenberix;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import analytics14.AnalyticsTracker;
import app.prefs4.AppState;
import zenberix.compose.ZenbeRixBridge;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import engagement.EngagementRepo;
import engagementapi.EngagementApiFactory;
import app.engagement.EngagementRepository;
import zenberix.ZenbeRixDependency;
import zenberix.PlatformDependency;
import engagement3.EngagementDataSource;
import in.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerZenbeRixComponent {
  // Returns a fresh builder each call. All four setters must be called before build(), in any
  // order.
  public static ZenbeRixBuilder.ZenbeRixComponent.ZenbeRixComponentBuilder builder(
      ) {
    return new Builder();
  }

  // Each setter stores its argument and returns this for chaining. It throws NullPointerException
  // at once on null. Calling a setter twice keeps the last value.
  private static final class Builder implements ZenbeRixBuilder.ZenbeRixComponent.ZenbeRixComponentBuilder {
    private ZenbeRixBuilder.ZenbeRixParentComponent parentComponent;

    private ComposeCardViewContainer viewContainer;

    private ZenbeRixBridge upstreamBridge;

    private ZenbeRixDependency sharedDependency;

    @Override
    public Builder parentComponent(
        ZenbeRixBuilder.ZenbeRixParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ComposeCardViewContainer viewContainer) {
      this.viewContainer = Preconditions.checkNotNull(viewContainer);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(ZenbeRixBridge upstreamBridge) {
      this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public Builder sharedDependency(ZenbeRixDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ZenbeRixBuilder.ZenbeRixComponent build() {
      // Throws IllegalStateException for the first input that was never set, checked in this
      // order. So with both the view and the parent missing, the error names
      // ComposeCardViewContainer.
      Preconditions.checkBuilderRequirement(viewContainer, ComposeCardViewContainer.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, ZenbeRixBridge.class);
      Preconditions.checkBuilderRequirement(sharedDependency, ZenbeRixDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, ZenbeRixBuilder.ZenbeRixParentComponent.class);
      return new ComponentImpl(parentComponent, viewContainer, upstreamBridge, sharedDependency);
    }
  }

  private static final class ComponentImpl implements ZenbeRixBuilder.ZenbeRixComponent {
    /**
     * Same object as this. It is handed into the graph through componentProvider so the router can
     * receive this component.
     */
    private final ComponentImpl self = this;

    /**
     * Kept for injectZenbeRixInteractorNode, which reads analytics and remote config straight from
     * the parent on every inject call.
     */
    private final ZenbeRixBuilder.ZenbeRixParentComponent parentComponent;

    /**
     * Every provider field is assigned once in initialize. Fields wrapped in DoubleCheck.provider
     * cache one instance per component, while the others compute or reread on every get().
     */
    Provider<ZenbeRixBridge> upstreamBridgeProvider;

    Provider<engagement.card.ZenbeRixComponent> presenterProvider;

    Provider<ZenbeRixBuilder.ZenbeRixComponent> componentProvider;

    Provider<ComposeCardViewContainer> viewContainerProvider;

    Provider<ZenbeRixBuilder.ZenbeRixParentComponent> parentComponentProvider;

    Provider<ZenbeRixDependency> sharedDependencyProvider;

    Provider<io.ktor.client.HttpClient> gatewayOkHttpClientProvider;

    Provider<kotlinx.serialization.json.Json> jsonProvider;

    Provider<EngagementRepository> engagementApiProvider;

    Provider<EngagementDataSource> engagementServiceProvider;

    Provider<EngagementRepo> engagementRepositoryProvider;

    Provider<AppState> appStateProvider;

    Provider<AppStatePlatformDependency> cardStateProvider;

    Provider<PlatformDependency> platformDependencyProvider;

    Provider<ZenbeRixInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<ZenbeRixInteractorNode> viewProvider;

    Provider<ZenbeRixRouter> routerProvider;

    ComponentImpl(ZenbeRixBuilder.ZenbeRixParentComponent parentComponentParam,
        ComposeCardViewContainer viewContainerParam,
        ZenbeRixBridge upstreamBridgeParam,
        ZenbeRixDependency sharedDependencyParam) {
      this.parentComponent = parentComponentParam;
      // Must run inside the constructor: until initialize finishes, every provider field is null.
      initialize(parentComponentParam, viewContainerParam, upstreamBridgeParam, sharedDependencyParam);
    }

    private void initialize(final ZenbeRixBuilder.ZenbeRixParentComponent parentComponentParam,
        final ComposeCardViewContainer viewContainerParam,
        final ZenbeRixBridge upstreamBridgeParam,
        final ZenbeRixDependency sharedDependencyParam) {
      // InstanceFactory returns the very object it was given on every get(), so no copy is made.
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridgeParam);
      // The upstream bridge also serves as the card's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      // Lets ZenbeRixRouterFactory receive this component as its component argument.
      this.componentProvider = InstanceFactory.create(self);
      this.viewContainerProvider = InstanceFactory.create(viewContainerParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // These parent-backed providers call the parent on each get() and throw NullPointerException
      // if it returns null; nothing is cached at this level.
      this.gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(parentComponentParam);
      this.jsonProvider = new JsonProvider(parentComponentParam);
      // Each provider must be assigned before it is passed to a later create call, because
      // factories keep the reference they receive. Moving a line below its consumer would hand
      // that consumer null. The API provider is not cached here, but only the scoped service
      // provider reads it, so it is read at most once per component.
      this.engagementApiProvider = EngagementApiFactory.create(gatewayOkHttpClientProvider, jsonProvider);
      this.engagementServiceProvider = DoubleCheck.provider(EngagementServiceFactory.create(engagementApiProvider));
      this.engagementRepositoryProvider = DoubleCheck.provider(EngagementRepositoryFactory.create(engagementServiceProvider));
      // The card state provider is not cached, but only the scoped platform dependency provider
      // reads it, so one AppStatePlatformDependency is built per component.
      this.appStateProvider = new AppStateProvider(parentComponentParam);
      this.cardStateProvider = ZenbeRixStateFactory.create(appStateProvider);
      this.platformDependencyProvider = DoubleCheck.provider(ZenbeRixPlatformDependencyFactory.create(cardStateProvider));
      // Scoped: zenbeRixInteractorMP() and the node built for the router receive the same
      // interactor instance.
      this.interactorProvider = DoubleCheck.provider(ZenbeRixInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, engagementRepositoryProvider, platformDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Scoped: the router and any later get() share one node, built around the scoped interactor
      // and presenter.
      this.viewProvider = DoubleCheck.provider(ZenbeRixViewFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(ZenbeRixRouterFactory.create(componentProvider, viewContainerProvider, viewProvider));
    }

    @Override
    public ZenbeRixInteractor zenbeRixInteractorMP() {
      // The first call builds the interactor and, lazily, the whole engagement and platform chain
      // behind it. Later calls return the same object.
      return interactorProvider.get();
    }

    @Override
    public ZenbeRixRouter zenbeRixRouter() {
      // The first call builds the node, and the interactor if not yet built, before the router.
      // Later calls return the cached router.
      return routerProvider.get();
    }

    @Override
    public void inject(ZenbeRixInteractorNode uiNode) {
      injectZenbeRixInteractorNode(uiNode);
    }

    /**
     * Fills a node created elsewhere. The presenter comes from the scoped provider, but analytics
     * and remote config are fetched from the parent on each call. It throws NullPointerException
     * if the parent returns null. No interactor is set here; the node receives one only through
     * its constructor.
     */
    private ZenbeRixInteractorNode injectZenbeRixInteractorNode(
        ZenbeRixInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This provider and the four similar ones below hold only the parent. Each get() asks the
     * parent again, so whether the value is shared depends on the parent.
     */
    private static final class GatewayOkHttpClientProvider implements Provider<io.ktor.client.HttpClient> {
      private final ZenbeRixBuilder.ZenbeRixParentComponent parentComponent;

      GatewayOkHttpClientProvider(ZenbeRixBuilder.ZenbeRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public io.ktor.client.HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
      }
    }

    private static final class JsonProvider implements Provider<kotlinx.serialization.json.Json> {
      private final ZenbeRixBuilder.ZenbeRixParentComponent parentComponent;

      JsonProvider(ZenbeRixBuilder.ZenbeRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public kotlinx.serialization.json.Json get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.json());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final ZenbeRixBuilder.ZenbeRixParentComponent parentComponent;

      AppStateProvider(ZenbeRixBuilder.ZenbeRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ZenbeRixBuilder.ZenbeRixParentComponent parentComponent;

      AnalyticsProvider(ZenbeRixBuilder.ZenbeRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ZenbeRixBuilder.ZenbeRixParentComponent parentComponent;

      RemoteConfigRepoProvider(ZenbeRixBuilder.ZenbeRixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
