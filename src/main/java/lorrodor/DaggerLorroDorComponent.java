package lorrodor;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import app.prime.bridge.LorroDorComposeBridge;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder;

import app.faq3.FaqRepoHandler;

import location.provider.GpsEnabler;

import in.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor;
import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import language.LocaleManager;

import app.lorrodor.input.LorroDorDependency;

import app.brivarel.LorroDorActions;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import app.webview.WebViewListener;

import app.webview3.KmpWebViewConfigurationProvider;

/**
 * The raw Provider casts below are unchecked. A wrong type shows up only when the value is used.
 */
@SuppressWarnings("unchecked")
public final class DaggerLorroDorComponent {

  /**
   * Set the shared dependency, view container, compose bridge and parent component, then call
   * build(). Each call returns a new builder.
   */
  public static LorroDorBuilder.LorroDorComponent.Builder builder() {
    return new LorroDorComponentBuilder();
  }

  /**
   * The presenter, interactor, wrapper, router, web view listener and locale stream are cached for
   * the life of this instance. Other values come from the parent on each request.
   */
  private static final class LorroDorComponentImpl implements LorroDorBuilder.LorroDorComponent {
    /**
     * Alias of this, so the component itself can be provided to the router.
     */
    private final LorroDorComponentImpl componentImpl = this;

    private final LorroDorBuilder.ParentComponent parentComponent;

    Provider<LorroDorComposeBridge> composeUpstreamBridgeProvider;

    Provider<LorroDorActions> presenterProvider;

    Provider<LorroDorDependency> sharedDependencyProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<LorroDorBuilder.LorroDorComponent> componentProvider;

    Provider<LorroDorBuilder.ParentComponent> parentComponentProvider;

    Provider<LorroDorInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<LorroDorWrapperInteractor> interactorWrapperProvider;

    Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigProvider;

    Provider<LorroDorRouter> routerProvider;

    Provider<WebViewListener> webViewListenerProvider;

    Provider<Flow<Locale>> localeStreamProvider;

    LorroDorComponentImpl(LorroDorBuilder.ParentComponent parentComponent,
        LorroDorDependency sharedDependencyParam,
        ComposeFrameLayoutContainer activityParam,
        LorroDorComposeBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;
      // All providers are assigned before the constructor returns, so no getter can see a null
      // provider.
      initialize(parentComponent, sharedDependencyParam, activityParam, composeUpstreamBridgeParam);

    }

    /**
     * Order matters. Factories keep the provider objects given to them at creation, so each
     * provider is assigned before any provider built from it.
     */
    private void initialize(final LorroDorBuilder.ParentComponent parentComponent,
        final LorroDorDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer activityParam,
        final LorroDorComposeBridge composeUpstreamBridgeParam) {
      this.composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The compose bridge itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.containerProvider = InstanceFactory.create(activityParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // The interactor receives the compose bridge as its presenter. Both are cached, so the
      // wrapper and the web view listener see the same pair.
      this.interactorProvider = DoubleCheck.provider(LorroDorInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Needs interactorProvider and presenterProvider assigned above. Built once per component.
      this.interactorWrapperProvider = DoubleCheck.provider(LorroDorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Not cached: the parent is asked on each get(). The cached router still reads it only once.
      this.kmpWebViewConfigProvider = new KmpWebViewConfigProvider(parentComponent);
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, containerProvider, interactorWrapperProvider, kmpWebViewConfigProvider));
      // Derived from the cached interactor, so the listener stays tied to this component's single
      // interactor.
      this.webViewListenerProvider = DoubleCheck.provider(WebViewListenerProvider.create(interactorProvider));
      // The first locale Flow obtained is reused for every later localeStream() call.
      this.localeStreamProvider = DoubleCheck.provider(LocaleStreamProvider.create(parentComponentProvider));

    }

    @Override
    public void inject(LorroDorWrapperInteractor instance) {
      injectMembers(instance);
    }

    /**
     * Gives a wrapper created elsewhere the same cached bridge. Analytics and remote config are
     * read straight from the parent, and a null throws NullPointerException.
     */
    private LorroDorWrapperInteractor injectMembers(LorroDorWrapperInteractor instance
    ) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      // Returns the parent's handler. requireCoroutineExceptionHandler() returns the same parent
      // value.
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public LorroDorInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public AnalyticsTracker analytics() {
      // Delegating methods throw NullPointerException when the parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public WebViewListener requireWebViewListener() {
      return webViewListenerProvider.get();
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public Flow<Locale> localeStream() {
      return localeStreamProvider.get();
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public FaqRepoHandler faqRepoHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.faqRepoHandler());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public LorroDorRouter router() {
      return routerProvider.get();
    }

    /**
     * Uncached: every get() asks the parent again.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final LorroDorBuilder.ParentComponent parentComponent;

      AnalyticsProvider(LorroDorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final LorroDorBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(LorroDorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class KmpWebViewConfigProvider implements Provider<KmpWebViewConfigurationProvider> {
      private final LorroDorBuilder.ParentComponent parentComponent;

      KmpWebViewConfigProvider(LorroDorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KmpWebViewConfigurationProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
      }
    }
  }

  /**
   * Setters throw NullPointerException on null. The last value set wins.
   */
  private static final class LorroDorComponentBuilder implements LorroDorBuilder.LorroDorComponent.Builder {
    private LorroDorBuilder.ParentComponent parentComponent;

    private LorroDorDependency sharedDependencyParam;

    private ComposeFrameLayoutContainer activityParam;

    private LorroDorComposeBridge composeUpstreamBridgeParam;

    @Override
    public LorroDorComponentBuilder parentComponent(LorroDorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);return this;
    }

    @Override
    public LorroDorComponentBuilder sharedDependency(LorroDorDependency sharedDependency) {
      this.sharedDependencyParam = Preconditions.checkNotNull(sharedDependency);return this;
    }

    @Override
    public LorroDorComponentBuilder view(ComposeFrameLayoutContainer activity) {
      this.activityParam = Preconditions.checkNotNull(activity);return this;
    }

    @Override
    public LorroDorComponentBuilder composeUpstreamBridge(LorroDorComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridgeParam = Preconditions.checkNotNull(composeUpstreamBridge);return this;
    }

    @Override
    public LorroDorBuilder.LorroDorComponent build() {
      // Inputs are checked in this order. The first one unset throws IllegalStateException naming
      // its type.
      Preconditions.checkBuilderRequirement(sharedDependencyParam, LorroDorDependency.class);
      Preconditions.checkBuilderRequirement(activityParam, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridgeParam, LorroDorComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, LorroDorBuilder.ParentComponent.class);
      return new LorroDorComponentImpl(parentComponent, sharedDependencyParam, activityParam, composeUpstreamBridgeParam);
    }
  }
}
