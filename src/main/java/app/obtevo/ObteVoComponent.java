/*
 * Wires the ObteVo intent-result screen. A Builder collects four required inputs, and Impl turns
 * them into a graph of providers that yields the shared interactor, the router and member
 * injection for ObteVoRibInteractor. Inputs given to the builder become fixed-instance providers.
 * Everything else the screen needs, such as HTTP clients, storage, app config, analytics, remote
 * config and the audit token source, is read from the parent component on demand. Interactor,
 * presenter, RIB interactor and router are wrapped in DoubleCheck, so one Impl hands out a single
 * instance of each. The provider graph is built once, in the constructor, and later calls only
 * read it.
 */
package app.obtevo;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import audio.recording.FileCacheStoreFactory;
import audio.recording.IntentRecognizerServiceImpl;

import audit2.AuditTokenProvider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.result.ObteVoIntentResultInteractor;

import intentresult.IntentResultUiEventsBridge;

import java.io.File;

import io.ktor.client.HttpClient;

import rib.PresenterInjector;

import storage.files.FileOperations;

import voice.assistance.result.ObteVoIntentResultDependency;

import obtevo.intentresult.IntentResultActions;

import voiceintent.GetChatSupportUrlImpl;
import voiceintent.GetChatSupportUrlFactory;

