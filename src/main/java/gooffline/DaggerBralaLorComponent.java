package gooffline;

import analytics3.RemoteConfigRepo;
import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;

import analytics5.ResourceProvider;

import alertdialog.AlertDialogShower;

import language.LocaleManager;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.view.BralaLorView;

import app.binding.BralaLorBinding;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.bralalor.BralaLorParams;
import app.bralalor.GoOfflineListener;

import gooffline.BralaLorBuilder.Component;
import gooffline.BralaLorBuilder.Component.ComponentBuilder;
import gooffline.BralaLorBuilder.ParentComponent;

import app.usecases.ExponentialThrottle;
import app.usecases.ConfigHolderFactory;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import app.remoteconfig2.NetworkCheckFlag;
import app.remoteconfig2.RemoteConfigPresenterFactory;

import app.common.async.BooleanAction;

import app.ui2.UiActions;

import in.porter.driverapp.shared.root.loggedin.home.go_offline_card.BralaLorInteractor;

import analytics14.AnalyticsTracker;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import config.ConfigProvider2;

import app.bralalor.presenter.GoOfflinePresenter;

import rib.PresenterInjector;

import app.localization2.LocalizationRepository;

/**
 * Entry point for building one go-offline card component from a parent component and four per-card
 * inputs.
 */
public final class DaggerBralaLorComponent {
  /**
   * Every call returns a fresh builder, so each card built gets its own set of cached objects.
   */
  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException. Calling a setter again replaces
   * the earlier value.
   */
  private static final class Builder implements ComponentBuilder {
    private ParentComponent parentComponent;

    private BralaLorView view;

    private BralaLorParams params;

    private GoOfflineListener listener;

