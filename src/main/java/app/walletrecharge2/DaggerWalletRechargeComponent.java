/*
 * Assembles the wallet-recharge feature from a parent component, a shared dependency and a
 * WalletRechargeView. It takes no ViewGroup and exposes only the router and inject(). The view
 * serves as the WalletRechargeContract presenter. The interactor is built from the parent, shared
 * dependency and presenter, a WalletRechargeInteractorHolder wraps it, and the router receives the
 * component, view and holder. Interactor, holder and router are each memoized per component, so
 * one router and its holder share one interactor.
 */
package app.walletrecharge2;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeView;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeInteractor;

import walletrecharge.WalletRechargeDependency;

import wallet.recharge3.WalletRechargeContract;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerWalletRechargeComponent {
  public static WalletRechargeBuilder.WalletRechargeComponent.Builder builder() {
    return new DaggerWalletRechargeComponentBuilder();
  }

  /**
   * Setters reject null with NullPointerException and may be called in any order. The last value
   * set wins.
   */
  private static final class DaggerWalletRechargeComponentBuilder implements WalletRechargeBuilder.WalletRechargeComponent.Builder {
    private WalletRechargeDependency sharedDependency;

    private WalletRechargeView view;

    private WalletRechargeBuilder.ParentComponent parentComponent;

    @Override
    public WalletRechargeBuilder.WalletRechargeComponent build() {
      // Throws IllegalStateException naming the first missing input, checked in this order: shared
      // dependency, view, parent.
      Preconditions.checkBuilderRequirement(sharedDependency, WalletRechargeDependency.class);
      Preconditions.checkBuilderRequirement(view, WalletRechargeView.class);
      Preconditions.checkBuilderRequirement(parentComponent, WalletRechargeBuilder.ParentComponent.class);
      return new WalletRechargeComponentImpl(
          parentComponent,
          sharedDependency,
          view);
    }

    @Override
    public DaggerWalletRechargeComponentBuilder parentComponent(
        WalletRechargeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DaggerWalletRechargeComponentBuilder sharedDependency(
        WalletRechargeDependency dependency) {
      this.sharedDependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public DaggerWalletRechargeComponentBuilder view(WalletRechargeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class WalletRechargeComponentImpl implements WalletRechargeBuilder.WalletRechargeComponent {
    /**
     * Already set when initialize runs, because field initializers precede the constructor body.
     */
    private final WalletRechargeComponentImpl componentImpl = this;

    private final WalletRechargeBuilder.ParentComponent parentComponent;

    Provider<WalletRechargeBuilder.ParentComponent> parentComponentProvider;

    Provider<WalletRechargeDependency> sharedDependencyProvider;

    Provider<WalletRechargeView> viewProvider;

    Provider<WalletRechargeContract> presenterProvider;

    Provider<WalletRechargeInteractor> interactorProvider;

    Provider<WalletRechargeBuilder.WalletRechargeComponent> builderProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Holds the memoized WalletRechargeInteractorHolder that the router receives.
     */
    Provider<WalletRechargeInteractorHolder> listenerProvider;

    Provider<WalletRechargeRouter> routerProvider;

    WalletRechargeComponentImpl(WalletRechargeBuilder.ParentComponent parentComponent,
        WalletRechargeDependency sharedDependency, WalletRechargeView view) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, view);
    }

    private void initialize(final WalletRechargeBuilder.ParentComponent parentComponent,
        final WalletRechargeDependency sharedDependency, WalletRechargeView view) {
      this.viewProvider = InstanceFactory.create(view);
      // The view object itself becomes the presenter through a raw cast. This line must follow the
      // previous one, since DoubleCheck.provider rejects a null delegate.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.builderProvider = InstanceFactory.create(componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Arguments go parent, shared dependency, presenter, matching
      // WalletRechargeInteractorFactory's parameter order.
      this.interactorProvider = DoubleCheck.provider(WalletRechargeInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Memoized so the router and repeated lookups get a single holder around the single
      // interactor.
      this.listenerProvider = DoubleCheck.provider(WalletRechargePresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Built last because it needs the component, view and holder providers. No ViewGroup is
      // involved.
      this.routerProvider = DoubleCheck.provider(WalletRechargeRouterFactory.create(builderProvider, viewProvider, listenerProvider));
    }

    /**
     * Fills a holder created elsewhere without building the interactor. If the parent returns null
     * for analytics, the holder keeps its presenter but nothing after it.
     */
    private WalletRechargeInteractorHolder injectMembers(
        WalletRechargeInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public WalletRechargeRouter walletRechargeRouter() {
      // The first call builds the holder, interactor and router. Later calls return the cached
      // router.
      return routerProvider.get();
    }

    @Override
    public void inject(WalletRechargeInteractorHolder instance) {
      injectMembers(instance);
    }

    /**
     * No caching: every get asks the parent again, and a null throws NullPointerException.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WalletRechargeBuilder.ParentComponent parentComponent;

      AnalyticsProvider(WalletRechargeBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern as AnalyticsProvider, for remote config.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WalletRechargeBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WalletRechargeBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
