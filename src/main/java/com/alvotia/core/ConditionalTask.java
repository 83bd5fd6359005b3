package com.alvotia.core;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConditionalTask implements Refreshable
{
	private final static long STALE_MILLIS = TimeUnit.DAYS.toMillis(7);
	private final static String EMPTY_TAG = "";
	private static final boolean ENABLED = true;

	private final KeyAttestation locationSource;
	private final Transformer requestFactory;
	private final NetworkClient resultListener;
	private final EventDispatcher2 executor;
	private final PreferenceStore settings;
	private final AppAttestationStore lastRun;
	private final TimestampStore clock;
	private final long maxAgeMillis;

	public ConditionalTask(TaskBuilder builder)
	{
		executor = TaskBuilder.getExecutor(builder);
		settings = TaskBuilder.getSettings(builder);
		lastRun = TaskBuilder.getLastRun(builder);
		clock = TaskBuilder.getClock(builder);
		locationSource = TaskBuilder.getLocationSource(builder);
		requestFactory = TaskBuilder.getRequestFactory(builder);
		resultListener = TaskBuilder.getResultListener(builder);
		maxAgeMillis = settings.getLong(StringConstants6.attestationInterval, STALE_MILLIS);
	}

	private boolean isStale()
	{
		Long stored = lastRun.loadTimestamp();
		long now = clock.getCurrentTime();
		return stored == null || TimeUtils.isIntervalElapsed(stored, now, maxAgeMillis);
	}

	public static TimestampStore getClock(ConditionalTask covariant)
	{
		return covariant.clock;
	}

	public static AppAttestationStore getLastRun(ConditionalTask covariant)
	{
		return covariant.lastRun;
	}

	public static void runTask(ConditionalTask covariant)
	{
		covariant.execute();
	}

	private boolean isEnabled()
	{
		return settings.getBoolean(StringConstants6.attestationEnabled, ENABLED);
	}

	public static EventDispatcher2 getExecutor(ConditionalTask covariant)
	{
		return covariant.executor;
	}

	public static String getTag()
	{
		return EMPTY_TAG;
	}

	private ErrorReport loadSnapshot()
	{
		ErrorReport snapshot;
		try {
			List<String> certChain = locationSource.getCertificateChain();
			snapshot = certChain != null ? new ErrorReport(certChain) : null;
		} catch (WrappedException e) {
			snapshot = new ErrorReport(e);
		}
		return snapshot;
	}

	private void execute()
	{
		if (isEnabled() && isStale()) {
			ErrorReport snapshot = loadSnapshot();
			if (snapshot != null) {
				NetworkRequest2 request = requestFactory.buildPayload(snapshot);
				resultListener.send(request, new StatusListener()
				{
					@Override
					public void onComplete() {
						executor.scheduleTask(getTag(), LogLevel3.SECONDARY, new Runnable() {
							@Override
							public void run() {
								getLastRun(ConditionalTask.this).saveTimestamp(getClock(ConditionalTask.this).getCurrentTime());
							}
						});
					}

					@Override
					public void onError(ApiException exception) {
						executor.scheduleTask(getTag(), LogLevel3.SECONDARY, new Runnable() {
							@Override
							public void run() {
								getLastRun(ConditionalTask.this).clearTimestamp();
							}
						});
					}
				});
			}
		}
	}

	@Override
	public void refresh()
	{
		executor.scheduleTask(EMPTY_TAG, LogLevel3.SECONDARY, new Runnable() {
			@Override
			public void run() {
				ConditionalTask.runTask(ConditionalTask.this);
			}
		});
	}

	public static class TaskBuilder
	{
		private KeyAttestation locationSource;
		private Transformer requestFactory;
		private NetworkClient resultListener;
		private EventDispatcher2 executor;
		private PreferenceStore settings;
		private AppAttestationStore lastRun;
		private TimestampStore clock;

		public static KeyAttestation getLocationSource(TaskBuilder covariant)
		{
			return covariant.locationSource;
		}

		public static TimestampStore getClock(TaskBuilder covariant)
		{
			return covariant.clock;
		}

		public static EventDispatcher2 getExecutor(TaskBuilder covariant)
		{
			return covariant.executor;
		}

		public static AppAttestationStore getLastRun(TaskBuilder covariant)
		{
			return covariant.lastRun;
		}

		public static NetworkClient getResultListener(TaskBuilder covariant)
		{
			return covariant.resultListener;
		}

		public static Transformer getRequestFactory(TaskBuilder covariant)
		{
			return covariant.requestFactory;
		}

		public static PreferenceStore getSettings(TaskBuilder covariant)
		{
			return covariant.settings;
		}

		public TaskBuilder withExecutor(EventDispatcher2 executor)
		{
			this.executor = executor;
			return this;
		}

		public TaskBuilder withSettings(PreferenceStore settings)
		{
			this.settings = settings;
			return this;
		}

		public TaskBuilder withLastRun(AppAttestationStore lastRun)
		{
			this.lastRun = lastRun;
			return this;
		}

		public TaskBuilder withClock(TimestampStore clock)
		{
			this.clock = clock;
			return this;
		}

		public TaskBuilder withLocationSource(KeyAttestation source)
		{
			locationSource = source;
			return this;
		}

		public TaskBuilder withRequestFactory(Transformer factory)
		{
			requestFactory = factory;
			return this;
		}

		public TaskBuilder withResultListener(NetworkClient listener)
		{
			resultListener = listener;
			return this;
		}

		public ConditionalTask build()
		{
			return new ConditionalTask(this);
		}
	}
}
