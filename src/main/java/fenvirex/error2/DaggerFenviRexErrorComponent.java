/*
 * Assembles the dependency graph for the error screen. builder() returns a builder that must
 * receive a view, a dependency and a parent component before build() creates the component. The
 * component wires its providers in initialize and hands out one router through
 * fenviRexErrorRouter(). Values from outside the screen, such as the activity, application,
 * coroutine scope and analytics, are read lazily from the parent component through small adapter
 * providers. inject() fills a node built elsewhere with the same presenter, analytics and remote
 * config that PresenterFactory gives the nodes it builds.
 */
package fenvirex.error2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import androidx.appcompat.app.AppCompatActivity;
import app.factories.ResponsibleRinger;
import app.usecases.ActivityBoundFactory;
import app.usecases.ResponsibleRingingOnAndroid;
import app.usecases.CoroutineRepoFactory;
import app.usecases.ForceGoOfflineAction;
import app.usecases.MainDependenciesFactory;
import app.usecases.SystemSettingsUseCases;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.fenvirex.error.FenviRexErrorView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.fenvirex.error.FenviRexErrorInteractor;
import kotlinx.coroutines.CoroutineScope;
import fenvirex.error.FenviRexErrorDependency;
import fenvirex.error.view.FenviRexErrorEvents;
import networkevents.ErrorRouterFactory;
import networkevents.NoNetworkAnalytics;
import permissions2.AppComponentFactory;
import permissions2.OverlayPermissionLauncher;
import rib.PresenterInjector;

public final class DaggerFenviRexErrorComponent {
  public static FenviRexErrorBuilder.FenviRexErrorComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * The setters may be called in any order, and called again to replace a value. Each one rejects
   * null at once through checkNotNull, so a null argument fails at the setter rather than at
   * build().
   */
  private static final class ComponentBuilder implements FenviRexErrorBuilder.FenviRexErrorComponent.Builder {
    private FenviRexErrorBuilder.ParentComponent parentComponent;

    private FenviRexErrorView view;

    private FenviRexErrorDependency dependency;

    @Override
    public FenviRexErrorBuilder.FenviRexErrorComponent build() {
      // A missing requirement makes build() throw before any provider is wired. The view is
      // checked first, so when nothing has been set the error names the view.
      Preconditions.checkBuilderRequirement(view, FenviRexErrorView.class);
      Preconditions.checkBuilderRequirement(dependency, FenviRexErrorDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, FenviRexErrorBuilder.ParentComponent.class);
      // build() creates a new ComponentImpl each time, so each built component has its own scoped
      // interactor, node and router.
      return new ComponentImpl(parentComponent, view, dependency);
    }

