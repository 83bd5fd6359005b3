package walletcard;

import analytics14.AnalyticsTracker;

import android.content.SharedPreferences;

import app.prefs4.AppState;

import root.config.AuthenticatedUrlBuilder;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerView;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder;

import io.ktor.client.HttpClient;

import app.home.goonline.GoOnlineStatusRepository;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerInteractor;

import kotlinx.serialization.json.Json;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import nudge3.PlatformNudgeManager;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import app.suspension.SuspensionRepository;

import wallet5.WalletRepository;

import wallet.card.container.WalletCardContainerDependency;

import wallet2.WalletModelSource;

/**
 * The raw Provider casts below are unchecked. A wrong type shows up only when the value is used,
 * not when the provider is set up.
 */
@SuppressWarnings("unchecked")
public final class DaggerWalletCardContainerComponent {

  /**
   * Set the view, shared dependency and parent component, then call build(). Each call returns a
   * new builder, so two builds never share inputs.
   */
  public static WalletCardContainerBuilder.WalletCardContainerComponent.Builder builder() {
    return new WalletCardContainerComponentBuilder();
  }

  /**
   * One instance per built component. The presenter, interactor, wrapper, router and wallet card
   * source are cached for the life of this object. Everything else is fetched from the parent on
   * each request.
   */
  private static final class WalletCardContainerComponentImpl implements WalletCardContainerBuilder.WalletCardContainerComponent {
    /**
     * Alias of this, so the component itself can be handed to the router as a provided value.
     */
    private final WalletCardContainerComponentImpl componentImpl = this;

    private final WalletCardContainerBuilder.ParentComponent parentComponent;

    Provider<WalletCardContainerView> viewProvider;

    Provider<WalletCardContainerListener> presenterProvider;

    Provider<WalletCardContainerDependency> sharedDependencyProvider;

    Provider<WalletCardContainerBuilder.WalletCardContainerComponent> componentProvider;

    Provider<WalletCardContainerBuilder.ParentComponent> parentComponentProvider;

    Provider<WalletCardContainerInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<WalletCardContainerPresenter> interactorWrapperProvider;

    Provider<WalletRepository> walletBalanceRepoProvider;

    Provider<WalletModelSource> walletCardV2RepoProvider;

    Provider<WalletCardContainerRouter> routerProvider;

    WalletCardContainerComponentImpl(WalletCardContainerBuilder.ParentComponent parentComponent,
        WalletCardContainerView activityParam,
        WalletCardContainerDependency sharedDependencyParam) {
      this.parentComponent = parentComponent;
      // All providers are assigned before the constructor returns, so no getter can see a null
      // provider.
      initialize(parentComponent, activityParam, sharedDependencyParam);

    }

    /**
     * Assignment order matters. Each factory keeps the provider objects passed to it at creation,
     * so a provider must be assigned before anything built from it. A still-null field passed in
     * would fail only on the first get().
     */
    private void initialize(final WalletCardContainerBuilder.ParentComponent parentComponent,
        final WalletCardContainerView activityParam,
        final WalletCardContainerDependency sharedDependencyParam) {
      this.viewProvider = InstanceFactory.create(activityParam);
      // The view itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Cached, so interactorMP() and the presenter wrapper share the one interactor built from
      // the parent and shared dependency.
      this.interactorProvider = DoubleCheck.provider(WalletCardContainerInteractorProvider.create(parentComponentProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Needs interactorProvider and presenterProvider assigned above. The cached wrapper is the
      // single presenter the router receives.
      this.interactorWrapperProvider = DoubleCheck.provider(WalletCardContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Built once from this component, the view and the cached wrapper. The first get() may
      // therefore construct the interactor too.
      this.routerProvider = DoubleCheck.provider(WalletCardContainerRouterProvider.create(componentProvider, viewProvider, interactorWrapperProvider));
      this.walletBalanceRepoProvider = new WalletBalanceRepoProvider(parentComponent);
      // The wallet card source is whatever the parent's wallet repository returns, cached on first
      // use. The parent is not asked again afterwards.
      this.walletCardV2RepoProvider = DoubleCheck.provider((Provider) walletBalanceRepoProvider);

    }

    @Override
    public void inject(WalletCardContainerPresenter instance) {
      injectMembers(instance);
    }

    /**
     * Gives a presenter created elsewhere the same cached listener. Analytics and remote config
     * are read straight from the parent, and a null from either throws NullPointerException.
     */
    private WalletCardContainerPresenter injectMembers(WalletCardContainerPresenter instance
    ) {
      PresenterInjector.injectPresenter(instance,presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      // Pass-through to the parent. Like every delegating method here, a null result throws
      // NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public WalletCardContainerInteractor interactorMP() {
      // Returns the cached interactor, creating it on the first call.
      return interactorProvider.get();
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
    }

    @Override
    public SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public WalletRepository walletBalanceRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletBalanceRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public WalletCardContainerRouter router() {
      // The same router instance is returned for every call on this component.
      return routerProvider.get();
    }

    @Override
    public WalletModelSource walletCardV2Repo() {
      return walletCardV2RepoProvider.get();
    }

    /**
     * Not cached: every get() asks the parent again, so a parent that hands out new objects yields
     * new ones here.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WalletCardContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(WalletCardContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WalletCardContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WalletCardContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Uncached source for the wallet repository. Caching happens in walletCardV2RepoProvider.
     */
    private static final class WalletBalanceRepoProvider implements Provider<WalletRepository> {
      private final WalletCardContainerBuilder.ParentComponent parentComponent;

      WalletBalanceRepoProvider(WalletCardContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.walletBalanceRepo());
      }
    }
  }

  /**
   * Setters reject null at once with NullPointerException. Calling a setter twice keeps the last
   * value.
   */
  private static final class WalletCardContainerComponentBuilder implements WalletCardContainerBuilder.WalletCardContainerComponent.Builder {
    private WalletCardContainerBuilder.ParentComponent parentComponent;

    private WalletCardContainerView activityParam;

    private WalletCardContainerDependency sharedDependencyParam;

    @Override
    public WalletCardContainerComponentBuilder parentComponent(WalletCardContainerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);return this;
    }

    @Override
    public WalletCardContainerComponentBuilder view(WalletCardContainerView activity) {
      this.activityParam = Preconditions.checkNotNull(activity);return this;
    }

    @Override
    public WalletCardContainerComponentBuilder sharedDependency(WalletCardContainerDependency sharedDependency) {
      this.sharedDependencyParam = Preconditions.checkNotNull(sharedDependency);return this;
    }

    @Override
    public WalletCardContainerBuilder.WalletCardContainerComponent build() {
      // All three inputs are required. The first one missing, checked in this order, throws
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(activityParam, WalletCardContainerView.class);
      Preconditions.checkBuilderRequirement(sharedDependencyParam, WalletCardContainerDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, WalletCardContainerBuilder.ParentComponent.class);
      return new WalletCardContainerComponentImpl(parentComponent, activityParam, sharedDependencyParam);
    }
  }
}
