/*
 * Assembles the object graph for one SyvaVel screen. ComponentBuilder collects a parent component,
 * a shared dependency and a view, and build() passes them to SyvaVelComponent, whose initialize
 * wires providers in dependency order. The view is reused as the presenter, and that presenter
 * feeds the interactor. The interactor, presenter, analytics and remote config feed the interactor
 * wrapper, and the wrapper, view and component feed the router. The interactor, wrapper and router
 * are built only when the router is first requested, and each is then cached.
 */
package app.renbelix;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.syvavel.SyvaVelActions;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelInteractor;
import rib.PresenterInjector;
import syvavel.SyvaVelDependency;

public final class SyvaVelBuilder {

  /**
   * Each call returns a fresh, empty builder, so every component built from it gets its own cached
   * interactor, wrapper and router.
   */
  public static SyvaVelBuilder2.SyvaVelComponent.SyvaVelComponentBuilder builder() {
    return new SyvaVelBuilder.ComponentBuilder();
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept. Each setter throws
   * on null at once, so build() only has to catch setters that were never called.
   */
  private static final class ComponentBuilder implements SyvaVelBuilder2.SyvaVelComponent.SyvaVelComponentBuilder {
    private SyvaVelBuilder2.SyvaVelParentComponent parentComponent;

    private SyvaVelDependency sharedDependency;

    private SyvaVelView view;

    @Override
    public SyvaVelBuilder.ComponentBuilder parentComponent(
        SyvaVelBuilder2.SyvaVelParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SyvaVelBuilder.ComponentBuilder sharedDependency(
        SyvaVelDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public SyvaVelBuilder.ComponentBuilder view(SyvaVelView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SyvaVelBuilder2.SyvaVelComponent build() {
      // build() throws if any input was never set, checking sharedDependency, then view, then
      // parentComponent; with view and parentComponent both missing, the error names the view.
      Preconditions.checkBuilderRequirement(sharedDependency, SyvaVelDependency.class);
      Preconditions.checkBuilderRequirement(view, SyvaVelView.class);
      Preconditions.checkBuilderRequirement(parentComponent, SyvaVelBuilder2.SyvaVelParentComponent.class);
      return new SyvaVelBuilder.SyvaVelComponent(parentComponent, sharedDependency, view);
    }
  }

  private static final class SyvaVelComponent implements SyvaVelBuilder2.SyvaVelComponent {
    private final SyvaVelBuilder2.SyvaVelParentComponent parentComponent;

    private final SyvaVelBuilder.SyvaVelComponent syvaVelComponent = this;

    Provider<SyvaVelView> viewProvider;

    Provider<SyvaVelActions> presenterProvider;

    Provider<SyvaVelBuilder2.SyvaVelComponent> componentProvider;

    Provider<SyvaVelBuilder2.SyvaVelParentComponent> parentComponentProvider;

    Provider<SyvaVelDependency> sharedDependencyProvider;

    Provider<SyvaVelInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<SyvaVelInteractorWrapper> presenterFactoryProvider;

    Provider<SyvaVelRouter> routerProvider;

    SyvaVelComponent(SyvaVelBuilder2.SyvaVelParentComponent parentComponent,
        SyvaVelDependency sharedDependency, SyvaVelView view) {
      // Kept for injectPresenterMembers, which reads analytics and remote config straight from the
      // parent instead of through the providers below.
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SyvaVelBuilder2.SyvaVelParentComponent parentComponent,
        final SyvaVelDependency sharedDependency, final SyvaVelView view) {
      // Each DoubleCheck.provider call below captures the provider fields already assigned, so
      // moving a line above the lines that set its inputs would hand a null provider to a factory.
      this.viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(syvaVelComponent);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // The first interactor is cached, so the wrapper and any later request share one interactor
      // built from the view acting as presenter.
      this.interactorProvider = DoubleCheck.provider(SyvaVelInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider));
      // These two providers do no caching: each get() asks the parent component again and throws
      // if it returns null.
      this.analyticsProvider = new SyvaVelBuilder.SyvaVelComponent.AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new SyvaVelBuilder.SyvaVelComponent.RemoteConfigRepoProvider(parentComponent);
      // Cached, so the router and later requests share one wrapper; building it pulls the
      // interactor first.
      this.presenterFactoryProvider = DoubleCheck.provider(SyvaVelPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is created last because it needs the view and the cached wrapper. Every call to
      // syvaVelRouter() returns this same instance.
      this.routerProvider = DoubleCheck.provider(SyvaVelRouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
    }

    /**
     * Sets the same three members SyvaVelPresenterFactory sets: the cached view acting as
     * presenter, then analytics and remote config read from the parent component. It throws if
     * either of those is null, and it returns the wrapper it was given.
     */
    private SyvaVelInteractorWrapper injectPresenterMembers(
        SyvaVelInteractorWrapper presenter) {
      PresenterInjector.injectPresenter(presenter, presenterProvider.get());
      RibMembersInjector.injectAnalytics(presenter, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(presenter, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return presenter;
    }

    @Override
    public SyvaVelRouter syvaVelRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(SyvaVelInteractorWrapper presenterFactory) {
      injectPresenterMembers(presenterFactory);
    }

    /**
     * Adapts parentComponent.analytics() to a Provider so SyvaVelPresenterFactory can take it like
     * its other inputs.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final SyvaVelBuilder2.SyvaVelParentComponent parentComponent;

      AnalyticsProvider(SyvaVelBuilder2.SyvaVelParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @SuppressWarnings("all")
      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final SyvaVelBuilder2.SyvaVelParentComponent parentComponent;

      RemoteConfigRepoProvider(SyvaVelBuilder2.SyvaVelParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @SuppressWarnings("all")
      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
