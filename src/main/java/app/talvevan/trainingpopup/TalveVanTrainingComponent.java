/*
 * Wires the training popup's object graph from three inputs: a shared dependency, a view and a
 * parent component. builder() hands out a Builder that collects and null-checks those values.
 * build() passes them to ComponentImpl, whose initialize() turns them into a chain of providers.
 * The interactor, the scope and the router are each cached per component, so the router,
 * interactorMP() and the scope all see one interactor instance. Analytics and remote config are
 * read from the parent component on every request.
 */
package app.talvevan.trainingpopup;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup.view.TalveVanTrainingView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup.TalveVanTrainingInteractor;
import rib.PresenterInjector;
import talvevan.TrainingFeature;
import talvevan.training.TalveVanTrainingDependency;

@SuppressWarnings("all")
public final class TalveVanTrainingComponent {
  /**
   * Returns a fresh Builder on each call; all three setters must be called before build(), because
   * build() rejects any value that was never set.
   */
  public static TalveVanTrainingBuilder.TalveVanTrainingComponent.TalveVanTrainingComponentBuilder builder(
      ) {
    return new app.talvevan.trainingpopup.TalveVanTrainingComponent.Builder();
  }

  /**
   * Holds the inputs until build(). Each setter rejects null at once through checkNotNull and
   * returns this for chaining; calling a setter twice keeps the last value.
   */
  private static final class Builder implements TalveVanTrainingBuilder.TalveVanTrainingComponent.TalveVanTrainingComponentBuilder {
    private TalveVanTrainingDependency sharedDependency;

    private TalveVanTrainingView view;

    private TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent;

    @Override
    public app.talvevan.trainingpopup.TalveVanTrainingComponent.Builder sharedDependency(
        TalveVanTrainingDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public app.talvevan.trainingpopup.TalveVanTrainingComponent.Builder view(
        TalveVanTrainingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public app.talvevan.trainingpopup.TalveVanTrainingComponent.Builder parentComponent(
        TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TalveVanTrainingBuilder.TalveVanTrainingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called, so a half-filled builder fails here rather than later inside a provider.
      Preconditions.checkBuilderRequirement(sharedDependency, TalveVanTrainingDependency.class);
      Preconditions.checkBuilderRequirement(view, TalveVanTrainingView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TalveVanTrainingBuilder.TalveVanTrainingParentComponent.class);
      // Each build() creates a new ComponentImpl, so cached interactors, scopes and routers are
      // never shared between two built components.
      return new app.talvevan.trainingpopup.TalveVanTrainingComponent.ComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Holds the providers for one graph; the fields are assigned once, in initialize() during
   * construction, and are only read by the public accessors afterwards.
   */
  private static final class ComponentImpl implements TalveVanTrainingBuilder.TalveVanTrainingComponent {
    private final TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent;

    /**
     * Lets initialize() bind this component itself, so the router can receive it through
     * componentProvider.
     */
    private final app.talvevan.trainingpopup.TalveVanTrainingComponent.ComponentImpl self = this;

    Provider<TalveVanTrainingView> viewProvider;

    Provider<TrainingFeature> presenterProvider;

    Provider<TalveVanTrainingBuilder.TalveVanTrainingComponent> componentProvider;

    Provider<TalveVanTrainingBuilder.TalveVanTrainingParentComponent> parentComponentProvider;

    Provider<TalveVanTrainingDependency> sharedDependencyProvider;

    Provider<TalveVanTrainingInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TalveVanTrainingScope> presenterFactoryProvider;

    Provider<TalveVanTrainingRouter> routerProvider;

    ComponentImpl(TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent,
        TalveVanTrainingDependency sharedDependency, TalveVanTrainingView view) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view);
    }

    /**
     * Order matters: each factory captures the provider references it is given when it is created,
     * so every provider field must be assigned before the line that passes it on. Passing a
     * still-null field would make a later get() throw NullPointerException.
     */
    private void initialize(
        final TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent,
        TalveVanTrainingDependency sharedDependency, TalveVanTrainingView view) {
      this.viewProvider = InstanceFactory.create(view);
      // The view itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Wrapped in DoubleCheck, so the interactor is built on the first interactorMP() or router
      // request and the same instance is returned afterwards.
      this.interactorProvider = DoubleCheck.provider(TalveVanTrainingInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers ask the parent component on every get() instead of caching, so they
      // return whatever the parent supplies at that moment.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      this.presenterFactoryProvider = DoubleCheck.provider(TalveVanTrainingPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Example: a first router() call runs the router factory, which asks
      // presenterFactoryProvider for the scope, which in turn asks interactorProvider for the
      // interactor. A later interactorMP() then returns that same cached interactor rather than
      // building a second one.
      this.routerProvider = DoubleCheck.provider(TalveVanTrainingRouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public TalveVanTrainingInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public TalveVanTrainingRouter router() {
      return routerProvider.get();
    }

    /**
     * Fills a scope that was created elsewhere. Unlike presenterFactoryProvider, it neither
     * constructs the scope nor gives it an interactor.
     */
    @Override
    public void inject(TalveVanTrainingScope presenter) {
      injectPresenterMembers(presenter);
    }

    private TalveVanTrainingScope injectPresenterMembers(TalveVanTrainingScope instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly instead of going through analyticsProvider, with the same
      // result; checkNotNullFromComponent throws NullPointerException if the parent returns null.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts parentComponent.analytics() to the Provider interface, so the presenter factory can
     * take analytics like any other dependency.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent;

      AnalyticsProvider(TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter for the remote config repo; it is queried on each get(), not cached.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent;

      RemoteConfigRepoProvider(
          TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
