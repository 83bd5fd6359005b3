/*
 * Assembles the FenmeRex dependency graph for one screen. The builder collects a parent component,
 * a shared dependency and a view, and build() rejects any that is missing. initialize() then
 * chains providers: the view doubles as the presenter; the interactor is made from parent,
 * presenter and shared dependency; FenmeRexInteractor2 is made from that interactor plus
 * presenter, analytics and remote config; and the router is made from this component, the view and
 * that FenmeRexInteractor2. Interactor, FenmeRexInteractor2 and router are each built on first
 * request and then reused, while inject() fills a FenmeRexInteractor2 the caller made.
 */
package app.di.fenmerex;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import fenmerex.FenmeRexDependency;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexView;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor;

public final class DaggerFenmeRexComponent {
  /**
   * Each call returns a new Builder, so inputs set on one never reach a component built from
   * another.
   */
  public static FenmeRexBuilder.FenmeRexComponent.FenmeRexComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements FenmeRexBuilder.FenmeRexComponent.FenmeRexComponentBuilder {
    private FenmeRexBuilder.FenmeRexParentComponent parentComponent;

    private FenmeRexDependency sharedDependency;

    private FenmeRexView view;

    @Override
    public Builder parentComponent(
        FenmeRexBuilder.FenmeRexParentComponent parentComponent) {
      // A null argument throws NullPointerException at set time rather than at build(). Setters
      // may run in any order and may repeat, and the last value wins.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(FenmeRexDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(FenmeRexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FenmeRexBuilder.FenmeRexComponent build() {
      // Checks run in this order, so if the shared dependency and the view are both unset, the
      // IllegalStateException names FenmeRexDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, FenmeRexDependency.class);
      Preconditions.checkBuilderRequirement(view, FenmeRexView.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          FenmeRexBuilder.FenmeRexParentComponent.class);
      // Calling build() twice on one builder gives two components that share the same inputs but
      // have separate memoized interactor, FenmeRexInteractor2 and router.
      return new FenmeRexComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  private static final class FenmeRexComponentImpl implements FenmeRexBuilder.FenmeRexComponent {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it in a provider.
     */
    private final FenmeRexComponentImpl componentSelf = this;

    /**
     * Kept for inject(), which reads analytics and remote config directly from the parent rather
     * than through the provider fields.
     */
    private final FenmeRexBuilder.FenmeRexParentComponent parentComponent;

    /**
     * The provider fields are assigned once in initialize() and stay null until the constructor
     * has run it.
     */
    Provider<FenmeRexView> viewProvider;

    Provider<vehicle.bodytype.model.FenmeRexView> presenterProvider;

    Provider<FenmeRexBuilder.FenmeRexComponent> componentProvider;

    Provider<FenmeRexBuilder.FenmeRexParentComponent> parentComponentProvider;

    Provider<FenmeRexDependency> sharedDependencyProvider;

    Provider<FenmeRexInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<FenmeRexInteractor2> presenterFactoryProvider;

    Provider<FenmeRexRouter> routerProvider;

    FenmeRexComponentImpl(
        FenmeRexBuilder.FenmeRexParentComponent parentComponent,
        FenmeRexDependency sharedDependencyParam, FenmeRexView viewParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependencyParam, viewParam);
    }

    /**
     * Order matters: each create() captures the provider objects passed in, so a field must be
     * assigned before a later line reads it, or null is captured. viewParam must also implement
     * FenmeRexView2, since the raw cast is only checked when the presenter is used.
     */
    private void initialize(
        final FenmeRexBuilder.FenmeRexParentComponent parentComponent,
        final FenmeRexDependency sharedDependencyParam,
        final FenmeRexView viewParam) {
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) (this.viewProvider = InstanceFactory.create(viewParam)));
      // Lets the router factory receive this component itself as one of its inputs.
      this.componentProvider = InstanceFactory.create(this.componentSelf);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Memoized, so interactorMP() and the interactor given to FenmeRexInteractor2 are the
      // same instance.
      this.interactorProvider = DoubleCheck.provider(FenmeRexInteractorProvider.create(parentComponentProvider, presenterProvider, (Factory) sharedDependencyProvider));
      // Not memoized: each get() asks the parent again, and a null from the parent throws
      // NullPointerException.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigProvider(parentComponent);
      // Memoized, so the router wraps a single FenmeRexInteractor2 for this component's
      // lifetime.
      this.presenterFactoryProvider = DoubleCheck.provider(FenmeRexMembersInjector.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Memoized: the first router() call builds the router, and every later call returns that
      // same router with the same view.
      this.routerProvider = DoubleCheck.provider(FenmeRexRouterProvider.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    @Override
    public FenmeRexInteractor interactorMP() {
      // The first call runs the module method through the factory, and later calls return the
      // cached interactor.
      return interactorProvider.get();
    }

    @Override
    public FenmeRexRouter router() {
      // The first call also builds FenmeRexInteractor2 and, through it, the interactor if neither
      // exists yet.
      return routerProvider.get();
    }

    @Override
    public void inject(FenmeRexInteractor2 fenmeRexInteractor2) {
      // Fills an instance created elsewhere. It is not the FenmeRexInteractor2 held by the router
      // unless the caller passes that same object.
      injectInteractor(fenmeRexInteractor2);
    }

    private FenmeRexInteractor2 injectInteractor(FenmeRexInteractor2 instance) {
      // The presenter comes from the memoized provider, so it is the view object given to the
      // builder.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Analytics and remote config are fetched from the parent on each injection, and a null
      // throws NullPointerException.
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final FenmeRexBuilder.FenmeRexParentComponent parentComponent;

      AnalyticsProvider(FenmeRexBuilder.FenmeRexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Each get() calls the parent again, and the result is not cached here.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final FenmeRexBuilder.FenmeRexParentComponent parentComponent;

      RemoteConfigProvider(FenmeRexBuilder.FenmeRexParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
