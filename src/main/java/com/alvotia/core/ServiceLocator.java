/*
 * Single point of access to shared components, and it also inherits SignalSource. Each getter
 * returns one collaborator. Some names differ from their types: getListenerRegistry and
 * getTimeManager both return an UptimeProvider, so choose a getter by its return type.
 */
package com.alvotia.core;

public interface ServiceLocator extends SignalSource {
  Controllable getSession();
  UptimeProvider getListenerRegistry();
  LocationSource getPermissionChecker();
  LifecycleCallbacks getConfigStore();
  LocationManagerWrapper getLocationManager();
  LifecycleListener getNetworkInfoProvider();
  TaskCallback getLocationTracker();
  OpenClose getReportSender();
  Callback4 getHttpRequester();
  EventCallback getStateMachine();
  StateProvider getStateProvider();
  TripStore getStateStore();
  ResultCallback3 getPolicyEngine();
  SignalProvider getHost();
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
  ToggleSettings getVisitConfig();
}
