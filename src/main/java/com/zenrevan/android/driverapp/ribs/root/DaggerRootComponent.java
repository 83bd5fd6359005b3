package com.zenrevan.android.driverapp.ribs.root;

import androidx.appcompat.app.AppCompatActivity;

import app.activity4.ActivityResultSource;
import app.binding.RootViewBinding;
import app.factories.root.ActivityFactory;
import app.factories.root.CheckIsLoggedInUseCaseFactory;
import app.factories.root.UiUtilityFactory;
import app.lifecycle4.EventStreamReader;
import app.permission2.PermissionEvents;
import app.root.rib.RootListener;

import com.zenrevan.android.driverapp.ribs.base.RibEvent;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.RootViewState;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * The root RIB's graph, written by hand in the form Dagger generates. What the parent (the
 * activity graph) and the app graph provide is handed through; the router is built by
 * RootModule.router from this component, the view binding and the root interactor; RootModule
 * builds the shared RootInteractor, its string mapper and exception handler. Bindings that no
 * graph builds yet throw UnsupportedOperationException naming themselves.
 */
public final class DaggerRootComponent {
  private DaggerRootComponent() {
  }

  public static RootBuilder.RootSubcomponent.RootSubcomponentBuilder builder() {
    return new Builder();
  }

  private static UnsupportedOperationException notWired(String member) {
    return new UnsupportedOperationException("DaggerRootComponent: " + member + " is not wired yet");
  }

  /** Stands for a binding that no graph builds yet; it fails only when asked for. */
  private static final class NotWiredProvider<T> implements Provider<T>, dagger.Lazy<T> {
    private final String type;

    NotWiredProvider(String type) {
      this.type = type;
    }

    @Override
    public T get() {
      throw notWired(type);
    }
  }

  private static final class Builder implements RootBuilder.RootSubcomponent.RootSubcomponentBuilder {
    private RootBuilder.RootDependency parentComponent;

    private MainApplicationComponent appComponent;

    private RootView view;

    private RootListener rootListener;

    private SharedFlow<? extends RootViewState> rootLaunchModeFlow;

    private SharedFlow<? extends RibEvent> rootRibEntryEventFlow;

    private ActivityResultSource activityResultStream;

    private PermissionEvents permissionStreams;

    private EventStreamReader activityLifeCycleStreams;

    private AppCompatActivity appCompatActivity;

    private RootViewBinding bindView;

