/*
 * Assembles the object graph behind one screen's interactor and router. The builder collects four
 * required inputs and hands them to the component, whose constructor assigns every provider field:
 * builder values wrapped as fixed instances, small wrappers that read a value from the parent
 * component on each get(), and generated factories, some wrapped in DoubleCheck so one instance is
 * kept per component. Calls to interactorMP(), router() and inject() then pull values lazily
 * through that chain; the router needs the interactor node, and the node needs the interactor.
 */
package app.priterio;

import app.norrovik.PorterObteVoDependency;

import app.welsanex.ObteVoBridge;

import analytics3.AppConfigProvider;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.permissions3.AudioRecordPermissionRequest;

import audio.recorder.AudioRecorderConfig;

import audio.recording.AudioRecorderImpl;

import audio.recording.CacheStoreFactory;

import audio.recording.FileCacheStoreFactory;

import audio.recording.IntentRecognizerServiceImpl;

import audio.recording.MediaRecorderFactory;

import audit2.AuditTokenProvider;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import rib.PresenterInjector;

import obtevo.ObteVoView;

import voiceintent.FetchOrderHistoryUseCaseImpl;

import voiceintent.FetchOrderHistoryUseCaseImplFactory;

import voiceintent.GetChatSupportUrlImpl;

import voiceintent.GetChatSupportUrlFactory;

import voiceintent.IntentResultUseCaseImpl;

import voiceintent.IntentResultUseCaseImplFactory;

import voiceintent.VoiceIntentRecognizerImpl;

import voiceintent.VoiceIntentRecognizerImplFactory;

import storage.files.FileOperations;

import android.content.Context;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor;

import java.io.File;

public final class ObteVoComponent {