    private BralaLorBinding viewBinder;

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(BralaLorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(BralaLorParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(GoOfflineListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder bindView(BralaLorBinding viewBinder) {
      this.viewBinder = Preconditions.checkNotNull(viewBinder);
      return this;
    }

    /**
     * Any of the five inputs left unset makes build throw IllegalStateException. The check order
     * is view, params, listener, binding, parent, and only the first missing one is reported.
     */
    @Override
    public Component build() {
      Preconditions.checkBuilderRequirement(view, BralaLorView.class);
      Preconditions.checkBuilderRequirement(params, BralaLorParams.class);
      Preconditions.checkBuilderRequirement(listener, GoOfflineListener.class);
      Preconditions.checkBuilderRequirement(viewBinder, BralaLorBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      return new BralaLorComponentImpl(parentComponent, view, params, listener, viewBinder);
    }
  }

  /**
   * Providers wrapped in DoubleCheck hand out one cached object per component instance. The
   * parent-backed accessors below are not cached and ask the parent on every call.
   */
  private static final class BralaLorComponentImpl implements Component {
    Provider<BralaLorView> viewProvider;

    Provider<GoOfflinePresenter> presenterProvider;

    Provider<BralaLorBuilder.Component> componentProvider;

    Provider<BralaLorBinding> bindViewProvider;

    Provider<ParentComponent> parentComponentProvider;

    Provider<BralaLorParams> paramsProvider;

    Provider<GoOfflineListener> listenerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> lazyRemoteConfigProvider;

    Provider<ExponentialThrottle> dependencyProvider;

    Provider<NetworkCheckFlag> networkProvider;

    Provider<BooleanAction> isNetworkAvailableProvider;

    Provider<UiActions> uiUtilityProvider;

    Provider<BralaLorInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<BralaLorInteractorNode> newInstanceProvider;

    Provider<BralaLorRouter> routerProvider;

    /**
     * Lets componentProvider hand this component to RouterFactory, so the router can reach the
     * same bindings.
     */
    private final BralaLorComponentImpl bralaLorComponentImpl = this;

    private final ParentComponent parentComponent;

    BralaLorComponentImpl(ParentComponent parentComponentParam,
        BralaLorView viewParam, BralaLorParams paramsParam, GoOfflineListener listenerParam,
        BralaLorBinding viewBinderParam) {
      // Assigned before initialize because the accessor methods and the nested providers read the
      // parent.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam, viewBinderParam);

    }

    /**
     * Cached, so every call returns the same router for this card.
     */
    @Override
    public BralaLorRouter bralaLorRouter() {
      return routerProvider.get();
    }

    /**
     * Cached, so this is the same interactor that was passed into the interactor node.
     */
    @Override
    public BralaLorInteractor bralaLorInteractorMP(){
      return interactorMPProvider.get();
    }

    /**
     * Passed straight through from the parent on each call. A null from the parent throws
     * NullPointerException here rather than later.
     */
    @Override
    public AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public ConfigProvider2 outstationOrderRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.outstationOrderRepository());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }


    /**
     * Order matters: each provider is built from fields assigned above it. Moving a line below a
     * field it reads would capture null. The raw cast on the presenter provider needs the
     * unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponentParam, final BralaLorView viewParam, final BralaLorParams paramsParam, final GoOfflineListener listenerParam, final BralaLorBinding viewBinderParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(bralaLorComponentImpl);
      this.bindViewProvider = InstanceFactory.create(viewBinderParam);
      this.parentComponentProvider =
          InstanceFactory.create(parentComponentParam);
      this.paramsProvider =
          InstanceFactory.create(paramsParam);
      this.listenerProvider =
          InstanceFactory.create(listenerParam);
      // Reads the parent lazily on each get instead of storing the repo now.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // These three are not wrapped in DoubleCheck, so nothing is cached at this level.
      this.lazyRemoteConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      this.dependencyProvider = ConfigHolderFactory.create(lazyRemoteConfigProvider);
      this.networkProvider = RemoteConfigPresenterFactory.create(remoteConfigRepoProvider);
      // Cached so the interactor and anything else in this component share one BooleanAction.
      this.isNetworkAvailableProvider = DoubleCheck.provider(IsNetworkAvailableFactory.create(parentComponentProvider,networkProvider));
      this.uiUtilityProvider = new UiUtilityProvider(parentComponentParam);
      // Seven inputs in a fixed order that BralaLorInteractorFactory passes on to the module.
      // Reordering here silently swaps same-typed arguments.
      this.interactorMPProvider =
          DoubleCheck.provider(BralaLorInteractorFactory.create(parentComponentProvider,
              paramsProvider, listenerProvider, viewProvider,dependencyProvider, isNetworkAvailableProvider,
              uiUtilityProvider));
      this.analyticsProvider = new MeasureProvider(parentComponentParam);
      // The node receives the cached interactor and presenter but reads analytics and remote
      // config from the parent.
      this.newInstanceProvider = DoubleCheck.provider(PresenterInteractorFactory.create(interactorMPProvider,presenterProvider,analyticsProvider,remoteConfigRepoProvider));
      // Getting the router forces the node, and so the interactor, to be built.
      this.routerProvider =
          DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider, newInstanceProvider));
    }

    /**
     * For a node created outside this component. The node's interactor is not set here, only the
     * presenter, analytics and remote config.
     */
    @Override
    public void inject(BralaLorInteractorNode interactor) {
      injectBralaLorInteractorNode(interactor);
    }




    /**
     * Must inject the same members as PresenterInteractorFactory.get; the two paths should stay in
     * step. The cast throws ClassCastException if the view does not implement GoOfflinePresenter.
     */
    private BralaLorInteractorNode injectBralaLorInteractorNode(
        BralaLorInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, (GoOfflinePresenter) presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Reads analytics from the parent on each get, with no caching. A null from the parent throws
     * NullPointerException.
     */
    private static final class MeasureProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      MeasureProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern for the remote config repo: no caching, and a null from the parent throws
     * NullPointerException.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Same pattern for UiActions: no caching, and a null from the parent throws
     * NullPointerException.
     */
    private static final class UiUtilityProvider implements Provider<UiActions> {
      private final ParentComponent parentComponent;

      UiUtilityProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }
  }
}
