/*
 * Assembles the Bgv dependency graph from four objects given to a builder: the parent component,
 * the shared BgvDependency, the bottom-sheet container view and the BgvViewModel. build() requires
 * all four. BgvComponentImpl then wraps them in providers and chains the factories so the
 * BgvInteractor feeds the BgvRibInteractor, which feeds the router, and each of the three is
 * cached per component. Analytics and remote config are not cached and are read from the parent on
 * each request. No interactor or router exists until interactorMP() or router() is first called.
 */
package app.bgv2;

import com.uber.rib.core.Interactor_MembersInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.bgv.BgvDependency;

import bgv.status.BgvStatusScreenState;

import onboarding.bgv2.BgvViewModel;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor;

public final class DaggerBgvComponent {
  /**
   * Each call returns a fresh builder, so every build() yields an independent component with its
   * own cached interactor and router.
   */
  public static BgvBuilder.BgvComponent.BgvComponentBuilder builder() {
    return new BgvComponentBuilderImpl();
  }

  private static final class BgvComponentBuilderImpl implements BgvBuilder.BgvComponent.BgvComponentBuilder {
    private BgvBuilder.BgvParentComponent parentComponent;

    private BgvViewModel composeBridge;

    private BgvDependency sharedDependency;

    private ComposeBottomSheetContainer view;

    @Override
    public BgvComponentBuilderImpl parentComponent(BgvBuilder.BgvParentComponent parentComponent) {
      // A null argument fails here with a NullPointerException rather than at build(). Calling a
      // setter again replaces the earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BgvComponentBuilderImpl sharedDependency(BgvDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public BgvComponentBuilderImpl view(ComposeBottomSheetContainer view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BgvComponentBuilderImpl composeBridge(BgvViewModel composeBridge) {
      this.composeBridge = Preconditions.checkNotNull(composeBridge);
      return this;
    }

    @Override
    public BgvBuilder.BgvComponent build() {
      // Requirements are checked in this order, so the IllegalStateException names the first
      // missing one: with only parentComponent set, it reports BgvDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, BgvDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
      Preconditions.checkBuilderRequirement(composeBridge, BgvViewModel.class);
      Preconditions.checkBuilderRequirement(parentComponent, BgvBuilder.BgvParentComponent.class);
      return new BgvComponentImpl(parentComponent, sharedDependency, view, composeBridge);
    }
  }

  private static final class BgvComponentImpl implements BgvBuilder.BgvComponent {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() wraps it as the self provider the router receives.
     */
    private final BgvComponentImpl bgvComponentImpl = this;

    private final BgvBuilder.BgvParentComponent parentComponent;

    Provider<BgvStatusScreenState> presenterProvider;

    Provider<BgvInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<BgvRibInteractor> bgvPresenterProvider;

    Provider<BgvRouter> routerProvider;

    Provider<BgvBuilder.BgvComponent> selfProvider;

    Provider<ComposeBottomSheetContainer> containerProvider;

    Provider<BgvBuilder.BgvParentComponent> parentComponentProvider;

    Provider<BgvViewModel> composeBridgeProvider;

    Provider<BgvDependency> sharedDependencyProvider;

    BgvComponentImpl(BgvBuilder.BgvParentComponent parentComponent,
        BgvDependency sharedDependency, ComposeBottomSheetContainer view,
        BgvViewModel composeBridge) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view, composeBridge);

    }

    private void initialize(final BgvBuilder.BgvParentComponent parentComponent,
        final BgvDependency sharedDependency, final ComposeBottomSheetContainer viewParam,
        final BgvViewModel composeBridgeParam) {

      // Order matters: each factory's create() stores the provider references it is given at that
      // moment, so every provider must be assigned before it is passed on. A field that is still
      // null here would cause a NullPointerException on the first get().
      this.composeBridgeProvider = InstanceFactory.create(composeBridgeParam);
      // The compose bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeBridgeProvider);
      this.selfProvider = InstanceFactory.create(bgvComponentImpl);
      this.containerProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // DoubleCheck makes the BgvInteractor a per-component singleton, so interactorMP() and the
      // BgvRibInteractor hold the same object. Calling interactorMP() and then router() creates it
      // only once.
      this.interactorProvider = DoubleCheck.provider(BgvInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These are plain providers without DoubleCheck: every get() asks the parent component again
      // and rejects a null.
      this.analyticsProvider = new BgvAnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new BgvRemoteConfigRepoProvider(parentComponent);
      this.bgvPresenterProvider = DoubleCheck.provider(BgvPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router is cached as well, so repeated router() calls return one router bound to one
      // rib interactor.
      this.routerProvider = DoubleCheck.provider(BgvRouterFactory.create(selfProvider, containerProvider, bgvPresenterProvider));
    }

    @Override
    public BgvInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public BgvRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(BgvRibInteractor bgv) {
      injectBgvRibInteractor(bgv);
    }

    /**
     * Sets the same three members as BgvPresenterFactory, but reads analytics and remote config
     * straight from the parent rather than through this component's providers; both paths end at
     * the same parent methods.
     */
    private BgvRibInteractor injectBgvRibInteractor(BgvRibInteractor instance) {
      Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    private static final class BgvAnalyticsProvider implements Provider<AnalyticsTracker> {
      private final BgvBuilder.BgvParentComponent parentComponent;

      BgvAnalyticsProvider(BgvBuilder.BgvParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class BgvRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final BgvBuilder.BgvParentComponent parentComponent;

      BgvRemoteConfigRepoProvider(BgvBuilder.BgvParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
