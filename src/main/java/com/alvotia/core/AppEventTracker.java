/*
 * Keeps a current ScanConfig, seeds it from stored state or from preferences, and replaces it as
 * events arrive from the event bus. start refreshes the stored copy and, if enabled, subscribes
 * the four listeners. Each listener hands its event to predictionEngine, and shouldUpdate filters
 * the result. An accepted value is written to stateStore with its source tag and an
 * elapsedRealtime time, then dispatched as a LocationResultEvent. isActive is set by emitConfig
 * and cleared by stop, and onUpdate uses it to decide whether to subscribe and emit again.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AppEventTracker extends BaseController {
  private static final String TAG = LogTags.forClass(AppEventTracker.class);
  public static final boolean ENABLED = true;
  /**
   * Four hours, which is 14,400,000 ms, passed to TimeUtils.isIntervalElapsed in refresh as the
   * age limit for the stored state.
   */
  public static final long MAX_AGE_MS = TimeUnit.HOURS.toMillis(4);
  /**
   * These int tags are stored with every persisted value through persistState. shouldUpdate
   * compares against SOURCE_CONFIG and no other value.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourceType {
    int SOURCE_CONFIG = 1;
    int SOURCE_WIFI = 2;
    int SOURCE_USER_MOVEMENT = 4;
    int SOURCE_PREDICTION = 5;
  }
  private final ConsentManager featureFlags;
  private final EventStore stateStore;
  private final PreferenceStore preferences;
  public SignalCollector3 predictionEngine;
  public ScanConfig currentState;
  public boolean isActive;
  public Listener<EventForwarder> movementStream;
  public Listener<SignalBatch> wifiStream;
  public Listener<PredictedGeofenceEvent> predictionStream;
  public Listener<RiskLevel> userStream;
  /**
   * Maps each tag to a bracketed label, and any value outside the four constants to "[Unknown]".
   */
  private String describeSource(@SourceType int source) {
    switch (source) {
      case SourceType.SOURCE_CONFIG:
        return "[Config]";
      case SourceType.SOURCE_WIFI:
        return "[Wifi]";
      case SourceType.SOURCE_PREDICTION:
        return "[Prediction Rate]";
      case SourceType.SOURCE_USER_MOVEMENT:
        return "[User Movement]";
      default:
        return "[Unknown]";
    }
  }

  /**
   * Sets the flag after dispatching, so a later onUpdate neither subscribes nor emits again until
   * stop clears it.
   */
  private void emitConfig() {
    dispatch(new LocationResultEvent(currentState));
    isActive = true;
  }

  /**
   * stop unregisters exactly these four type and listener pairs, so both methods must be changed
   * together.
   */
  private void subscribe() {
    eventBus.register(EventForwarder.class, movementStream);
    eventBus.register(SignalBatch.class, wifiStream);
    eventBus.register(PredictedGeofenceEvent.class, predictionStream);
    eventBus.register(RiskLevel.class, userStream);
  }

  /**
   * Discards whatever currentState held and replaces it with the value built from preferences.
   */
  private void loadState() {
    currentState = SessionState.fromReader(preferences);
  }

  private boolean isEnabled() {
    // The preference flag, which defaults to ENABLED (true), and featureFlags.isCompleted must
    // both hold. The check runs on each start, onStop and onUpdate, so a change takes effect at
    // the next such call.
    return preferences.getBoolean(StringConstants6.constant200, AppEventTracker.ENABLED) && featureFlags.isCompleted();
  }

  private void refresh() {
    // Takes the stored status first. It is replaced below when it is null or when either timing
    // check on the stored timestamp passes.
    currentState = stateStore.getStatus();
    long wasFixed = stateStore.getTimestamp();
    // SystemClock.elapsedRealtime counts milliseconds since boot, including sleep, so a time
    // stored before a reboot can be larger than the current reading.
    long elapsedRealtimeTimestamp = SystemClock.elapsedRealtime();
    final boolean isValid = TimeUtils.isIntervalElapsed(wasFixed, elapsedRealtimeTimestamp, MAX_AGE_MS) ||
      TimeUtils.isBefore(wasFixed, elapsedRealtimeTimestamp);
    if (currentState == null || isValid) {
      loadState();
      // A value reloaded from preferences is stored as SOURCE_CONFIG with the current time, and
      // that tag then governs what shouldUpdate accepts next.
      persistState(currentState, SourceType.SOURCE_CONFIG, elapsedRealtimeTimestamp);
    }
  }

  @Override
  public void stop() {
    eventBus.unregister(EventForwarder.class, movementStream);
    eventBus.unregister(SignalBatch.class, wifiStream);
    eventBus.unregister(PredictedGeofenceEvent.class, predictionStream);
    eventBus.unregister(RiskLevel.class, userStream);
    // Clearing the flag makes the next enabled onUpdate subscribe and emit again.
    isActive = false;
    start3();
  }

  @Override
  public void start() {
    super.start();
    // refresh runs before subscribe, so currentState is already set when the first listener event
    // arrives.
    refresh();
    if (isEnabled()) {
      subscribe();
    }
  }

  @Override
  public void onStop() {
    if (isEnabled()) {
        emitConfig();
    }
  }

  @Override
  public void onRelease() {

  }


  @Override
  public void onUpdate() {
    // When not active, the listeners are subscribed and the held state is dispatched first. After
    // that a fresh preferences value is compared under SOURCE_CONFIG, and if accepted it is
    // persisted and dispatched, which makes a second dispatch.
    if (isEnabled()) {
      if (!isActive) {
        subscribe();
        emitConfig();
      }
      final ScanConfig latestData = SessionState.fromReader(preferences);
      if (shouldUpdate(latestData, SourceType.SOURCE_CONFIG)) {
        currentState = latestData;
        persistState(latestData, SourceType.SOURCE_CONFIG, SystemClock.elapsedRealtime());
        dispatch(new LocationResultEvent(currentState));
      }
    }
  }

  /**
   * Takes every collaborator from the builder. settings, stateStore and preferences stay null if
   * their setters were not called. predictionEngine shares stateStore and preferences, and
   * loadState seeds currentState before any listener exists.
   */
  private AppEventTracker(
          AppTrackerBuilder appTrackerBuilder) {
    super(AppTrackerBuilder.getEventBus(appTrackerBuilder));
    AppContext.setContext(
            AppTrackerBuilder.getContext(appTrackerBuilder));
    this.featureFlags = AppTrackerBuilder.getSettings(appTrackerBuilder);
    this.stateStore = AppTrackerBuilder.getStateStore(appTrackerBuilder);
    this.preferences = AppTrackerBuilder.getPreferences(appTrackerBuilder);
    this.predictionEngine =
            new SignalCollector3.SignalCollectorBuilder()
                    .setSettings(stateStore)
                    .setContext(
                            AppTrackerBuilder.getContext(appTrackerBuilder))
                    .setStorage(preferences).build();

    loadState();

    this.movementStream =
        new Listener<EventForwarder>(new AbstractEventHandler<EventForwarder>(this) {
          @Override
          public void onEvent(EventForwarder event) {
            // Replies only to the listener carried in the event and sends it the current state.
            dispatchStream(event.getListener());
          }
        });
    this.wifiStream =
        new Listener<SignalBatch>(new AbstractEventHandler<SignalBatch>(this) {
          @Override
          public void onEvent(SignalBatch networkInfoList) {
            // Null events are ignored. The three data streams differ only in their event type and
            // in the source tag they pass.
            if (networkInfoList != null)
              applyUpdate(networkInfoList, SourceType.SOURCE_WIFI);
          }
        });
    this.predictionStream =
        new Listener<PredictedGeofenceEvent>(new AbstractEventHandler<PredictedGeofenceEvent>(this) {
          @Override
          public void onEvent(PredictedGeofenceEvent predictedGeofenceEvent) {
            if (predictedGeofenceEvent != null)
              applyUpdate(predictedGeofenceEvent, SourceType.SOURCE_USER_MOVEMENT);
          }
        });

    this.userStream =
        new Listener<RiskLevel>(new AbstractEventHandler<RiskLevel>(this) {
          @Override
          public void onEvent(RiskLevel scanResults) {
            if (scanResults != null)
              applyUpdate(scanResults, SourceType.SOURCE_PREDICTION);
          }
        });
  }

  private void dispatchStream(Listener<Placeholder> listener) {
    // Wraps the single target in an immutable singleton set so that dispatchAll reaches only that
    // listener.
    final Set<Listener<Placeholder>> listeners = Collections.singleton(listener);
    dispatchAll(new LocationResultEvent(currentState), listeners);
  }

  private void applyUpdate(Marker marker,
                           @SourceType int source) {
    // The engine receives the event together with the state it would replace. collect then returns
    // its merged result, which is filtered like any other candidate.
    predictionEngine.dispatch(marker, currentState);
    final ScanConfig latestValue = predictionEngine.collect();
    if (shouldUpdate(latestValue, source)) {
      currentState = latestValue;
        persistState(latestValue, source, SystemClock.elapsedRealtime());
        dispatch(new LocationResultEvent(currentState));
    }
  }

  private void persistState(ScanConfig profileCacheEntry,
                            @SourceType int source,
                            long whenFetched) {
    // Writes the value, the source tag and the fetch time as three separate store calls, with no
    // step in between that could fail partway in this class.
    stateStore.setStatus(profileCacheEntry);
    stateStore.setLimit(source);
    stateStore.setLastSeen(whenFetched);
  }

  private boolean shouldUpdate(ScanConfig latestData, @SourceType int newDataType) {
    // Example: the stored count is SOURCE_WIFI and a differing config value arrives, so it is
    // rejected. A differing Wi-Fi value is accepted. With currentState null, any non-null value is
    // accepted whatever its source. A null candidate is never accepted.
    final int previousState = stateStore.getCount();
    boolean isLatestDataNew = false;
    boolean shouldUpdate = false;
    // config data may only replace a changed value when the stored source is config as well
    if (newDataType != SourceType.SOURCE_CONFIG || previousState == SourceType.SOURCE_CONFIG) {
      isLatestDataNew = true;
    }

    if (latestData != null) {
      if (currentState == null || isLatestDataNew &&
        !currentState.equals(latestData)) {
        shouldUpdate = true;
      }
    }

    return shouldUpdate;
  }


  /**
   * context and eventBus are fixed by the constructor, and the other three are set by the optional
   * setters. build checks nothing, and the static getters exist so that the private
   * AppEventTracker constructor can read the fields.
   */
  public static class AppTrackerBuilder {
    private final Context context;
    private final EventDispatcher2 eventBus;
    private ConsentManager settings;
    private EventStore stateStore;
    private PreferenceStore preferences;

    public AppTrackerBuilder(Context context,
                             EventDispatcher2 eventBus) {
      this.context = context;
      this.eventBus = eventBus;
    }

    public static PreferenceStore getPreferences(AppTrackerBuilder appTrackerBuilder) {
      return appTrackerBuilder.preferences;
    }
    public static EventStore getStateStore(AppTrackerBuilder appTrackerBuilder) {
      return appTrackerBuilder.stateStore;
    }
    public static EventDispatcher2 getEventBus(AppTrackerBuilder appTrackerBuilder) {
      return appTrackerBuilder.eventBus;
    }
    public static ConsentManager getSettings(AppTrackerBuilder appTrackerBuilder) {
      return appTrackerBuilder.settings;
    }
    public static Context getContext(AppTrackerBuilder appTrackerBuilder) {
      return appTrackerBuilder.context;
    }

    public AppTrackerBuilder setSettings(ConsentManager settings) {
      this.settings = settings;
      return this;
    }

    public AppTrackerBuilder setStateStore(EventStore appTrackerStateStore) {
      this.stateStore = appTrackerStateStore;
      return this;
    }

    public AppTrackerBuilder setPreferences(PreferenceStore preferences) {
      this.preferences = preferences;
      return this;
    }

    public AppEventTracker build() {
      return new AppEventTracker(this);
    }
  }
}
