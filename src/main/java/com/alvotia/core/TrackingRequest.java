/*
 * Carries 26 request values in final fields, assembled through RequestBuilder and read back
 * through getters. The private constructor copies every builder field through RequestBuilder's
 * static accessors, so a request reflects the builder's state at the moment build is called. Later
 * setter calls on that builder do not touch requests already built. equals and hashCode both cover
 * all 26 fields null-safely, and toBuilder seeds a new builder from an existing request so that a
 * modified copy can be built.
 */
package com.alvotia.core;

import java.util.List;

public class TrackingRequest {
	private final SignalSnapshot2 device;
	private final TaggedRecord location;
	private final VisitMetadata network;
	private final SignalPayload2 sensor;
	private final AppInfo3 app;
	private final TimestampRecord battery;
	private final StringPair2 screen;
	private final DeviceInfo2 locale;
	private final PackageInfo2 osInfo;
	private final StatusEntry hardware;
	/**
	 * events and signals keep the very list instances given to the builder, so changing such a
	 * list afterwards also changes this request and its hash code.
	 */
	private final List<SessionRecord2> events;
	private final VersionStamp account;
	/**
	 * Boxed types let each value be absent; any field may be null, since build never requires a
	 * setter to have been called.
	 */
	private final Boolean consent;
	/**
	 * timestamp, startTime and endTime are stored as given; nothing here checks their units or
	 * that startTime comes before endTime.
	 */
	private final Long timestamp;
	private final Long startTime;
	/**
	 * token and deviceId come from the builder's installId and userId fields respectively.
	 */
	private final String token;
	private final Details config;
	private final FeatureFlags2 session;
	private final GeoInfo geo;
	private final String deviceId;
	private final List<Settings2> signals;
	private final Long endTime;
	private final ConfigSnapshot metrics;
	private final String packageName;
	private final String appVersion;
	private final Long retries;

	/**
	 * Getters return the stored references directly; the lists are not copied.
	 */
	public VersionStamp getAccount() {
		return this.account;
	}

	public String getDeviceId() {
		return this.deviceId;
	}

	public PackageInfo2 getOsInfo() {
		return this.osInfo;
	}

