package ralveRex;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;

import android.view.ViewGroup;

import rib.PresenterInjector;

import quaritra.RalveRexView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.training_language_card.RalveRexInteractor;

import language.LocaleManager;

import analytics3.RemoteConfigRepo;

import app.localization2.LocalizationRepository;

import chat.screen.QuariTraRepository;
import chat.screen.UpdateQuariTra;

import training.language.LanguagePlatformDependency;
import training.language.RalveRexDependency;

import app.ui2.UiActions;

/**
 * Entry point for assembling a card component; every call returns a fresh builder holding no
 * inputs.
 */
public final class RalveRexComponentFactory {
  public static RalveRexBuilder.RalveRexComponent.RalveRexComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs the component needs. Setters may come in any order, and a repeated
   * call overwrites the earlier value.
   */
  private static final class Builder implements RalveRexBuilder.RalveRexComponent.RalveRexComponentBuilder {
    private RalveRexBuilder.RalveRexParentComponent parentComponent;

    private RalveRexDependency sharedDependency;

    private ViewGroup screenView;

    private RalveRexView view;

    @Override
    public Builder parentComponent(RalveRexBuilder.RalveRexParentComponent parent) {
      // A null argument fails here at the call site, not later inside build().
      this.parentComponent = checkNotNull(parent);
      return this;
    }

    @Override
    public Builder screenView(ViewGroup viewGroup) {
      this.screenView = checkNotNull(viewGroup);
      return this;
    }

    @Override
    public Builder sharedDependency(RalveRexDependency dependency) {
      this.sharedDependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(RalveRexView cardView) {
      this.view = checkNotNull(cardView);
      return this;
    }

    @Override
    public RalveRexBuilder.RalveRexComponent build() {
      // All four inputs are required: build() throws if any setter was never called, so there are
      // no defaults.
      checkBuilderRequirement(sharedDependency, RalveRexDependency.class);
      checkBuilderRequirement(screenView, ViewGroup.class);
      checkBuilderRequirement(view, RalveRexView.class);
      checkBuilderRequirement(parentComponent, RalveRexBuilder.RalveRexParentComponent.class);
      return new Component(parentComponent, sharedDependency, screenView, view);
    }
  }

  /**
   * Looks the repository up on the parent on every get() and keeps nothing. A null from the parent
   * throws instead of being passed on.
   */
  private static final class TrainingRepositoryProvider implements Provider<QuariTraRepository> {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    TrainingRepositoryProvider(RalveRexBuilder.RalveRexParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public QuariTraRepository get() {
      return checkNotNullFromComponent(parentComponent.quariTraRepository());
    }
  }

  /**
   * Same per-call lookup on the parent as TrainingRepositoryProvider, for the analytics tracker.
   */
  private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    AnalyticsProvider(RalveRexBuilder.RalveRexParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }
  }

  /**
   * Same per-call lookup on the parent as TrainingRepositoryProvider, for the remote config repo.
   */
  private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    RemoteConfigRepoProvider(RalveRexBuilder.RalveRexParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RemoteConfigRepo get() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }
  }

  /**
   * One graph per card. Objects wrapped in DoubleCheck are built at most once per Component and
   * then shared by everything asking this instance.
   */
  private static final class Component implements RalveRexBuilder.RalveRexComponent {
    private final RalveRexBuilder.RalveRexParentComponent parentComponent;

    private Provider<RalveRexView> viewProvider;

    private Provider<RalveRexView2> presenterProvider;

    private Provider<ViewGroup> viewGroupProvider;

    private Provider<RalveRexBuilder.RalveRexComponent> componentProvider;

    private Provider<RalveRexBuilder.RalveRexParentComponent> parentComponentProvider;

    private Component(RalveRexBuilder.RalveRexParentComponent parent,
        RalveRexDependency sharedDependency, ViewGroup viewGroup,
        RalveRexView cardView) {
      this.parentComponent = parent;
      // The parent is stored before initialize() runs, so injectMembers and the delegating getters
      // can use it.
      initialize(parent, sharedDependency, viewGroup, cardView);
    }

    private Provider<RalveRexInteractor> interactorProvider;

    private Provider<RalveRexDependency> quariTraPlatformDependencyProvider;

    private TrainingRepositoryProvider trainingRepositoryProvider;

    private Provider<UpdateQuariTra> updateQuariTraProvider;

    private Provider<LanguagePlatformDependency> languagePlatformDependencyProvider;

    private AnalyticsProvider analyticsProvider;

    private Provider<RalveRexRibInteractor> ralveRexRibInteractorProvider;

    private Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    private Provider<RalveRexRouter> ralveRexRouterProvider;

    private void initialize(
        final RalveRexBuilder.RalveRexParentComponent parent,
        final RalveRexDependency sharedDependency, final ViewGroup viewGroup,
        final RalveRexView cardView) {
      // The order of these assignments matters: each factory captures the provider fields passed
      // to it, so every provider must be assigned before anything that takes it.
      this.viewProvider = InstanceFactory.create(cardView);
      // The card view itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.viewGroupProvider = InstanceFactory.create(viewGroup);
      // Handing over `this` before the constructor returns works because RouterFactory only reads
      // it in get(), after construction.
      this.componentProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parent);
      this.quariTraPlatformDependencyProvider = InstanceFactory.create(sharedDependency);
      this.trainingRepositoryProvider = new TrainingRepositoryProvider(parent);
      // Not cached: each get() yields a new UpdateQuariTra. The DoubleCheck on the next
      // line means it is requested only once through that path.
      this.updateQuariTraProvider = (Provider<UpdateQuariTra>) () -> new UpdateQuariTra(trainingRepositoryProvider.get());
      // The raw cast binds the QuariTraLocaleRepository as LanguagePlatformDependency
      // without a compile-time check. A type mismatch would only show up where the value is used.
      this.languagePlatformDependencyProvider = DoubleCheck.provider((Provider) InteractorDependencyFactory.create(trainingRepositoryProvider, updateQuariTraProvider));
      this.interactorProvider = DoubleCheck.provider(RalveRexInteractorFactory.create(parentComponentProvider, presenterProvider, quariTraPlatformDependencyProvider, languagePlatformDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parent);
      // Cached so that router() and anything else in this component share one rib interactor.
      this.ralveRexRibInteractorProvider = DoubleCheck.provider(InteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.ralveRexRouterProvider = DoubleCheck.provider(RouterFactory.create(viewGroupProvider, componentProvider, viewProvider, ralveRexRibInteractorProvider));
    }

    /**
     * Fills in an instance built outside this graph. It reads analytics and remote config from the
     * parent on each call, not from the cached providers.
     */
    private RalveRexRibInteractor injectMembers(RalveRexRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the same shared interactor on every call for the life of this component.
     */
    @Override
    public RalveRexInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public RalveRexRouter router() {
      // The first call builds the rib interactor, the shared interactor and the locale repository
      // if they do not exist yet.
      return ralveRexRouterProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public void inject(RalveRexRibInteractor interactor) {
      injectMembers(interactor);
    }
  }
}
