package app.languagecard;

import analytics3.RemoteConfigRepo;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView;

import in.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor;

import applanguage.GarvaBexDependency;
import applanguage.AppLanguagePlatformDependency;

import analytics14.AnalyticsTracker;

import app.language.LanguageRepository;

import app.language.card.GarvaBexPresenter;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for the language card component: obtain a builder, set all four inputs, then call
 * build().
 */
public final class DaggerGarvaBexComponent {
  public static GarvaBexBuilder.GarvaBexComponent.GarvaBexComponentBuilder builder() {
    return new DaggerGarvaBexComponentBuilder();
  }

  /**
   * Setters reject null immediately with NullPointerException, and build() rejects any input that
   * was never set.
   */
  private static final class DaggerGarvaBexComponentBuilder implements GarvaBexBuilder.GarvaBexComponent.GarvaBexComponentBuilder {
    private GarvaBexDependency sharedDependency;

    private GarvaBexView view;

    private ViewGroup viewGroup;

    private GarvaBexBuilder.ParentComponent parentComponent;

    @Override
    public GarvaBexBuilder.GarvaBexComponent build() {
      // Each unset input throws IllegalStateException naming its type, so a partly configured
      // builder never yields a component.
      Preconditions.checkBuilderRequirement(sharedDependency, GarvaBexDependency.class);
      Preconditions.checkBuilderRequirement(viewGroup, ViewGroup.class);
      Preconditions.checkBuilderRequirement(view, GarvaBexView.class);
      Preconditions.checkBuilderRequirement(parentComponent, GarvaBexBuilder.ParentComponent.class);
      return new GarvaBexComponentImpl(
          parentComponent,
          sharedDependency,
          viewGroup,
          view);
    }

    @Override
    public DaggerGarvaBexComponentBuilder parentComponent(
        GarvaBexBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DaggerGarvaBexComponentBuilder screenView(ViewGroup view) {
      this.viewGroup = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DaggerGarvaBexComponentBuilder sharedDependency(
        GarvaBexDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public DaggerGarvaBexComponentBuilder view(GarvaBexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class GarvaBexComponentImpl implements GarvaBexBuilder.GarvaBexComponent {
    /**
     * Lets initialize() hand this component to the router as its component argument. The field is
     * assigned before the constructor body runs.
     */
    private final GarvaBexComponentImpl componentImpl = this;

    private final GarvaBexBuilder.ParentComponent parentComponent;

    Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider;

    Provider<AppLanguagePlatformDependency> listenerProvider;

    Provider<GarvaBexDependency> sharedDependencyProvider;

    Provider<LanguageRepository> languageRepositoryProvider;

    Provider<GarvaBexView> viewProvider;

    Provider<GarvaBexPresenter> presenterProvider;

    Provider<GarvaBexPlatformDependencyProvider> viewModelProvider;

    Provider<GarvaBexInteractor> interactorProvider;

    Provider<GarvaBexBuilder.GarvaBexComponent> componentProvider;

    Provider<ViewGroup> viewGroupProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GarvaBexInteractorImpl> routerBuilderProvider;

    Provider<GarvaBexRouter> routerProvider;

    GarvaBexComponentImpl(GarvaBexBuilder.ParentComponent parentComponent,
        GarvaBexDependency sharedDependency, ViewGroup viewGroup, GarvaBexView view) {
      this.parentComponent = parentComponent;
      // All provider fields are assigned only here, and none may be read before this call returns.
      initialize(parentComponent, sharedDependency, viewGroup, view);
    }

    private void initialize(final GarvaBexBuilder.ParentComponent parentComponent,
        final GarvaBexDependency sharedDependency, final ViewGroup viewGroup,
        final GarvaBexView view) {
      // Order matters: each factory captures the provider references present when it is created. A
      // provider assigned after its consumer would be captured as null and fail on get().
      this.viewProvider = InstanceFactory.create(view);
      // The view itself is served as the presenter. The raw cast bridges the two types, and
      // DoubleCheck keeps one instance per component.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.viewGroupProvider = InstanceFactory.create(viewGroup);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      this.languageRepositoryProvider = new LanguageRepositoryProvider(parentComponent);
      this.viewModelProvider = GarvaBexViewModelFactory.create(languageRepositoryProvider);
      // The view-model object doubles as the listener. It is memoized, so the interactor and any
      // later request share one instance.
      this.listenerProvider = DoubleCheck.provider((Provider) viewModelProvider);
      // One interactor per component. It needs the presenter and listener, which is why both are
      // assigned above.
      this.interactorProvider = DoubleCheck.provider(GarvaBexInteractorFactory.create(
          parentComponentProvider,
          presenterProvider,
          sharedDependencyProvider,
          listenerProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Wraps the interactor with presenter, analytics and remote config. It is memoized so the
      // router receives a single GarvaBexInteractorImpl.
      this.routerBuilderProvider = DoubleCheck.provider(GarvaBexPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because it consumes the component, view and GarvaBexInteractorImpl
      // providers. There is one router per component.
      this.routerProvider = DoubleCheck.provider(GarvaBexRouterFactory.create(viewGroupProvider, componentProvider, viewProvider, routerBuilderProvider));
    }

    private GarvaBexInteractorImpl injectMembers(
        GarvaBexInteractorImpl instance) {
      // Uses the shared presenter, which is the view. Analytics and remote config are read
      // straight from the parent on every call, not through the providers.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * These pass-through accessors query the parent on every call and cache nothing. A null from
     * the parent throws NullPointerException.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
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
    public GarvaBexInteractor interactorMP() {
      // Always returns the same interactor for this component instance.
      return interactorProvider.get();
    }

    @Override
    public GarvaBexRouter router() {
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
    public void inject(GarvaBexInteractorImpl instance) {
      injectMembers(instance);
    }

    /**
     * Unscoped: each get() asks the parent again, and a null result throws NullPointerException.
     */
    private static final class LanguageRepositoryProvider implements Provider<LanguageRepository> {
      private final GarvaBexBuilder.ParentComponent parentComponent;

      LanguageRepositoryProvider(GarvaBexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LanguageRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
      }
    }

    /**
     * Unscoped: re-queries the parent on each get() and rejects null.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GarvaBexBuilder.ParentComponent parentComponent;

      AnalyticsProvider(GarvaBexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Unscoped: re-queries the parent on each get() and rejects null.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GarvaBexBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(GarvaBexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
