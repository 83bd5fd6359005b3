/*
 * Tracks user sessions and per-screen windows from activity lifecycle callbacks and dispatches
 * them as events. Each callback records the foreground or background state immediately, then posts
 * its work to one session thread that setExceptionHandler creates. The Timer's periodic task
 * likewise only posts to that thread. A user session starts on foreground or on the first screen,
 * is extended and saved every sessionTimeout milliseconds, and is dispatched and cleared on
 * background. Sessions left in storage are dispatched when the thread starts, and screen windows
 * are kept only while trackingEnabled is set.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class SessionManager implements CrashReporter3 {
    private static final String TAG = LogTags.forClass(CrashReporter3.class);
    /**
     * Lower bound for sessionTimeout; configured intervals shorter than this are raised to it.
     */
    private static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Default used when the config has no USER_SESSION_INTERVAL entry.
     */
    public static final long DEFAULT_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
    /**
     * toState treats process importance values at or below this as foreground.
     */
    public static final Integer FOREGROUND_THRESHOLD = 100;

    private final ActivityMonitor lifecycleTracker;
    private String currentScreenName;
    private final SessionStore sessionRepository;
    private final TimestampStore clock;
    private final EventDispatcher2 eventQueue;
    /**
     * Holds FOREGROUND or BACKGROUND and starts as BACKGROUND. It is set on the thread that
     * delivers lifecycle callbacks, not on the session thread, so it is held in an
     * AtomicReference.
     */
    private final AtomicReference<String> appState;
    private final ProcessInfo stateProvider;
    public ActivityMonitor.ActivityListener lifecycleListener;
    /**
     * The single worker that runs all session bookkeeping; it is null until setExceptionHandler
     * starts it.
     */
    private BackgroundThread sessionThread;
    /**
     * The current user-session window, keyed by a random UUID. Its start and end come from the
     * clock's last event timestamp.
     */
    public KeyedTimeWindow backgroundSession;
    /**
     * The current screen window, keyed by the screen name; it is created only while
     * trackingEnabled is set.
     */
    public KeyedTimeWindow foregroundSession;
    public long sessionTimeout;
    /**
     * Non-null exactly while a user session is running. startBackgroundSession uses it as its
     * guard against starting twice.
     */
    public Timer timer;
    public boolean trackingEnabled;

    private SessionManager(SessionManagerBuilder builder) {
        trackingEnabled = SessionManagerBuilder.isTrackScreens(builder);
        lifecycleTracker = SessionManagerBuilder.getLifecycleTracker(builder);
        clock = SessionManagerBuilder.getClock(builder);
        sessionRepository = SessionManagerBuilder.getStorage(builder);
        eventQueue = SessionManagerBuilder.getDispatcher(builder);
        stateProvider = SessionManagerBuilder.getStateProvider(builder);
        appState = new AtomicReference<>("BACKGROUND");
        lifecycleListener = new ActivityMonitor.ActivityListener() {
            @Override
            public void onForeground() {
                // The state is set before posting, so getLabel, which runs later on the session
                // thread, already reflects it.
                appState.set("FOREGROUND");
                sessionThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // The stored first-opening flag makes FirstOpeningEvent fire only once.
                        // persist sets the same flag ahead of time.
                        if (!sessionRepository.isFirstOpeningRegistered()) {
                            sessionRepository.setFirstOpeningRegistered(true);
                            eventQueue.dispatch(new FirstOpeningEvent());
                        }
                        eventQueue.dispatch(new ActivityEvent2(SessionManager.this.getLabel()));
                        // Does nothing if a session timer is already running, so repeated
                        // foreground callbacks keep a single session.
                        SessionManager.this.startBackgroundSession();
                    }
                });
            }

            @Override
            public void onBackground() {
                appState.set("BACKGROUND");
                sessionThread.post(new Runnable() {
                    @Override
                    public void run() {
                        SessionManager.this.endSession();
                    }
                });
            }

            @Override
            public void onActivityCleared() {
                sessionThread.post(new Runnable() {
                    @Override
                    public void run() {
                        SessionManager.this.flushForegroundSession();
                    }
                });
            }

            @Override
            public void onActivityChanged(final String activityName) {
                sessionThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // The screen-change event is dispatched before switchScreen, which may
                        // then dispatch the previous screen's window.
                        eventQueue.dispatch(new StringHolder(activityName));
                        SessionManager.this.switchScreen(activityName);
                    }
                });
            }
        };
        sessionTimeout = getSessionTimeout(SessionManagerBuilder.getConfig(builder));
    }

    /**
     * Runs on the session thread for each timer tick. It moves the session's end to the last event
     * timestamp and saves it, so that setExceptionHandler can dispatch it on a later start if
     * endSession never ran.
     */
    private void updateBackgroundSession() {
        long now = clock.getLastEventTimestamp();
        if (backgroundSession != null) {
            backgroundSession.setEnd(now);
            sessionRepository.saveLastUserSession(backgroundSession);
        }
    }

    private void startBackgroundSession() {
        // One session exists per running timer. Once stopTimer resets timer to null, a new session
        // with a new UUID can start.
        if (timer != null) return;

        timer = new Timer();
        long currentTime = clock.getLastEventTimestamp();
        backgroundSession = new KeyedTimeWindow(UUID.randomUUID().toString(), currentTime, currentTime);
        // The first tick comes after sessionTimeout milliseconds and then repeats every
        // sessionTimeout; with 10000 ms the session is saved at 10 s, 20 s and so on. The Timer
        // thread touches no session state itself and only posts.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sessionThread.post(new Runnable() {
                    @Override
                    public void run() {
                        SessionManager.this.updateBackgroundSession();
                    }
                });
            }
        }, sessionTimeout, sessionTimeout);
    }

    /**
     * Runs when the activity is cleared and saves the screen window with its end set to the last
     * event timestamp. Nothing is saved while tracking is off or before any screen has been seen.
     */
    private void flushForegroundSession() {
        long now = clock.getLastEventTimestamp();
        if (!trackingEnabled || foregroundSession == null) return;

        foregroundSession.setEnd(now);
        sessionRepository.saveLastScreenSession(foregroundSession);
    }

    /**
     * The timer is stopped first so no further ticks are scheduled. Both windows then share one
     * end time, and the screen pair is dispatched before the user session. The BACKGROUND event
     * and the clearing of the saved user session happen even when no session was running.
     * Resetting currentScreenName makes the next switchScreen begin a fresh screen window.
     */
    private void endSession() {
        stopTimer();
        if (backgroundSession != null) {
            long now = clock.getLastEventTimestamp();
            backgroundSession.setEnd(now);
            if (trackingEnabled && foregroundSession != null) {
                foregroundSession.setEnd(now);
                eventQueue.dispatch(new EndpointPair(foregroundSession, backgroundSession));
                sessionRepository.clearLastScreenSession();
            }
            eventQueue.dispatch(new ValueHolder3(backgroundSession));
        }
        eventQueue.dispatch(new ActivityEvent2("BACKGROUND"));
        sessionRepository.clearLastUserSession();
        currentScreenName = null;
    }

    /**
     * When no timer exists, this only resets timer to null.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Cancels the session timer and detaches from the lifecycle tracker. Stored state and the
     * current session objects are left as they are.
     */
    public void stop() {
        stopTimer();
        lifecycleTracker.clearListener();
        lifecycleTracker.stop();
    }

    /**
     * Marks the first opening as already registered, so a later onForeground skips
     * FirstOpeningEvent.
     */
    public void persist() {
        sessionRepository.setFirstOpeningRegistered(true);
    }

    /**
     * Returns FOREGROUND when either source says so. Importance 100 with appState BACKGROUND gives
     * FOREGROUND, and importance 300 with appState FOREGROUND also gives FOREGROUND. A null
     * importance with appState BACKGROUND gives BACKGROUND.
     */
    @Override
    public String getLabel() {
        return "FOREGROUND".equals(toState(stateProvider.getImportance())) || "FOREGROUND".equals(appState.get()) ? "FOREGROUND" : "BACKGROUND";
    }

    // Process importance at or below the threshold counts as foreground.
    private String toState(Integer procState) {
        // A null importance yields null, which getLabel treats as not foreground, leaving the
        // decision to appState.
        if (procState == null) return null;
        // For example, 100 maps to FOREGROUND and 125 maps to BACKGROUND.
        return procState <= FOREGROUND_THRESHOLD ? "FOREGROUND" : "BACKGROUND";
    }

    /**
     * Returns the raw lifecycle state without consulting process importance, unlike getLabel.
     */
    @Override
    public String getKey() {
        return appState.get();
    }

    /**
     * The same handler goes to the lifecycle tracker and to the session thread created here. The
     * listener is registered on the tracker only at the end, after the thread it posts to has
     * started.
     */
    @Override
    public void setExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        lifecycleTracker.setExceptionHandler(handler);
        sessionThread = new BackgroundThread("User Session Manager", handler);
        sessionThread.start();

        sessionThread.post(new Runnable() {
            @Override
            public void run() {
                // Handles what an earlier run left in storage. A saved user session is dispatched
                // and cleared. A saved screen window is dispatched with it only when a user
                // session exists and tracking is on; a screen window without a user session stays
                // stored.
                KeyedTimeWindow lastUserSession = sessionRepository.getLastUserSession();
                KeyedTimeWindow lastScreenSession = sessionRepository.getLastScreenSession();

                if (lastUserSession != null) {
                    eventQueue.dispatch(new ValueHolder3(lastUserSession));
                    sessionRepository.clearLastUserSession();
                    if (trackingEnabled && lastScreenSession != null) {
                        eventQueue.dispatch(new EndpointPair(lastScreenSession, lastUserSession));
                        sessionRepository.clearLastScreenSession();
                    }
                }
            }
        });

        lifecycleTracker.setListener(lifecycleListener);
    }

    /**
     * Repeating the current screen name changes nothing. On the first screen after start or after
     * endSession, a session is started if none is running, and the window begins at that session's
     * start. For example, foreground at 1000 followed by a first screen at 1200 gives a window
     * starting at 1000. On later changes, the previous window is dispatched with the user session
     * and the new window starts at the last event timestamp.
     */
    private void switchScreen(String screenName) {
        if (!trackingEnabled) return;

        if (!screenName.equals(currentScreenName)) {
            long startTime;
            if (currentScreenName == null) {
                startBackgroundSession();
                startTime = backgroundSession.getStart();
            } else {
                eventQueue.dispatch(new EndpointPair(foregroundSession, backgroundSession));
                sessionRepository.clearLastScreenSession();
                startTime = clock.getLastEventTimestamp();
            }
            foregroundSession = new KeyedTimeWindow(screenName, startTime, startTime);
        }
        currentScreenName = screenName;
    }

    // Configured interval, never below the minimum.
    private long getSessionTimeout(PreferenceStore config) {
        // For example, a configured 5000 ms is raised to 10000 ms, while 30000 ms is kept.
        long timeout = config.getLong(ConfigKeys.USER_SESSION_INTERVAL, DEFAULT_INTERVAL_MS);
        return Math.max(timeout, DEFAULT_TIMEOUT_MS);
    }

    /**
     * build passes each of the seven references to SdkUtils.requireNonNull before constructing the
     * manager. trackScreens is not checked and defaults to false.
     */
    public static class SessionManagerBuilder {
        private Context context;
        private ActivityMonitor lifecycleTracker;
        private TimestampStore clock;
        private PreferenceStore config;
        private SessionStore storage;
        private boolean trackScreens;
        private EventDispatcher2 dispatcher;
        private ProcessInfo stateProvider;

        /**
         * These static accessors are read by the manager's private constructor.
         */
        public static SessionStore getStorage(SessionManagerBuilder builder) { return builder.storage; }
        public static TimestampStore getClock(SessionManagerBuilder builder) { return builder.clock; }
        public static boolean isTrackScreens(SessionManagerBuilder builder) { return builder.trackScreens; }
        public static PreferenceStore getConfig(SessionManagerBuilder builder) { return builder.config; }
        public static ProcessInfo getStateProvider(SessionManagerBuilder builder) { return builder.stateProvider; }
        public static EventDispatcher2 getDispatcher(SessionManagerBuilder builder) { return builder.dispatcher; }
        public static ActivityMonitor getLifecycleTracker(SessionManagerBuilder builder) { return builder.lifecycleTracker; }

        public SessionManagerBuilder setContext(Context ctx) { this.context = ctx; return this; }
        public SessionManagerBuilder setLifecycleTracker(ActivityMonitor tracker) { this.lifecycleTracker = tracker; return this; }
        public SessionManagerBuilder setClock(TimestampStore clk) { this.clock = clk; return this; }
        public SessionManagerBuilder setConfig(PreferenceStore config) { this.config = config; return this; }
        public SessionManagerBuilder setStorage(SessionStore storage) { this.storage = storage; return this; }
        public SessionManagerBuilder setTrackScreens(boolean flag) { this.trackScreens = flag; return this; }
        public SessionManagerBuilder setDispatcher(EventDispatcher2 dispatcher) { this.dispatcher = dispatcher; return this; }
        public SessionManagerBuilder setStateProvider(ProcessInfo provider) { this.stateProvider = provider; return this; }

        public SessionManager build() {
            SdkUtils.requireNonNull(context);
            SdkUtils.requireNonNull(lifecycleTracker);
            SdkUtils.requireNonNull(clock);
            SdkUtils.requireNonNull(config);
            SdkUtils.requireNonNull(storage);
            SdkUtils.requireNonNull(dispatcher);
            SdkUtils.requireNonNull(stateProvider);
            return new SessionManager(this);
        }
    }
}
