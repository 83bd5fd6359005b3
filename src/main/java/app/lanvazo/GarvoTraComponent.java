package app.lanvazo;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.training.ContentLoadingColors;

import app.localization2.LocalizationRepository;

import analytics7.EventRecorder2;

import content.file.TrainingContentRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import language.LocaleManager;

import localization2.HasStringProvider;

import lanvazo.GarvoTraAnalyticsLogger;
import lanvazo.GarvoTraListener;
import lanvazo.GarvoTraParams;
import lanvazo.GarvoTraPresenter;

import in.porter.driverapp.shared.root.loggedin.training_classroom.view.GarvoTraInteractor;

/**
 * Each builder() call returns a fresh builder, and every component built from it keeps its own set
 * of cached objects.
 */
public final class GarvoTraComponent {
  public static GarvoTraBuilder.GarvoTraComponent.Builder builder() {
    return new GarvoTraComponentBuilder();
  }

  /**
   * Collects the four required inputs. Each setter rejects null at once, and calling a setter
   * twice keeps only the last value.
   */
  private static final class GarvoTraComponentBuilder implements GarvoTraBuilder.GarvoTraComponent.Builder {
    private GarvoTraParams params;

    private GarvoTraView view;

    private GarvoTraBuilder.GarvoTraParentComponent parentComponent;

    private GarvoTraListener listener;

    @Override
    public GarvoTraComponentBuilder params(GarvoTraParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public GarvoTraComponentBuilder view(GarvoTraView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GarvoTraComponentBuilder parentComponent(
        GarvoTraBuilder.GarvoTraParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public GarvoTraComponentBuilder listener(GarvoTraListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    /**
     * All four inputs must be set. The first missing one, checked in the order view, params,
     * listener, parent, makes build() throw IllegalStateException naming its type.
     */
    @Override
    public GarvoTraBuilder.GarvoTraComponent build() {
      Preconditions.checkBuilderRequirement(view, GarvoTraView.class);
      Preconditions.checkBuilderRequirement(params, GarvoTraParams.class);
      Preconditions.checkBuilderRequirement(listener, GarvoTraListener.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          GarvoTraBuilder.GarvoTraParentComponent.class);
      return new GarvoTraComponentImpl(parentComponent, view, params, listener);
    }
  }

  /**
   * Wiring for one training classroom instance. Providers wrapped in DoubleCheck hand out one
   * shared object per component. The parent-backed providers ask the parent on every call.
   */
  private static final class GarvoTraComponentImpl implements GarvoTraBuilder.GarvoTraComponent {
    private final GarvoTraBuilder.GarvoTraParentComponent parentComponent;

    private final GarvoTraComponentImpl garvoTraComponentImpl = this;

    Provider<GarvoTraView> viewProvider;

    Provider<GarvoTraPresenter> presenterProvider;

    Provider<GarvoTraBuilder.GarvoTraComponent> componentProvider;

    Provider<GarvoTraBuilder.GarvoTraParentComponent> parentComponentProvider;

    Provider<GarvoTraParams> paramsProvider;

    Provider<GarvoTraListener> listenerProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<GarvoTraAnalytics> garvoTraAnalyticsProvider;

    Provider<GarvoTraAnalyticsLogger> analyticsLoggerProvider;

    Provider<GarvoTraInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GarvoTraInteractorNode> interactorInjectorProvider;

    Provider<GarvoTraRouter> routerProvider;

    GarvoTraComponentImpl(
        GarvoTraBuilder.GarvoTraParentComponent parentComponentParam,
        GarvoTraView viewParam, GarvoTraParams paramsParam,
        GarvoTraListener listenerParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam);
    }

    /**
     * Order matters here. Each factory keeps the provider objects it is given, so every field must
     * be assigned before a later line passes it on. A field still null at that point would be
     * captured as null.
     */
    private void initialize(
        final GarvoTraBuilder.GarvoTraParentComponent parentComponentParam,
        final GarvoTraView viewParam, final GarvoTraParams paramsParam,
        final GarvoTraListener listenerParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The component provides itself, so the router receives this same instance.
      this.componentProvider = InstanceFactory.create(garvoTraComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.analyticsProvider = new GarvoTraAnalyticsProvider(parentComponentParam);
      // This provider is not cached, so each get() builds a new GarvoTraAnalytics. Its
      // only consumer here is the cached logger, so one is built per component.
      this.garvoTraAnalyticsProvider = GarvoTraPresenterFactory.create(analyticsProvider);
      this.analyticsLoggerProvider = DoubleCheck.provider(GarvoTraAnalyticsLoggerFactory.create(garvoTraAnalyticsProvider));
      // One interactor per component. interactorMP() and the interactor node share this instance.
      this.interactorProvider = DoubleCheck.provider(GarvoTraInteractorFactory.create(parentComponentProvider, paramsProvider, presenterProvider, listenerProvider, analyticsLoggerProvider));
      this.remoteConfigRepoProvider = new GarvoTraRemoteConfigRepoProvider(parentComponentParam);
      // The node built here is the one handed to the router. It is separate from any node passed
      // to inject().
      this.interactorInjectorProvider = DoubleCheck.provider(GarvoTraRibInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(GarvoTraRouterFactory.create(componentProvider, viewProvider, interactorInjectorProvider));
    }

    /**
     * Fills the members of a node created elsewhere. It neither constructs a node nor uses
     * interactorInjectorProvider, and the returned instance is dropped.
     */
    @Override
    public void inject(GarvoTraInteractorNode interactor) {
      injectInteractor(interactor);
    }

    /**
     * Unlike the factory path, analytics and remote config are read straight from the parent here.
     * A null from the parent throws NullPointerException.
     */
    private GarvoTraInteractorNode injectInteractor(
        GarvoTraInteractorNode instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * These pass-throughs are not cached. A null result from the parent throws
     * NullPointerException instead of being returned.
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
    public ContentLoadingColors colors() {
      return Preconditions.checkNotNullFromComponent(parentComponent.colors());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * The first call builds the interactor, and with it the view-backed presenter and the cached
     * analytics logger. Later calls return that same interactor.
     */
    @Override
    public GarvoTraInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public GarvoTraAnalyticsLogger garvoTraAnalyticsLogger() {
      return analyticsLoggerProvider.get();
    }

    @Override
    public GarvoTraContainerView garvoTraContainerView() {
      return Preconditions.checkNotNullFromComponent(parentComponent.garvoTraContainerView());
    }

    @Override
    public GarvoTraRouter garvoTraRouter() {
      return routerProvider.get();
    }

    @Override
    public TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    /**
     * Asks the parent on every get() and caches nothing, so whether the same tracker comes back is
     * up to the parent.
     */
    private static final class GarvoTraAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final GarvoTraBuilder.GarvoTraParentComponent parentComponent;

      GarvoTraAnalyticsProvider(
          GarvoTraBuilder.GarvoTraParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Asks the parent on every get() and caches nothing. A null remote config throws
     * NullPointerException.
     */
    private static final class GarvoTraRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GarvoTraBuilder.GarvoTraParentComponent parentComponent;

      GarvoTraRemoteConfigRepoProvider(
          GarvoTraBuilder.GarvoTraParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
