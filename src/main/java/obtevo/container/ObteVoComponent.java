package obtevo.container;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import android.content.Context;

import app.permissions2.ResolvingPermissionChecker;

import app.permissions3.AudioRecordPermissionRequest;

import app.paymentcontainer.events.ContainerEvents;

import app.localization2.LocalizationRepository;

import audit2.AuditTokenProvider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container.ObteVoContainerView;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import devicecontrol.SupportChat;

import in.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import language.LocaleManager;

import analytics14.AnalyticsTracker;

import io.ktor.client.HttpClient;

import rib.PresenterInjector;

import kotlinx.serialization.json.Json;

import storage.files.FileOperations;

import time.DateTimeUtility;

import obtevo.container2.ObteVoContainerDependency;

/**
 * Wires the voice-assistance container graph from a parent component, a shared dependency and the
 * view.
 */
public final class ObteVoComponent {
  public static ObteVoContainerBuilder.ObteVoContainerComponent.ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Collects the three inputs; build() fails until every one is set.
   */
  private static final class ComponentBuilder implements ObteVoContainerBuilder.ObteVoContainerComponent.ComponentBuilder {
    private ObteVoContainerBuilder.ParentComponent parentComponent;

    private ObteVoContainerDependency sharedDependency;

    private ObteVoContainerView view;

    @java.lang.Override
    public ComponentBuilder parentComponent(
        ObteVoContainerBuilder.ParentComponent parentComponent) {
      // Null is rejected immediately with a NullPointerException.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @java.lang.Override
    public ComponentBuilder sharedDependency(ObteVoContainerDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @java.lang.Override
    public ComponentBuilder view(ObteVoContainerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @java.lang.Override
    public ObteVoContainerBuilder.ObteVoContainerComponent build() {
      // Checks in this order, so with several inputs missing, the dependency is reported first and
      // the parent last.
      Preconditions.checkBuilderRequirement(sharedDependency, ObteVoContainerDependency.class);
      Preconditions.checkBuilderRequirement(view, ObteVoContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObteVoContainerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Besides wiring its own graph, it re-exposes many parent services, so child code can reach them
   * through this component.
   */
  private static final class ComponentImpl implements ObteVoContainerBuilder.ObteVoContainerComponent {
    /**
     * Captured before the constructor body, so the router can receive this component.
     */
    private final ComponentImpl self = this;

    Provider<ObteVoContainerView> viewProvider;

    Provider<ContainerEvents> presenterProvider;

    Provider<ObteVoContainerBuilder.ObteVoContainerComponent> componentProvider;

    Provider<ObteVoContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<ObteVoContainerDependency> sharedDependencyProvider;

    Provider<AudioRecordPermissionRequest> getAudioRecordPermissionRequestProvider;

    Provider<ObteVoContainerInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

    Provider<ObteVoContainerRibInteractor> obteVoContainerRibInteractorProvider;

    Provider<ObteVoContainerRouter> routerProvider;

    private final ObteVoContainerBuilder.ParentComponent parentComponent;

    private ComponentImpl(ObteVoContainerBuilder.ParentComponent parentComponent,
                          ObteVoContainerDependency sharedDependency,
        ObteVoContainerView view) {

      this.parentComponent = parentComponent;
      initialize( parentComponent,  sharedDependency,   view);
    }

    /**
     * Assignment order follows the dependencies: a provider must be set before any factory that
     * receives it is created, since each factory keeps the reference it was given.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ObteVoContainerBuilder.ParentComponent parentComponent,
                            ObteVoContainerDependency sharedDependency,
        final ObteVoContainerView view) {

      this.viewProvider = InstanceFactory.create(view);
      // the view is bound as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(this.self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Cached, so the interactor and getAudioRecordPermissionRequest() share one request object.
      this.getAudioRecordPermissionRequestProvider = DoubleCheck.provider(AudioRecordPermissionRequestFactory.create(this.parentComponentProvider));
      // Needs the permission request, so the line above must run first.
      this.interactorMPProvider = DoubleCheck.provider(ObteVoInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.sharedDependencyProvider, this.getAudioRecordPermissionRequestProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.getRemoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Unlike many per-screen bindings, the rib interactor is cached here, so repeated get()
      // calls return one instance.
      this.obteVoContainerRibInteractorProvider = DoubleCheck.provider(ObteVoPresenterFactory.create(this.interactorMPProvider, this.presenterProvider, this.analyticsProvider, this.getRemoteConfigRepoProvider));
      // The router receives the view itself, not the presenter-typed provider, though both yield
      // the same object.
      this.routerProvider = DoubleCheck.provider(ObteVoRouterFactory.create(this.componentProvider, this.viewProvider, this.obteVoContainerRibInteractorProvider));
    }

    /**
     * Fills an instance created elsewhere, reading analytics and config straight from the parent.
     */
    private ObteVoContainerRibInteractor injectObteVoContainerRibInteractor(
        ObteVoContainerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Each parent pass-through below asks the parent on every call and throws NullPointerException
     * if it returns null. Nothing is cached.
     */
    @java.lang.Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @java.lang.Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @java.lang.Override
    public HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @java.lang.Override
    public SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @java.lang.Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @java.lang.Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @java.lang.Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @java.lang.Override
    public HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @java.lang.Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    /**
     * Unlike the pass-throughs, this returns the one cached request from this component.
     */
    @java.lang.Override
    public AudioRecordPermissionRequest getAudioRecordPermissionRequest() {
      return getAudioRecordPermissionRequestProvider.get();
    }

    @java.lang.Override
    public DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @java.lang.Override
    public AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @java.lang.Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @java.lang.Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Same cached interactor the rib interactor was built with.
     */
    @java.lang.Override
    public ObteVoContainerInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @java.lang.Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @java.lang.Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    /**
     * One router per component; the first call also builds the rib interactor and the interactor.
     */
    @java.lang.Override
    public ObteVoContainerRouter router() {
      return routerProvider.get();
    }

    /**
     * The file type is fixed to java.io.File by the parent's binding.
     */
    @java.lang.Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @java.lang.Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @java.lang.Override
    public void inject(
        ObteVoContainerRibInteractor obteVoContainerRibInteractor) {
      injectObteVoContainerRibInteractor(obteVoContainerRibInteractor);
    }

    /**
     * Re-reads analytics from the parent on every get().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ObteVoContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(ObteVoContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Re-reads remote config from the parent on every get().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ObteVoContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(ObteVoContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
