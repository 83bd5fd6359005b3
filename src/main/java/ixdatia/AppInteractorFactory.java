/*
 * Wires twenty injected providers into a new IxdaTiaDependencyAndroid. The constructor and
 * create() only store the providers. get() resolves nineteen of them and passes the values to
 * newInstance, along with the HttpClientFactory provider left unresolved. newInstance hands them
 * to the IxdaTiaDependencyAndroid constructor. The argument order is the same in the constructor,
 * create(), newInstance and get(), and that shared order binds each provider to its constructor
 * slot. The fields are all final provider references, so nothing changes between calls.
 */
package ixdatia;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.InOrderStateStore;
import analytics5.AnalyticsTracker;
import analytics5.Cart;
import analytics7.EventRecorder2;
import accept.analytics.AcceptOrderAnalytics;
import acceptorder3.OrderDisplayTrackingApi;
import app.connectivity3.ConnectivityMonitor;
import app.data.order.OrderDetailsDao;
import app.di.factories5.CanLaunchOnboardingStatus;
import app.di.factories5.LaunchOnboardingStatus;
import app.di2.LocationTracker;
import app.prefs4.AppState;
import app.session2.ChatInfoRepo;
import app.ui6.FullScreenLoader;
import app.voiceassistant.factory.HttpClientFactory;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import home.HomeDrawerHost;
import training.data.TrainingSyncAction;
import training.data.TrainingSyncStatusProvider;

/**
 * Builds one IxdaTiaDependencyAndroid from twenty providers and keeps no instance, so
 * every get() yields a fresh object.
 */
public final class AppInteractorFactory implements Factory<IxdaTiaDependencyAndroid> {
  /**
   * There is one provider field per constructor slot of IxdaTiaDependencyAndroid. A field's name
   * often does not describe the type it holds; eventLogger, for example, holds InOrderStateStore.
   * Trace the wiring by type and position, not by name.
   */
  private final Provider<MainApplication> application;

  private final Provider<MainActivity> activity;

  private final Provider<InOrderStateStore> eventLogger;

  private final Provider<TrainingSyncStatusProvider> locationProvider;

  private final Provider<Cart> orderFlowRepo;

  private final Provider<ChatInfoRepo> orderSyncer;

  private final Provider<FullScreenLoader> preferences;

  private final Provider<LocationTracker> networkClient;

  private final Provider<HomeDrawerHost> bannerController;

  private final Provider<AppState> permissionHelper;

  private final Provider<OrderDetailsDao> soundPlayer;

  private final Provider<TrainingSyncAction> dispatchQueue;

  private final Provider<LaunchOnboardingStatus> remoteConfig;

  private final Provider<CanLaunchOnboardingStatus> crashReporter;

  private final Provider<AcceptOrderAnalytics> earningsStore;

  private final Provider<ConnectivityMonitor> navigator;

  private final Provider<AnalyticsTracker> orderRepo;

  /**
   * This provider is never resolved in this class. The same reference is passed on to
   * IxdaTiaDependencyAndroid, which decides when to call it.
   */
  private final Provider<HttpClientFactory> orderStatusFlow;

  private final Provider<OrderDisplayTrackingApi> tripTracker;

  private final Provider<EventRecorder2> mapController;

  /**
   * Each provider is stored as given, with no null check. A null provider fails with a
   * NullPointerException only when get() calls it. The exception is orderStatusFlow, which get()
   * never calls, so a null there is passed on as null.
   */
  public AppInteractorFactory(
      Provider<MainApplication> application,
      Provider<MainActivity> activity,
      Provider<InOrderStateStore> eventLogger,
      Provider<TrainingSyncStatusProvider> locationProvider,
      Provider<Cart> orderFlowRepo,
      Provider<ChatInfoRepo> orderSyncer,
      Provider<FullScreenLoader> preferences,
      Provider<LocationTracker> networkClient,
      Provider<HomeDrawerHost> bannerController,
      Provider<AppState> permissionHelper,
      Provider<OrderDetailsDao> soundPlayer,
      Provider<TrainingSyncAction> dispatchQueue,
      Provider<LaunchOnboardingStatus> remoteConfig,
      Provider<CanLaunchOnboardingStatus> crashReporter,
      Provider<AcceptOrderAnalytics> earningsStore,
      Provider<ConnectivityMonitor> navigator,
      Provider<AnalyticsTracker> orderRepo,
      Provider<HttpClientFactory> orderStatusFlow,
      Provider<OrderDisplayTrackingApi> tripTracker,
      Provider<EventRecorder2> mapController) {
    this.application = application;
    this.activity = activity;
    this.eventLogger = eventLogger;
    this.locationProvider = locationProvider;
    this.orderFlowRepo = orderFlowRepo;
    this.orderSyncer = orderSyncer;
    this.preferences = preferences;
    this.networkClient = networkClient;
    this.bannerController = bannerController;
    this.permissionHelper = permissionHelper;
    this.soundPlayer = soundPlayer;
    this.dispatchQueue = dispatchQueue;
    this.remoteConfig = remoteConfig;
    this.crashReporter = crashReporter;
    this.earningsStore = earningsStore;
    this.navigator = navigator;
    this.orderRepo = orderRepo;
    this.orderStatusFlow = orderStatusFlow;
    this.tripTracker = tripTracker;
    this.mapController = mapController;
  }