    @Override
    public Builder parentComponent(RootBuilder.RootDependency component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder appComponent(MainApplicationComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(RootView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder rootListener(RootListener rootListener) {
      this.rootListener = Preconditions.checkNotNull(rootListener);
      return this;
    }

    @Override
    public Builder rootLaunchModeFlow(SharedFlow<? extends RootViewState> rootLaunchModeFlow) {
      this.rootLaunchModeFlow = Preconditions.checkNotNull(rootLaunchModeFlow);
      return this;
    }

    @Override
    public Builder rootRibEntryEventFlow(SharedFlow<? extends RibEvent> rootRibEntryEventFlow) {
      this.rootRibEntryEventFlow = Preconditions.checkNotNull(rootRibEntryEventFlow);
      return this;
    }

    @Override
    public Builder activityResultStream(ActivityResultSource activityResultStream) {
      this.activityResultStream = Preconditions.checkNotNull(activityResultStream);
      return this;
    }

    @Override
    public Builder permissionStreams(PermissionEvents permissionStreams) {
      this.permissionStreams = Preconditions.checkNotNull(permissionStreams);
      return this;
    }

    @Override
    public Builder activityLifeCycleStreams(EventStreamReader activityLifeCycleStreams) {
      this.activityLifeCycleStreams = Preconditions.checkNotNull(activityLifeCycleStreams);
      return this;
    }

    @Override
    public Builder appCompatActivity(AppCompatActivity appCompatActivity) {
      this.appCompatActivity = Preconditions.checkNotNull(appCompatActivity);
      return this;
    }

    @Override
    public Builder bindView(RootViewBinding binding) {
      this.bindView = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public RootBuilder.RootSubcomponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, RootBuilder.RootDependency.class);
      Preconditions.checkBuilderRequirement(appComponent, MainApplicationComponent.class);
      Preconditions.checkBuilderRequirement(view, RootView.class);
      Preconditions.checkBuilderRequirement(bindView, RootViewBinding.class);
      return new RootSubcomponentImpl(parentComponent, appComponent, view, rootListener, rootLaunchModeFlow,
          rootRibEntryEventFlow, activityResultStream, activityLifeCycleStreams, appCompatActivity, bindView, permissionStreams);
    }
  }

  private static final class RootSubcomponentImpl implements RootBuilder.RootSubcomponent {
    private final RootBuilder.RootDependency parentComponent;

    private final MainApplicationComponent appComponent;

    Provider<RootBuilder.RootSubcomponent> rootSubcomponentProvider;

    Provider<RootViewBinding> bindViewProvider;

    Provider<RootRibInteractor> rootRibInteractorProvider;

    Provider<RootRouter> rootRouterProvider;

    Provider<RootView> viewProvider;

    Provider<RootListener> rootListenerProvider;

    Provider<SharedFlow<? extends RootViewState>> rootLaunchModeFlowProvider;

    Provider<SharedFlow<? extends RibEvent>> rootRibEntryEventFlowProvider;

    Provider<ActivityResultSource> activityResultStreamProvider;

    Provider<EventStreamReader> activityLifeCycleStreamsProvider;

    Provider<AppCompatActivity> appCompatActivityProvider;

    Provider<RootRibInteractor.RootInteractorListener> providesRootPresenterProvider;

    Provider<android.app.Activity> providesActivityProvider;

    Provider<app.ui2.UiActions> provideUiUtilityProvider;

    Provider<devicecontrol.FlagProvider> provideCheckIsLoggedInUseCaseProvider;

    Provider<coroutine2.InteractorCoroutineExceptionHandler> interactorCoroutineExceptionHandlerProvider;

    Provider<localization2.LazyLocaleStringProvider> provideDynamicStringProvider;

    Provider<localization2.HasStringProvider> provideStringMapperProvider;

    Provider<in.porter.driverapp.shared.root.RootInteractor> provideRootInteractorMPProvider;

    Provider<app.factories.root.RootUseCases> rootUseCasesProvider;

    Provider<integrity.IntegrityChecks> provideRootChecksProvider;

    Provider<java.lang.ref.WeakReference<android.app.Activity>> activityWeakReferenceProvider;

    Provider<alertdialog.AlertDialogShower> provideAlertDialogProvider;

    Provider<app.errors2.ErrorInterceptor> provideMaybeAttachFailureScreenProvider;

    Provider<app.di.factories3.RootRibNavController> rootRibNavControllerProvider;

    Provider<loggedout.LoggedOutListener> provideLoggedOutListenerMPProvider;

    Provider<app.analytics4.DeeplinkListener> provideLoggedInListenerMPProvider;

    Provider<app.permissions2.ResolvingPermissionChecker> resolvingPermissionCheckerProvider;

    Provider<app.jaltaren.JaltaRenUsecase> jaltaRenUsecaseProvider;

    Provider<app.deeplink2.DeepLinkNavigator<app.deeplink2.DeepLink>> providesResolvedDeepLinkNavigatorProvider;

    Provider<cash.analytics.TalbeRenAnalytics> provideTalbeRenAnalyticsProvider;

    Provider<app.onboarding4.OnboardeeDataSource> providePelnoVexRepoProvider;

    Provider<app.assistant2.AssistantHelper> assistantHelperProvider;

    Provider<fenvirex.error2.MasterCheckErrorNavController> masterCheckErrorNavControllerProvider;

    Provider<app.di.factories3.ActivityIntentHandler> activityIntentHandlerProvider;

    RootSubcomponentImpl(RootBuilder.RootDependency parentComponentParam,
        MainApplicationComponent appComponentParam, RootView viewParam, RootListener rootListenerParam,
        SharedFlow<? extends RootViewState> rootLaunchModeFlowParam, SharedFlow<? extends RibEvent> rootRibEntryEventFlowParam,
        ActivityResultSource activityResultStreamParam, EventStreamReader activityLifeCycleStreamsParam,
        AppCompatActivity appCompatActivityParam, RootViewBinding bindViewParam, PermissionEvents permissionStreamsParam) {
      this.parentComponent = parentComponentParam;
      this.appComponent = appComponentParam;
      initialize(viewParam, rootListenerParam, rootLaunchModeFlowParam, rootRibEntryEventFlowParam,
          activityResultStreamParam, activityLifeCycleStreamsParam, appCompatActivityParam, bindViewParam);
      initializeRootModule();
      initializeIntentHandler();
      // A hint helper for each screen that asks (it keeps that screen's hint on show and its pending audio): the app's
      // audio assistant, and the screen kept awake over the lock screen while a hint plays.
      this.assistantHelperProvider = (Provider<app.assistant2.AssistantHelper>) () -> {
        app.assistant.ScreenAwakeManager screenAwakeManager = app.assistant.ScreenAwakeManagerFactory.newInstance();
        app.assistant.ScreenAwakeManagerInjector.injectWakeLockManager(screenAwakeManager,
            Preconditions.checkNotNullFromComponent(appComponent.wakeLockManager()));
        app.assistant.ScreenAwakeManagerInjector.injectActivityUnlocker(screenAwakeManager,
            app.factories.root.UiHelperModule.provideActivityUnlocker(activityWeakReferenceProvider.get()));
        return new app.assistant2.AssistantHelper(Preconditions.checkNotNullFromComponent(appComponent.audioAssistant()), screenAwakeManager,
            Preconditions.checkNotNullFromComponent(appComponent.eventRecorder()), Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()));
      };
      // The activity's permission checker, in the form of the chat RIB's: the app's permission state,
      // and the activity's requests, their results and the settings dialog. One for the root's screens.
      this.resolvingPermissionCheckerProvider = DoubleCheck.provider((Provider<app.permissions2.ResolvingPermissionChecker>) () -> {
        payments.sdk.factories.ApplicationPermissionChecker applicationPermissionChecker = new payments.sdk.factories.ApplicationPermissionChecker(
            Preconditions.checkNotNullFromComponent(appComponent.application()), new app.permission2.PermissionMapper());
        return new app.permissions2.ResolvingPermissionCheckerImpl(new app.permissions2.PermissionCheckerImpl(applicationPermissionChecker),
            new payments.sdk.factories.PermissionsUIContextImpl(providesActivityProvider.get(), permissionStreamsParam,
                activityLifeCycleStreamsProvider.get(), applicationPermissionChecker, new app.permission2.PermissionMapper(),
                provideAlertDialogProvider.get()));
      });
    }

    /**
     * RootModule's deep-link navigator and TalbeRen analytics (root-scoped), and the developer-mode
     * use case over the go-offline call on the OMS client.
     */
    private void initializeRootModule() {
      this.jaltaRenUsecaseProvider = (Provider<app.jaltaren.JaltaRenUsecase>) () -> new app.jaltaren.JaltaRenUsecase(
          Preconditions.checkNotNullFromComponent(appComponent.omsHttpClient()), Preconditions.checkNotNullFromComponent(parentComponent.forceGoOfflineStream()),
          Preconditions.checkNotNullFromComponent(appComponent.appSecurityHelper()), provideAlertDialogProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponent.stringsRepo()),
          Preconditions.checkNotNullFromComponent(appComponent.checkStateTracker()),
          Preconditions.checkNotNullFromComponent(appComponent.getOrderId()),
          Preconditions.checkNotNullFromComponent(appComponent.eventRecorder()));
      this.providesResolvedDeepLinkNavigatorProvider = DoubleCheck.provider((Provider<app.deeplink2.DeepLinkNavigator<app.deeplink2.DeepLink>>) () ->
          RootModule.Companion.providesResolvedDeepLinkNavigator(new app.deeplink2.ResolvedDeepLinkNavigator2(
              Preconditions.checkNotNullFromComponent(parentComponent.mainActivity()),
              Preconditions.checkNotNullFromComponent(parentComponent.gpsIssueSetter()),
              RootModule.Companion.provideDeepLinkIntentLauncher(new app.presentation.factories.ExplicitIntentLauncher(
                  Preconditions.checkNotNullFromComponent(parentComponent.baseActivity()))))));
      this.providePelnoVexRepoProvider = DoubleCheck.provider((Provider<app.onboarding4.OnboardeeDataSource>) () ->
          RootModule.Companion.providePelnoVexRepo(Preconditions.checkNotNullFromComponent(appComponent.omsHttpClient()),
              Preconditions.checkNotNullFromComponent(appComponent.gatewayHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.json()),
              Preconditions.checkNotNullFromComponent(appComponent.rootPrefs())));
      this.provideTalbeRenAnalyticsProvider = DoubleCheck.provider((Provider<cash.analytics.TalbeRenAnalytics>) () ->
          RootModule.Companion.provideTalbeRenAnalytics(Preconditions.checkNotNullFromComponent(appComponent.eventRecorder()),
              Preconditions.checkNotNullFromComponent(parentComponent.talbeRenRepo())));
    }

