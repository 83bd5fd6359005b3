package app.referearn;

import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;
import analytics3.RemoteConfigRepo;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView;

import app.network3.LocaleStreamModule;
import lorrodor.LocaleStreamProvider;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor;
import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import app.webview.WebViewListener;

import app.referandearn.ReferAndEarnDependency;
import app.referandearn.ReferAndEarnPresenter;

import encounter.EncounterTracker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import location.provider.GpsEnabler;

import country.CountryRepo;

import app.permissions2.ResolvingPermissionChecker;

import io.ktor.client.HttpClient;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

/**
 * Entry point for the refer and earn graph. Each build() yields an independent component with its
 * own memoized interactor, listener and router.
 */
public final class DaggerReferAndEarnComponent {
  public static ReferAndEarnViewBuilder.ReferAndEarnRootComponent.ReferAndEarnComponentBuilder builder() {
    return new Builder();
  }

  private static final class ComponentImpl implements ReferAndEarnViewBuilder.ReferAndEarnRootComponent {
    private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

    private final LocaleStreamModule localeStreamModule;

    private final ComponentImpl componentImpl;

    Provider<ReferAndEarnView> viewProvider;

    Provider<ReferAndEarnPresenter> presenterProvider;

    Provider<ReferAndEarnViewBuilder.ReferAndEarnParentComponent> parentComponentProvider;

    Provider<ReferAndEarnDependency> dependencyProvider;

    Provider<AppConfigStore> getMutableAppConfigRepoProvider;

    Provider<EncounterTracker> featureEncounterManagerProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    Provider<ReferAndEarnInteractor> interactorProvider;

    Provider<WebViewListener> provideWebViewListenerProvider;

    Provider<ReferAndEarnViewBuilder.ReferAndEarnRootComponent> componentImplProvider;

    Provider<ReferAndEarnRouterBuilder> interactorProvider2;

    Provider<ReferAndEarnRouter> routerProvider;

    ComponentImpl(LocaleStreamModule localeStreamModuleParam,
        ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponentParam,
        ReferAndEarnView viewParam, ReferAndEarnDependency dependencyParam) {
      // Set before initialize(), which wraps it in componentImplProvider for the router.
      this.componentImpl = this;
      this.parentComponent = parentComponentParam;
      this.localeStreamModule = localeStreamModuleParam;
      initialize(localeStreamModuleParam, parentComponentParam, viewParam, dependencyParam);
    }

    /**
     * Order matters. Each provider is captured by value in later ones, so reordering would pass
     * null into a factory.
     */
    private void initialize(final LocaleStreamModule localeStreamModuleParam,
        final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponentParam,
        final ReferAndEarnView viewParam, final ReferAndEarnDependency dependencyParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view is also bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // These four forward to the parent on every get() with no caching. A null from the parent
      // throws at that call.
      this.getMutableAppConfigRepoProvider = new GetMutableAppConfigRepoProvider(parentComponentParam);
      this.featureEncounterManagerProvider = new FeatureEncounterManagerProvider(parentComponentParam);
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponentParam);
      // Memoized, so the web view listener, the ReferAndEarnRouterBuilder and interactorMP() all
      // see one ReferAndEarnInteractor.
      this.interactorProvider = DoubleCheck.provider(InteractorProvider.create(parentComponentProvider, dependencyProvider, presenterProvider, getMutableAppConfigRepoProvider, featureEncounterManagerProvider, analyticsProvider, stringsRepoProvider));
      this.provideWebViewListenerProvider = DoubleCheck.provider(WebViewListenerProvider.create(interactorProvider));
      this.componentImplProvider = InstanceFactory.create(componentImpl);
      // Wraps that same interactor and the view as presenter. The router receives this single
      // memoized instance.
      this.interactorProvider2 = DoubleCheck.provider(InteractorFactory.create(interactorProvider, presenterProvider));
      this.routerProvider = DoubleCheck.provider(RouterProvider.create(componentImplProvider, viewProvider, interactorProvider2));
    }

    /**
     * For instances created elsewhere. Only the presenter is injected, matching
     * InteractorFactory.get().
     */
    private ReferAndEarnRouterBuilder injectReferAndEarnInteractor(ReferAndEarnRouterBuilder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ReferAndEarnInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Not memoized. Each call asks LocaleStreamProvider again, using this component's single
     * LocaleStreamModule and the parent's language repository.
     */
    @Override
    public Flow<Locale> localeStream() {
      return LocaleStreamProvider.provideLocaleStream(localeStreamModule, Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository()));
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    /**
     * Returns the same parent handler as interactorCoroutineExceptionHandler().
     */
    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Memoized and built from the same interactor that interactorMP() returns.
     */
    @Override
    public WebViewListener requireWebViewListener() {
      return provideWebViewListenerProvider.get();
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public ReferAndEarnRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public void inject(ReferAndEarnRouterBuilder referAndEarnInteractor) {
      injectReferAndEarnInteractor(referAndEarnInteractor);
    }

    private static final class GetMutableAppConfigRepoProvider implements Provider<AppConfigStore> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      GetMutableAppConfigRepoProvider(ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
      }
    }

    private static final class FeatureEncounterManagerProvider implements Provider<EncounterTracker> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      FeatureEncounterManagerProvider(
          ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EncounterTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      AnalyticsProvider(ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      StringsRepoProvider(ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }
  }

  private static final class Builder implements ReferAndEarnViewBuilder.ReferAndEarnRootComponent.ReferAndEarnComponentBuilder {
    private ReferAndEarnDependency dependency;

    private ReferAndEarnView view;

    private ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

    @Override
    public Builder dependency(ReferAndEarnDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(ReferAndEarnView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(
        ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ReferAndEarnViewBuilder.ReferAndEarnRootComponent build() {
      // Checks run in this order, so with several inputs missing the error names the view first.
      Preconditions.checkBuilderRequirement(view, ReferAndEarnView.class);
      Preconditions.checkBuilderRequirement(dependency, ReferAndEarnDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReferAndEarnViewBuilder.ReferAndEarnParentComponent.class);
      // A fresh LocaleStreamModule per build, so components never share one.
      return new ComponentImpl(new LocaleStreamModule(), parentComponent, view, dependency);
    }
  }
}
