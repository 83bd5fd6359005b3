package com.zenrevan.android.driverapp.ui.main_application;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.di5.AppNotificationHandler;
import app.di5.IntentHandler;
import app.errors.CoroutineErrorProcessor;
import signalstrength.SignalStrengthListenerRegistrar;
import ui.PorterAlvotiaAgent;
import app.localization2.LocalizationRepository;
import acceptorder3.OrderDisplayTrackingApi;
import app.connectivity3.ConnectivityMonitor;
import tracking.OrderEventLogger;

/**
 * Fills MainApplication's injected fields. Each is a Lazy, so nothing behind it is built before its
 * first get().
 */
public final class MainApplicationMembersInjector implements MembersInjector<MainApplication> {
  private final Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider;
  private final Provider<AppNotificationHandler> appNotificationHandlerProvider;
  private final Provider<SignalStrengthListenerRegistrar> registerSignalStrengthListenerProvider;
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;
  private final Provider<EventRecorder2> eventRecorderProvider;
  private final Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider;
  private final Provider<LocalizationRepository> stringsRepoProvider;

  private final Provider<OrderEventLogger> porterAlvotiaEventManagerProvider;

  private final Provider<ConnectivityMonitor> connectivityListenerProvider;

  private final Provider<OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider;

  private final Provider<IntentHandler> intentHandlerProvider;

  public MainApplicationMembersInjector(Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider,
      Provider<AppNotificationHandler> appNotificationHandlerProvider,
      Provider<SignalStrengthListenerRegistrar> registerSignalStrengthListenerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider,
      Provider<LocalizationRepository> stringsRepoProvider,
      Provider<OrderEventLogger> porterAlvotiaEventManagerProvider,
      Provider<ConnectivityMonitor> connectivityListenerProvider,
      Provider<OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider,
      Provider<IntentHandler> intentHandlerProvider) {
    this.coroutineErrorProcessorProvider = coroutineErrorProcessorProvider;
    this.appNotificationHandlerProvider = appNotificationHandlerProvider;
    this.registerSignalStrengthListenerProvider = registerSignalStrengthListenerProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.porterAlvotiaAgentProvider = porterAlvotiaAgentProvider;
    this.stringsRepoProvider = stringsRepoProvider;
    this.porterAlvotiaEventManagerProvider = porterAlvotiaEventManagerProvider;
    this.connectivityListenerProvider = connectivityListenerProvider;
    this.orderDisplayTrackingServiceProvider = orderDisplayTrackingServiceProvider;
    this.intentHandlerProvider = intentHandlerProvider;
  }

  public static MembersInjector<MainApplication> create(Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider,
      Provider<AppNotificationHandler> appNotificationHandlerProvider,
      Provider<SignalStrengthListenerRegistrar> registerSignalStrengthListenerProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<EventRecorder2> eventRecorderProvider,
      Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider,
      Provider<LocalizationRepository> stringsRepoProvider,
      Provider<OrderEventLogger> porterAlvotiaEventManagerProvider,
      Provider<ConnectivityMonitor> connectivityListenerProvider,
      Provider<OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider,
      Provider<IntentHandler> intentHandlerProvider) {
    return new MainApplicationMembersInjector(coroutineErrorProcessorProvider, appNotificationHandlerProvider, registerSignalStrengthListenerProvider, remoteConfigRepoProvider, eventRecorderProvider, porterAlvotiaAgentProvider, stringsRepoProvider, porterAlvotiaEventManagerProvider, connectivityListenerProvider, orderDisplayTrackingServiceProvider, intentHandlerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    injectCoroutineErrorProcessor(instance, DoubleCheck.lazy(coroutineErrorProcessorProvider));
    injectAppNotificationHandler(instance, DoubleCheck.lazy(appNotificationHandlerProvider));
    injectRegisterSignalStrengthListener(instance, DoubleCheck.lazy(registerSignalStrengthListenerProvider));
    injectRemoteConfigRepo(instance, DoubleCheck.lazy(remoteConfigRepoProvider));
    injectEventRecorder(instance, DoubleCheck.lazy(eventRecorderProvider));
    injectPorterAlvotiaAgent(instance, DoubleCheck.lazy(porterAlvotiaAgentProvider));
    injectStringsRepo(instance, DoubleCheck.lazy(stringsRepoProvider));
    injectPorterAlvotiaEventManager(instance, DoubleCheck.lazy(porterAlvotiaEventManagerProvider));
    injectConnectivityListener(instance, DoubleCheck.lazy(connectivityListenerProvider));
    injectOrderDisplayTrackingService(instance, DoubleCheck.lazy(orderDisplayTrackingServiceProvider));
    injectIntentHandler(instance, DoubleCheck.lazy(intentHandlerProvider));
  }

  public static void injectCoroutineErrorProcessor(MainApplication instance,
      Lazy<CoroutineErrorProcessor> coroutineErrorProcessor) {
    instance.coroutineErrorProcessor = coroutineErrorProcessor;
  }

  public static void injectAppNotificationHandler(MainApplication instance,
      Lazy<AppNotificationHandler> appNotificationHandler) {
    instance.appNotificationHandler = appNotificationHandler;
  }

  public static void injectRegisterSignalStrengthListener(MainApplication instance,
      Lazy<SignalStrengthListenerRegistrar> registerSignalStrengthListener) {
    instance.registerSignalStrengthListener = registerSignalStrengthListener;
  }

  public static void injectRemoteConfigRepo(MainApplication instance,
      Lazy<RemoteConfigRepo> remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }

  public static void injectEventRecorder(MainApplication instance, Lazy<EventRecorder2> eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  public static void injectPorterAlvotiaAgent(MainApplication instance,
      Lazy<PorterAlvotiaAgent> porterAlvotiaAgent) {
    instance.porterAlvotiaAgent = porterAlvotiaAgent;
  }

  public static void injectStringsRepo(MainApplication instance,
      Lazy<LocalizationRepository> stringsRepo) {
    instance.stringsRepo = stringsRepo;
  }

  public static void injectPorterAlvotiaEventManager(MainApplication instance,
      Lazy<OrderEventLogger> porterAlvotiaEventManager) {
    instance.porterAlvotiaEventManager = porterAlvotiaEventManager;
  }

  public static void injectConnectivityListener(MainApplication instance,
      Lazy<ConnectivityMonitor> connectivityListener) {
    instance.connectivityListener = connectivityListener;
  }

  public static void injectOrderDisplayTrackingService(MainApplication instance,
      Lazy<OrderDisplayTrackingApi> orderDisplayTrackingService) {
    instance.orderDisplayTrackingService = orderDisplayTrackingService;
  }

  public static void injectIntentHandler(MainApplication instance, Lazy<IntentHandler> intentHandler) {
    instance.intentHandler = intentHandler;
  }
}
