/*
 * Creates four signal sources for one Context and returns them through the SignalProvider getters.
 * Construction goes through ServiceContainerBuilder, which calls SdkUtils.requireNonNull on the
 * context before the private constructor builds the sources.
 */
package com.alvotia.core;

import android.content.Context;

public class ServiceContainer implements SignalProvider {
	/**
	 * Container for each of our service monitors.
	 */

	private final KeyStoreAccess cellSource;
	private final DeviceInfoProvider bleSource;
	private final AlarmScheduler wifiSource;
	private final ControlListener sensorSource;

	private ServiceContainer(ServiceContainerBuilder builder) {
		// The scheduled-job manager is only obtained on Android 8 or later. On older versions the
		// TriggerController receives null.
		ScheduledJobManager tc = null;
        if (SdkUtils.isAndroid8OrLater()) {
            tc = ScheduledJobManager.getInstance(builder.context);
        }
		sensorSource = new TriggerController(builder.context, tc,
		    DataCollector.getInstance(builder.context));
		bleSource = new DisplayDensityProvider(builder.context);
		wifiSource = new PackageInspector(builder.context,
		    AppState.getInstance());
		cellSource = new AndroidKeyStoreManager(builder.context);
	}

	/**
	 * Each getter returns the instance created in the constructor, so all callers share one source
	 * per container.
	 */
	@Override
	public KeyStoreAccess getLocationInfo() {
		return cellSource;
	}

	@Override
	public DeviceInfoProvider getNetworkInfo() {
		return bleSource;
	}

	@Override
	public AlarmScheduler getBatteryInfo() {
		return wifiSource;
	}

	@Override
	public ControlListener getSystemInfo() {
		return sensorSource;
	}

	public static class ServiceContainerBuilder {
		public Context context;

		public ServiceContainerBuilder setContext(Context context) {
			this.context = context;
			return this;
		}

		public ServiceContainer build() {
			SdkUtils.requireNonNull(context);
			return new ServiceContainer(this);
		}
	}
}