  /**
   * Each call returns a fresh builder, so inputs set on one builder never reach another component.
   */
  public static ObteVoBuilder.ObteVoComponent.ObteVoComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once through checkNotNull. A setter may be called more than once, and
   * the last value wins.
   */
  private static final class Builder implements
      ObteVoBuilder.ObteVoComponent.ObteVoComponentBuilder {
    private PorterObteVoDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private ObteVoBridge composeUpstreamBridge;

    private ObteVoBuilder.ObteVoParentComponent parentComponent;

    @Override
    public Builder sharedDependency(PorterObteVoDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(ObteVoBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public Builder parentComponent(
        ObteVoBuilder.ObteVoParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ObteVoBuilder.ObteVoComponent build() {
      // Each check throws an IllegalStateException naming the missing type, so a builder that
      // skipped a setter fails here rather than deep inside the graph.
      Preconditions.checkBuilderRequirement(sharedDependency,
          PorterObteVoDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge,
          ObteVoBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          ObteVoBuilder.ObteVoParentComponent.class);
      // The constructor takes the parent component first, not in the order the setters were
      // called.
      return new ObteVoComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }
  }

  /**
   * Holds one component's provider graph; each provider field is assigned once during construction
   * and only read after that.
   */
  private static final class ObteVoComponentImpl implements ObteVoBuilder.ObteVoComponent {
    private final ObteVoBuilder.ObteVoParentComponent component;

    /**
     * self is set by its field initializer before the constructor body runs, so it is already
     * non-null when initializeProviders wraps it in componentProvider.
     */
    private final ObteVoComponentImpl self = this;

    Provider<ObteVoBuilder.ObteVoComponent> componentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<ObteVoBuilder.ObteVoParentComponent> parentComponentProvider;

    Provider<PorterObteVoDependency> sharedDependencyProvider;

    Provider<io.ktor.client.HttpClient> basicHttpClientProvider;

    Provider<io.ktor.client.HttpClient> gatewayHttpClientProvider;

    Provider<FileOperations<File>> storageHelperProvider;

    /**
     * Filled with the FileCacheStoreFactory provider. It is not wrapped in DoubleCheck here, so
     * this component does not itself make its consumers share one instance.
     */
    Provider<IntentRecognizerServiceImpl> mediaRecorderProvider;

    Provider<AppConfigProvider> appConfigRepoProvider;

    Provider<kotlinx.serialization.json.Json> jsonProvider;

    Provider<VoiceIntentRecognizerImpl> utteranceProvider;

    Provider<IntentResultUseCaseImpl> statusProvider;

    Provider<Context> contextProvider;

    Provider<AudioRecorderConfig> audioRecorderConfigProvider;

    Provider<MediaRecorderFactory> mediaRecorderFactoryProvider;

    Provider<AudioRecorderImpl> audioRecorderProvider;

    Provider<AuditTokenProvider> driverUuidProvider;

    Provider<FetchOrderHistoryUseCaseImpl> recorderStateProvider;

    Provider<GetChatSupportUrlImpl> recorderEventProvider;

    Provider<AudioRecordPermissionRequest> audioRecordPermissionProvider;

    Provider<PorterObteVoInteractor> interactorProvider;

    Provider<ObteVoBridge> composeUpstreamBridgeProvider;

    Provider<ObteVoView> presenterProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<ObteVoInteractorNode> pluginViewProvider;

    Provider<ObteVoRouter> routerProvider;

    ObteVoComponentImpl(ObteVoBuilder.ObteVoParentComponent component,
        PorterObteVoDependency sharedDependency, ComposeFrameLayoutContainer view,
        ObteVoBridge composeUpstreamBridge) {
      this.component = component;

      // Routing must come second: the node and router factories capture interactorProvider,
      // presenterProvider and the analytics and remote config providers when they are created. If
      // these two calls were swapped, those factories would hold null providers and fail on their
      // first get().
      initializeProviders(component, sharedDependency, view, composeUpstreamBridge);
      initializeRouting(component, sharedDependency, view, composeUpstreamBridge);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initializeProviders(ObteVoBuilder.ObteVoParentComponent component,
        PorterObteVoDependency sharedDependency, ComposeFrameLayoutContainer view,
        ObteVoBridge composeUpstreamBridge) {

      // The presenter provider reuses this bridge through an unchecked raw cast. The bridge given
      // to the builder must also be a ObteVoView, or its first use as a presenter throws
      // ClassCastException.
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The upstream bridge instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.composeUpstreamBridgeProvider);
      // RouterFactory receives this provider, so the router is built with the very component that
      // created it.
      this.componentProvider = InstanceFactory.create(self);
      this.containerProvider = InstanceFactory.create(view);
      parentComponentProvider = InstanceFactory.create(component);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // From here on, each wrapper reads its value from the parent component on every get() and
      // caches nothing.
      basicHttpClientProvider = new BasicHttpClientProvider(component);
      gatewayHttpClientProvider = new GatewayHttpClientProvider(component);
      storageHelperProvider = new StorageHelperProvider(component);
      // The clients and the storage helper are passed as providers, so they are read from the
      // parent only when a service instance is built.
      mediaRecorderProvider = FileCacheStoreFactory.create(basicHttpClientProvider,
          gatewayHttpClientProvider,
          storageHelperProvider
      );
      appConfigRepoProvider = new AppConfigRepoProvider(component);
      jsonProvider = new JsonProvider(component);
      // The raw cast turns off the generic check on the passed provider. Types are then checked
      // only when a value is fetched and used.
      utteranceProvider = VoiceIntentRecognizerImplFactory.create((Provider) mediaRecorderProvider,
          appConfigRepoProvider,jsonProvider);
      statusProvider = IntentResultUseCaseImplFactory.create((Provider) mediaRecorderProvider);
      contextProvider = new ContextProvider(component);
      // DoubleCheck creates the config lazily and keeps it, so every MediaRecorderFactory built by
      // this component gets the same config.
      audioRecorderConfigProvider = DoubleCheck.provider(
          AudioRecorderConfigFactory.create(
          appConfigRepoProvider
      ));
      // Also scoped, so each audio recorder built by the unscoped CacheStoreFactory provider
      // reuses one MediaRecorderFactory.
      mediaRecorderFactoryProvider = DoubleCheck.provider(
          MediaRecorderFactoryProvider.create(contextProvider, audioRecorderConfigProvider
          )
      );
      audioRecorderProvider = CacheStoreFactory.create(contextProvider, mediaRecorderFactoryProvider);
      driverUuidProvider = new DriverUuidProvider(component);
      // Built from the parent's audit token provider and the same service provider used by the
      // recognizer and the result use case.
      recorderStateProvider = FetchOrderHistoryUseCaseImplFactory.create(
          driverUuidProvider,(Provider) mediaRecorderProvider
      );
      recorderEventProvider = GetChatSupportUrlFactory.create(
          appConfigRepoProvider,(Provider) mediaRecorderProvider, driverUuidProvider);
      audioRecordPermissionProvider = new AudioRecordPermissionProvider(component);
      // Scoped, so interactorMP() and the interactor node get the same interactor. Arguments bind
      // to ObteVoInteractorFactory by position and type, not by field name: for example,
      // audioRecorderProvider fills its VoiceRecorder slot, and recorderStateProvider fills the
      // FetchOrderHistoryUseCase slot.
      interactorProvider =
          DoubleCheck.provider(
              ObteVoInteractorFactory.create(
                  parentComponentProvider,
                  presenterProvider,
                  sharedDependencyProvider,
                  (Provider) utteranceProvider,
                  (Provider) statusProvider,
                  (Provider) audioRecorderProvider,
                  (Provider) recorderStateProvider,
                  (Provider) recorderEventProvider, audioRecordPermissionProvider));
      analyticsProvider = new AnalyticsProvider(component);
      remoteConfigRepoProvider = new RemoteConfigRepoProvider(component);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initializeRouting(ObteVoBuilder.ObteVoParentComponent component,
        PorterObteVoDependency sharedDependency, ComposeFrameLayoutContainer view,
        ObteVoBridge composeUpstreamBridge) {

      // DoubleCheck keeps one node per component. Building the node first fetches the interactor,
      // so the first request for a node also creates the interactor if needed.
      this.pluginViewProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider,
          presenterProvider,
          analyticsProvider,
          remoteConfigRepoProvider
      ));
      // The first router() call sets off the whole chain: the router needs the node, and the node
      // needs the interactor and its inputs.
      this.routerProvider =
          DoubleCheck.provider(RouterFactory.create(componentProvider, containerProvider, pluginViewProvider));
    }

    /**
     * Unlike PresenterFactory.get(), this creates no node. It fills presenter, analytics and
     * remote config into a node passed in, and reads the last two straight from the parent,
     * throwing if either is null.
     */
    private ObteVoInteractorNode injectObteVoInteractorNode(
        ObteVoInteractorNode instance) {
      PresenterInjector.injectPresenter(instance,
          presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(component.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public PorterObteVoInteractor interactorMP() {
      // The first call creates and keeps the interactor; later calls return the same object.
      return interactorProvider.get();
    }

    @Override
    public ObteVoRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(ObteVoInteractorNode worker) {
      // The returned instance is dropped, because injection works by changing the node that was
      // passed in.
      injectObteVoInteractorNode(worker);
    }

    /**
     * This and the following nested providers each adapt one parent-component getter into a
     * Provider and throw if the parent returns null; none of them caches the value.
     */
    private static final class BasicHttpClientProvider implements Provider<io.ktor.client.HttpClient> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      BasicHttpClientProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public io.ktor.client.HttpClient get() {
        return Preconditions.checkNotNullFromComponent(component.basicHttpClient());
      }
    }

    private static final class GatewayHttpClientProvider implements Provider<io.ktor.client.HttpClient> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      GatewayHttpClientProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public io.ktor.client.HttpClient get() {
        return Preconditions.checkNotNullFromComponent(component.gatewayHttpClient());
      }
    }

    private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      StorageHelperProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public FileOperations<File> get() {
        return Preconditions.checkNotNullFromComponent(component.storageHelper());
      }
    }

    private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      AppConfigRepoProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getAppConfigRepo());
      }
    }

    private static final class JsonProvider implements Provider<kotlinx.serialization.json.Json> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      JsonProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public kotlinx.serialization.json.Json get() {
        return Preconditions.checkNotNullFromComponent(component.json());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      ContextProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.context());
      }
    }

    private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      DriverUuidProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public AuditTokenProvider get() {
        // Both the order history and the chat support use cases read this value again on each
        // get().
        return Preconditions.checkNotNullFromComponent(component.getDriverUUID());
      }
    }

    private static final class AudioRecordPermissionProvider implements Provider<AudioRecordPermissionRequest> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      AudioRecordPermissionProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public AudioRecordPermissionRequest get() {
        return Preconditions.checkNotNullFromComponent(component.getAudioRecordPermissionRequest());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      AnalyticsProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        // Used by the node factory. injectObteVoInteractorNode skips this wrapper and reads the
        // parent directly.
        return Preconditions.checkNotNullFromComponent(component.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ObteVoBuilder.ObteVoParentComponent component;

      RemoteConfigRepoProvider(
          ObteVoBuilder.ObteVoParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }
  }
}
