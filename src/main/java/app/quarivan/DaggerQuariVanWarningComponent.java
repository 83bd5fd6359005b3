/*
 * Assembles the graph for the QuariVan warning screen from four builder inputs: the view, a
 * dependency, a WalletRepository and the parent component. Parent-backed providers feed a
 * preferences store, then AssistancePresenterFactory, then ConfigStoreFactory. That result,
 * together with QuariVanAnalytics, the view, the dependency and the wallet repository, builds the
 * memoized interactor. The interactor is wrapped in a memoized QuariVanWarningInteractorHolder,
 * which the memoized router takes along with the view and this component. quariVanWarningRouter()
 * is the only getter, and inject() fills a holder created elsewhere.
 */
package app.quarivan;

import rib.PresenterInjector;

import android.content.SharedPreferences;

import analytics3.RemoteConfigRepo;


import analytics14.AnalyticsTracker;

import app.preferences.PreferencesStoreFactory;

import app.preferences.ConfigStoreFactory;

import app.preferences.SuspensionPrefsRepo;

import app.preferences.SuspensionRepo;

import app.suspension.SuspensionRepository;

import app.suspension2.HandleSuspensionStateChange;

import app.suspension2.AssistancePresenterFactory;

import app.quarivan.QuariVanWarningBuilder.QuariVanWarningComponent;
import app.quarivan.QuariVanWarningBuilder.QuariVanWarningComponent.QuariVanWarningComponentBuilder;
import app.quarivan.QuariVanWarningBuilder.QuariVanWarningParentComponent;

import nudge3.PlatformNudgeManager;

import kotlinx.coroutines.CoroutineExceptionHandler;

import wallet5.WalletRepository;

import quarivan.QuariVanWarningDependency;

import app.wallet.lowbalance.QuariVanWarningView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningInteractor;

/**
 * Stateless entry point. Each builder() call starts a separate set of inputs.
 */