    /**
     * ActivityIntentHandler (the activity's new intents that are no new order: notification taps, permission
     * requests, deep links, the checks' error screens), one for the root; its parts are asked for when an
     * intent needs them. The error screens attach through one MasterCheckErrorNavController of the root.
     */
    private void initializeIntentHandler() {
      this.masterCheckErrorNavControllerProvider = DoubleCheck.provider((Provider<fenvirex.error2.MasterCheckErrorNavController>) () ->
          new fenvirex.error2.MasterCheckErrorNavController(Preconditions.checkNotNullFromComponent(appComponent.mainApplication()),
              new java.lang.ref.WeakReference<>(providesActivityProvider.get()), Preconditions.checkNotNullFromComponent(appComponent.appState()),
              Preconditions.checkNotNullFromComponent(appComponent.orderRepository())));
      this.activityIntentHandlerProvider = DoubleCheck.provider((Provider<app.di.factories3.ActivityIntentHandler>) () -> new app.di.factories3.ActivityIntentHandler(
          Preconditions.checkNotNullFromComponent(parentComponent.mainActivity()), Preconditions.checkNotNullFromComponent(appComponent.mainApplication()),
          Preconditions.checkNotNullFromComponent(appComponent.jacksonObjectMapper()),
          (dagger.Lazy<analytics5.AnalyticsTracker>) () -> Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()),
          (dagger.Lazy<com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker>) () -> Preconditions.checkNotNullFromComponent(appComponent.autoTimeChecker()),
          (dagger.Lazy<com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker>) () -> Preconditions.checkNotNullFromComponent(appComponent.overlayPermissionChecker()),
          (dagger.Lazy<com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker>) () -> Preconditions.checkNotNullFromComponent(appComponent.internetConnectionChecker()),
          (dagger.Lazy<com.zenrevan.android.driverapp.util.checkers.AirplaneChecker>) () -> Preconditions.checkNotNullFromComponent(appComponent.airplaneChecker()),
          (dagger.Lazy<com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker>) () -> Preconditions.checkNotNullFromComponent(appComponent.locationAccuracyChecker()),
          (dagger.Lazy<com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker>) () -> Preconditions.checkNotNullFromComponent(appComponent.postNotificationPermissionChecker()),
          (dagger.Lazy<app.presentation.factories.DrawerItemsLauncher>) () -> drawerItemsLauncher(),
          DoubleCheck.lazy(masterCheckErrorNavControllerProvider),
          (dagger.Lazy<app.deeplink2.DeepLinkNavigator<app.deeplink2.RawDeepLink>>) () -> app.deeplink2.PresenterFactory.newInstance(
              providesResolvedDeepLinkNavigatorProvider.get(),
              app.deeplink2.ModelFactory.newInstance(app.earnings.data.DependencyFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.authRepository()),
                  app.server.hosts.CrmHostProviderFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.countryRepo()),
                      Preconditions.checkNotNullFromComponent(appComponent.buildConfigUtil())),
                  app.factories.SingletonFactory.newInstance(), Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepository()),
                  Preconditions.checkNotNullFromComponent(appComponent.getUrlConfig()), Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo())),
                  new url.validation.UrlValidator(Preconditions.checkNotNullFromComponent(appComponent.deeplinkWebUrlConfigProvider())))),
          (dagger.Lazy<app.apkinstaller.ApkInstallerIntentHandler>) () -> new app.apkinstaller.ApkInstallerIntentHandler(
              Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()), Preconditions.checkNotNullFromComponent(parentComponent.baseActivity())),
          (dagger.Lazy<app.adjust.AdjustInitializer>) () -> Preconditions.checkNotNullFromComponent(appComponent.adjustManager()),
          (dagger.Lazy<app.callbacks2.CustomMessageCallback>) () -> chat.factories.LaunchChatFactory.provideLaunchChat(
              Preconditions.checkNotNullFromComponent(appComponent.appLevelCoroutineScope()), providesActivityProvider.get(),
              Preconditions.checkNotNullFromComponent(appComponent.chatInfoRepo()), activityResultStreamProvider.get(),
              chat.factories.StartSendbirdChannelActivityFactory.provideStartSendbirdChannelActivity()),
          (dagger.Lazy<analytics5.Cart>) () -> Preconditions.checkNotNullFromComponent(appComponent.cart()),
          (dagger.Lazy<in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid>) () ->
              app.provider.LaunchSendbirdNotificationCentreFactory.newInstance(providesActivityProvider.get(),
                  Preconditions.checkNotNullFromComponent(appComponent.sendbirdSDKInitializer()), sendbirdStringsProvider(), provideUiUtilityProvider.get(),
                  Preconditions.checkNotNullFromComponent(appComponent.coroutineScope())),
          (dagger.Lazy<notification.SendbirdNotificationHandler>) () -> Preconditions.checkNotNullFromComponent(appComponent.mutableSendbirdNotificationRepo()),
          new chat.FeedChannelResolver(Preconditions.checkNotNullFromComponent(appComponent.buildConfigUtil())),
          genericLocationPermissionRequester(), Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepository()),
          (dagger.Lazy<analytics3.RemoteConfigRepo>) () -> Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo()),
          Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()), Preconditions.checkNotNullFromComponent(appComponent.stringsRepo()),
          Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.onlineStatusRepo()),
          Preconditions.checkNotNullFromComponent(parentComponent.progressScreenHandler()),
          (dagger.Lazy<app.offline.ForceOfflineController>) () -> Preconditions.checkNotNullFromComponent(parentComponent.forceGoOfflineStream()),
          (dagger.Lazy<analytics.events6.OrderNotificationTracker>) () -> new analytics.events6.OrderNotificationTracker(
              Preconditions.checkNotNullFromComponent(appComponent.centralAnalyticsManager()))));
    }

    private void initialize(RootView viewParam, RootListener rootListenerParam,
        SharedFlow<? extends RootViewState> rootLaunchModeFlowParam, SharedFlow<? extends RibEvent> rootRibEntryEventFlowParam,
        ActivityResultSource activityResultStreamParam, EventStreamReader activityLifeCycleStreamsParam,
        AppCompatActivity appCompatActivityParam, RootViewBinding bindViewParam) {
      this.rootSubcomponentProvider = InstanceFactory.create((RootBuilder.RootSubcomponent) this);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rootListenerProvider = InstanceFactory.create(rootListenerParam);
      this.rootLaunchModeFlowProvider = InstanceFactory.<SharedFlow<? extends RootViewState>>create(rootLaunchModeFlowParam);
      this.rootRibEntryEventFlowProvider = InstanceFactory.<SharedFlow<? extends RibEvent>>create(rootRibEntryEventFlowParam);
      this.activityResultStreamProvider = InstanceFactory.create(activityResultStreamParam);
      this.activityLifeCycleStreamsProvider = InstanceFactory.create(activityLifeCycleStreamsParam);
      this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
      this.providesRootPresenterProvider = DoubleCheck.provider(RootPresenterFactory.create(viewProvider));
      this.providesActivityProvider = ActivityFactory.create(appCompatActivityProvider);
      this.provideUiUtilityProvider = UiUtilityFactory.create(providesActivityProvider,
          (Provider<language.LocaleManager>) () -> Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepository()));
      this.provideCheckIsLoggedInUseCaseProvider = CheckIsLoggedInUseCaseFactory.create((Provider<app.adapters.LoggedInProvider>) () ->
          new app.adapters.LoggedInProvider(Preconditions.checkNotNullFromComponent(appComponent.appState())));
      this.interactorCoroutineExceptionHandlerProvider = DoubleCheck.provider((Provider<coroutine2.InteractorCoroutineExceptionHandler>) () ->
          RootModule.interactorCoroutineExceptionHandler(Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandlerProvider())));
      this.provideDynamicStringProvider = DoubleCheck.provider((Provider<localization2.LazyLocaleStringProvider>) () ->
          RootModule.provideDynamicStringProvider(Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepository())));
      this.provideStringMapperProvider = DoubleCheck.provider((Provider<localization2.HasStringProvider>) () ->
          RootModule.provideStringMapper(provideDynamicStringProvider.get()));
      // RootUseCases is the interface that ConfigSnapshot implements over the activity and the
      // device environment check; its factory builds one.
      this.rootUseCasesProvider = app.factories.root.RootRouterFactory.create(providesActivityProvider,
          () -> Preconditions.checkNotNullFromComponent(appComponent.isDeviceRooted()));
      this.provideRootChecksProvider = DoubleCheck.provider(app.factories.root.RootChecksFactory.create(rootUseCasesProvider));
      this.activityWeakReferenceProvider = (Provider<java.lang.ref.WeakReference<android.app.Activity>>) () ->
          new java.lang.ref.WeakReference<>(providesActivityProvider.get());
      this.provideAlertDialogProvider = app.factories.root.AlertDialogFactory.create(activityWeakReferenceProvider,
          (Provider<language.LocaleManager>) () -> Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepository()));
      this.provideMaybeAttachFailureScreenProvider = app.factories.root.AttachFailureScreenFactory.create(provideUiUtilityProvider);
      // The order details handler's loader is made with the root, on the main thread: one made on a worker, as the
      // handler is got, took its view only after the handler's show had run on the main thread.
      app.ui6.FullScreenLoader driverOrderDetailsLoader = fullScreenLoader();
      this.rootRibNavControllerProvider = DoubleCheck.provider(app.di.factories3.MainPresenterFactory.create(
          (Provider<com.zenrevan.android.driverapp.ui.main_application.MainApplication>) () -> Preconditions.checkNotNullFromComponent(appComponent.mainApplication()),
          (Provider<com.zenrevan.android.driverapp.ui.main_activity.MainActivity>) () -> Preconditions.checkNotNullFromComponent(parentComponent.mainActivity()),
          (Provider<app.di.factories5.GetMainActivityNavigationInstruction>) () -> new app.di.factories5.GetMainActivityNavigationInstruction(
              Preconditions.checkNotNullFromComponent(appComponent.appState()),
              (dagger.Lazy<com.zenrevan.android.driverapp.data.auth.AuthRepository>) () -> Preconditions.checkNotNullFromComponent(appComponent.authRepository()),
              (dagger.Lazy<country.CountryRepo>) () -> Preconditions.checkNotNullFromComponent(appComponent.countryRepo()),
              DoubleCheck.lazy(app.di.factories5.DriverSessionFactory.create(
                  (Provider<com.zenrevan.android.driverapp.data.auth.AuthRepository>) () -> Preconditions.checkNotNullFromComponent(appComponent.authRepository()),
                  (Provider<training.data.TrainingSyncCondition>) () -> Preconditions.checkNotNullFromComponent(appComponent.isDummyOrderRunning()),
                  (Provider<driver.onboarding.OnboardingStatusRepository>) () -> Preconditions.checkNotNullFromComponent(appComponent.onboardingRepository()))),
              DoubleCheck.lazy((Provider<root.config.FeatureFlags2>) () -> Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager())),
              (dagger.Lazy<analytics3.InOrderStateStore>) () -> Preconditions.checkNotNullFromComponent(appComponent.acceptOrderStateRepo()),
              (dagger.Lazy<analytics5.Cart>) () -> Preconditions.checkNotNullFromComponent(appComponent.cart())),
          (Provider<com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole>) () ->
              new com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole(Preconditions.checkNotNullFromComponent(appComponent.authRepository())),
          (Provider<app.di.factories3.ActivityIntentHandler>) () -> activityIntentHandlerProvider.get(),
          (Provider<app.di.factories5.LaunchOnboardingStatus>) () -> Preconditions.checkNotNullFromComponent(parentComponent.launchZalvaTix()),
          (Provider<app.di.factories5.InteractorState>) () -> new app.di.factories5.InteractorState(
              Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()), Preconditions.checkNotNullFromComponent(appComponent.appState()),
              (Provider<analytics3.InOrderStateStore>) () -> Preconditions.checkNotNullFromComponent(appComponent.acceptOrderStateRepo()),
              (Provider<analytics5.Cart>) () -> Preconditions.checkNotNullFromComponent(appComponent.cart())),
          app.di.factories3.ApplicationComponentFactory.create(
              (Provider<app.orderflow.data.OrderFlowApi>) () -> Preconditions.checkNotNullFromComponent(parentComponent.orderService()),
              (Provider<app.prefs4.AppState>) () -> Preconditions.checkNotNullFromComponent(appComponent.appState()),
              (Provider<com.zenrevan.android.driverapp.ui.main_application.MainApplication>) () -> Preconditions.checkNotNullFromComponent(appComponent.mainApplication()),
              (Provider<com.zenrevan.android.driverapp.ui.main_activity.MainActivity>) () -> Preconditions.checkNotNullFromComponent(parentComponent.mainActivity()),
              (Provider<analytics5.Cart>) () -> Preconditions.checkNotNullFromComponent(appComponent.cart()),
              (Provider<app.platform.ErrorDialogHelper>) () -> new app.platform.ErrorDialogHelper(providesActivityProvider.get()),
              (Provider<app.data.order.OrderDetailsDao>) () -> Preconditions.checkNotNullFromComponent(appComponent.orderRepository()),
              (Provider<analytics5.AnalyticsTracker>) () -> Preconditions.checkNotNullFromComponent(appComponent.analyticsManager()),
              (Provider<app.ui6.FullScreenLoader>) () -> driverOrderDetailsLoader,
              (Provider<app.orderflow2.OrderAdvanceCheck>) () -> new app.di4.DriverOrderCacheModule().canCacheDriverOrderDetails(),
              (Provider<app.session2.ChatInfoRepo>) () -> Preconditions.checkNotNullFromComponent(appComponent.mutableChatInfoRepo()),
              (Provider<app.userprefs.UserPrefsWrapper>) () -> Preconditions.checkNotNullFromComponent(appComponent.rootPrefs())),
          (Provider<app.di.factories5.MaybeLaunchPelnoVex>) () -> new app.di.factories5.MaybeLaunchPelnoVex(
              Preconditions.checkNotNullFromComponent(parentComponent.mainActivity()), provideUiUtilityProvider.get(),
              Preconditions.checkNotNullFromComponent(parentComponent.driverRoleRepo()),
              Preconditions.checkNotNullFromComponent(appComponent.provideAuthRepoImpl()),
              Preconditions.checkNotNullFromComponent(parentComponent.saveLoginDetails()), providePelnoVexRepoProvider.get(),
              provideMaybeAttachFailureScreenProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.centralAnalyticsManager())),
          (Provider<analytics5.JsonMapper>) () -> Preconditions.checkNotNullFromComponent(appComponent.jacksonObjectMapper()),
          (Provider<app.onboarding4.DriverRoleRepo>) () -> Preconditions.checkNotNullFromComponent(parentComponent.driverRoleRepo()),
          (Provider<com.zenrevan.android.driverapp.data.auth.AuthRepository>) () -> Preconditions.checkNotNullFromComponent(appComponent.authRepository()),
          provideUiUtilityProvider,
          (Provider<app.prefs4.AppState>) () -> Preconditions.checkNotNullFromComponent(appComponent.appState()),
          (Provider<app.localization2.LocalizationRepository>) () -> Preconditions.checkNotNullFromComponent(appComponent.stringsRepo()),
          provideMaybeAttachFailureScreenProvider,
          (Provider<androidx.work.WorkManager>) () -> Preconditions.checkNotNullFromComponent(appComponent.workManager()),
          (Provider<analytics3.RemoteConfigRepo>) () -> Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo()),
          (Provider<analytics7.EventRecorder>) () -> Preconditions.checkNotNullFromComponent(appComponent.centralAnalyticsManager()),
          (Provider<app.orderflow3.DodFailureReporter>) () -> new app.orderflow3.DodFailureReporter(
              Preconditions.checkNotNullFromComponent(appComponent.eventRecorder())),
          (Provider<app.offline.ForceOfflineController>) () -> Preconditions.checkNotNullFromComponent(parentComponent.forceGoOfflineStream()),
          (Provider<root.config.TeldeNia>) () -> Preconditions.checkNotNullFromComponent(appComponent.getAppUser()),
          (Provider<app.tripsession.CheckOnlineAwareNetworkConnection>) () -> new app.tripsession.CheckOnlineAwareNetworkConnection(
              Preconditions.checkNotNullFromComponent(appComponent.connectivityChangeReceiver()), Preconditions.checkNotNullFromComponent(appComponent.appState())),
          (Provider<app.scheduleorder2.ScheduleOrderCart>) () -> Preconditions.checkNotNullFromComponent(appComponent.scheduleOrderCart()),
          (Provider<app.di.factories5.LogoutAction>) this::logoutAction,
          (Provider<com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager>) () -> Preconditions.checkNotNullFromComponent(appComponent.foregroundServiceManager()),
          (Provider<training.data.TrainingSyncAction>) () -> Preconditions.checkNotNullFromComponent(appComponent.getOutOfDummyOrderState()),
          (Provider<training.data.TrainingSyncCondition>) () -> Preconditions.checkNotNullFromComponent(appComponent.isDummyOrderRunning()),
          (Provider<analytics3.InOrderStateStore>) () -> Preconditions.checkNotNullFromComponent(appComponent.acceptOrderStateRepo()),
          (Provider<analytics5.Cart>) () -> Preconditions.checkNotNullFromComponent(appComponent.cart())));
      this.provideRootInteractorMPProvider = DoubleCheck.provider((Provider<in.porter.driverapp.shared.root.RootInteractor>) () ->
          RootModule.provideRootInteractorMP(interactorCoroutineExceptionHandlerProvider.get(), provideStringMapperProvider.get(),
              provideAlertDialogProvider.get(),
              provideRootChecksProvider.get(), rootLaunchModeFlowParam,
              app.factories.ApplicationRouterFactory.create(
                  (Provider<app.data.UtmParamsStore>) () -> Preconditions.checkNotNullFromComponent(appComponent.marketingRepositoryMP()),
                  (Provider<com.zenrevan.android.driverapp.ui.main_application.MainApplication>) () -> Preconditions.checkNotNullFromComponent(appComponent.mainApplication())).get(),
              rootListenerProvider.get(),
              Preconditions.checkNotNullFromComponent(appComponent.stringsRepo()),
              new app.adapters.MobileNumberProvider(Preconditions.checkNotNullFromComponent(appComponent.authRepository())),
              new app.adapters.RootRibExitHandler(rootRibNavControllerProvider.get()),
              provideUiUtilityProvider.get(), provideCheckIsLoggedInUseCaseProvider.get()));
      this.provideLoggedOutListenerMPProvider = DoubleCheck.provider((Provider<loggedout.LoggedOutListener>) () ->
          RootModule.provideLoggedOutListenerMP(provideRootInteractorMPProvider.get()));
      this.provideLoggedInListenerMPProvider = DoubleCheck.provider((Provider<app.analytics4.DeeplinkListener>) () ->
          RootModule.provideLoggedInListenerMP(provideRootInteractorMPProvider.get()));
      this.rootRibInteractorProvider = DoubleCheck.provider(RootInteractorFactory.create(provideRootInteractorMPProvider,
          rootLaunchModeFlowProvider, rootRibEntryEventFlowProvider, rootRibNavControllerProvider,
          providesRootPresenterProvider,
          (Provider<analytics14.AnalyticsTracker>) () -> Preconditions.checkNotNullFromComponent(appComponent.getSharedAnalytics()),
          (Provider<analytics3.RemoteConfigRepo>) () -> Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo())));
      this.rootRouterProvider = DoubleCheck.provider(RouterFactory.create(rootSubcomponentProvider, bindViewProvider, rootRibInteractorProvider));
    }

    /**
     * The root's LogoutAction (MainActivityFactory's sixteen parts), made anew for each logout: the
     * training data cleared over the app's Torbe tracking repos, the activity's loading view shown
     * while it clears, and the HTTP cache cleared through the app's HttpClientFactory.
     */
    private app.di.factories5.LogoutAction logoutAction() {
      com.zenrevan.android.driverapp.ui.main_activity.MainActivity mainActivity = Preconditions.checkNotNullFromComponent(parentComponent.mainActivity());
      androidx.work.WorkManager workManager = Preconditions.checkNotNullFromComponent(appComponent.workManager());
      Provider<analytics3.RemoteConfigRepo> remoteConfigRepo = () -> Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo());
      Provider<com.zenrevan.android.driverapp.http.HttpClientFactory> httpClientFactory = () -> Preconditions.checkNotNullFromComponent(appComponent.httpClientFactory());
      return app.di.factories5.MainActivityFactory.newInstance(mainActivity, rootRibNavControllerProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponent.firebaseAuthenticator()),
          app.training.di.TrainingCoordinatorFactory.newInstance(workManager,
              Preconditions.checkNotNullFromComponent(appComponent.localTorbeTorTrackingRepo()),
              Preconditions.checkNotNullFromComponent(appComponent.httpTorbeTorTrackingRepo()),
              Preconditions.checkNotNullFromComponent(appComponent.getTrainingPlatformPrefStore()),
              Preconditions.checkNotNullFromComponent(appComponent.mainApplication())),
          new asyncload.AsyncLoadPresenter(app.factories.root.AsyncLoadViewFactory.provideAsyncLoadView(mainActivity)),
          Preconditions.checkNotNullFromComponent(appComponent.appState()), Preconditions.checkNotNullFromComponent(appComponent.cart()),
          Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.suspensionRepository()),
          app.workmanager.ApiServiceFactory.newInstance(workManager),
          app.di.training.PrefStoreAndRepoFactory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.getTrainingPrefStore()),
              Preconditions.checkNotNullFromComponent(appComponent.trainingRepository())),
          Preconditions.checkNotNullFromComponent(appComponent.getAbTestManager()),
          new com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole(Preconditions.checkNotNullFromComponent(appComponent.authRepository())),
          remoteConfigRepo.get(), Preconditions.checkNotNullFromComponent(appComponent.porterMqttManager()),
          new cache.ClearCacheUseCase(httpClientFactory));
    }

    @Override
    public void inject(RootRibInteractor interactor) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(interactor, providesRootPresenterProvider.get());
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(interactor, Preconditions.checkNotNullFromComponent(appComponent.getSharedAnalytics()));
      com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(interactor, Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo()));
    }

    @Override
    public com.zenrevan.android.driverapp.ribs.root.RootRouter rootRouter() {
      return rootRouterProvider.get();
    }

    @Override
    public in.porter.driverapp.shared.root.RootInteractor rootInteractorMP() {
      return provideRootInteractorMPProvider.get();
    }

    @Override
    public loggedout.LoggedOutListener loggedOutListener() {
      return provideLoggedOutListenerMPProvider.get();
    }

    @Override
    public in.porter.driverapp.shared.root.loggedout.otp.OtpInteractor.LoginDetailsListener loginDetailsListenerMP() {
      // AuthRepositoryImpl is the one LoginDetailsListener; the app graph hands it out.
      return Preconditions.checkNotNullFromComponent(appComponent.provideAuthRepoImpl());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideLocationService());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDeviceId());
    }

    @Override
    public analytics3.RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepo());
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.mutableAppConfigRepo());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAuthenticatedUrl());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(appComponent.getUrlConfig());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.adIdRepo());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDateTimeUtility());
    }

    @Override
    public coroutine2.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return interactorCoroutineExceptionHandlerProvider.get();
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDriverUUid());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return new app.jaltaren.DeveloperOptionChecker(Preconditions.checkNotNullFromComponent(appComponent.appSecurityHelper()),
          Preconditions.checkNotNullFromComponent(appComponent.buildConfigUtil()), Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()));
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return activityResultStreamProvider.get();
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(appComponent.chuckerInterceptor());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.gatewayOkHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.omsOkHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBasicHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.basicHttpClientProvider());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.getOnboardeeRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return assistantHelperProvider.get();
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.countryRepo());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return provideUiUtilityProvider.get();
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfigApiRepo());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(appComponent.context());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      // SupportModule: the phone call, or the support web view with the device diagnostics, on this activity.
      app.di.factory.SupportModule supportModule = new app.di.factory.SupportModule();
      com.zenrevan.android.driverapp.ui.main_activity.MainActivity activity = Preconditions.checkNotNullFromComponent(parentComponent.mainActivity());
      return supportModule.contactSupportAndroid(new app.di.factory.ContactCustomerSupportAndroid(makeCCPhoneCall(),
          supportModule.webViewNavController(appComponent, activity), Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()),
          Preconditions.checkNotNullFromComponent(appComponent.provideSharedPrefs()), Preconditions.checkNotNullFromComponent(appComponent.rolesRepo()),
          Preconditions.checkNotNullFromComponent(appComponent.appState()), supportModule.deviceDiagnosticsUsecase(appComponent, activity),
          supportModule.contactSupportEventAnalytics(appComponent), Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler())));
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return new customersupport.CustomerSupportLauncherImpl(Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()), contactCustomerSupport());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return new activity.LoadingIndicator(activityWeakReferenceProvider.get());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return jaltaRenUsecaseProvider.get();
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(appComponent.buildConfigUtil());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBaseAppDependencies());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(appComponent.mainApplication());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.authRepository());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(appComponent.powerStats());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(appComponent.scheduleOrderCart());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return app.factories.root.UiHelperModule.provideDatePickerDialog(providesActivityProvider.get());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return appCompatActivityProvider.get();
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return new app.permissions.location.GenericLocationPermissionRequesterImpl(resolvingPermissionCheckerProvider.get(), permissionChecker());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.appSecurityHelper());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return new app.permissions2.PermissionCheckerImpl(new payments.sdk.factories.ApplicationPermissionChecker(
          Preconditions.checkNotNullFromComponent(appComponent.application()), new app.permission2.PermissionMapper()));
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return resolvingPermissionCheckerProvider.get();
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureEncounterManager());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }

    @Override
    public analytics14.AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSharedAnalytics());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsMP());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(appComponent.appLevelCoroutineScope());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.onboardingRepository());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      app.di.PaymentModule paymentModule = new app.di.PaymentModule();
      return app.di.PaymentManagerFactory.paymentManager(paymentModule,
          Preconditions.checkNotNullFromComponent(appComponent.getBaseAppDependencies()), appCompatActivityProvider.get(),
          activityResultStreamProvider.get(), provideUiUtilityProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponent.appLevelCoroutineScope()),
          Preconditions.checkNotNullFromComponent(appComponent.analyticsMP()),
          app.di.PaymentConfigStreamProviderFactory.paymentConfigStreamProvider(paymentModule,
              Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo())),
          Preconditions.checkNotNullFromComponent(appComponent.mainApplication()),
          Preconditions.checkNotNullFromComponent(appComponent.eventRecorder()));
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.stringsRepo());
    }

    @Override
    public language.LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.appLanguageRepository());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return provideAlertDialogProvider.get();
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(appComponent.coroutineScope());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(appComponent.deferredIsGpsEnabled());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(appComponent.oneTimeLatLongFetcher());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return activityLifeCycleStreamsProvider.get();
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.workManager());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(appComponent.json());
    }

    @Override
    public android.app.Activity activity() {
      return providesActivityProvider.get();
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(appComponent.rootPrefs());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(appComponent.locationTracker());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.porterCrashlytics());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler());
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.storageHelper());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.porterLocationRepo());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideSharedPrefs());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return new app.gps.EnableGPSImpl(Preconditions.checkNotNullFromComponent(appComponent.locationRequestProvider()),
          providesActivityProvider.get(), activityResultStreamProvider.get());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.rolesRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.trainingRepository());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.trainingDownloadRepo());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.languageRepository());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(appComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.chatInfoRepo());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.mutableChatInfoRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTrainingPrefStore());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.porterAlvotiaEventManager());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.sendbirdNotificationRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(appComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.trackedTorbeTorRepo());
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventRecorder());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(appComponent.isTorbeTorConsumed());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.stagingServerRepo());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(appComponent.responsibleRinger());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(appComponent.fetchVideoDownloader());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(appComponent.marketingRepositoryMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(appComponent.apiLogger());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return provideStringMapperProvider.get();
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return new app.sendbird.di.SendbirdModule().provideSendbirdStringsProvider(
          new app.sendbird.session.LocalizedStringProvider(Preconditions.checkNotNullFromComponent(appComponent.context())));
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.getQuariTraRepo());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(appComponent.userResultTracker());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAbTestManager());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(appComponent.canLogAttributionEvents());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideStateTracker());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      // A fresh accurate fix (GPS turned on, the loader shown if asked), then the upload of the stored locations.
      return new locationupload.ResolveAndUploadLocations(new landerel.GetLandeRel(enableGPS(),
          (javax.inject.Provider<app.location7.LocationRepo>) () -> Preconditions.checkNotNullFromComponent(appComponent.porterLocationRepo()),
          fullScreenLoader(), Preconditions.checkNotNullFromComponent(appComponent.analyticsManager())),
          Preconditions.checkNotNullFromComponent(appComponent.uploadLocationsToTrackingService()));
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.suspensionRepository());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.suspensionNotificationRepository());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideWalletNotificationRepository());
    }

    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(appComponent.appState());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(appComponent.getDefaultProducts());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.partnerMapDataRepo());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(appComponent.cartReader());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      // AppModule.provideMakeCCPhoneCall binds the activity's dialer (MakeCCPhoneCallOnAndroid) as it is.
      return new com.zenrevan.android.driverapp.ribs.base.RibComponent(providesActivityProvider.get(),
          new phoneCall.GetCustomerCareNumber(Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo())),
          Preconditions.checkNotNullFromComponent(appComponent.stringsRepo()));
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      // The web pages' PartnerAppInterface: the clipboard, the external browser and the TWA on this activity,
      // the customer-care call (the cart's number first, else the app config's) and the nudge and analytics events.
      AppCompatActivity activity = appCompatActivityProvider.get();
      analytics5.ResourceProvider resourceProvider = Preconditions.checkNotNullFromComponent(appComponent.resourceProvider());
      com.zenrevan.android.driverapp.ui.main_application.MainApplication application = Preconditions.checkNotNullFromComponent(appComponent.mainApplication());
      return new app.webview3.KmpWebViewConfigurationProvider(Preconditions.checkNotNullFromComponent(appComponent.appState()), activity,
          new app.clipboard.ClipboardCopier(application), new app.activity2.ActivityHolder(activity),
          new phoneCall.CallCustomerCareImpl(resourceProvider, new phoneCall.ActivityPhoneCaller(Preconditions.checkNotNullFromComponent(parentComponent.baseActivity()),
              new app.permission3.ActivityPermissionContext(providesActivityProvider.get())), activity,
              new phoneCall.GetPhoneCallResultUIMessage(resourceProvider), Preconditions.checkNotNullFromComponent(appComponent.appState()),
              Preconditions.checkNotNullFromComponent(appComponent.cart()),
              new phoneCall.GetCustomerCareNumber(Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()))),
          new app.di.factories5.TwaLauncher(new app.feedback.ToastMessenger(application, resourceProvider), activity),
          Preconditions.checkNotNullFromComponent(appComponent.platformNudgeManager()),
          new app.analytics8.AnalyticsEventRecorder(Preconditions.checkNotNullFromComponent(appComponent.analyticsManager())),
          Preconditions.checkNotNullFromComponent(appComponent.authRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.coroutineExceptionHandler()));
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(appComponent.appLifeCycleEventStream());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.evbeNiaRepo());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.orderNotificationsRepo());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.leadsRepository());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.documentRepository());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.getVelvaRexImpressionsRepo());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAnalyticsManager());
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.platformNudgeManager());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.fcmTokenRepositoryMP());
    }

    @Override
    public app.analytics4.DeeplinkListener requestLoggedInListener() {
      return provideLoggedInListenerMPProvider.get();
    }

    @Override
    public app.home.goonline.GoOnlineStatusRepository goOnlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
    }

    @Override
    public root.config.TeldeNia getAppUser() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppUser());
    }

    @Override
    public app.connectivity2.ConnectivityChangeReceiver connectivityChangeReceiver() {
      return Preconditions.checkNotNullFromComponent(appComponent.connectivityChangeReceiver());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.base.BaseActivity baseActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.baseActivity());
    }

    @Override
    public usecases.location.SuspendableAction uploadLocation() {
      return Preconditions.checkNotNullFromComponent(appComponent.uploadLocation());
    }

    @Override
    public com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager foregroundServiceManager() {
      return Preconditions.checkNotNullFromComponent(appComponent.foregroundServiceManager());
    }

    @Override
    public calsadex.TalbeRenRepository talbeRenRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.talbeRenRepo());
    }

    @Override
    public app.storage2.KeyValueStore sharedAppState() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedAppState());
    }

    @Override
    public messages.SendBirdMessageFeedRepo sendbirdNotificationFeedUnreadMsgRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.sendbirdRepo());
    }

    @Override
    public flashcards.FlashCardsRepo flashCardsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.flashCardsRepo());
    }

    @Override
    public app.presentation.factories.DrawerItemsLauncher drawerItemsLauncher() {
      return new app.presentation.factories.DrawerItemsLauncherImpl(Preconditions.checkNotNullFromComponent(parentComponent.baseActivity()),
          Preconditions.checkNotNullFromComponent(appComponent.resourceProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.redirectionUrlBuilder()), providesResolvedDeepLinkNavigatorProvider.get());
    }

    @Override
    public app.prime.PrimeRepository primeV2Repo() {
      return Preconditions.checkNotNullFromComponent(appComponent.primeV2Repo());
    }

    @Override
    public analytics3.UserAnalytics provideMutableUserPropertiesRepo() {
      // MainApplicationModule.provideMutableUserPropertiesRepo: the app graph hands out its one UserAnalytics.
      return (analytics3.UserAnalytics) Preconditions.checkNotNullFromComponent(appComponent.provideMutableUserPropertiesRepo());
    }

    @Override
    public app.data.order.OrderDetailsDao orderRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.orderRepository());
    }

    @Override
    public orderflow.init.LocationModeChecker checkLocationMode() {
      return Preconditions.checkNotNullFromComponent(parentComponent.checkLocationMode());
    }

    @Override
    public app.garlalin.SyriLiaRepository syriLiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syriLiaRepository());
    }

    @Override
    public analytics3.InOrderStateStore acceptOrderStateRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.acceptOrderStateRepo());
    }

    @Override
    public analytics5.Cart cart() {
      return Preconditions.checkNotNullFromComponent(appComponent.cart());
    }

    @Override
    public training.data.TrainingSyncCondition isDummyOrderRunning() {
      return Preconditions.checkNotNullFromComponent(appComponent.isDummyOrderRunning());
    }

    @Override
    public app.prime.performance2.SavePrimeV2UserProperty savePrimeV2UserProperty() {
      return Preconditions.checkNotNullFromComponent(parentComponent.savePrimeV2UserProperty());
    }

    @Override
    public kotlin.coroutines.CoroutineContext provideMainActivityIOContext() {
      return Preconditions.checkNotNullFromComponent(parentComponent.provideMainActivityIOContext());
    }

    @Override
    public app.checkers.injection.FenviRex fenviRex() {
      return Preconditions.checkNotNullFromComponent(appComponent.fenviRex());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_activity.MainActivity mainActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainActivity());
    }

    @Override
    public url.validation.UrlConfigProvider deeplinkWebUrlConfigProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.deeplinkWebUrlConfigProvider());
    }

    @Override
    public app.deeplink2.DeepLinkNavigator<app.deeplink2.DeepLink> resolvedDeepLinkNavigator() {
      return providesResolvedDeepLinkNavigatorProvider.get();
    }

    @Override
    public drivers.status.OnlineStatusRepository onlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.onlineStatusRepo());
    }

    @Override
    public app.home.goonline.GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
    }

    @Override
    public cash.analytics.TalbeRenAnalytics talbeRenAnalytics() {
      return provideTalbeRenAnalyticsProvider.get();
    }

    @Override
    public app.training5.TrainingVideoStorage onboardingVideoFileProvider() {
      return Preconditions.checkNotNullFromComponent(appComponent.onboardingVideoFileProvider());
    }

    @Override
    public deliverynote.DeliveryNoteRepo deliveryNoteRepo() {
      return Preconditions.checkNotNullFromComponent(appComponent.deliveryNoteRepo());
    }

    @Override
    public app.di.factories5.LaunchOnboardingStatus launchZalvaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.launchZalvaTix());
    }

    @Override
    public statusstore.StatusStore zombieStatusRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.zombieStatusRepo());
    }

    @Override
    public app.assistant.ViewEventHandler<com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant.Event2> dummyOrderAssistant() {
      com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant assistant = new com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant(
              Preconditions.checkNotNullFromComponent(appComponent.isDummyOrderRunning()),
              Preconditions.checkNotNullFromComponent(appComponent.centralAnalyticsManager()),
              Preconditions.checkNotNullFromComponent(appComponent.appConfigRepo()));
      // Its members, as a BaseAssistant's are injected: the app's audio assistant, and the screen kept awake (as for the hint helper).
      app.assistant.ScreenAwakeManager screenAwakeManager = app.assistant.ScreenAwakeManagerFactory.newInstance();
      app.assistant.ScreenAwakeManagerInjector.injectWakeLockManager(screenAwakeManager, Preconditions.checkNotNullFromComponent(appComponent.wakeLockManager()));
      app.assistant.ScreenAwakeManagerInjector.injectActivityUnlocker(screenAwakeManager,
          app.factories.root.UiHelperModule.provideActivityUnlocker(activityWeakReferenceProvider.get()));
      app.assistant.AssistantInjector.injectAudioAssistant(assistant, Preconditions.checkNotNullFromComponent(appComponent.audioAssistant()));
      app.assistant.AssistantInjector.injectScreenAwakeManager(assistant, screenAwakeManager);
      return com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistantProvidesFactory.providesDummyOrderAssistant(
          new com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistantModule(), assistant);
    }

    @Override
    public acceptorder3.OrderDisplayTrackingApi orderDisplayTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderDisplayTrackingService());
    }

    @Override
    public app.connectivity3.ConnectivityMonitor connectivityListener() {
      return Preconditions.checkNotNullFromComponent(appComponent.connectivityListener());
    }

    @Override
    public training.data.TrainingSyncAction getOutOfDummyOrderState() {
      return Preconditions.checkNotNullFromComponent(appComponent.getOutOfDummyOrderState());
    }

    @Override
    public app.prime.refresh.PrimeFeatureFlagProvider getPorterPrimeFlag() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPorterPrimeFlag());
    }

    @Override
    public orderflow.init.GetScreenVisibility getScreenVisibility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getScreenVisibility());
    }

    @Override
    public failure.FailureListener requestFailureListener() {
      // The failure screen's retry goes to the listener that came with its AttachFailureView event.
      return () -> {
        failure.FailureListener listener = rootRibInteractorProvider.get().getFailureListener();
        if (listener != null) listener.onRetryClicked();
      };
    }
  }
}
