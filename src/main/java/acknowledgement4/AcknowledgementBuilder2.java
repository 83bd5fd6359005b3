package acknowledgement4;

import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;

import app.application2.LocalRepositoryFactory;

import analytics5.ResourceProvider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor;

import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import analytics14.AnalyticsTracker;

import acknowledgement.AcknowledgementListener;
import acknowledgement.AcknowledgementParams;

import acknowledgement3.AcknowledgementView2;

import acknowledgement4.AcknowledgementBuilder.AcknowledgementComponent;
import acknowledgement4.AcknowledgementBuilder.AcknowledgementComponent.AcknowledgementComponentBuilder;
import acknowledgement4.AcknowledgementBuilder.AcknowledgementParentComponent;

import app.scoped.SubSampler;
import app.scoped.ImageCompressorImpl;
import app.scoped.CoordinatorFactory;
import app.scoped.ScopedServiceFactory;

import app.application2.GetFileFormatImpl;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.PrefixedFileFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;

import app.compress.CompressFileImpl;
import app.compress.EarningsRequestFactory;

import app.factory.ledger.HandleCapturedImageImpl;
import app.factory.ledger.LedgerPresenterFactory;
import app.factory.ledger.LedgerInteractorFactory;

import app.ui2.UiActions;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import app.service.inject.ServiceModuleFactory;

import app.activity4.ActivityResultSource;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import app.permissions2.ResolvingPermissionChecker;

import nudge3.PlatformNudgeManager;

import role.RolesRepository;

import app.localization2.LocalizationRepository;

/**
 * Builds the acknowledgement component from a view, params, listener and parent. The interactor,
 * RibInteractor and router are cached once per component, while most accessors forward to the
 * parent on every call.
 */
public final class AcknowledgementBuilder2 {
  public static AcknowledgementComponentBuilder builder() {
    return new Builder();
  }

  private static final class AcknowledgementComponentImpl implements AcknowledgementComponent {
    private final AcknowledgementParentComponent parentComponent;

    /**
     * Captured by componentProvider so the router can receive this component.
     */
    private final AcknowledgementComponentImpl self = this;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<AcknowledgementInteractor> interactorProvider;

    Provider<AcknowledgementParams> paramsProvider;

    Provider<AcknowledgementView> viewProvider;

    Provider<AcknowledgementParentComponent> parentComponentProvider;

    Provider<AcknowledgementListener> listenerProvider;

    Provider<AcknowledgementView2> presenterProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<UiActions> uiUtilityProvider;

    Provider<ExternalStorageBaseDirectoryImpl> navigationProvider;

    Provider<PrefixedFileFactory> routeProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<GetFileFormatImpl> navigatorProvider;

    Provider<ImageCompressorImpl> coordinatorProvider;

    Provider<SubSampler> listenerBridgeProvider;

    Provider<SaveBitmap> tracerProvider;

    Provider<CompressFileImpl> orderStateProvider;

    Provider<HandleCapturedImageImpl> bottomSheetProvider;

    Provider<GetThrottleConfig> routerHelperProvider;

    Provider<AcknowledgementComponent> componentProvider;

    Provider<AcknowledgementRibInteractor> presenterInjectionProvider;

    Provider<AcknowledgementRouter> routerProvider;

    /**
     * Providers are only wired here. Nothing is instantiated until it is first requested.
     */
    AcknowledgementComponentImpl(
        AcknowledgementParentComponent parentComponent, AcknowledgementView view,
        AcknowledgementParams params, AcknowledgementListener listener) {

      this.parentComponent = parentComponent;
      initialize(parentComponent, view, params, listener);

    }