public final  class DaggerQuariVanWarningComponent  {
  public static QuariVanWarningComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements QuariVanWarningComponentBuilder {
    private QuariVanWarningView view;

    private QuariVanWarningDependency dependency;

    private WalletRepository walletBalanceRepo;

    private QuariVanWarningParentComponent parentComponent;

    /**
     * Checks view, dependency, walletBalanceRepo, then parentComponent, and throws
     * IllegalStateException for the first one unset. For example, a builder missing only the
     * wallet repository fails naming WalletRepository.
     */
    @Override
    public QuariVanWarningComponent build() {
      Preconditions.checkBuilderRequirement(view, QuariVanWarningView.class);
      Preconditions.checkBuilderRequirement(dependency, QuariVanWarningDependency.class);
      Preconditions.checkBuilderRequirement(walletBalanceRepo, WalletRepository.class);
      Preconditions.checkBuilderRequirement(parentComponent, QuariVanWarningParentComponent.class);
      // The wallet repository comes from the builder, not from the parent, and reaches only the
      // interactor.
      return new QuariVanWarningComponentImpl (parentComponent,view,dependency,walletBalanceRepo);
    }

    /**
     * Rejects null here with NullPointerException. The other three setters follow the same rule,
     * and each returns this Builder for chaining.
     */
    @Override
    public Builder view(QuariVanWarningView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder dependency(QuariVanWarningDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder walletBalanceRepo(WalletRepository walletBalanceRepo) {
      this.walletBalanceRepo = Preconditions.checkNotNull(walletBalanceRepo);
      return this;
    }

    @Override
    public Builder parentComponent(QuariVanWarningParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  /**
   * Provider fields are assigned once in initialize(). Only presenterProvider, interactorProvider,
   * routerProvider and quariVanWarningRouterProvider are memoized. The parent-backed providers and
   * the preferences, assistance and config chain are not.
   */
  private static final class QuariVanWarningComponentImpl  implements QuariVanWarningComponent {
    private final QuariVanWarningComponentImpl  self = this;

    Provider<QuariVanWarningView> viewProvider;

    Provider<QuariVanWarningView2> presenterProvider;

    Provider<QuariVanWarningComponent> componentInstance;

    Provider<QuariVanWarningDependency> dependencyProvider;

    Provider<QuariVanWarningParentComponent> parentComponent;

    /**
     * Backs the parent's analyticsManager() (the analytics5 type) and feeds both QuariVanAnalytics
     * and AssistancePresenterFactory. Each get() calls the parent again.
     */
    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    /**
     * Supplies QuariVanAnalytics, whatever the field name suggests.
     */
    Provider<QuariVanAnalytics> walletPresenterProvider;

    Provider<SuspensionRepository> suspensionRepositoryProvider;

    Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Not memoized. It yields a SuspensionPrefsRepo built from the parent's SharedPreferences.
     */
    Provider<SuspensionPrefsRepo> walletCacheProvider;

    Provider<PlatformNudgeManager> platformNudgeManagerProvider;

    Provider<CoroutineExceptionHandler> coroutineExceptionHandlerProvider;

    /**
     * Supplies a HandleSuspensionStateChange built from the preferences store, the analytics
     * manager, the nudge manager and the coroutine exception handler.
     */
    Provider<HandleSuspensionStateChange> walletRepoProvider;

    /**
     * Supplies a SuspensionRepo that combines the parent's SuspensionRepository with the
     * HandleSuspensionStateChange above.
     */
    Provider<SuspensionRepo> walletBalanceProvider;

    /**
     * Fixed wrapper around the builder's WalletRepository.
     */
    Provider<WalletRepository> walletBalanceRepoInstance;

    Provider<QuariVanWarningInteractor> interactorProvider;

    /**
     * Supplies the analytics14 AnalyticsTracker for the holder. This is distinct from the
     * analytics5 type that analyticsManagerProvider supplies.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Supplies the QuariVanWarningInteractorHolder, which the router factory consumes.
     */
    Provider<QuariVanWarningInteractorHolder> routerProvider;

    /**
     * Memoized router that quariVanWarningRouter() returns.
     */
    Provider<QuariVanWarningRouter> quariVanWarningRouterProvider;

    /**
     * Used only by injectMembers. The providers keep their own references to the parent.
     */
    private final QuariVanWarningParentComponent component;

    QuariVanWarningComponentImpl (
        QuariVanWarningParentComponent component,
        QuariVanWarningView view,
        QuariVanWarningDependency dependency,
        WalletRepository walletBalanceRepo) {
      this.component = component;
      initialize(component,view,dependency,walletBalanceRepo);
    }

    /**
     * The parameter named parentComponent is the raw parent and shadows the Provider field of the
     * same name, so that field can only be reached as this.parentComponent.
     */
    private void initialize(
        QuariVanWarningParentComponent parentComponent,
        QuariVanWarningView view,
        final QuariVanWarningDependency dependency,
        WalletRepository walletBalanceRepo) {
      this.viewProvider = InstanceFactory.create(view);
      // The view doubles as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentInstance = InstanceFactory.create(self);
      this.dependencyProvider = InstanceFactory.create(dependency);
      this.parentComponent = InstanceFactory.create(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // Unscoped, so each get() builds a new QuariVanAnalytics. Only the memoized
      // interactor pulls it, so one is built per component.
      this.walletPresenterProvider = QuariVanPresenterFactory.create(analyticsManagerProvider);
      this.suspensionRepositoryProvider = new SuspensionRepositoryProvider(parentComponent);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(parentComponent);
      // Not memoized, so each get() yields a fresh store from a fresh SharedPreferences lookup.
      // Here it is reached only through walletRepoProvider.
      this.walletCacheProvider = PreferencesStoreFactory.create(sharedPreferencesProvider);
      this.platformNudgeManagerProvider = new PlatformNudgeManagerProvider(parentComponent);
      this.coroutineExceptionHandlerProvider = new CoroutineExceptionHandlerProvider(parentComponent);
      // Takes the store, the analytics manager, the nudge manager and the exception handler. All
      // four must already be assigned, because create() captures the fields' current values.
      this.walletRepoProvider = AssistancePresenterFactory.create(walletCacheProvider, analyticsManagerProvider, platformNudgeManagerProvider, coroutineExceptionHandlerProvider);
      // Only the interactor factory reads this provider. With the interactor memoized, it is
      // pulled once per component.
      this.walletBalanceProvider = ConfigStoreFactory.create(suspensionRepositoryProvider, walletRepoProvider);
      this.walletBalanceRepoInstance = InstanceFactory.create(walletBalanceRepo);
      // this.parentComponent is the Provider field, while the bare name would be the raw parent
      // parameter. Because the interactor is memoized, the inputs it received are fixed from its
      // first build.
      this.interactorProvider = DoubleCheck.provider(QuariVanWarningInteractorFactory.create(viewProvider, dependencyProvider, this.parentComponent, walletPresenterProvider, walletBalanceProvider, walletBalanceRepoInstance));
      // Set after the interactor but before the holder, which is the only consumer of this
      // provider and the next one.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Memoized, so the router and any later pull share one holder wrapping the memoized
      // interactor.
      this.routerProvider = DoubleCheck.provider(QuariVanWarningPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Comes last because it needs componentInstance, viewProvider and the holder provider
      // already set.
      this.quariVanWarningRouterProvider = DoubleCheck.provider(QuariVanWarningRouterFactory.create(componentInstance, viewProvider, routerProvider));
    }

    /**
     * Gives a caller-made holder the memoized view-as-presenter, plus analytics and remote config
     * read straight from the parent. A null from the parent throws NullPointerException here.
     */
    private QuariVanWarningInteractorHolder injectMembers(
        QuariVanWarningInteractorHolder instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(component.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * The first call triggers the whole chain: the holder, then the interactor and the suspension
     * and analytics providers behind it, then the router. Later calls return the same router.
     */
    @Override
    public QuariVanWarningRouter quariVanWarningRouter() {
      return quariVanWarningRouterProvider.get();
    }

    /**
     * Mutates the passed holder in place and does not replace the memoized holder.
     */
    @Override
    public void inject(QuariVanWarningInteractorHolder presenter) {
      injectMembers(presenter);
    }

    /**
     * Like the other nested providers, it holds only the parent and forwards on every get()
     * without caching, throwing NullPointerException when the parent returns null.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final QuariVanWarningParentComponent component;

      AnalyticsManagerProvider(QuariVanWarningParentComponent component) {
        this.component = component;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }

    private static final class SuspensionRepositoryProvider implements Provider<SuspensionRepository> {
      private final QuariVanWarningParentComponent component;

      SuspensionRepositoryProvider(QuariVanWarningParentComponent component) {
        this.component = component;
      }

      @Override
      public SuspensionRepository get() {
        return Preconditions.checkNotNullFromComponent(component.suspensionRepository());
      }
    }

    /**
     * Returns whatever SharedPreferences instance the parent's sharedPreference() supplies. No
     * preferences are opened here.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final QuariVanWarningParentComponent component;

      SharedPreferencesProvider(QuariVanWarningParentComponent component) {
        this.component = component;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(component.sharedPreference());
      }
    }

    private static final class PlatformNudgeManagerProvider implements Provider<PlatformNudgeManager> {
      private final QuariVanWarningParentComponent component;

      PlatformNudgeManagerProvider(QuariVanWarningParentComponent component) {
        this.component = component;
      }

      @Override
      public PlatformNudgeManager get() {
        return Preconditions.checkNotNullFromComponent(component.platformNudgeManager());
      }
    }

    /**
     * Returns the parent's coroutineExceptionHandler(), which is typed as CoroutineExceptionHandler.
     */
    private static final class CoroutineExceptionHandlerProvider implements Provider<CoroutineExceptionHandler> {
      private final QuariVanWarningParentComponent component;

      CoroutineExceptionHandlerProvider(QuariVanWarningParentComponent component) {
        this.component = component;
      }

      @Override
      public CoroutineExceptionHandler get() {
        return Preconditions.checkNotNullFromComponent(component.coroutineExceptionHandler());
      }
    }

    /**
     * Reads analytics() for the analytics14 type. Compare AnalyticsManagerProvider, which reads
     * analyticsManager() for the analytics5 type.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final QuariVanWarningParentComponent component;

      AnalyticsProvider(QuariVanWarningParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final QuariVanWarningParentComponent component;

      RemoteConfigRepoProvider(QuariVanWarningParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }
  }
}
