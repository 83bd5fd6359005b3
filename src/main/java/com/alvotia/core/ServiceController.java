/*
 * Runs a set of data-collection components through the lifecycle idle, pending, active, stopping
 * and stopped. The constructor builds the components from the builder's dependencies, hands them
 * to a ModuleCoordinator and creates seven event handlers; registerListeners later registers those
 * handlers and starts an SdkComponent. Each LocationListener2 method posts its work to the event
 * bus under TAG, and intents pass through IntentTask and IntentCallbackTask before handleIntent
 * maps them to state changes. Bus events move the state forward, two ApiRequest timers retry
 * recovery and recheck completion, and flags store requests that arrive before the state is
 * active.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ServiceController implements LocationListener2 {
  private static final boolean DEBUG_FLAG = false;
  private static final String LOCALIZATION_TIMESTAMP_KEY = "localization_timestamp";
  private static final String LOG_TAG = LogTags.tagFor(ServiceController.class);
  /**
   * 3,600,000 ms; the requested period for requestPeriodicUpdate.
   */
  private static final long HOUR_MS;
  /**
   * Zero, so the period in requestUpdate comes entirely from the configured scan interval.
   */
  private static final long NO_DELAY;
  /**
   * Simple class name. It names the bus channel used for scheduled tasks and timers, and it is
   * passed to every handler registration.
   */
  private static final String TAG;
  /**
   * 30,000 ms before the recovery timer fires. Unlike the scan interval and wait delay, remote
   * config cannot override it.
   */
  private static final long RETRY_DELAY_MS;
  /**
   * Values held in state. isRunning treats STATE_STOPPING and STATE_STOPPED as not running and
   * every other value, including STATE_IDLE, as running.
   */
  public static final int STATE_IDLE = 0;
  public static final int STATE_PENDING = 1;
  public static final int STATE_ACTIVE = 2;
  public static final int STATE_STOPPING = 3;
  public static final int STATE_STOPPED = 4;
  /**
   * True. It is the restart value that start(true, ...) applies, and it is the default for the SDK
   * component config flag.
   */
  private static final boolean ENABLED_FLAG;
  /**
   * 60,000 ms; the default for ConfigKeys.SCAN_INTERVAL, which dispatchIfDue uses as the lower
   * limit on its period.
   */
  public static final long SCAN_PERIOD_MS;
  /**
   * 180,000 ms; the default delay before the send timer fires.
   */
  private static final long WAIT_DELAY_MS;

  /**
   * Dependencies copied from the Builder. Most are only passed to the components in
   * buildComponents; remoteConfig, taskStore, errorReporter and eventBus are also used directly in
   * this class.
   */
  private final LocationSource httpClient;
  private final ToggleSettings transmitter;
  private final ConsentManager deviceInfo;
  private final PermissionChecker permissionChecker;
  private final LogSink errorReporter;
  private final PreferenceStore remoteConfig;
  private final CrashReporter3 wifiScanner;
  private final TimestampStore taskStore;
  private final ControlListener statusMonitor;
  private final RequestFactory4 cellScanner;
  private final NetworkClient sensorCollector;
  private final RequestFactoryHolder dataCollector;
  private final LocationService2 identityStore;
  private final StateChecker storage;
  private final NetworkState settings;
  private final LocationManagerWrapper timeSource;
  private final TimestampSource locationProvider;
  private final EventDispatcher2 eventBus;
  /**
   * Channel that eventBus returns for TAG; both ApiRequest timers are created with it.
   */
  private final BackgroundThread scheduler;

  /**
   * Built in the constructor, but registered on the bus only by registerListeners, each one under
   * the event class it handles.
   */
  public final EventRegistration<StartEvent> activityListener;
  public final EventRegistration<StopEvent> stopListener;
  public final EventRegistration<PlaceholderListener> networkListener;
  public final EventRegistration<Sentinel> screenListener;
  public final EventRegistration<TerminateEvent> locationListener;
  public final EventRegistration<BooleanValue> responseListener;
  public final EventRegistration<DelegatingWrapper> configListener;

  /**
   * A StartEvent sets this and a StopEvent clears it. sendStatus reports its value when the queued
   * task runs, not when the task was queued.
   */
  public boolean startRequested;

  /**
   * Holds one of the STATE_ constants and starts at STATE_IDLE, the int default of 0.
   */
  public int state;
  /**
   * Set when completion is asked for while pending. When the next PlaceholderListener event makes
   * the state active, completion begins at once. resetState clears it.
   */
  public boolean deferredRestart;
  /**
   * Set by stopWork in any state other than active, and acted on when the state next becomes
   * active, unless deferredRestart is also set, which takes priority. resetState clears it.
   */
  public boolean stopRequested;
  /**
   * When true, pendingCallback is started through flushPendingCallback once work has wound down;
   * flushPendingCallback clears it.
   */
  public boolean restartRequested;
  /**
   * True once the handlers are registered and the verifier has started without throwing. It keeps
   * registerListeners from running twice, and a StopEvent clears it.
   */
  public boolean initialized;
  /**
   * Stored by start(true, ...) until flushPendingCallback hands it to the worker queue. A
   * PlaceholderListener event clears it when no restart is requested.
   */
  public Runnable pendingCallback;
  /**
   * Each timer is cancelled before it is replaced, and beginCompletion cancels both when it leaves
   * the active state.
   */
  public ApiRequest recoveryTimer;
  public ApiRequest sendTimer;
  /**
   * Created anew each time the body of registerListeners runs, even if its start then throws.
   */
  public SdkComponent verifier;

  /**
   * Coordinates the components from buildComponents. Status, command and callback runnables are
   * queued on it, and isReady decides whether lifecycle events are dispatched or the state is
   * reset directly.
   */
  public ModuleCoordinator workerQueue;


  public ServiceController(Builder serviceControllerBuilder) {
    // The context must be set first, because buildComponents and several handlers read it from
    // AppContext rather than from the builder.
    AppContext.setContext(Builder.getContext(serviceControllerBuilder));
    this.settings = Builder.getSettings(serviceControllerBuilder);
    this.timeSource = Builder.getTimeSource(serviceControllerBuilder);
    this.eventBus = Builder.getEventBus(serviceControllerBuilder);
    this.taskStore = Builder.getTaskStore(serviceControllerBuilder);
    this.httpClient = Builder.getHttpClient(serviceControllerBuilder);
    this.storage = Builder.getStorage(serviceControllerBuilder);
    this.identityStore = Builder.getIdentityStore(serviceControllerBuilder);
    this.deviceInfo = Builder.getDeviceInfo(serviceControllerBuilder);
    this.permissionChecker = Builder.getPermissionChecker(serviceControllerBuilder);
    this.statusMonitor = Builder.getStatusMonitor(serviceControllerBuilder);
    this.locationProvider = Builder.getLocationProvider(serviceControllerBuilder);
    this.wifiScanner = Builder.getWifiScanner(serviceControllerBuilder);
    this.scheduler = eventBus.getChannel(TAG);
    this.remoteConfig = Builder.getRemoteConfig(serviceControllerBuilder);
    this.cellScanner = Builder.getCellScanner(serviceControllerBuilder);
    this.sensorCollector = Builder.getSensorCollector(serviceControllerBuilder);
    this.dataCollector = Builder.getDataCollector(serviceControllerBuilder);
    this.errorReporter = Builder.getErrorReporter(serviceControllerBuilder);
    this.transmitter = Builder.getTransmitter(serviceControllerBuilder);
    // The components must exist before the coordinator is built. beginStart runs once here, while
    // handler registration waits for registerListeners.
    workerQueue = new ModuleCoordinator(AppContext.getContext(), eventBus, buildComponents());
    workerQueue.beginStart();
    activityListener = new EventRegistration<>(TaskSources.DEFAULT_SOURCE, TAG, new ResultListener2<StartEvent>() {
      @Override
      public void onResult(StartEvent activityEvent) {
        // The flag is set before dispatchStatus, so the queued BooleanFlag reports true unless a
        // StopEvent clears the flag before the task runs.
        startRequested = true;
        dispatchStatus(ServiceController.this);
      }
    });
    stopListener = new EventRegistration<>(TaskSources.DEFAULT_SOURCE, TAG, new ResultListener2<StopEvent>() {
      @Override
      public void onResult(StopEvent localizationEvent) {
        // Clearing initialized lets the next registerListeners call register the handlers and
        // start a new verifier, and it lets resetState flush a pending restart.
        initialized = false;
        startRequested = false;
        // Active or pending work winds down through beginCompletion. In any other state a
        // requested restart starts pendingCallback at once.
        switch (state) {
          case STATE_ACTIVE:
          case STATE_PENDING:
            runCompletion(ServiceController.this);
            break;
          default:
            if (restartRequested) {
              runPendingCallback(ServiceController.this);
            }
        }
      }
    });
    networkListener = new EventRegistration<>(TaskSources.DEFAULT_SOURCE, TAG, new ResultListener2<PlaceholderListener>() {
      @Override
      public void onResult(PlaceholderListener localizationErrorEvent) {
        // The state becomes active only if it is not stopping or stopped. Example: a start intent
        // moved the state to pending and a disable intent then set stopRequested; this event makes
        // the state active and calls stopWork, which now takes its active branch.
        if (isActive(ServiceController.this)) {
          state = STATE_ACTIVE;
          if (deferredRestart) {
            runCompletion(ServiceController.this);
          }
          else if (stopRequested) {
            runStop(ServiceController.this);
          }
          else {
            // When nothing was queued, the send timer is armed, and the callback is dropped unless
            // a restart is waiting for it.
            runSendTimer(ServiceController.this);
            if (!restartRequested) {
              pendingCallback = null;
            }
          }
        }
      }
    });
    screenListener = new EventRegistration<>(TaskSources.DEFAULT_SOURCE, TAG, new ResultListener2<Sentinel>() {
      @Override
      public void onResult(Sentinel localizationWiFiEvent) {
        // A Sentinel event forces the idle state, whatever the current state is.
        runReset(ServiceController.this);
      }
    });
    locationListener = new EventRegistration<>(TaskSources.DEFAULT_SOURCE, TAG, new ResultListener2<TerminateEvent>() {
      @Override
      public void onResult(TerminateEvent localizationCellEvent) {
        // A TerminateEvent marks the state stopped before the coordinator is told to wind down.
        runStopping(ServiceController.this);
      }
    });
    responseListener = new EventRegistration<>(TaskSources.DEFAULT_SOURCE, TAG, new ResultListener2<BooleanValue>() {
      @Override
      public void onResult(BooleanValue action2Event) {
        // The event's value is the restart flag; applyRestartFlag decides what it does in each
        // state.
        applyFlagFor(ServiceController.this, action2Event.getValue());
      }
    });
    configListener = new EventRegistration<>(TaskSources.DEFAULT_SOURCE, TAG, new ResultListener2<DelegatingWrapper>() {
      @Override
      public void onResult(DelegatingWrapper userCustomEvent) {
        // Stores taskStore's current time as the last run. dispatchIfDue reads this value back to
        // decide whether a command is due.
        saveLocalizationTimestamp(AppContext.getContext(), getTaskStore(ServiceController.this).getCurrentTime());
      }
    });
  }

  /**
   * Builds every component on the shared context and event bus and returns them in a fixed-size
   * Arrays.asList, in the order written.
   */
  private List<BaseController> buildComponents() {
    Context context = AppContext.getContext();
    CellInfoController collectors = new CellInfoController.Builder(context, eventBus)
        .setClock(this.taskStore)
        .setSimSource(this.settings)
        .setPermissionChecker(this.timeSource)
        .setSettings(this.httpClient)
        .setNetworkState(this.storage)
        .setLogger(this.errorReporter)
        .build();
    WifiScanner controller = new WifiScanner.Builder(context, eventBus)
        .withConfig(this.remoteConfig)
        .withClock(this.taskStore)
        .withWifiProvider(this.settings)
        .withConfig(this.remoteConfig)
        .build();
    LocationTracker manager = new LocationTracker.Builder(context, eventBus)
        .setLocationProvider(this.timeSource)
        .setConfig(this.remoteConfig)
        .setFilter(this.storage)
        .setClock(this.taskStore)
        .setConfig(this.remoteConfig)
        .build();
    SensorBatchComponent monitorController = new SensorBatchComponent.Builder(context, eventBus)
        .withConfig(this.remoteConfig)
        .withClock(this.taskStore)
        .withFeatureFlags(this.storage)
        .withConfig(this.remoteConfig)
        .build();
    SensorHub contextController = new SensorHub.Builder(context, eventBus)
        .withConfig(this.remoteConfig)
        .withClock(this.taskStore)
        .build();
    GeofenceManager pendingModule = new GeofenceManager(context, eventBus, this.remoteConfig);
    GeofenceHandler controller3 = new GeofenceHandler.Builder(context, eventBus)
        .setChecker(this.storage)
        .build();
    SignalController controller2 = new SignalController.Builder(context, eventBus)
        .withStorage(this.remoteConfig)
        .withTimeProvider(this.taskStore)
        .withStorage(this.remoteConfig)
        .build();
    PowerStateMonitor powerStateMonitorModule = new PowerStateMonitor.Builder(context, eventBus)
        .withConsent(this.deviceInfo)
        .withIdentityStore(this.identityStore)
        .build();
    BatterySampler batterySampler = new BatterySampler.Builder(context, eventBus)
        .withConsent(this.deviceInfo)
        .withClock(this.taskStore)
        .withConfig(this.remoteConfig)
        .build();
    MovementTracker movementTracker = new MovementTracker.Builder(context, eventBus)
        .setDeviceState(this.deviceInfo)
        .setClock(this.taskStore)
        .setStore(this.statusMonitor)
        .setPowerState(this.storage)
        .setDeviceInfo(this.locationProvider)
        .setAppState(this.wifiScanner)
        .setConfig(this.remoteConfig)
        .setMonitor(this.transmitter)
        .build();

    // Wraps a new LocalizationsStatusStore built on the context; only the LocalizationManager
    // receives it.
    CheckStateStore checkStateStore = new CheckStateStore(new LocalizationsStatusStore(context));

    LocalizationManager.Builder builder = new LocalizationManager.Builder(context, eventBus)
        .setConsent(deviceInfo)
        .setConfig(remoteConfig)
        .setIdentityStore(identityStore)
        .setClock(taskStore)
        .setStore(statusMonitor)
        .setLocationProvider(locationProvider)
        .setPermissionChecker(permissionChecker)
        .setWifiScanner(wifiScanner)
        .setCheckStates(checkStateStore)
        .setRequestFactory(cellScanner)
        .setNetworkClient(sensorCollector)
        .setDataCollector(dataCollector)
        .setTransmitter(transmitter);
    LocalizationManager localizationManager = builder.build();

    AppEventTracker.AppTrackerBuilder trackerBuilder = new AppEventTracker.AppTrackerBuilder(context, eventBus)
        .setSettings(deviceInfo)
        .setStateStore(statusMonitor)
        .setPreferences(remoteConfig);
    AppEventTracker appEventsTracker = trackerBuilder.build();

    ActivityCollector.Builder activityCollectorBuilder = new ActivityCollector.Builder(context, eventBus)
        .setClient(taskStore)
        .setConnectionChecker(deviceInfo)
        .setLocationProvider(statusMonitor)
        .setPermissionChecker(storage)
        .setSettingsStore(remoteConfig);
    BaseController activityCollector = activityCollectorBuilder.build();

    VisitsPredictor.VisitsPredictorBuilder visitsPredictorBuilder =
        new VisitsPredictor.VisitsPredictorBuilder(context, eventBus)
            .setDeviceIdProvider(taskStore)
            .setSettingsChecker(deviceInfo)
            .setVisitStore(statusMonitor)
            .setPermissionChecker(storage)
            .setSettings(remoteConfig)
            .setNetworkMonitor(transmitter);
    BaseController visitsModule = visitsPredictorBuilder.build();

    LocationScheduler.SchedulerBuilder schedulerBuilder = new LocationScheduler.SchedulerBuilder(context, eventBus)
        .withJobScheduler(permissionChecker)
        .withConditions(deviceInfo)
        .withClock(taskStore)
        .withStorage(statusMonitor)
        .withPermissions(storage)
        .withSettings(remoteConfig)
        .withDeviceState(transmitter);
    BaseController dataPlatformSchedulerModule = schedulerBuilder.build();

    QuietHoursScheduler.QuietHoursSchedulerBuilder quietHoursSchedulerBuilder =
        new QuietHoursScheduler.QuietHoursSchedulerBuilder(context, eventBus)
            .setGate(deviceInfo)
            .setSettings(taskStore)
            .setStorage(remoteConfig);
    BaseController quietHoursSchedulerModule = quietHoursSchedulerBuilder.build();

    return Arrays.asList(
        collectors,
        controller,
        manager,
        monitorController,
        contextController,
        pendingModule,
        controller3,
        controller2,
        batterySampler,
        movementTracker,
        localizationManager,
        appEventsTracker,
        activityCollector,
        visitsModule,
        dataPlatformSchedulerModule,
        powerStateMonitorModule,
        quietHoursSchedulerModule
    );
  }

  private void applyFlagFor(boolean restart) {
    applyRestartFlag(restart);
  }

  /**
   * Read on every call, so a config change applies from the next due check; 60,000 ms when unset.
   */
  private long readScanInterval() {
    return remoteConfig.getLong(ConfigKeys.SCAN_INTERVAL, SCAN_PERIOD_MS);
  }

  /**
   * Read each time scheduleSendTimer arms a timer; 180,000 ms when unset.
   */
  private long readWaitDelay() {
    return remoteConfig.getLong(ConfigKeys.WAIT_DELAY, WAIT_DELAY_MS);
  }

  /**
   * Defaults to false, so createVerifier returns the no-op component unless config turns
   * verification on.
   */
  private boolean readVerificationFlag() {
    return remoteConfig.getBoolean(ConfigKeys.VERIFICATION_ENABLED, false);
  }

  private boolean readSdkComponentFlag() {
    return remoteConfig.getBoolean(ConfigKeys.SDK_COMPONENT_ENABLED, ENABLED_FLAG);
  }

  /**
   * Builds a log label for an action. The action must not be null, because equals is called on it.
   * Actions other than the four known ones are described through
   * VisitsPendingIntents.describeAction.
   */
  private String describeIntent(String action) {
    StringBuilder builder = new StringBuilder("New Intent Received. Description: ");
      if (action.equals(SdkKeys.Service.startAction())) {
          builder.append("[Start service]");
      } else if (action.equals(SdkKeys.Service.stopAction())) {
          builder.append("[Stop service]");
      } else if (action.equals(SdkKeys.Service.disableAction())) {
          builder.append("[Disable service]");
      } else if (action.equals(SdkKeys.Location.recoveryAction())) {
        builder.append("[Location Recovery]");
      } else {
        builder.append("[New custom intent received: ")
            .append(VisitsPendingIntents.describeAction(action))
            .append("]");
      }
    return builder.toString();
  }

  /**
   * Posts the action to the bus and checks isRunning again when the task runs, because the state
   * may have changed since IntentTask queued it. A start action moves to pending, stop begins
   * completion, disable goes through stopWork, recovery is ignored, and any other action is
   * dispatched again as a BundleEvent with its extras.
   */
  private void handleIntent(final String action, final Bundle extras) {
    eventBus.scheduleTask(TAG, TaskSources.DEFAULT_SOURCE, new Runnable() {
      @Override
      public void run() {
        if (isActive(ServiceController.this)) {
          if (action.equals(SdkKeys.Service.startAction())) {
              runPreparing(ServiceController.this);
          } else if (action.equals(SdkKeys.Service.stopAction())) {
              runCompletion(ServiceController.this);
          } else if (action.equals(SdkKeys.Service.disableAction())) {
              runStop(ServiceController.this);
          } else if (action.equals(SdkKeys.Location.recoveryAction())) {// Location recovery is not handled here.
          } else {
            getEventBus(ServiceController.this).dispatch(new BundleEvent(action, extras));
          }
        }
      }
    });
  }

  /**
   * Only the active state stops at once: a StopServiceEvent goes out while the state is still
   * active, and then beginCompletion runs. Any other state just records stopRequested for the
   * PlaceholderListener handler. ServiceLocator2's onStop runs in every case.
   */
  private void stopWork() {
    switch (state) {
      case STATE_ACTIVE:
        if (workerQueue.isReady()) {
          eventBus.dispatch(new StopServiceEvent());
        }
        beginCompletion();
        break;
      case STATE_PENDING:
        stopRequested = true;
        break;
      default:
        stopRequested = true;
    }
    ServiceLocator2.getInstance().onStop();
  }

  /**
   * Unlike beginCompletion, this sets the state straight to stopped. If the coordinator is not
   * ready, it resets to idle at once instead of dispatching a StoppingEvent.
   */
  private void enterStopping() {
    state = STATE_STOPPED;
    if (workerQueue.isReady()) {
      eventBus.dispatch(new StoppingEvent());
    }
    else {
      resetState();
    }
  }

  /**
   * Returns to idle and drops stored stop and completion requests. The pending callback is flushed
   * only when a restart was requested and initialized is false, as after a StopEvent or a failed
   * verifier start; flushPendingCallback then registers the handlers again.
   */
  private void resetState() {
    if (initialized) {
      verifier.initialize(AppContext.getContext());
    }
    state = STATE_IDLE;
    deferredRestart = false;
    stopRequested = false;
    if (restartRequested && !initialized) {
      flushPendingCallback();
    }
  }

  /**
   * Arms a 30,000 ms timer and cancels any earlier one first. If the state is running when the
   * task executes, it dispatches a RecoveryEvent and then cancels recoveryTimer.
   */
  private void scheduleRecovery() {
    CancellableTask2 recoveryTask = new CancellableTask2() {
      @Override
      public void execute() {
        if (isActive(ServiceController.this)) {
          getEventBus(ServiceController.this).dispatch(new RecoveryEvent());
          // Cancels the current recoveryTimer, which is this timer unless a newer one has replaced
          // it.
          if (recoveryTimer != null) {
            recoveryTimer.cancel();
          }
        }
      }
    };
    if (recoveryTimer != null) {
      recoveryTimer.cancel();
    }
    recoveryTimer = new ApiRequest(scheduler, recoveryTask);
    recoveryTimer.schedule(RETRY_DELAY_MS);
  }

  /**
   * The delay is read when the timer is armed, not when it fires. Example with no config: after
   * 180,000 ms an active controller begins completion, while an idle or pending one arms another
   * timer. The check therefore repeats every 180,000 ms until the state becomes active, stopping
   * or stopped.
   */
  private void scheduleSendTimer() {
    long delay = readWaitDelay();
    CancellableTask2 sendTask = new CancellableTask2() {
      @Override
      public void execute() {
        switch (state) {
          case STATE_ACTIVE:
            runCompletion(ServiceController.this);
            break;
          case STATE_PENDING:
            // fall through
          case STATE_IDLE:
            runSendTimer(ServiceController.this);
            break;
          default:
            // do nothing
        }
      }
    };
    if (sendTimer != null) {
      sendTimer.cancel();
    }
    sendTimer = new ApiRequest(scheduler, sendTask);
    sendTimer.schedule(delay);
  }

  public void saveLocalizationTimestamp(Context context, long timestamp) {
    SharedPrefsStore.PrefsEditor prefsEditor = openPreferences(context);
    prefsEditor.putLong(LOCALIZATION_TIMESTAMP_KEY, timestamp).commit();
  }

  /**
   * If the first lookup throws IllegalArgumentException, the same lookup runs once more; a second
   * exception reaches the caller.
   */
  private SharedPrefsStore.PrefsEditor openPreferences(Context context) {
    try {
      return SharedPrefsStore.getInstance(context).get(SdkKeys.Preferences.getLocationBroadcastReceiverClassName());
    } catch (IllegalArgumentException e) {
      return SharedPrefsStore.getInstance(context).get(SdkKeys.Preferences.getLocationBroadcastReceiverClassName());
    }
  }

  /**
   * Returns 0 when no timestamp has been saved yet.
   */
  public long loadLocalizationTimestamp(Context context) {
    return openPreferences(context).getLongOr(LOCALIZATION_TIMESTAMP_KEY, 0L);
  }

  /**
   * Clears the restart request before registering handlers and starting pendingCallback, so each
   * request leads to at most one flush.
   */
  private void flushPendingCallback() {
    restartRequested = false;
    registerListeners();
    workerQueue.start(pendingCallback);
  }

  /**
   * The body runs only while initialized is false. If the verifier's start throws, the error is
   * logged quietly and initialized stays false, so the next call repeats the registrations and
   * creates another verifier.
   */
  private void registerListeners() {
    if (!initialized) {
      eventBus.registerHandler(StartEvent.class, activityListener);
      eventBus.registerHandler(StopEvent.class, stopListener);
      eventBus.registerHandler(PlaceholderListener.class, networkListener);
      eventBus.registerHandler(Sentinel.class, screenListener);
      eventBus.registerHandler(TerminateEvent.class, locationListener);
      eventBus.registerHandler(BooleanValue.class, responseListener);
      eventBus.registerHandler(DelegatingWrapper.class, configListener);

      verifier = createVerifier();
      try {
        verifier.start(AppContext.getContext());
        initialized = true;
      }
      catch (Throwable error) {
        errorReporter.logErrorQuietly(LOG_TAG, error, TaskSources.DEFAULT_SOURCE, false);
      }
    }
  }

  public SdkComponent createVerifier() {
    SdkComponent component;
      // Example: if isAndroid13OrLater() is false, the verification flag is true and the SDK
      // component flag is unset (true by default), isAndroid8OrLater() returning true gives
      // LocationSdkComponent and false gives LocationServiceStarter. If isAndroid13OrLater() is
      // true, the result is NoopSdkComponent whatever the flags say.
      boolean verificationEnabled = !SdkUtils.isAndroid13OrLater() && readVerificationFlag();
      if (!verificationEnabled) {
          component = new NoopSdkComponent();
      } else {
          if (SdkUtils.isAndroid8OrLater() && readSdkComponentFlag()) {
              component = new LocationSdkComponent();
          } else {
              component = new LocationServiceStarter();
          }
      }
    return component;
  }

  /**
   * Leaves an active state untouched; any other state becomes pending and re-arms the recovery
   * timer.
   */
  private void enterPreparing() {
    if (state != STATE_ACTIVE) {
      state = STATE_PENDING;
      scheduleRecovery();
    }
  }

  /**
   * Example: restart true while active records the request and begins completion, and the callback
   * starts later, when resetState or a StopEvent flushes it. While pending, completion is deferred
   * until the state turns active. While idle, true starts the callback at once and false changes
   * nothing, not even restartRequested.
   */
  private void applyRestartFlag(boolean restart) {
    switch (this.state) {
      case STATE_ACTIVE:
        this.restartRequested = restart;
        beginCompletion();
        break;
      case STATE_PENDING:
        this.deferredRestart = true;
        this.restartRequested = restart;
        break;
      case STATE_STOPPING:
      case STATE_STOPPED:
        this.restartRequested = restart;
        break;
      case STATE_IDLE:
        // No active work; apply immediately when idle.
        if (restart) {
          flushPendingCallback();
        }
        break;
    }
  }

  private void sendStatus() {
    if (isRunning()) {
      workerQueue.start(new Runnable() {
        @Override
        public void run() {
          getEventBus(ServiceController.this).dispatch(new BooleanFlag(startRequested));
        }
      });
    }
  }

  /**
   * From active, both timers are cancelled and the state becomes stopping. A CompletionEvent then
   * goes out if the coordinator is ready; otherwise the state resets to idle at once. From
   * pending, only deferredRestart is set, and other states are ignored.
   */
  private void beginCompletion() {
    switch (this.state) {
      case STATE_ACTIVE:
        if (this.recoveryTimer != null) {
          this.recoveryTimer.cancel();
        }
        if (this.sendTimer != null) {
          this.sendTimer.cancel();
        }
        this.state = STATE_STOPPING;
        if (workerQueue.isReady()) {
          eventBus.dispatch(new CompletionEvent());
        }
        else {
          resetState();
        }
        break;
      case STATE_PENDING:
        this.deferredRestart = true;
        break;
    }
  }

  /**
   * Registers the handlers if that has not been done yet, then queues a task on the worker queue
   * that dispatches the command as an Identifier event.
   */
  private void postCommand(final String command) {
    registerListeners();
    workerQueue.start(new Runnable() {
      @Override
      public void run() {
        getEventBus(ServiceController.this).dispatch(new Identifier(command));
      }
    });
  }

  private boolean isRunning() {
    switch (state) {
      case STATE_STOPPING:
      case STATE_STOPPED:
        return false;
      default:
        return true;
    }
  }

  /**
   * The period is max(expectedPeriodMs, scan interval). The last run is the value that
   * configListener stored from taskStore.getCurrentTime(), or 0 if none was stored, and it is
   * compared with SystemClock.elapsedRealtime, the milliseconds since boot. The command is posted
   * if either ElapsedTime check passes.
   */
  private void dispatchIfDue(final String command, final long expectedPeriodMs) {
    eventBus.scheduleTask(TAG, TaskSources.DEFAULT_SOURCE, new Runnable() {
      @Override
      public void run() {
        if (isActive(ServiceController.this)) {
          long lastExecutedTime = loadLocalizationTimestamp(AppContext.getContext());
          long now = SystemClock.elapsedRealtime();
          if (ElapsedTime.isIntervalElapsed(lastExecutedTime, now, Math.max(expectedPeriodMs, readRetryDelayFor(ServiceController.this)))
              || ElapsedTime.isBefore(lastExecutedTime, now)) {
            runCommand(ServiceController.this, command);
          }
        }
      }
    });
  }

  /**
   * Posts stopWork to the bus instead of running it on the caller's thread; the running check
   * happens inside stopWork's state switch.
   */
  @Override
  public void stop() {
    eventBus.scheduleTask(TAG, TaskSources.DEFAULT_SOURCE, new Runnable() {
      @Override
      public void run() {
        runStop(ServiceController.this);
      }
    });
  }

  @Override
  public void requestUpdate(String command) {
    // NO_DELAY is 0, so the period is just the configured scan interval, 60,000 ms by default.
    dispatchIfDue(command, NO_DELAY);
  }

  @Override
  public void start() {
    // Registers the handlers and starts the coordinator's default work only while the state is
    // running.
    eventBus.scheduleTask(TAG, TaskSources.DEFAULT_SOURCE, new Runnable() {
      @Override
      public void run() {
        if (isActive(ServiceController.this)) {
          runRestartPending(ServiceController.this);
          workerQueue.startDefault();
        }
      }
    });
  }

  @Override
  public void requestPeriodicUpdate(String command) {
    // With default config, max(3,600,000, 60,000) gives an hourly period.
    dispatchIfDue(command, HOUR_MS);
  }

  @Override
  public void start(final boolean restart, final Runnable callback) {
    eventBus.scheduleTask(TAG, TaskSources.DEFAULT_SOURCE, new Runnable() {
      @Override
      public void run() {
        if (restart) {
          pendingCallback = callback;
          applyRestartFlagFor(ServiceController.this, ENABLED_FLAG);
        }
        else {
          if (isActive(ServiceController.this)) {
            runRestartPending(ServiceController.this);
            workerQueue.start(callback);
          }
        }
      }
    });
  }

  @Override
  public void onIntent(String intentAction, Bundle intentExtras) {
    // The intent goes through IntentTask on the bus, then IntentCallbackTask on the worker queue,
    // before handleIntent posts it to the bus once more.
    eventBus.scheduleTask(TAG, TaskSources.DEFAULT_SOURCE, new IntentTask(this, intentAction, intentExtras));
  }

  /**
   * The setters do no checking, so any dependency left unset reaches the constructor as null; the
   * constructor reads the fields through the static getters.
   */
  public static class Builder {
    private EventDispatcher2 eventBus;
    private PermissionChecker permissionChecker;
    private ToggleSettings transmitter;
    private LocationService2 identityStore;
    private NetworkClient sensorCollector;
    private RequestFactoryHolder dataCollector;
    private CrashReporter3 wifiScanner;
    private LogSink errorReporter;
    private Context context;
    private LocationSource httpClient;

    private LocationManagerWrapper timeSource;
    private ConsentManager deviceInfo;
    private TimestampSource locationProvider;
    private PreferenceStore remoteConfig;
    private RequestFactory4 cellScanner;
    private StateChecker storage;
    private NetworkState settings;
    private ControlListener statusMonitor;
    private TimestampStore taskStore;

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setEventBus(EventDispatcher2 eventBus) {
      this.eventBus = eventBus;
      return this;
    }

    public Builder setSettings(NetworkState setSettings) {
      this.settings = setSettings;
      return this;
    }

    public Builder setTimeSource(LocationManagerWrapper timeSource) {
      this.timeSource = timeSource;
      return this;
    }

    public Builder setHttpClient(LocationSource httpClient) {
      this.httpClient = httpClient;
      return this;
    }

    public Builder setTaskStore(TimestampStore taskStore) {
      this.taskStore = taskStore;
      return this;
    }

    public Builder setStorage(StateChecker storage) {
      this.storage = storage;
      return this;
    }

    public Builder setIdentityStore(LocationService2 identityStore) {
      this.identityStore = identityStore;
      return this;
    }

    public Builder setDeviceInfo(ConsentManager deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }

    public Builder setPermissionChecker(PermissionChecker permissionChecker) {
      this.permissionChecker = permissionChecker;
      return this;
    }

    public Builder setStatusMonitor(ControlListener statusMonitor) {
      this.statusMonitor = statusMonitor;
      return this;
    }

    public Builder setLocationProvider(TimestampSource locationProvider) {
      this.locationProvider = locationProvider;
      return this;
    }

    public Builder setWifiScanner(CrashReporter3 wifiScanner) {
      this.wifiScanner = wifiScanner;
      return this;
    }

    public Builder setRemoteConfig(PreferenceStore remoteConfig) {
      this.remoteConfig = remoteConfig;
      return this;
    }

    public Builder setCellScanner(RequestFactory4 cellScanner) {
      this.cellScanner = cellScanner;
      return this;
    }

    public Builder setSensorCollector(NetworkClient sensorCollector) {
      this.sensorCollector = sensorCollector;
      return this;
    }

    public Builder setDataCollector(RequestFactoryHolder dataCollector) {
      this.dataCollector = dataCollector;
      return this;
    }

    public Builder setErrorReporter(LogSink errorReporter) {
      this.errorReporter = errorReporter;
      return this;
    }

    public Builder setTransmitter(ToggleSettings transmitter) {
      this.transmitter = transmitter;
      return this;
    }

    public ServiceController build() {
      return new ServiceController(this);
    }

    public static CrashReporter3 getWifiScanner(Builder build) {
      return build.wifiScanner;
    }

    public static TimestampSource getLocationProvider(Builder build) {
      return build.locationProvider;
    }

    public static Context getContext(Builder build) {
      return build.context;
    }

    public static PermissionChecker getPermissionChecker(Builder build) {
      return build.permissionChecker;
    }

    public static TimestampStore getTaskStore(Builder build) {
      return build.taskStore;
    }

    public static ControlListener getStatusMonitor(Builder build) {
      return build.statusMonitor;
    }

    public static RequestFactory4 getCellScanner(Builder build) {
      return build.cellScanner;
    }

    public static RequestFactoryHolder getDataCollector(Builder build) {
      return build.dataCollector;
    }

    public static PreferenceStore getRemoteConfig(Builder build) {
      return build.remoteConfig;
    }

    public static NetworkState getSettings(Builder build) {
      return build.settings;
    }

    public static NetworkClient getSensorCollector(Builder build) {
      return build.sensorCollector;
    }

    public static EventDispatcher2 getEventBus(Builder build) {
      return build.eventBus;
    }

    public static ToggleSettings getTransmitter(Builder build) {
      return build.transmitter;
    }

    public static LocationSource getHttpClient(Builder build) {
      return build.httpClient;
    }

    public static LocationService2 getIdentityStore(Builder build) {
      return build.identityStore;
    }

    public static LocationManagerWrapper getTimeSource(Builder build) {
      return build.timeSource;
    }

    public static ConsentManager getDeviceInfo(Builder build) {
      return build.deviceInfo;
    }

    public static LogSink getErrorReporter(Builder build) {
      return build.errorReporter;
    }

    public static StateChecker getStorage(Builder build) {
      return build.storage;
    }
  }

  /**
   * Source retention means this annotation is not kept in class files and cannot be seen at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourceRetention {}

  static {
    // Runs after LOG_TAG's initializer and before any constructor, so TAG is set when the
    // constructor asks eventBus for its channel.
    ENABLED_FLAG = true;
    TAG = ServiceController.class.getSimpleName();
    RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(30);
    SCAN_PERIOD_MS = TimeUnit.MINUTES.toMillis(1);
    WAIT_DELAY_MS = TimeUnit.MINUTES.toMillis(3);
    NO_DELAY = TimeUnit.MINUTES.toMillis(0);
    HOUR_MS = TimeUnit.MINUTES.toMillis(60);
  }

  /**
   * Each static helper from here on either forwards to one private method or returns one field, so
   * the anonymous handlers, timers and intent tasks can reach them. This one returns the
   * configured scan interval, not RETRY_DELAY_MS.
   */
  public static long readRetryDelayFor(ServiceController controller) {
    return controller.readScanInterval();
  }

  public static TimestampStore getTaskStore(ServiceController controller) {
    return controller.taskStore;
  }

  public static void runCompletion(ServiceController controller) {
    controller.beginCompletion();
  }

  public static boolean isActive(ServiceController controller) {
    return controller.isRunning();
  }

  public static void runCommand(ServiceController controller, String command) {
    controller.postCommand(command);
  }

  public static void runReset(ServiceController controller) {
    controller.resetState();
  }

  public static void runPreparing(ServiceController controller) {
    controller.enterPreparing();
  }

  public static void dispatchStatus(ServiceController controller) {
    controller.sendStatus();
  }

  public static void runStop(ServiceController controller) {
    controller.stopWork();
  }

  public static void runPendingCallback(ServiceController controller) {
    controller.flushPendingCallback();
  }

  /**
   * Only registers the handlers and starts the verifier, and only if that has not been done yet.
   */
  public static void runRestartPending(ServiceController controller) {
    controller.registerListeners();
  }

  public static void runStopping(ServiceController controller) {
    controller.enterStopping();
  }

  /**
   * Both this and applyFlagFor end in applyRestartFlag with the same argument.
   */
  public static void applyRestartFlagFor(ServiceController controller, boolean restart) {
    controller.applyRestartFlag(restart);
  }

  public static void applyFlagFor(ServiceController controller, boolean restart) {
    controller.applyFlagFor(restart);
  }

  public static void runIntent(ServiceController controller, String action, Bundle extras) {
    controller.handleIntent(action, extras);
  }

  public static void runSendTimer(ServiceController controller) {
    controller.scheduleSendTimer();
  }

  public static EventDispatcher2 getEventBus(ServiceController controller) {
    return controller.eventBus;
  }
}