    private void initialize(AcknowledgementParentComponent parentComponent, AcknowledgementView view,
        AcknowledgementParams params, AcknowledgementListener listener) {

      // Assignment order matters because each factory below captures the provider fields already
      // set. A line moved above a field it reads would capture null.
      this.viewProvider = InstanceFactory.create(view);
      // The view is also bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(params);
      this.listenerProvider = InstanceFactory.create(listener);
      // Not cached: it reads the parent's application on every get(). navigatorProvider and
      // navigationProvider both draw from it.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponent);
      this.navigatorProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponent);
      // From here to bottomSheetProvider nothing is wrapped in DoubleCheck, so each get() builds a
      // fresh object. The only consumer is the cached interactor, so the chain is built once per
      // component.
      this.listenerBridgeProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.tracerProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      this.navigationProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      this.routeProvider = LocalRepositoryFactory.create((Provider) navigationProvider);
      // The raw Provider casts skip compile-time generic checks. A mismatched runtime type would
      // only show up as a ClassCastException where the value is used.
      this.coordinatorProvider = CoordinatorFactory.create(listenerBridgeProvider, tracerProvider, (Provider) routeProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      this.orderStateProvider = EarningsRequestFactory.create(navigatorProvider, (Provider) coordinatorProvider);
      this.bottomSheetProvider = LedgerPresenterFactory.create(LedgerInteractorFactory.create(), (Provider) orderStateProvider, analyticsProvider);
      // Uncached like the other parent-backed providers: each get() calls the parent and throws
      // NullPointerException on null.
      this.uiUtilityProvider = new UiUtilityProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Reads remoteConfigRepoProvider, so this line has to stay after the one above.
      this.routerHelperProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      // Cached so that acknowledgementInteractorMP() and the presenter factory share one
      // interactor. bottomSheetProvider fills the captured-image handler argument.
      this.interactorProvider = DoubleCheck.provider(AcknowledgementInteractor_Factory.create(parentComponentProvider, viewProvider, paramsProvider, listenerProvider, (Provider) bottomSheetProvider, uiUtilityProvider, routerHelperProvider));
      this.componentProvider = InstanceFactory.create(self);
      // Placed after interactorProvider because the factory captures it. The cached RibInteractor
      // goes to the router, not an instance passed to inject().
      this.presenterInjectionProvider = DoubleCheck.provider(AcknowledgementPresenter_Factory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Needs componentProvider and presenterInjectionProvider already set. The first router
      // request also builds the RibInteractor and interactor.
      this.routerProvider = DoubleCheck.provider(AcknowledgementRouter_Factory.create(componentProvider, viewProvider, presenterInjectionProvider));

    }

    @Override
    public void inject(AcknowledgementRibInteractor presenter) {
      injectAcknowledgementRibInteractor(presenter);
    }

    /**
     * Fills an instance created elsewhere. The presenter is the cached view, while analytics and
     * remote config are read fresh from the parent; a null from the parent throws
     * NullPointerException.
     */
    private AcknowledgementRibInteractor injectAcknowledgementRibInteractor(
        AcknowledgementRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * None of these pass-through accessors cache anything. Each call goes to the parent and throws
     * NullPointerException if it returns null.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    /**
     * Unlike the pass-throughs, this returns the single cached interactor and builds it on the
     * first call.
     */
    @Override
    public AcknowledgementInteractor acknowledgementInteractorMP() {
      return interactorProvider.get();
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the cached router. The first call also builds the RibInteractor and interactor.
     */
    @Override
    public AcknowledgementRouter acknowledgementRouter() {
      return routerProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    /**
     * Reads the parent directly instead of going through uiUtilityProvider. Both return the
     * parent's current value.
     */
    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    /**
     * The parent-backed providers below keep no value, so every get() asks the parent again.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final AcknowledgementParentComponent parentComponent;

      MainApplicationProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final AcknowledgementParentComponent parentComponent;

      AnalyticsProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final AcknowledgementParentComponent parentComponent;

      CoroutineScopeProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final AcknowledgementParentComponent parentComponent;

      AnalyticsManagerProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class UiUtilityProvider implements Provider<UiActions> {
      private final AcknowledgementParentComponent parentComponent;

      UiUtilityProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final AcknowledgementParentComponent parentComponent;

      RemoteConfigRepoProvider(AcknowledgementParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Setters reject null at once with NullPointerException. Setting a value twice keeps the last
   * one.
   */
  private static final class Builder implements AcknowledgementComponentBuilder {
    private AcknowledgementView view;

    private AcknowledgementParams params;

    private AcknowledgementListener listener;

    private AcknowledgementParentComponent parentComponent;

    @Override
    public Builder parentComponent(AcknowledgementParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder listener(AcknowledgementListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(AcknowledgementParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(AcknowledgementView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AcknowledgementComponent build() {
      // The first unset input, checked in this order, raises IllegalStateException naming its
      // type. build() may be called again to get another independent component.
      Preconditions.checkBuilderRequirement(view, AcknowledgementView.class);
      Preconditions.checkBuilderRequirement(params, AcknowledgementParams.class);
      Preconditions.checkBuilderRequirement(listener, AcknowledgementListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, AcknowledgementParentComponent.class);
      return new AcknowledgementComponentImpl(parentComponent, view, params, listener);
    }
  }
}
