/*
 * Assembles the object graph for order editing. A builder collects four required inputs and
 * rejects nulls, then ComponentImpl turns them into providers. Objects handed in directly are
 * wrapped as fixed instances, and objects owned by the parent component are fetched from it on
 * each request. The interactor, presenter and router are each built once per component, with the
 * router pulling the presenter and the presenter pulling the interactor. Callers either ask the
 * component for the interactor or router, or pass an existing OrderEditPresenter to be filled by
 * member injection.
 */
package orderedit.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import android.app.Activity;
import android.content.Context;

import app.navigation.InteractorDependenciesBuilder;
import app.navigation.NavigationLauncher;
import app.orderedit.ElviRiaDependency;
import app.orderedit2.ElviRiaComposeBridge;
import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.orderedit.ElviRiaInteractor;
import elviria.LocationEditsView;
import rib.InteractorPresenterInjector;

public final class DaggerOrderEditComponentDeps {
  /**
   * Each call returns a fresh builder, so inputs set on one builder never leak into another
   * component.
   */
  public static OrderEditScope.OrderEditComponentDeps.ComponentBuilder builder() {
    return new ComponentBuilderImpl();
  }

  private static final class ComponentBuilderImpl implements OrderEditScope.OrderEditComponentDeps.ComponentBuilder {
    private ElviRiaDependency sharedDependency;

    private ComposeBottomSheetContainer view;

    private ElviRiaComposeBridge upstreamBridge;

    private OrderEditScope.ParentComponent parentComponent;

    @Override
    public ComponentBuilderImpl sharedDependency(ElviRiaDependency appDependency) {
      // A null argument throws NullPointerException here, at the setter, instead of surfacing
      // later during build or on first use.
      this.sharedDependency = Preconditions.checkNotNull(appDependency);
      return this;
    }

    @Override
    public ComponentBuilderImpl view(ComposeBottomSheetContainer composeBottomSheet) {
      this.view = Preconditions.checkNotNull(composeBottomSheet);
      return this;
    }

    @Override
    public ComponentBuilderImpl composeUpstreamBridge(ElviRiaComposeBridge bridge) {
      this.upstreamBridge = Preconditions.checkNotNull(bridge);
      return this;
    }

    @Override
    public ComponentBuilderImpl parentComponent(OrderEditScope.ParentComponent parent) {
      this.parentComponent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public OrderEditScope.OrderEditComponentDeps build() {
      // Setters may be called in any order, and a repeated call overwrites the earlier value, but
      // all four must be set before build; a missing one throws IllegalStateException naming its
      // type.
      Preconditions.checkBuilderRequirement(sharedDependency, ElviRiaDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(upstreamBridge, ElviRiaComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, OrderEditScope.ParentComponent.class);
      return new ComponentImpl(parentComponent, sharedDependency, view, upstreamBridge);
    }
  }

  private static final class ComponentImpl implements OrderEditScope.OrderEditComponentDeps {
    /**
     * Holds this component so it can be bound as a fixed instance and handed to the router
     * factory, which receives the component itself.
     */
    private final ComponentImpl self = this;

    private final OrderEditScope.ParentComponent parentComponent;

    Provider<ElviRiaDependency> sharedDependencyProvider;

    Provider<ElviRiaComposeBridge> upstreamBridgeProvider;

    Provider<LocationEditsView> presenterProvider;

    Provider<OrderEditScope.OrderEditComponentDeps> componentProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<ComposeBottomSheetContainer> containerProvider;

    Provider<Context> contextProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<Activity> activityProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<NavigationLauncher> interactorDependenciesProvider;

    Provider<OrderEditScope.ParentComponent> parentComponentProvider;

    Provider<ElviRiaInteractor> interactorProvider;

    Provider<OrderEditPresenter> presenterFactoryProvider;

    Provider<ElviRiaRouter> routerProvider;

    ComponentImpl(OrderEditScope.ParentComponent parentComponentParam,
        ElviRiaDependency sharedDependencyParam,
        ComposeBottomSheetContainer viewParam, ElviRiaComposeBridge upstreamBridgeParam) {
      this.parentComponent = parentComponentParam;
      // Provider fields are assigned in initialize instead of being final, because later providers
      // are built from earlier ones in a fixed order.
      initialize(parentComponentParam, sharedDependencyParam, viewParam, upstreamBridgeParam);
    }

    private void initialize(final OrderEditScope.ParentComponent parentComponentParam,
        final ElviRiaDependency sharedDependencyParam,
        final ComposeBottomSheetContainer viewParam,
        final ElviRiaComposeBridge upstreamBridgeParam) {
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridgeParam);
      // The compose bridge is also bound as the presenter.
      this.presenterProvider = DoubleCheck.provider(((Provider) upstreamBridgeProvider));
      this.componentProvider = InstanceFactory.create(this.self);
      // Parent-backed providers do not cache; each get re-asks the parent component and throws
      // NullPointerException if the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.activityProvider = new ActivityProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Combines four parent-backed providers into the navigation launcher provider that the
      // interactor factory needs, so those four must be assigned before this line.
      this.interactorDependenciesProvider = InteractorDependenciesBuilder.create(contextProvider, mainApplicationProvider, activityProvider, remoteConfigRepoProvider);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // These three lines must stay in this order: the presenter factory takes interactorProvider
      // and the router factory takes presenterFactoryProvider, so moving a line up would hand a
      // null provider downstream. DoubleCheck builds on the first get and returns that same object
      // afterwards.
      this.interactorProvider = DoubleCheck.provider(ElviRiaInteractor_Factory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, interactorDependenciesProvider));
      this.presenterFactoryProvider = DoubleCheck.provider(OrderEditPresenter_Factory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerProvider = DoubleCheck.provider(Router_Factory.create(componentProvider, containerProvider, presenterFactoryProvider));
    }

    @Override
    public ElviRiaInteractor interactorMP() {
      // The first call builds the interactor from the parent component, the bridge, the shared
      // dependency and the navigation launcher, and later calls return that same interactor.
      return interactorProvider.get();
    }

    @Override
    public ElviRiaRouter router() {
      // The first call builds the router, which in turn triggers the cached presenter and, through
      // it, the cached interactor if neither exists yet.
      return routerProvider.get();
    }

    @Override
    public void inject(OrderEditPresenter presenter) {
      // Fills a presenter created elsewhere, so it is a different object from the presenter held
      // by the router.
      injectPresenter(presenter);
    }

    private OrderEditPresenter injectPresenter(OrderEditPresenter instance) {
      // Unlike the factory path, this path sets no interactor. The view slot receives the cached
      // bridge, while analytics and remote config are read straight from the parent component on
      // every injection and must not be null.
      InteractorPresenterInjector.injectPresenter(instance, presenterProvider.get());
      BaseInteractorMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts the parent component's context accessor to the Provider interface, which the
     * navigation launcher builder needs as input.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final OrderEditScope.ParentComponent parentComponent;

      ContextProvider(OrderEditScope.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        // A null context from the parent component throws NullPointerException at this point
        // rather than reaching the consumer.
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final OrderEditScope.ParentComponent parentComponent;

      MainApplicationProvider(OrderEditScope.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class ActivityProvider implements Provider<Activity> {
      private final OrderEditScope.ParentComponent parentComponent;

      ActivityProvider(OrderEditScope.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final OrderEditScope.ParentComponent parentComponent;

      RemoteConfigRepoProvider(OrderEditScope.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        // The same parent accessor also feeds member injection in injectPresenter, so both paths
        // see whatever the parent returns at call time.
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final OrderEditScope.ParentComponent parentComponent;

      AnalyticsProvider(OrderEditScope.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