public final class ObteVoComponent {
  /**
   * Creates a builder for the RIB component.
   *
   * @see ObteVoIntentResultBuilder.ObteVoComponent.ObteVoComponentBuilder
   */
  public static ObteVoIntentResultBuilder.ObteVoComponent.ObteVoComponentBuilder builder() {
    // Each call returns a fresh Builder, so inputs set on one builder never carry over into
    // another component.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private static final class Builder implements ObteVoIntentResultBuilder.ObteVoComponent.ObteVoComponentBuilder {
    private ObteVoIntentResultDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private IntentResultUiEventsBridge composeUpstreamBridge;

    private ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(IntentResultUiEventsBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(ObteVoIntentResultDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    /**
     * @throws IllegalStateException if any required builder input is missing.
     */
    @Override
    public ObteVoIntentResultBuilder.ObteVoComponent build() {
      // The checks run in this fixed order. When several inputs are missing, the exception names
      // the first one in this list, starting with sharedDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, ObteVoIntentResultDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, IntentResultUiEventsBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObteVoIntentResultBuilder.ObteVoParentComponent.class);
      // Impl takes the parent component first, which differs from the order of the checks above.
      // Swapping the view and bridge here would not compile because their types differ.
      return new Impl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  @SuppressWarnings("unchecked")
  private static final class Impl implements ObteVoIntentResultBuilder.ObteVoComponent {
    /**
     * Kept for injectMembers, which asks the parent directly instead of going through the provider
     * fields.
     */
    private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so self already refers to this Impl when
     * initialize wraps it for componentProvider.
     */
    private final Impl self = this;

    Provider<IntentResultUiEventsBridge> composeUpstreamBridgeProvider;

    Provider<IntentResultActions> presenterProvider;

    Provider<ObteVoIntentResultBuilder.ObteVoComponent> componentProvider;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<ObteVoIntentResultBuilder.ObteVoParentComponent> parentComponentProvider;

    Provider<ObteVoIntentResultDependency> sharedDependencyProvider;

    Provider<AppConfigProvider> appConfigRepoProvider;

    Provider<HttpClient> basicHttpClientProvider;

    Provider<HttpClient> gatewayHttpClientProvider;

    Provider<FileOperations<File>> storageHelperProvider;

    Provider<IntentRecognizerServiceImpl> httpServiceProvider;

    Provider<AuditTokenProvider> driverUUIDProvider;

    Provider<GetChatSupportUrlImpl> resultProvider;

    Provider<ObteVoIntentResultInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<ObteVoRibInteractor> presenterFactoryProvider;

    Provider<ObteVoIntentResultRouter> routerProvider;

    Impl(ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent,
        ObteVoIntentResultDependency sharedDependency, ComposeFrameLayoutContainer view,
        IntentResultUiEventsBridge composeUpstreamBridge) {
      this.parentComponent = parentComponent;

      // Every provider field stays null until initialize returns, so interactorMP, router and
      // inject all depend on this call having completed.
      initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent,
        final ObteVoIntentResultDependency sharedDependency,
        final ComposeFrameLayoutContainer view, final IntentResultUiEventsBridge composeUpstreamBridge) {

      // Assignment order matters. Each factory below captures the current value of the fields it
      // is given, so a provider used as an argument must be assigned on an earlier line, or the
      // factory would hold null.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The presenter is the bridge instance passed to the builder. The raw cast lets the bridge
      // provider stand in as a Provider<IntentResultActions>, and DoubleCheck returns that same
      // object on every request.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      // Exposes this component to RouterFactory so the router can reach the component that built
      // it.
      this.componentProvider = InstanceFactory.create(self);
      this.viewProvider = InstanceFactory.create(view);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Each parent-backed provider calls the parent on every get() and throws
      // NullPointerException if the parent returns null. Nothing is cached at this level.
      this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponent);
      // Both HTTP clients share the type HttpClient and differ only by the parent method
      // called. Swapping their positions in the create call below would compile and silently swap
      // the clients.
      this.basicHttpClientProvider = new BasicHttpClientProvider(parentComponent);
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponent);
      this.storageHelperProvider = new StorageHelperProvider(parentComponent);
      this.httpServiceProvider = FileCacheStoreFactory.create(basicHttpClientProvider, gatewayHttpClientProvider, storageHelperProvider);
      this.driverUUIDProvider = new DriverUUIDProvider(parentComponent);
      // The raw cast passes the IntentRecognizerServiceImpl-typed provider into
      // GetChatSupportUrlFactory without a generic type check. resultProvider is not wrapped in
      // DoubleCheck, but its only reader here is the cached interactor factory, so it is asked at
      // most once per successful interactor build.
      this.resultProvider = GetChatSupportUrlFactory.create(appConfigRepoProvider, (Provider) httpServiceProvider, driverUUIDProvider);
      // The raw cast passes the GetChatSupportUrlImpl provider where InteractorFactory expects
      // Provider<GetChatSupportUrl>, which Java's invariant generics would otherwise reject.
      // DoubleCheck makes interactorMP() and the RIB interactor share one interactor.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, (Provider) resultProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The RIB interactor receives the same cached interactor and presenter that interactorMP()
      // and inject use, while analytics and remote config are read from the parent when it is
      // first built.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is cached too, so router() returns the same router, built around the single RIB
      // interactor, after its first successful creation. It needs componentProvider, which points
      // back at this Impl.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public ObteVoIntentResultInteractor interactorMP() {
      // The first call builds the interactor and, through it, the chat-support URL helper and the
      // HTTP clients it draws on. Later calls return the cached object.
      return interactorProvider.get();
    }

    @Override
    public ObteVoIntentResultRouter router() {
      return routerProvider.get();
    }

    /**
     * Sets the same three members as PresenterFactory.get, but reads analytics and remote config
     * straight from the parent on each call rather than through the provider fields. The presenter
     * is the cached bridge instance.
     */
    private ObteVoRibInteractor injectMembers(ObteVoRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public void inject(ObteVoRibInteractor controller) {
      // Works on a controller built elsewhere. The returned instance is ignored because
      // injectMembers changes the given object in place.
      injectMembers(controller);
    }

    /**
     * Each of the nested providers below holds only the parent component and forwards one parent
     * accessor per get(), rejecting a null result.
     */
    private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

      AppConfigRepoProvider(
          ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
      }
    }

    private static final class BasicHttpClientProvider implements Provider<HttpClient> {
      private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

      BasicHttpClientProvider(
          ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
      }
    }

    private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
      private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

      GatewayHttpClientProvider(
          ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
      }
    }

    private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
      private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

      StorageHelperProvider(
          ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FileOperations<File> get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
      }
    }

    private static final class DriverUUIDProvider implements Provider<AuditTokenProvider> {
      private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

      DriverUUIDProvider(
          ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuditTokenProvider get() {
        // Returns the AuditTokenProvider that the parent exposes through getDriverUUID.
        return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

      AnalyticsProvider(
          ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // This is the same parent accessor that injectMembers calls directly, so both paths get
        // whatever object the parent returns at the moment of the call.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent;

      RemoteConfigRepoProvider(
          ObteVoIntentResultBuilder.ObteVoParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