	public SignalSnapshot2 getDevice() {
		return this.device;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public Long getRetries() {
		return this.retries;
	}

	public List<Settings2> getSignals() {
		return this.signals;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public TaggedRecord getLocation() {
		return this.location;
	}

	public List<SessionRecord2> getEvents() {
		return this.events;
	}

	public TimestampRecord getBattery() {
		return this.battery;
	}

	public String getToken() {
		return this.token;
	}

	public GeoInfo getGeo() {
		return this.geo;
	}

	public VisitMetadata getNetwork() {
		return this.network;
	}

	public Long getEndTime() {
		return this.endTime;
	}

	public Details getConfig() {
		return this.config;
	}

	public AppInfo3 getApp() {
		return this.app;
	}

	public StringPair2 getScreen() {
		return this.screen;
	}

	/**
	 * Returns false at the first field that differs. Because of the getClass comparison, an
	 * instance of a subclass never equals a TrackingRequest, even with identical fields.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null && this.getClass() == o.getClass()) {
			TrackingRequest that = (TrackingRequest) o;
			// Each branch is a null-safe comparison: two nulls match, a null against a value
			// differs, and otherwise the field's own equals decides.
			if (this.device != null ? !this.device.equals(that.device) : that.device != null) {
				return false;
			} else if (this.location != null ? !this.location.equals(that.location) : that.location != null) {
				return false;
			} else if (this.network != null ? !this.network.equals(that.network) : that.network != null) {
				return false;
			} else if (this.sensor != null ? !this.sensor.equals(that.sensor) : that.sensor != null) {
				return false;
			} else if (this.app != null ? !this.app.equals(that.app) : that.app != null) {
				return false;
			} else if (this.battery != null ? !this.battery.equals(that.battery) : that.battery != null) {
				return false;
			} else if (this.screen != null ? !this.screen.equals(that.screen) : that.screen != null) {
				return false;
			} else if (this.locale != null ? !this.locale.equals(that.locale) : that.locale != null) {
				return false;
			} else if (this.osInfo != null ? !this.osInfo.equals(that.osInfo) : that.osInfo != null) {
				return false;
			} else if (this.hardware != null ? !this.hardware.equals(that.hardware) : that.hardware != null) {
				return false;
			} else if (this.session != null ? !this.session.equals(that.session) : that.session != null) {
				return false;
			} else if (this.events != null ? !this.events.equals(that.events) : that.events != null) {
				return false;
			} else if (this.account != null ? !this.account.equals(that.account) : that.account != null) {
				return false;
			} else if (this.consent != null ? !this.consent.equals(that.consent) : that.consent != null) {
				return false;
			} else if (this.timestamp != null ? !this.timestamp.equals(that.timestamp) : that.timestamp != null) {
				return false;
			} else if (this.startTime != null ? !this.startTime.equals(that.startTime) : that.startTime != null) {
				return false;
			} else if (this.token != null ? !this.token.equals(that.token) : that.token != null) {
				return false;
			} else if (this.config != null ? !this.config.equals(that.config) : that.config != null) {
				return false;
			} else if (this.geo != null ? !this.geo.equals(that.geo) : that.geo != null) {
				return false;
			} else if (this.deviceId != null ? !this.deviceId.equals(that.deviceId) : that.deviceId != null) {
				return false;
			} else if (this.signals != null ? !this.signals.equals(that.signals) : that.signals != null) {
				return false;
			} else if (this.metrics != null ? !this.metrics.equals(that.metrics) : that.metrics != null) {
				return false;
			} else if (this.packageName != null ? !this.packageName.equals(that.packageName) : that.packageName != null) {
				return false;
			} else if (this.appVersion != null ? !this.appVersion.equals(that.appVersion) : that.appVersion != null) {
				return false;
			} else if (this.retries != null ? !this.retries.equals(that.retries) : that.retries != null) {
				return false;
			} else {
				// endTime is checked last, so together with the branches above all 26 fields take
				// part.
				return this.endTime != null ? this.endTime.equals(that.endTime) : that.endTime == null;
			}
		} else {
			return false;
		}
	}

	public ConfigSnapshot getMetrics() {
		return this.metrics;
	}

	/**
	 * Folds the same 26 fields as equals with the multiply-by-31 scheme, counting a null as 0, so
	 * equal requests hash alike as long as each field type's hashCode agrees with its equals. With
	 * every field null the result is 0; with only device set, its hash h is multiplied by 31
	 * twenty-five times, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = this.device != null ? this.device.hashCode() : 0;
		result = 31 * result + (this.location != null ? this.location.hashCode() : 0);
		result = 31 * result + (this.network != null ? this.network.hashCode() : 0);
		result = 31 * result + (this.sensor != null ? this.sensor.hashCode() : 0);
		result = 31 * result + (this.app != null ? this.app.hashCode() : 0);
		result = 31 * result + (this.battery != null ? this.battery.hashCode() : 0);
		result = 31 * result + (this.screen != null ? this.screen.hashCode() : 0);
		result = 31 * result + (this.locale != null ? this.locale.hashCode() : 0);
		result = 31 * result + (this.osInfo != null ? this.osInfo.hashCode() : 0);
		result = 31 * result + (this.hardware != null ? this.hardware.hashCode() : 0);
		result = 31 * result + (this.session != null ? this.session.hashCode() : 0);
		result = 31 * result + (this.events != null ? this.events.hashCode() : 0);
		result = 31 * result + (this.account != null ? this.account.hashCode() : 0);
		result = 31 * result + (this.consent != null ? this.consent.hashCode() : 0);
		result = 31 * result + (this.timestamp != null ? this.timestamp.hashCode() : 0);
		result = 31 * result + (this.startTime != null ? this.startTime.hashCode() : 0);
		result = 31 * result + (this.token != null ? this.token.hashCode() : 0);
		result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
		result = 31 * result + (this.geo != null ? this.geo.hashCode() : 0);
		result = 31 * result + (this.deviceId != null ? this.deviceId.hashCode() : 0);
		result = 31 * result + (this.signals != null ? this.signals.hashCode() : 0);
		result = 31 * result + (this.endTime != null ? this.endTime.hashCode() : 0);
		result = 31 * result + (this.metrics != null ? this.metrics.hashCode() : 0);
		result = 31 * result + (this.packageName != null ? this.packageName.hashCode() : 0);
		result = 31 * result + (this.appVersion != null ? this.appVersion.hashCode() : 0);
		result = 31 * result + (this.retries != null ? this.retries.hashCode() : 0);
		return result;
	}

	public FeatureFlags2 getSession() {
		return this.session;
	}

	public Boolean getConsent() {
		return this.consent;
	}

	public StatusEntry getHardware() {
		return this.hardware;
	}

	public Long getStartTime() {
		return this.startTime;
	}

	public DeviceInfo2 getLocale() {
		return this.locale;
	}

	/**
	 * Delegates to Object.toString, so the text is the class name and an identity hash, not the
	 * field values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}

	// Account and signals are not carried over to the new builder.
	public RequestBuilder toBuilder() {
		// Each request value is passed to the setter that fills the matching builder field, so
		// calling build on the result reproduces those fields. packageName goes through
		// setSessionToken because getPackageName(builder) reads sessionToken. The lists are handed
		// over by reference.
		return (new RequestBuilder()).setHardware(this.hardware).setOsInfo(this.osInfo).setLocale(this.locale).setConsent(this.consent).setApp(this.app).setEvents(this.events).setNetwork(this.network).setScreen(this.screen).setTimestamp(this.timestamp).setBattery(this.battery).setSensor(this.sensor).setLocation(this.location).setDevice(this.device).setSession(this.session).setStartTime(this.startTime).setToken(this.token).setConfig(this.config).setGeo(this.geo).setDeviceId(this.deviceId).setEndTime(this.endTime).setMetrics(this.metrics).setSessionToken(this.packageName).setAppVersion(this.appVersion).setRetries(this.retries);
	}

	public SignalPayload2 getSensor() {
		return this.sensor;
	}

	public Long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * The order of these assignments does not matter. Each line reads one builder field through a
	 * static accessor, and those accessors are where builder field names map to request field
	 * names.
	 */
	private TrackingRequest(RequestBuilder builder) {
		this.device = RequestBuilder.getDevice(builder);
		this.location = RequestBuilder.getLocation(builder);
		this.network = RequestBuilder.getNetwork(builder);
		this.sensor = RequestBuilder.getSensor(builder);
		this.app = RequestBuilder.getApp(builder);
		this.battery = RequestBuilder.getBattery(builder);
		this.screen = RequestBuilder.getScreen(builder);
		this.locale = RequestBuilder.getLocale(builder);
		this.osInfo = RequestBuilder.getOsInfo(builder);
		this.hardware = RequestBuilder.getHardware(builder);
		this.events = RequestBuilder.getEvents(builder);
		this.account = RequestBuilder.getAccount(builder);
		this.consent = RequestBuilder.getConsent(builder);
		this.timestamp = RequestBuilder.getTimestamp(builder);
		this.startTime = RequestBuilder.getStartTime(builder);
		this.token = RequestBuilder.getToken(builder);
		this.config = RequestBuilder.getConfig(builder);
		this.session = RequestBuilder.getSession(builder);
		this.geo = RequestBuilder.getGeo(builder);
		this.deviceId = RequestBuilder.getDeviceId(builder);
		this.signals = RequestBuilder.getSignals(builder);
		this.endTime = RequestBuilder.getEndTime(builder);
		this.metrics = RequestBuilder.getMetrics(builder);
		this.packageName = RequestBuilder.getPackageName(builder);
		this.appVersion = RequestBuilder.getAppVersion(builder);
		this.retries = RequestBuilder.getRetries(builder);
	}

	/**
	 * Mutable builder whose private field names differ from the setters that fill them. Each
	 * setter and its same-named static getter are the only things that pair them, for example
	 * setDevice writes appInfo and getDevice(builder) reads appInfo. Keep both sides in step when
	 * renaming or adding a field.
	 */
	public static class RequestBuilder {
		private VisitMetadata networkInfo;
		private DeviceInfo2 wifiInfo;
		private List<Settings2> signals;
		private Boolean enabled;
		private String sessionToken;
		private String userId;
		private AppInfo3 timeInfo;
		private String requestId;
		private Long version;
		private String installId;
		private Long timestamp;
		private VersionStamp telemetry;
		private StringPair2 screen;
		private Long startTime;
		private PackageInfo2 packageInfo;
		private Details screenInfo;
		private ConfigSnapshot attributes;
		private List<SessionRecord2> events;
		private SignalSnapshot2 appInfo;
		private StatusEntry contextInfo;
		private Long endTime;
		private GeoInfo accountInfo;
		private SignalPayload2 sensorInfo;
		private FeatureFlags2 geoInfo;
		private TaggedRecord locationInfo;
		private TimestampRecord batteryInfo;

		/**
		 * Static accessors used by the TrackingRequest constructor; getConsent returns enabled,
		 * which setConsent fills.
		 */
		public static Boolean getConsent(RequestBuilder builder) {
			return builder.enabled;
		}

		/**
		 * getApp returns timeInfo, which setApp fills, and getBattery below returns batteryInfo.
		 */
		public static AppInfo3 getApp(RequestBuilder builder) {
			return builder.timeInfo;
		}

		public static TimestampRecord getBattery(RequestBuilder builder) {
			return builder.batteryInfo;
		}

		/**
		 * getAccount returns telemetry, which only setAccount sets.
		 */
		public static VersionStamp getAccount(RequestBuilder builder) {
			return builder.telemetry;
		}

		public static SignalSnapshot2 getDevice(RequestBuilder builder) {
			return builder.appInfo;
		}

		/**
		 * getRetries returns version, the field that setRetries fills.
		 */
		public static Long getRetries(RequestBuilder builder) {
			return builder.version;
		}

		/**
		 * Returns a raw List, which the constructor assigns unchecked to its List<Settings2>
		 * field; it is the same instance that was passed to setSignals.
		 */
		public static List getSignals(RequestBuilder builder) {
			return builder.signals;
		}

		public static List getEvents(RequestBuilder builder) {
			return builder.events;
		}

		/**
		 * getStartTime, getTimestamp and getEndTime read builder fields of the same name, as do
		 * getSignals, getEvents and getScreen.
		 */
		public static Long getStartTime(RequestBuilder builder) {
			return builder.startTime;
		}

		/**
		 * getConfig returns screenInfo, filled by setConfig.
		 */
		public static Details getConfig(RequestBuilder builder) {
			return builder.screenInfo;
		}

		public static SignalPayload2 getSensor(RequestBuilder builder) {
			return builder.sensorInfo;
		}

		public static Long getTimestamp(RequestBuilder builder) {
			return builder.timestamp;
		}

		public static TaggedRecord getLocation(RequestBuilder builder) {
			return builder.locationInfo;
		}

		/**
		 * getToken returns installId, filled by setToken.
		 */
		public static String getToken(RequestBuilder builder) {
			return builder.installId;
		}

		/**
		 * getMetrics returns attributes, filled by setMetrics.
		 */
		public static ConfigSnapshot getMetrics(RequestBuilder builder) {
			return builder.attributes;
		}

		public static VisitMetadata getNetwork(RequestBuilder builder) {
			return builder.networkInfo;
		}

		/**
		 * getGeo returns accountInfo from setGeo, while getSession further down returns geoInfo
		 * from setSession, so geo and session live in separate fields.
		 */
		public static GeoInfo getGeo(RequestBuilder builder) {
			return builder.accountInfo;
		}

		public static Long getEndTime(RequestBuilder builder) {
			return builder.endTime;
		}

		/**
		 * getLocale returns wifiInfo and getHardware returns contextInfo, filled by setLocale and
		 * setHardware.
		 */
		public static DeviceInfo2 getLocale(RequestBuilder builder) {
			return builder.wifiInfo;
		}

		public static StatusEntry getHardware(RequestBuilder builder) {
			return builder.contextInfo;
		}

		public static PackageInfo2 getOsInfo(RequestBuilder builder) {
			return builder.packageInfo;
		}

		/**
		 * getDeviceId returns userId and getAppVersion returns requestId, filled by setDeviceId
		 * and setAppVersion.
		 */
		public static String getDeviceId(RequestBuilder builder) {
			return builder.userId;
		}

		public static String getAppVersion(RequestBuilder builder) {
			return builder.requestId;
		}

		public static FeatureFlags2 getSession(RequestBuilder builder) {
			return builder.geoInfo;
		}

		public static StringPair2 getScreen(RequestBuilder builder) {
			return builder.screen;
		}

		/**
		 * Returns sessionToken, which becomes the request's packageName.
		 */
		public static String getPackageName(RequestBuilder builder) {
			return builder.sessionToken;
		}

		/**
		 * Each setter overwrites one field and returns this so calls can be chained. Setting a
		 * value twice keeps the last one, and passing null clears it.
		 */
		public RequestBuilder setTimestamp(Long timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		/**
		 * Stores into appInfo, which getDevice(builder) reads back.
		 */
		public RequestBuilder setDevice(SignalSnapshot2 device) {
			this.appInfo = device;
			return this;
		}

		public RequestBuilder setToken(String token) {
			this.installId = token;
			return this;
		}

		public RequestBuilder setSignals(List<Settings2> signals) {
			this.signals = signals;
			return this;
		}

		public RequestBuilder setDeviceId(String deviceId) {
			this.userId = deviceId;
			return this;
		}

		public RequestBuilder setLocation(TaggedRecord location) {
			this.locationInfo = location;
			return this;
		}

		/**
		 * Stores into version, which getRetries(builder) reads.
		 */
		public RequestBuilder setRetries(Long retries) {
			this.version = retries;
			return this;
		}

		public RequestBuilder setEndTime(Long endTime) {
			this.endTime = endTime;
			return this;
		}

		/**
		 * Stores into networkInfo, which getNetwork(builder) reads back.
		 */
		public RequestBuilder setNetwork(VisitMetadata network) {
			this.networkInfo = network;
			return this;
		}

		/**
		 * The only setter for what the built request exposes as getPackageName.
		 */
		public RequestBuilder setSessionToken(String sessionToken) {
			this.sessionToken = sessionToken;
			return this;
		}

		public RequestBuilder setSensor(SignalPayload2 sensor) {
			this.sensorInfo = sensor;
			return this;
		}

		/**
		 * Stores into timeInfo, which getApp(builder) reads back.
		 */
		public RequestBuilder setApp(AppInfo3 app) {
			this.timeInfo = app;
			return this;
		}

		public RequestBuilder setBattery(TimestampRecord battery) {
			this.batteryInfo = battery;
			return this;
		}

		public RequestBuilder setScreen(StringPair2 screen) {
			this.screen = screen;
			return this;
		}

		/**
		 * Stores into wifiInfo, which getLocale(builder) reads back.
		 */
		public RequestBuilder setLocale(DeviceInfo2 locale) {
			this.wifiInfo = locale;
			return this;
		}

		public RequestBuilder setOsInfo(PackageInfo2 osInfo) {
			this.packageInfo = osInfo;
			return this;
		}

		public RequestBuilder setHardware(StatusEntry hardware) {
			this.contextInfo = hardware;
			return this;
		}

		public RequestBuilder setSession(FeatureFlags2 session) {
			this.geoInfo = session;
			return this;
		}

		/**
		 * Stores into accountInfo; setSession below uses geoInfo instead.
		 */
		public RequestBuilder setGeo(GeoInfo geo) {
			this.accountInfo = geo;
			return this;
		}

		public RequestBuilder setEvents(List<SessionRecord2> events) {
			this.events = events;
			return this;
		}

		/**
		 * Stores into enabled; a null consent stays null in the request rather than defaulting to
		 * false.
		 */
		public RequestBuilder setConsent(Boolean consent) {
			this.enabled = consent;
			return this;
		}

		public RequestBuilder setStartTime(Long startTime) {
			this.startTime = startTime;
			return this;
		}

		public RequestBuilder setConfig(Details config) {
			this.screenInfo = config;
			return this;
		}

		/**
		 * Fills telemetry, which the built request exposes through getAccount.
		 */
		public RequestBuilder setAccount(VersionStamp account) {
			this.telemetry = account;
			return this;
		}

		public RequestBuilder setMetrics(ConfigSnapshot metrics) {
			this.attributes = metrics;
			return this;
		}

		public RequestBuilder setAppVersion(String appVersion) {
			this.requestId = appVersion;
			return this;
		}

		/**
		 * Each call makes a new TrackingRequest from the current field values, so one builder can
		 * produce several requests, and those requests share any list instances given to it.
		 */
		public TrackingRequest build() {
			return new TrackingRequest(this);
		}
	}
}
