/*
 * Dagger component implementation for TeldaRa. A builder collects five required inputs, and the
 * component wires providers that combine those inputs with objects from the parent component to
 * produce a TeldaRaRouter. Control runs from build through initialize, which creates every
 * provider in dependency order, to router, which lazily triggers the chain: router, then rib
 * interactor, then shared TeldaRaInteractor, then training data. Scoped providers keep one router,
 * one rib interactor and one TeldaRaInteractor per component instance, while parent-backed and
 * training providers are asked again on each use. inject fills a TeldaRaRibInteractor created
 * outside this component with the same presenter and parent objects.
 */
package teldara;

import teldara.TeldaRaBuilder.TeldaRaComponent;
import teldara.TeldaRaBuilder.TeldaRaParentComponent;
import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.teldara.TeldaRaDependency;
import app.home.goonline.GoOnlineStatusRepository;
import in.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;
import app.injection2.DependencyFactory;
import app.injection2.TrainingRepositoryImpl;
import app.training3.GetTraining;
import app.training3.TrainingDataFactory;
import app.training3.TrainingRepository;
import app.training6.TrainingStatusStore;
import app.training5.TrainingVideoStorage;
import app.training4.TrainingViewModel;

public final class DaggerTeldaRaComponent {
  /**
   * Each call returns a fresh, empty builder, so components never share builder state.
   */
  public static TeldaRaComponent.TeldaRaComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs through fluent setters called in any order; calling the same setter again
   * replaces the earlier value.
   */
  private static final class Builder implements TeldaRaComponent.TeldaRaComponentBuilder {
    private TeldaRaDependency sharedDependency;

    private TeldaRaView view;

    private GoOnlineStatusRepository goOnlineStatusRepository;

    private TrainingVideoStorage onboardingVideoFileProvider;

    private TeldaRaParentComponent parentComponent;

    @Override
    public TeldaRaComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type if a
      // setter was never called. Build therefore fails before any provider is wired.
      Preconditions.checkBuilderRequirement(sharedDependency, TeldaRaDependency.class);
      Preconditions.checkBuilderRequirement(view, TeldaRaView.class);
      Preconditions.checkBuilderRequirement(goOnlineStatusRepository, GoOnlineStatusRepository.class);
      Preconditions.checkBuilderRequirement(onboardingVideoFileProvider, TrainingVideoStorage.class);
      Preconditions.checkBuilderRequirement(parentComponent, TeldaRaParentComponent.class);
      return new TeldaRaComponentImpl(parentComponent, sharedDependency, view, goOnlineStatusRepository, onboardingVideoFileProvider);
    }

    @Override
    public Builder goOnlineStatusRepository(
        GoOnlineStatusRepository goOnlineStatusRepository) {
      // Null is rejected at each setter with a NullPointerException, so build only has to detect
      // setters that were never called.
      this.goOnlineStatusRepository = Preconditions.checkNotNull(goOnlineStatusRepository);
      return this;
    }

    @Override
    public Builder onboardingVideoFileProvider(
        TrainingVideoStorage onboardingVideoFileProvider) {
      this.onboardingVideoFileProvider = Preconditions.checkNotNull(onboardingVideoFileProvider);
      return this;
    }

