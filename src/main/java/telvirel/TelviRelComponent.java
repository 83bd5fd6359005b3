package telvirel;

import interactor.PresenterInjector;

import Gt.DoubleCheck;
import Gt.InstanceFactory;
import Gt.Preconditions;
import Gt.Provider;

import android.app.Activity;

import app.dependencies.AppDependencies;
import app.earnings.mapper.DortaVexMapperContract;
import app.home.goonline.GoOnlineStatusRepository;
import app.localization2.LocalizationRepository;
import app.payment3.PaymentSdkBridge;
import app.root.RootResultProvider;
import app.ui2.UiActions;
import app.ui6.FullScreenLoader;
import app.wallet2.WalletViewModel;
import app.rallenia.TelviRelDependency;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;

import coroutine2.InteractorCoroutineExceptionHandler;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView;

import country.CountryRepo;

import encounter.EncounterTracker;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor;

import language.LocaleManager;

import walletbalance.SuccessfulAddMoneyEncounter;
import walletbalance.WalletBalanceFeatureFactory;

/**
 * Creates the component for the wallet recharge flow. All three builder inputs are required, and
 * anything the parent supplies is fetched from it on each call unless it is wrapped in a
 * DoubleCheck below.
 */
public final class TelviRelComponent {
  public static TelviRelBuilder.TelviRelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null right away. build() then rejects any input that was never set, so a
   * component always has all three.
   */
  private static final class Builder implements TelviRelBuilder.TelviRelComponent.Builder {
    private TelviRelBuilder.ParentComponent parentComponent;

    private TelviRelDependency sharedDependency;

    private TelviRelView view;

    @Override
    public Builder parentComponent(TelviRelBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(TelviRelDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(TelviRelView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TelviRelBuilder.TelviRelComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, TelviRelDependency.class);
      Preconditions.checkBuilderRequirement(view, TelviRelView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TelviRelBuilder.ParentComponent.class);
      // The parent is kept both as a field and as a provider, so the pass-through methods can
      // reach it directly.
      return new ComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Scoped bindings (DoubleCheck) yield one instance for the life of this component. The other
   * providers delegate on every get().
   */
  private static final class ComponentImpl implements TelviRelBuilder.TelviRelComponent {
    /**
     * Gives initialize() a reference to the finished component, so the router can be handed this
     * component itself.
     */
    private final ComponentImpl self = this;

    Provider<TelviRelView> viewProvider;

    Provider<DortaVexMapperContract> presenterProvider;

    private final TelviRelBuilder.ParentComponent parentComponent;

    Provider<TelviRelBuilder.TelviRelComponent> componentProvider;

    Provider<TelviRelBuilder.ParentComponent> parentComponentProvider;

    Provider<TelviRelDependency> sharedDependencyProvider;

    Provider<EncounterTracker> featureEncounterManagerProvider;

    Provider<SuccessfulAddMoneyEncounter> interactorCoroutineProvider;

    Provider<RootResultProvider> interactorProvider;

    Provider<TelviRelInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<TelviRelInteractorNode> routerProvider;

    Provider<TelviRelRouter> routerFactoryProvider;

    Provider<WalletViewModel> walletRepoProvider;

    ComponentImpl(TelviRelBuilder.ParentComponent parentComponentParam, TelviRelDependency sharedDependencyParam, TelviRelView viewParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    /**
     * Order matters here: each create() captures providers assigned on earlier lines. Moving a
     * line above the providers it uses would pass null into the factory.
     */
    private void initialize(final TelviRelBuilder.ParentComponent parentComponentParam,
        final TelviRelDependency sharedDependencyParam, final TelviRelView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Unscoped: every get() asks the parent again, and a null result throws.
      this.featureEncounterManagerProvider = new FeatureEncounterManagerProvider(parentComponentParam);
      this.interactorCoroutineProvider = WalletBalanceFeatureFactory.create(featureEncounterManagerProvider);
      // The encounter object is bound as the RootResultProvider the interactor needs. DoubleCheck
      // makes one instance per component.
      this.interactorProvider = DoubleCheck.provider((Provider) interactorCoroutineProvider);
      // One shared interactor: interactorMP() and the node built for the router get the same
      // object.
      this.interactorMPProvider = DoubleCheck.provider(TelviRelInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, interactorProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The node is scoped too, so the router and any later get() see a single node whose members
      // are already injected.
      this.routerProvider = DoubleCheck.provider(TelviRelInteractorFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.routerFactoryProvider = DoubleCheck.provider(RouterProvider.create(componentProvider, viewProvider, routerProvider));
      this.walletRepoProvider = DoubleCheck.provider(WalletRepoProvider.create(sharedDependencyProvider));
    }

    /**
     * Member injection for a node built outside this component. It uses the shared presenter, but
     * reads analytics and remote config straight from the parent rather than through the
     * providers.
     */
    private TelviRelInteractorNode injectInteractor(TelviRelInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public Activity activity() {
      // Pass-through to the parent. checkNotNullFromComponent throws if the parent returns null,
      // so callers never receive null.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public GoOnlineStatusRepository goOnlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
    }

    /**
     * Both names delegate to the parent's goOnlineStatusRepo(), so they return whatever that
     * single method returns.
     */
    @Override
    public GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public TelviRelInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public TelviRelRouter router() {
      // Scoped: repeated calls return the same router, which wraps the same scoped node and
      // interactor.
      return routerFactoryProvider.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public WalletViewModel walletRepo() {
      // Built once from the shared dependency; later calls return the cached view model.
      return walletRepoProvider.get();
    }

    @Override
    public void inject(TelviRelInteractorNode telviRelInteractorNode) {
      injectInteractor(telviRelInteractorNode);
    }

    private static final class FeatureEncounterManagerProvider implements Provider<EncounterTracker> {
      private final TelviRelBuilder.ParentComponent parentComponent;

      FeatureEncounterManagerProvider(TelviRelBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EncounterTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TelviRelBuilder.ParentComponent parentComponent;

      AnalyticsProvider(TelviRelBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TelviRelBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(TelviRelBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
