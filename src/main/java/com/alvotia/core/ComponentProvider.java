/*
 * Declares one access point, extending SignalSource, through which callers get each collaborator
 * object of the wider system without building it themselves. Every getter takes no arguments, so
 * the implementation decides whether a call returns a shared or a fresh instance. Go by the
 * declared return types rather than the method names. getNetworkInfo and getConnectivityInfo both
 * return CryptoCipher, so a caller that needs a particular one must choose it by method, not by
 * type.
 */
package com.alvotia.core;

public interface ComponentProvider extends SignalSource{

	LogSink getLogSink();

	KeyValueStore getBluetoothInfo();

	CryptoCipher getNetworkInfo();

	CryptoCipher getConnectivityInfo();

	SensorSource getWifiInfo();

	CompletionCallback getSimInfo();

	LifecycleListener2 getHardwareInfo();

	CallStateTracker getClock();

	PreferenceStore getTelephonyInfo();

	JobScheduler getBatteryInfo();

	TimestampStore getAccountInfo();

	Listener3 getDeviceId();

	RequestFactoryHolder getAppInfo();

	ActivityMonitor getLocaleInfo();

	ComponentController getMediaState();

	RequestExecutor2 getStorageInfo();

	ProcessInfo getAccessibilityState();

	Reporter getAppState();

	SessionController getVersionInfo();

	EventDispatcher2 getInstallInfo();

	UsageEventSource getAgentInfo();

	ResultProvider3 getPermissionState();

	Callback2 getDisplayInfo();

	ConsentManager getSecurityState();

	PermissionChecker2 getUserState();

	NetworkClient getSensorSnapshot();

	ProcessInfoSource getExitInfoSource();

	SignalProvider getBuildInfo();

	Task2 getNetworkState();

	CrashReporter3 getSettings();

	ThrowingAction getSensorData();

	ResultSource getRiskSignals();

	Tracker getPolicyState();

	Job getSignals();

	GeoLookup getConfig();

	Refreshable getTimeSource();

	Callback6 getProcessInfo();
}
