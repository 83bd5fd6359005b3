/*
 * Assembles the IxdeTra object graph from four values supplied by the caller: a parent component,
 * a shared dependency, a ComposeBottomSheetContainer and a compose bridge. BuilderImpl collects
 * these and null-checks them, and build() hands them to ComponentImpl. ComponentImpl's
 * initialize() wires providers so that the bridge doubles as the presenter, the IxdeTraInteractor
 * feeds the rib interactor, and the rib interactor feeds the router. The interactor, rib
 * interactor and router are each memoized per component, while analytics and remote config are
 * read from the parent on every request.
 */
package app.ixdetra.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.ixdetra.IxdeTraBridge;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor;

import ixdetra.IxdeTraDependency;

import rendano.IxdeTraView;

public final class IxdeTraComponent {
  public static IxdeTraBuilder.IxdeTraBuilderComponent.IxdeTraBuilderComponentBuilder builder() {
    return new BuilderImpl();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. A null
   * argument is rejected with a NullPointerException at the setter rather than at build().
   */
  private static final class BuilderImpl implements IxdeTraBuilder.IxdeTraBuilderComponent.IxdeTraBuilderComponentBuilder {
    private IxdeTraDependency sharedDependency;

    private com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer view;

    private IxdeTraBuilder.IxdeTraParentComponent parentComponent;

    private app.ixdetra.IxdeTraBridge composeUpstreamBridge;

    private BuilderImpl() {}

    @Override
    public BuilderImpl view(com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public BuilderImpl parentComponent(
            IxdeTraBuilder.IxdeTraParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BuilderImpl sharedDependency(IxdeTraDependency dependency) {
      this.sharedDependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public BuilderImpl composeUpstreamBridge(app.ixdetra.IxdeTraBridge bridge) {
      this.composeUpstreamBridge = checkNotNull(bridge);
      return this;
    }



    @Override
    public IxdeTraBuilder.IxdeTraBuilderComponent build() {
      // The requirements are checked in this order. When several are missing, the
      // IllegalStateException names the shared dependency first, then the view, the bridge and the
      // parent component.
      checkBuilderRequirement(sharedDependency, IxdeTraDependency.class);
      checkBuilderRequirement(view, com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer.class);
      checkBuilderRequirement(composeUpstreamBridge, app.ixdetra.IxdeTraBridge.class);
      checkBuilderRequirement(parentComponent, IxdeTraBuilder.IxdeTraParentComponent.class);

      // Every build() makes a new ComponentImpl with its own memoized interactor, rib interactor
      // and router, even when the same builder and inputs are reused.
      return new ComponentImpl(
          parentComponent,
              sharedDependency,
              view,
              composeUpstreamBridge);
    }
  }

  private static final class ComponentImpl implements IxdeTraBuilder.IxdeTraBuilderComponent {
    /**
     * This field is set before the constructor body runs, so initialize() can already wrap this
     * component in a provider for the router.
     */
    private final ComponentImpl self = this;
    Provider<IxdeTraBuilder.IxdeTraBuilderComponent> componentProvider;
    Provider<IxdeTraInteractor> interactorProvider;
    Provider<IxdeTraRibInteractor> ribProvider;
    Provider<IxdeTraBridge> bridgeProvider;
    Provider<IxdeTraView> presenterProvider;
    Provider<ComposeBottomSheetContainer> containerProvider;
    Provider<IxdeTraRouter> routerProvider;
    Provider<IxdeTraBuilder.IxdeTraParentComponent> parentComponentProvider;
    Provider<IxdeTraDependency> sharedDependencyProvider;
    Provider<AnalyticsTracker> analyticsProvider;
    Provider<RemoteConfigRepo> remoteConfigProvider;
    /**
     * This reference is kept alongside the providers because injectMembers() reads analytics and
     * remote config straight from it.
     */
    private final IxdeTraBuilder.IxdeTraParentComponent parentComponent;

    ComponentImpl(
            IxdeTraBuilder.IxdeTraParentComponent parentComponent,
                IxdeTraDependency sharedDependencyParam,
                ComposeBottomSheetContainer viewParam,
                IxdeTraBridge composeUpstreamBridgeParam) {
      this.parentComponent = parentComponent;


      initialize(parentComponent, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

      /**
       * This provider is not memoized. Each get() calls parentComponent.analytics() again and
       * throws a NullPointerException if that returns null.
       */
      private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
          private final IxdeTraBuilder.IxdeTraParentComponent parentComponent;

          AnalyticsProvider(IxdeTraBuilder.IxdeTraParentComponent parentComponent) {
              this.parentComponent = parentComponent;
          }

          @Override
          public AnalyticsTracker get() {
              return checkNotNullFromComponent(parentComponent.analytics());
          }
      }

      private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
          private final IxdeTraBuilder.IxdeTraParentComponent parentComponent;

          RemoteConfigRepoProvider(IxdeTraBuilder.IxdeTraParentComponent parentComponent) {
              this.parentComponent = parentComponent;
          }

          @Override
          public RemoteConfigRepo get() {
              return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
          }
      }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final IxdeTraBuilder.IxdeTraParentComponent parentComponent,
        final IxdeTraDependency sharedDependencyParam,
        final ComposeBottomSheetContainer viewParam,
        final IxdeTraBridge composeUpstreamBridgeParam) {
      // Order matters below. Each factory captures the Provider objects it is given, so every
      // provider field must be assigned before the line that passes it on; otherwise the factory
      // would capture null.
      this.bridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // the bridge instance also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) bridgeProvider);
      // This wraps the component itself, so the router is built with this very component.
      this.componentProvider = InstanceFactory.create((IxdeTraBuilder.IxdeTraBuilderComponent) self);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // DoubleCheck makes the first resolution, whether through interactorMP() or through the rib
      // factory, create the interactor, and every later call reuses it. The rib interactor and
      // callers of interactorMP() therefore get the same object.
      this.interactorProvider =
          DoubleCheck.provider(
              IxdeTraInteractorFactory.create(
                  parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
      // Its get() builds IxdeTraRibInteractor from the shared interactor and then injects the
      // bridge-backed presenter, analytics and remote config. Because it is memoized, this happens
      // once per component.
      this.ribProvider =
          DoubleCheck.provider(IxdeTraPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // The first router() call resolves the component, then the container, then the rib
      // interactor. Resolving the rib interactor in turn creates the interactor if interactorMP()
      // has not run yet.
      this.routerProvider =
          DoubleCheck.provider(
              IxdeTraRouterFactory.create(componentProvider, containerProvider, ribProvider));
    }

    /**
     * Sets the same three members that the rib factory sets, for a rib interactor created outside
     * this component. The interactor given to that instance's constructor is left untouched.
     */
    private IxdeTraRibInteractor injectMembers(IxdeTraRibInteractor instance) {
      Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
        RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public IxdeTraInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public IxdeTraRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(IxdeTraRibInteractor interactor) {
      injectMembers(interactor);
    }
  }
}
