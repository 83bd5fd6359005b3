/*
 * Builds the TalveVan screen's object graph from four required inputs: the shared dependency, the
 * TalveVanView, the host ViewGroup and the parent component. The view also serves as the
 * TalveVanViewModel presenter. The built component feeds the driver UUID and outstation order
 * repository from the parent into one cached TalveVanInteractor. That feeds one cached
 * TalveVanInteractorRib, which feeds one cached TalveVanRouter that also receives the view and the
 * screen group. Apart from interactorMP() and router(), each accessor passes straight through to
 * the parent component and throws NullPointerException when the parent returns null.
 */
package app.talvevan;

import alertdialog.AlertDialogShower;

import analytics14.AnalyticsTracker;

import analytics3.AppConfigStore;
import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import android.view.ViewGroup;

import app.localization2.LocalizationRepository;

import app.solratro.TalveVanViewModel;

import app.ui2.UiActions;

import app.ui6.FullScreenLoader;

import audit2.AuditTokenProvider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView;

import config.ConfigProvider2;

import content.file.TrainingContentRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.talvevan.TalveVanInteractor;

import inbox.ContentRepository;

import language.LocaleManager;

import localization2.HasStringProvider;

import nudge3.PlatformNudgeManager;

import rib.PresenterInjector;

import settings.SharedDependency;

import training.data.TorbeTorSyncer;