  /**
   * A static entry point with the same parameters, in the same order, as the constructor. It only
   * forwards to new.
   */
  public static AppInteractorFactory create(
      Provider<MainApplication> application,
      Provider<MainActivity> activity,
      Provider<InOrderStateStore> eventLogger,
      Provider<TrainingSyncStatusProvider> locationProvider,
      Provider<Cart> orderFlowRepo,
      Provider<ChatInfoRepo> orderSyncer,
      Provider<FullScreenLoader> preferences,
      Provider<LocationTracker> networkClient,
      Provider<HomeDrawerHost> bannerController,
      Provider<AppState> permissionHelper,
      Provider<OrderDetailsDao> soundPlayer,
      Provider<TrainingSyncAction> dispatchQueue,
      Provider<LaunchOnboardingStatus> remoteConfig,
      Provider<CanLaunchOnboardingStatus> crashReporter,
      Provider<AcceptOrderAnalytics> earningsStore,
      Provider<ConnectivityMonitor> navigator,
      Provider<AnalyticsTracker> orderRepo,
      Provider<HttpClientFactory> orderStatusFlow,
      Provider<OrderDisplayTrackingApi> tripTracker,
      Provider<EventRecorder2> mapController) {
    return new AppInteractorFactory(
        application,
        activity,
        eventLogger,
        locationProvider,
        orderFlowRepo,
        orderSyncer,
        preferences,
        networkClient,
        bannerController,
        permissionHelper,
        soundPlayer,
        dispatchQueue,
        remoteConfig,
        crashReporter,
        earningsStore,
        navigator,
        orderRepo,
        orderStatusFlow,
        tripTracker,
        mapController);
  }

  /**
   * Builds the dependency from already resolved values, with no providers involved. Every
   * parameter type differs, so swapping two arguments in a call fails to compile rather than
   * silently miswiring. The HttpClientFactory argument is the one exception: it arrives as a
   * Provider, not an instance.
   */
  public static IxdaTiaDependencyAndroid newInstance(
      MainApplication application,
      MainActivity activity,
      InOrderStateStore eventLogger,
      TrainingSyncStatusProvider locationProvider,
      Cart orderFlowRepo,
      ChatInfoRepo orderSyncer,
      FullScreenLoader preferences,
      LocationTracker networkClient,
      HomeDrawerHost bannerController,
      AppState permissionHelper,
      OrderDetailsDao soundPlayer,
      TrainingSyncAction dispatchQueue,
      LaunchOnboardingStatus remoteConfig,
      CanLaunchOnboardingStatus crashReporter,
      AcceptOrderAnalytics earningsStore,
      ConnectivityMonitor navigator,
      AnalyticsTracker orderRepo,
      javax.inject.Provider<HttpClientFactory> orderStatusFlow,
      OrderDisplayTrackingApi tripTracker,
      EventRecorder2 mapController) {
    // The twenty arguments are forwarded in declared order, and none is checked here. Any handling
    // of a null value is up to the IxdaTiaDependencyAndroid constructor.
    return new IxdaTiaDependencyAndroid(
        application,
        activity,
        eventLogger,
        locationProvider,
        orderFlowRepo,
        orderSyncer,
        preferences,
        networkClient,
        bannerController,
        permissionHelper,
        soundPlayer,
        dispatchQueue,
        remoteConfig,
        crashReporter,
        earningsStore,
        navigator,
        orderRepo,
        orderStatusFlow,
        tripTracker,
        mapController);
  }

  /**
   * Java evaluates the arguments left to right, so the providers run in declared order. If
   * activity.get() throws, eventLogger and every later provider are never called and no object is
   * built. Any scoping or reuse of values comes from the providers themselves.
   */
  @Override
  public IxdaTiaDependencyAndroid get() {
    // orderStatusFlow is the only provider not called here. It is handed over as is, so no
    // HttpClientFactory is obtained while this object is built.
    return newInstance(
        application.get(),
        activity.get(),
        eventLogger.get(),
        locationProvider.get(),
        orderFlowRepo.get(),
        orderSyncer.get(),
        preferences.get(),
        networkClient.get(),
        bannerController.get(),
        permissionHelper.get(),
        soundPlayer.get(),
        dispatchQueue.get(),
        remoteConfig.get(),
        crashReporter.get(),
        earningsStore.get(),
        navigator.get(),
        orderRepo.get(),
        orderStatusFlow,
        tripTracker.get(),
        mapController.get());
  }
}
