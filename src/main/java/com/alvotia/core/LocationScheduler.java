package com.alvotia.core;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LocationScheduler extends BaseController
{
	public static final int STATE_IDLE = 0;
	public static final int JOB_ID = 712634713;
	public static final int DEFAULT_QUEUE_SIZE = 10;
	public static final int DEFAULT_RETRY_LIMIT = 6;
	public static final int BACKOFF_STEP = 1;
	public static final boolean RECURRING = true;
	public static final int ALARM_JOB_ID = 5;
	public static final int MIN_BACKOFF_LEVEL = 0;
	public static final int DEFAULT_MAX_SAMPLES = 6;
	public static final boolean VERBOSE = true;
	public static final Set<TimeOfDay> QUIET_HOURS;
	private static final String TAG = LogTags.tagFor(LocationScheduler.class);
	public static final long HALF_HOUR_MILLIS;

	private final TimestampStore clock;
	private final ControlListener jobScheduler;
	private final ConsentManager conditions;
	private final TripStore storage;
	private final StateChecker permissions;
	private final PreferenceStore settings;
	private final ToggleSettings deviceState;

	public ScanConfig config;
	public AlarmScheduler2 predictor;
	public Listener<BundleEvent> locationEvents;
	public Listener<LocationPair> actionEvents;
	public Listener<Placeholder> alarmEvents;
	public Listener<FlagValue> resumeEvents;
	public Listener<BooleanWrapper> screenEvents;
	public Queue<Long> recentTimes;

@Retention(RetentionPolicy.SOURCE)
	public @interface ModeFlag
	{
	}

	static
	{
		List<TimeOfDay> quietTimes = Arrays.asList(new TimeOfDay(12, 0), new TimeOfDay(12, 30), new TimeOfDay(13, 0));
		QUIET_HOURS = new HashSet<>(quietTimes);
		HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
	}

	private boolean isActive()
	{
		return settings.getBoolean(StringConstants6.locationSchedulerEnabled, RECURRING) &&
			conditions.isCompleted() &&
			hasPermission() &&
			deviceState.isDisabledLocally();
	}

	private void handleTrigger()
	{
		if (isActive()) {
			LocationPair trip = storage.getTrip();
			if (trip != null) {
				handleIntent(trip.getCurrent());
			}
		} else {
			onRelease();
		}
	}

	public static void dispatchAction(LocationScheduler covariant, String intentAction)
	{
		covariant.handleIntent(intentAction);
	}

	private long getPredictedTime()
	{
		long predictedTime = predictor.getNextDelay();
		long maxAllowed = config.getLongTimeout();
		long minAllowed = config.getShortTimeout();
		return Math.min(maxAllowed, Math.max(minAllowed, predictedTime));
	}

	private void scheduleJob(long delayMillis)
	{
		RequestOptions.RequestOptionsBuilder args = new RequestOptions.RequestOptionsBuilder().setRetryCount(JOB_ID).setRequestId(SdkClassNames.KeyNamesA.getKeyF()).setUserAgent(VisitsPendingIntents.describeAction(SdkClassNames.KeyNamesA.getKeyF())).setTimestamp(HALF_HOUR_MILLIS).setDelayMs(delayMillis).setTimeout(delayMillis).setResultType(LocationReceiver.class).setMaxAttempts(getAlarmFlags());
		if (SdkUtils.isAndroid8OrLater()) {
			args.setErrorType(LocationReceiverJobService.class);
		}
		RequestOptions options = args.build();
		jobScheduler.matches(options);
	}

	// Once the queue is full, wait until its oldest entry leaves the window; before that, back off by queue size.
	private long computeDelay()
	{
		long baseDelay;
		int size = recentTimes.size();
		if (size >= settings.getInt(StringConstants6.maxRecentTimes, DEFAULT_QUEUE_SIZE)) {
			long oldest = recentTimes.peek();
			long age = config.getLongTimeout() + oldest - System.currentTimeMillis();
			baseDelay = age;
		} else {
			int retryLimit = settings.getInt(StringConstants6.backoffThreshold, DEFAULT_RETRY_LIMIT);
			if (size >= retryLimit) {
				baseDelay = computeBackoff(size, retryLimit);
			} else {
				baseDelay = computeInterval(size);
			}
		}
		return Math.max(Math.min(config.getLongTimeout(), baseDelay), config.getShortTimeout());
	}

	public static boolean canRun(LocationScheduler covariant)
	{
		return covariant.isActive();
	}

	private void startTracking()
	{
		recentTimes = new PriorityQueue<>(settings.getInt(StringConstants6.maxRecentTimes, DEFAULT_QUEUE_SIZE));
		jobScheduler.setLevel(JOB_ID);
		storage.clear();
		long nextDelay = getPredictedTime();
		storage.setId((nextDelay == config.getLongTimeout() ? "predictor" : "meaningful_time"));
		scheduleJob(nextDelay);
	}

	private boolean hasPermission()
	{
		return permissions.isAirplaneMode();
	}

	private int getAlarmFlags()
	{
		return !settings.getBoolean(StringConstants6.useDefaultAlarmFlags, RECURRING) ? 1 : STATE_IDLE;
	}

	public static void cancelJob()
	{
		if (LogLevel3.PRIMARY.isEnabled()) {
			ControlListener scheduler = ServiceLocator.getJobScheduler();
			scheduler.setLevel(JOB_ID);
			scheduler.setLevel(ALARM_JOB_ID);
			scheduler.setLevel(6);
		}
	}

	private void clearState()
	{
		storage.clear();
	}

	private ScanConfig loadConfig()
	{
		ScanConfig loaded = SessionState.fromReader(settings);
		return loaded == null ? new ScanConfig() : loaded;
	}

	private void pruneQueue()
	{
		while (!recentTimes.isEmpty()) {
			long oldest = recentTimes.peek();
			if (!isExpired(oldest)) {
				break;
			}
			recentTimes.poll();
		}
	}

	@Override
	public void stop()
	{
		eventBus.unregisterHandler(BundleEvent.class, locationEvents);
		eventBus.unregisterHandler(LocationPair.class, actionEvents);
		eventBus.unregisterHandler(ValueHolder5.class, alarmEvents);
		eventBus.unregisterHandler(FlagValue.class, resumeEvents);
		eventBus.unregisterHandler(BooleanWrapper.class, screenEvents);
		recentTimes.clear();
		start3();
	}

	@Override
	public void unregisterListeners()
	{
		super.unregisterListeners();
		eventBus.registerHandler(ValueHolder5.class, alarmEvents);
		eventBus.registerHandler(BundleEvent.class, locationEvents);
		eventBus.registerHandler(LocationPair.class, actionEvents);
		eventBus.registerHandler(FlagValue.class, resumeEvents);
		eventBus.registerHandler(BooleanWrapper.class, screenEvents);
		recentTimes = storage.getTimestamps();
	}

	@Override
	public void onStop()
	{
		dispatch(new EventForwarder(alarmEvents));
		jobScheduler.setLevel(ALARM_JOB_ID);
		jobScheduler.setLevel(6);
		if (!isActive()) {
			onRelease();
		}
	}

	@Override
	public void onRelease()
	{
		jobScheduler.setLevel(JOB_ID);
		jobScheduler.setLevel(ALARM_JOB_ID);
		jobScheduler.setLevel(6);
		storage.trim();
	}

	private LocationScheduler(SchedulerBuilder builder)
	{
		super(SchedulerBuilder.getExecutor(builder));
		AppContext.setContext(SchedulerBuilder.getContext(builder));
		clock = SchedulerBuilder.getClock(builder);
		jobScheduler = SchedulerBuilder.getJobScheduler(builder);
		conditions = SchedulerBuilder.getConditions(builder);
		storage = SchedulerBuilder.getStorage(builder);
		permissions = SchedulerBuilder.getPermissions(builder);
		settings = SchedulerBuilder.getSettings(builder);
		deviceState = SchedulerBuilder.getDeviceState(builder);
		config = loadConfig();
		predictor = new AlarmScheduler2.Builder().setClock(clock).setTimes(settings.getEntitySet(StringConstants6.meaningfulTimes, QUIET_HOURS)).build();
		locationEvents = new Listener<BundleEvent>(new AbstractEventHandler<BundleEvent>(this) {
			@Override
			public void onEvent(BundleEvent event) {
				if (canRun(LocationScheduler.this)) {
					dispatchAction(LocationScheduler.this, event.getName());
				}
			}
		});
		actionEvents = new Listener<LocationPair>(new AbstractEventHandler<LocationPair>(this) {
			@Override
			public void onEvent(LocationPair pair) {
				if (canRun(LocationScheduler.this)) {
					dispatchAction(LocationScheduler.this, pair.getCurrent());
				}
			}
		});
		alarmEvents = new Listener<Placeholder>(new AbstractEventHandler<Placeholder>(this) {
			@Override
			public void onEvent(Placeholder event) {
				dispatchResult(LocationScheduler.this, ((ValueHolder5) event).getValue());
			}
		});
		resumeEvents = new Listener<FlagValue>(new AbstractEventHandler<FlagValue>(this) {
			@Override
			public void onEvent(FlagValue event) {
				dispatchTrigger(LocationScheduler.this);
			}
		});
		screenEvents = new Listener<BooleanWrapper>(new AbstractEventHandler<BooleanWrapper>(this) {
			@Override
			public void onEvent(BooleanWrapper event) {
				if (!canRun(LocationScheduler.this) || !event.getValue()) {
					LocationScheduler.this.onRelease();
				}
			}
		});
		recentTimes = new PriorityQueue<>(settings.getInt(StringConstants6.maxRecentTimes, DEFAULT_QUEUE_SIZE));
	}

	public static void dispatchResult(LocationScheduler covariant, MovementState state)
	{
		covariant.handleResult(state);
	}

	private boolean isExpired(long timestamp)
	{
		return timestamp < System.currentTimeMillis() - config.getLongTimeout();
	}

	public static void dispatchConfig(LocationScheduler covariant, ScanConfig config)
	{
		covariant.updateConfig(config);
	}

	public static void dispatchTrigger(LocationScheduler covariant)
	{
		covariant.handleTrigger();
	}

	private void updateConfig(ScanConfig newConfig)
	{
		if (!config.equals(newConfig)) {
			config = newConfig;
			if (isActive()) {
				LocationPair pair = storage.getTrip();
				if (pair != null) {
					handleIntent(pair.getCurrent());
				}
			} else {
				onRelease();
			}
		}
	}

	private void handleIntent(String action)
	{
		if (action != null) {
			String origin;
			String flag;
			long timestamp = clock.getLastEventTimestamp();
			if (action.equals(SdkClassNames.KeyNamesA.getKeyF())) {
				flag = "alarm";
				origin = storage.getId();
				recordTime(System.currentTimeMillis());
            
			} else if (action.equals(SdkClassNames.KeyNamesA.getKeyE())) {
				flag = "recovery_alarm";
				origin = null;
				clearState();
            
			} else if (action.equals("android.intent.action.BOOT_COMPLETED")) {
				flag = "boot_completed";
				origin = null;
				clearState();
       
			} else {
				flag = "unknown";
				origin = null;
			}
			if (!flag.equals("unknown")) {
				SignalItem event = new SignalItem.Builder().setLabel(flag).setTimestamp(timestamp).setSource(origin).build();
				dispatch(event);
			}
		}
	}

	private void handleResult(MovementState state)
	{
		if (!state.isTransit() && !state.isUnknown()) {
			startTracking();
        
		} else {
			storage.setId("predictor");
			long nextDelay = computeDelay();
			scheduleJob(nextDelay);
		}
	}

	private void recordTime(long timestamp)
	{
		pruneQueue();
		recentTimes.add(timestamp);
		storage.setTimestamps(recentTimes);
	}

	// Doubles the short timeout for every entry at or beyond the threshold.
	private long computeBackoff(int size, int retryLimit)
	{
		long base = config.getShortTimeout();
		double exponent = (double) (size - retryLimit + 1);
		return base * (long) Math.pow(2.0, exponent);
	}

	private long computeInterval(int size)
	{
		int effectiveSize = size <= 0 ? 1 : size;
		int minSamples = settings.getInt(StringConstants6.linearIntervalMode, MIN_BACKOFF_LEVEL);
		return minSamples == 0 ? config.getShortTimeout() : effectiveSize * config.getShortTimeout();
	}

	public static class SchedulerBuilder
	{
		private final Context context;
		private final EventDispatcher2 executor;
		private TimestampStore clock;
		private ControlListener jobScheduler;
		private ConsentManager conditions;
		private TripStore storage;
		private StateChecker permissions;
		private PreferenceStore settings;
		private ToggleSettings deviceState;

		public SchedulerBuilder(Context context, EventDispatcher2 executor)
		{
			this.context = context;
			this.executor = executor;
		}

		public static ConsentManager getConditions(SchedulerBuilder covariant)
		{
			return covariant.conditions;
		}

		public static ControlListener getJobScheduler(SchedulerBuilder covariant)
		{
			return covariant.jobScheduler;
		}

		public SchedulerBuilder withClock(TimestampStore clock)
		{
			this.clock = clock;
			return this;
		}

		public static EventDispatcher2 getExecutor(SchedulerBuilder covariant)
		{
			return covariant.executor;
		}

		public SchedulerBuilder withJobScheduler(ControlListener jobScheduler)
		{
			this.jobScheduler = jobScheduler;
			return this;
		}

		public SchedulerBuilder withConditions(ConsentManager conditions)
		{
			this.conditions = conditions;
			return this;
		}

		public static TimestampStore getClock(SchedulerBuilder covariant)
		{
			return covariant.clock;
		}

		public SchedulerBuilder withStorage(TripStore storage)
		{
			this.storage = storage;
			return this;
		}

		public SchedulerBuilder withPermissions(StateChecker filters)
		{
			this.permissions = filters;
			return this;
		}

		public static StateChecker getPermissions(SchedulerBuilder covariant)
		{
			return covariant.permissions;
		}

		public static ToggleSettings getDeviceState(SchedulerBuilder covariant)
		{
			return covariant.deviceState;
		}

		public static TripStore getStorage(SchedulerBuilder covariant)
		{
			return covariant.storage;
		}

		public static Context getContext(SchedulerBuilder covariant)
		{
			return covariant.context;
		}

		public SchedulerBuilder withSettings(PreferenceStore settings)
		{
			this.settings = settings;
			return this;
		}

		public SchedulerBuilder withDeviceState(ToggleSettings deviceSettings)
		{
			deviceState = deviceSettings;
			return this;
		}

		public static PreferenceStore getSettings(SchedulerBuilder covariant)
		{
			return covariant.settings;
		}

		public LocationScheduler build()
		{
			return new LocationScheduler(this);
		}
	}
}