public final class DaggerTalveVanComponent {
  /**
   * Returns a new Builder on each call, so each resulting component holds its own cached
   * interactor, rib interactor and router.
   */
  public static TalveVanBuilder.TalveVanComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements TalveVanBuilder.TalveVanComponent.ComponentBuilder {
    private SharedDependency sharedDependency;
    private TalveVanView view;
    private ViewGroup screenView;
    private TalveVanBuilder.ParentComponent parentComponent;

    /**
     * All four setters must run first; any missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that type. Setters may run in any order, and the last value
     * wins.
     */
    @Override public TalveVanBuilder.TalveVanComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, SharedDependency.class);
      Preconditions.checkBuilderRequirement(view, TalveVanView.class);
      Preconditions.checkBuilderRequirement(screenView, ViewGroup.class);
      Preconditions.checkBuilderRequirement(parentComponent, TalveVanBuilder.ParentComponent.class);
      return new TalveVanComponentImpl(parentComponent, sharedDependency, view, screenView);
    }

    @Override public Builder parentComponent(TalveVanBuilder.ParentComponent component) {
      // A null argument fails here with NullPointerException rather than at build().
      parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override public Builder screenView(ViewGroup group) {
      screenView = Preconditions.checkNotNull(group);
      return this;
    }

    @Override public Builder sharedDependency(SharedDependency dependency) {
      sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override public Builder view(TalveVanView talveVanView) {
      view = Preconditions.checkNotNull(talveVanView);
      return this;
    }
  }

  private static final class TalveVanComponentImpl implements TalveVanBuilder.TalveVanComponent {
    /**
     * Provider fields are non-final because initialize assigns them after construction has begun.
     * They are complete only once the constructor returns.
     */
    Provider<TalveVanView> viewProvider;
    Provider<TalveVanViewModel> presenterProvider;
    Provider<TalveVanBuilder.TalveVanComponent> componentProvider;
    Provider<ViewGroup> screenViewProvider;
    Provider<TalveVanBuilder.ParentComponent> parentComponentProvider;
    Provider<SharedDependency> sharedDependencyProvider;
    Provider<AuditTokenProvider> driverUuidProvider;
    Provider<ConfigProvider2> outstationOrderRepositoryProvider;
    Provider<TalveVanInteractor> interactorMPProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;
    Provider<TalveVanInteractorRib> talveVanInteractorRibProvider;
    Provider<TalveVanRouter> routerProvider;
    /**
     * Self reference bound through componentProvider so the router receives this component.
     */
    private final TalveVanComponentImpl componentImpl = this;
    /**
     * Used by the pass-through accessors and by inject(), which call the parent directly rather
     * than going through the provider fields.
     */
    private final TalveVanBuilder.ParentComponent parentComponent;

    TalveVanComponentImpl(TalveVanBuilder.ParentComponent parentComponentParam,
        SharedDependency sharedDependency, TalveVanView view, ViewGroup screenView) {
      parentComponent = parentComponentParam;
      // Every provider is wired before the constructor returns, so any accessor call sees a
      // complete graph.
      initialize(parentComponentParam, sharedDependency, view, screenView);
    }

    /**
     * Factories capture provider fields when create() runs, so each provider must be assigned
     * before any factory that takes it. Moving a line below its first user leaves that factory
     * holding null. The raw cast lets the TalveVanView instance stand in as
     * TalveVanViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(TalveVanBuilder.ParentComponent parentComponentParam,
        SharedDependency sharedDependency, TalveVanView view, ViewGroup screenView) {
      // The view instance is bound as the presenter.
      presenterProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(view)));
      // The router receives this component instance, and with it every accessor declared below.
      componentProvider = InstanceFactory.create(componentImpl);
      screenViewProvider = InstanceFactory.create(screenView);
      parentComponentProvider = InstanceFactory.create(parentComponentParam);
      sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // These two read the parent on each get(). The interactor factory asks them only once,
      // because interactorMPProvider caches its result.
      driverUuidProvider = new DriverUuidProvider(parentComponentParam);
      outstationOrderRepositoryProvider = new OutstationOrderRepositoryProvider(parentComponentParam);
      // Argument order is parent, presenter, shared dependency, driver UUID, outstation order
      // repository, matching TalveVanInteractorFactory.create.
      interactorMPProvider = DoubleCheck.provider(TalveVanInteractorFactory.create(
          parentComponentProvider, presenterProvider, sharedDependencyProvider, driverUuidProvider,
          outstationOrderRepositoryProvider));
      analyticsProvider = new AnalyticsProvider(parentComponentParam);
      remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Must follow interactorMPProvider and presenterProvider, which its factory captures. The
      // rib interactor is built once and reused by the router.
      talveVanInteractorRibProvider = DoubleCheck.provider(TalveVanInteractorInjector.create(
          interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Assigned last because it captures four providers from above. viewProvider here and
      // presenterProvider both yield the same TalveVanView object.
      routerProvider = DoubleCheck.provider(TalveVanRouterFactory.create(
          componentProvider, viewProvider, screenViewProvider, talveVanInteractorRibProvider));
    }

    private TalveVanInteractorRib injectTalveVanInteractorRib(TalveVanInteractorRib instance) {
      // Analytics and remote config are fetched from the parent again on each call. A null from
      // the parent throws NullPointerException.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override public AlertDialogShower alertDialog() {
      // Each pass-through accessor calls the parent on every request and caches nothing, so it
      // returns whatever the parent's own scoping gives.
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * The type is fully qualified because the imported AnalyticsTracker name already refers to a
     * different package's type, used by analytics().
     */
    @Override public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override public AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override public TalveVanInteractor interactorMP() {
      // The first call creates the interactor through TalveVanModule; later calls and the rib
      // interactor share that instance.
      return interactorMPProvider.get();
    }

    @Override public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override public TalveVanRouter router() {
      // The first call also forces creation of the rib interactor and, through it, the interactor.
      return routerProvider.get();
    }

    @Override public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override public TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override public ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override public TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * The instance passed in is separate from the one talveVanInteractorRibProvider caches.
     */
    @Override public void inject(TalveVanInteractorRib interactor) {
      injectTalveVanInteractorRib(interactor);
    }

    /**
     * Supplies AuditTokenProvider from parentComponent.getDriverUUID(). The lookup happens at
     * get() time, not when the providers are wired.
     */
    private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {
      private final TalveVanBuilder.ParentComponent parentComponent;

      DriverUuidProvider(TalveVanBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override public AuditTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
      }
    }

    /**
     * Reads outstationOrderRepository() from the parent on each get() and exposes it as
     * ConfigProvider2.
     */
    private static final class OutstationOrderRepositoryProvider implements Provider<ConfigProvider2> {
      private final TalveVanBuilder.ParentComponent parentComponent;

      OutstationOrderRepositoryProvider(TalveVanBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override public ConfigProvider2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.outstationOrderRepository());
      }
    }

    /**
     * Same deferred parent lookup, used by the rib interactor factory to get the analytics
     * tracker.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TalveVanBuilder.ParentComponent parentComponent;

      AnalyticsProvider(TalveVanBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Deferred lookup of the remote config repository, also consumed only by the rib interactor
     * factory.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TalveVanBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(TalveVanBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