    @Override
    public Builder parentComponent(
        TeldaRaParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(
        TeldaRaDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(TeldaRaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class TeldaRaComponentImpl implements TeldaRaComponent {
    /**
     * Field initializers run before the constructor body, so self is already set when initialize
     * passes it to builderProvider. The component is later handed to the router as its builder
     * argument.
     */
    private final TeldaRaComponentImpl self = this;

    Provider<TeldaRaView> viewProvider;

    Provider<TrainingViewModel> presenterProvider;

    Provider<TeldaRaComponent> builderProvider;

    Provider<TeldaRaParentComponent> parentComponentProvider;

    Provider<TeldaRaDependency> sharedDependencyProvider;

    Provider<TrainingRepository> trainingRepositoryProvider;

    Provider<GoOnlineStatusRepository> goOnlineStatusRepositoryProvider;

    Provider<TrainingStatusStore> trainingPrefStoreProvider;

    Provider<GetTraining> trainingDataProvider;

    Provider<TrainingRepositoryImpl> dependencyProvider;

    Provider<TeldaRaInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TeldaRaRibInteractor> interactorInjectorProvider;

    Provider<TeldaRaRouter> routerProvider;

    /**
     * Kept alongside the providers because injectInteractor reads analytics and remote config
     * straight from the parent.
     */
    private final TeldaRaParentComponent parentComponent;

    TeldaRaComponentImpl(TeldaRaParentComponent parentComponent,
        TeldaRaDependency sharedDependency, TeldaRaView view,
        GoOnlineStatusRepository goOnlineStatusRepository,
        TrainingVideoStorage onboardingVideoFileProvider) {
      this.parentComponent = parentComponent;
      // Every provider field is assigned once here and not reassigned afterwards.
      initialize(parentComponent, sharedDependency, view, goOnlineStatusRepository, onboardingVideoFileProvider);

    }

    private void initialize(final TeldaRaParentComponent parentComponent,
        final TeldaRaDependency sharedDependency, final TeldaRaView view,
        final GoOnlineStatusRepository goOnlineStatusRepository,
        final TrainingVideoStorage onboardingVideoFileProvider) {

      // InstanceFactory returns the given object on every get, so the view and the other builder
      // inputs are single shared instances.
      this.viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.builderProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Parent-backed providers call the parent component on every get and cache nothing, so each
      // use returns whatever the parent hands out at that moment.
      this.trainingRepositoryProvider = new TrainingRepositoryProvider(parentComponent);
      this.goOnlineStatusRepositoryProvider = InstanceFactory.create(goOnlineStatusRepository);
      this.trainingPrefStoreProvider = new TrainingPrefStoreProvider(parentComponent);
      // Order matters: each factory captures the provider fields as they are at this moment, so
      // every provider used here must already be assigned above or the factory would hold null.
      // For example, trainingDataProvider needs trainingRepositoryProvider,
      // goOnlineStatusRepositoryProvider and trainingPrefStoreProvider, all set on the lines
      // before it.
      this.trainingDataProvider = TrainingDataFactory.create(trainingRepositoryProvider, goOnlineStatusRepositoryProvider, trainingPrefStoreProvider);
      // Neither training factory is wrapped in DoubleCheck, so each get builds new GetTraining and
      // TrainingRepositoryImpl objects. The scoped interactor below requests them once per
      // component.
      this.dependencyProvider = DependencyFactory.create(trainingRepositoryProvider, trainingDataProvider);
      // One TeldaRaInteractor per component, shared by the rib interactor and anything
      // else that asks.
      this.interactorProvider = DoubleCheck.provider(TeldaRaProviderFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Scoped to one TeldaRaRibInteractor per component. TeldaRaInteractorFactory sets this
      // instance's presenter, analytics and remote config itself, so inject is not needed for it.
      this.interactorInjectorProvider = DoubleCheck.provider(TeldaRaInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Built last because it depends on builderProvider, viewProvider and
      // interactorInjectorProvider; DoubleCheck makes router return the same TeldaRaRouter on
      // every call.
      this.routerProvider = DoubleCheck.provider(TeldaRaRouterFactory.create(builderProvider, viewProvider, interactorInjectorProvider));
    }

    private TeldaRaRibInteractor injectInteractor(
        TeldaRaRibInteractor instance) {
      // Same presenter the factory path uses, namely the view supplied through presenterProvider.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly instead of going through analyticsProvider;
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public TeldaRaRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(TeldaRaRibInteractor teldaRaRibInteractor) {
      // The passed instance is modified in place; the reference injectInteractor returns is that
      // same object and is dropped.
      injectInteractor(teldaRaRibInteractor);
    }

    /**
     * Adapts one parent accessor to Provider so it can feed the factories. This class and the
     * three below differ only in which accessor they call.
     */
    private static final class TrainingRepositoryProvider implements Provider<TrainingRepository> {
      private final TeldaRaParentComponent parentComponent;

      TrainingRepositoryProvider(TeldaRaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
      }
    }

    private static final class TrainingPrefStoreProvider implements Provider<TrainingStatusStore> {
      private final TeldaRaParentComponent parentComponent;

      TrainingPrefStoreProvider(TeldaRaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TrainingStatusStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TeldaRaParentComponent parentComponent;

      AnalyticsProvider(TeldaRaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TeldaRaParentComponent parentComponent;

      RemoteConfigRepoProvider(TeldaRaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
