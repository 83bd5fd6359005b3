package com.alvotia.core;

public interface ServiceLocator extends SignalSource {
  Controllable getSession();
  LocationList getListenerRegistry();
  LocationSource getPermissionChecker();
  LifecycleCallbacks getConfigStore();
  LocationManagerWrapper getLocationManager();
  LifecycleListener getNetworkInfoProvider();
  TaskCallback getLocationTracker();
  OpenClose getReportSender();
  Callback4 getHttpRequester();
  LifecycleMonitor getStateMachine();
  PeriodicCalculator getStateProvider();
  EventStore getStateStore();
  ResultCallback3 getPolicyEngine();
  NetworkState getDeviceInfo();
  SyncListener getSessionManager();
  StateChecker getSessionStore();
  SetStore getPreferenceStore();
  UptimeProvider getTimeManager();
  LocationEvaluator getLocationConverter();
  TimestampSource getLocationProvider();
  Callback8 getDeviceFingerprinter();
  Scheduler getResourceProvider();
  LocationListener2 getSignalCollector();
  LocationService2 getEventProcessor();
  AddressEventReporter getStateReporter();
  Listener3 getDispatcher();
  Refreshable getBatchUploader();
  LocationCollectionStatus getVisitConfig();
}