    @Override
    public ComponentBuilder dependency(FenviRexErrorDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(FenviRexErrorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(FenviRexErrorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class ComponentImpl implements FenviRexErrorBuilder.FenviRexErrorComponent {
    private final FenviRexErrorBuilder.ParentComponent parentComponent;

    private final ComponentImpl self = this;

    Provider<FenviRexErrorEvents> presenterProvider;

    Provider<FenviRexErrorBuilder.FenviRexErrorComponent> componentProvider;

    Provider<FenviRexErrorBuilder.ParentComponent> parentComponentProvider;

    Provider<FenviRexErrorDependency> dependencyProvider;

    Provider<SystemSettingsUseCases> environmentProvider;

    Provider<ResponsibleRingingOnAndroid> sessionProvider;

    Provider<ForceOfflineAdapter> featureProvider;

    Provider<NoNetworkAnalytics> analyticsReporterProvider;

    Provider<FenviRexErrorInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<FenviRexErrorInteractorNode> interactorPresenterProvider;

    Provider<FenviRexErrorRouter> routerProvider;

    Provider<FenviRexErrorView> viewProvider;

    ComponentImpl(FenviRexErrorBuilder.ParentComponent parentComponent,
        FenviRexErrorView viewArg, FenviRexErrorDependency dependencyArg) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, viewArg, dependencyArg);
    }

    /**
     * Factories store the provider objects they are given at creation. A field must therefore be
     * assigned before the line that passes it on; moving an assignment below its first use would
     * hand the factory null, which fails on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FenviRexErrorBuilder.ParentComponent parentComponent,
        final FenviRexErrorView viewArg, final FenviRexErrorDependency dependencyArg) {
      // The three builder inputs become constant providers, because the generated factories accept
      // only providers.
      this.viewProvider = InstanceFactory.create(viewArg);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // componentProvider wraps this very instance through self, so the router is built around the
      // component that created it.
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.dependencyProvider = InstanceFactory.create(dependencyArg);
      // These adapter providers keep only the parent component and call its accessor on every
      // get(). Nothing is cached here, so the parent's own scoping decides whether the same object
      // comes back.
      Provider<MainApplication> applicationProvider = new MainApplicationProvider(parentComponent);
      Provider<AppCompatActivity> activityProvider = new ActivityProvider(parentComponent);
      Provider<OverlayPermissionLauncher> lifecycleProvider = AppComponentFactory.create(applicationProvider);
      // environmentProvider, sessionProvider, featureProvider and analyticsReporterProvider are
      // not scoped here. In this component only InteractorFactory reads them, and that happens
      // while the interactor is built; DoubleCheck keeps the interactor after its first successful
      // build.
      this.environmentProvider = MainDependenciesFactory.create(applicationProvider, activityProvider, lifecycleProvider);
      Provider<CoroutineScope> coroutineScopeProvider = new CoroutineScopeProvider(parentComponent);
      Provider<ResponsibleRinger> responsibleRingerProvider = new ResponsibleRingerProvider(parentComponent);
      this.sessionProvider = CoroutineRepoFactory.create(coroutineScopeProvider, responsibleRingerProvider);
      // The force-offline feature is built from the parent's activity through ActivityBoundFactory
      // and then ServiceFactory, so the interactor's feature depends on the same activity as
      // environmentProvider.
      Provider<ForceGoOfflineAction> bridgeProvider = ActivityBoundFactory.create(activityProvider);
      this.featureProvider = ServiceFactory.create(bridgeProvider);
      Provider<EventRecorder2> eventRecorderProvider = new EventRecorderProvider(parentComponent);
      this.analyticsReporterProvider = ErrorRouterFactory.create(eventRecorderProvider);
      // DoubleCheck keeps the first interactor, so the node built below and any later request
      // share that one instance.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, dependencyProvider, environmentProvider, sessionProvider, featureProvider, analyticsReporterProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // DoubleCheck turns PresenterFactory's new node on every get() into one node per component,
      // and the router receives that node.
      this.interactorPresenterProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router depends on the node, and the node depends on the interactor. The first
      // fenviRexErrorRouter() call therefore builds the whole chain.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, interactorPresenterProvider));
    }

    @Override
    public FenviRexErrorRouter fenviRexErrorRouter() {
      // Returns the same router on every call to this component. If anything in the chain throws,
      // the exception surfaces here, and a later call tries the build again because DoubleCheck
      // stores only a successful result.
      return routerProvider.get();
    }

    @Override
    public void inject(FenviRexErrorInteractorNode interactor) {
      injectFenviRexErrorInteractorNode(interactor);
    }

    private FenviRexErrorInteractorNode injectFenviRexErrorInteractorNode(
        FenviRexErrorInteractorNode instance) {
      // Analytics and remote config come straight from the parent here rather than through
      // analyticsProvider and remoteConfigRepoProvider. Both routes call the same parent methods
      // and throw NullPointerException if those return null.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final FenviRexErrorBuilder.ParentComponent parentComponent;

      MainApplicationProvider(FenviRexErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * The activity feeds both environmentProvider and the force-offline chain.
     */
    private static final class ActivityProvider implements Provider<AppCompatActivity> {
      private final FenviRexErrorBuilder.ParentComponent parentComponent;

      ActivityProvider(FenviRexErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppCompatActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
      }
    }

    /**
     * The coroutine scope and the ResponsibleRinger are used only to build sessionProvider.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final FenviRexErrorBuilder.ParentComponent parentComponent;

      CoroutineScopeProvider(FenviRexErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    private static final class ResponsibleRingerProvider implements Provider<ResponsibleRinger> {
      private final FenviRexErrorBuilder.ParentComponent parentComponent;

      ResponsibleRingerProvider(FenviRexErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResponsibleRinger get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
      }
    }

    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final FenviRexErrorBuilder.ParentComponent parentComponent;

      EventRecorderProvider(FenviRexErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }

    /**
     * This provider and RemoteConfigRepoProvider feed PresenterFactory. inject() reads the same
     * parent methods directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final FenviRexErrorBuilder.ParentComponent parentComponent;

      AnalyticsProvider(FenviRexErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final FenviRexErrorBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(FenviRexErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
