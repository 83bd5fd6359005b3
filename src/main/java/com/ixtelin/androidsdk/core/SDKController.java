/*
 * Coordinates a mobile analytics SDK as one eagerly built singleton that owns a dedicated
 * background Handler thread. initialize starts that thread and queues InitTask, which decides from
 * a cached status or a network reply whether the SDK is enabled, and then runs setupSdk to load
 * preferences, app and device info, config, storage, plugins and the per-session files. Logging
 * methods sort each event by name against the lists read from the "apx_cec" mapping: aggregate
 * events only go to listeners, while the rest get a count bucket, are stored and are then
 * dispatched. The sessionActive and sdkInitialized flags gate most work, and attribute and event
 * state is changed on the single background thread, so queued tasks run in posting order.
 * initialize must run before any dispatch, because until then backgroundHandler is null and posted
 * work is dropped inside a caught exception.
 */
package com.ixtelin.androidsdk.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.f.ExceptionReporter;
import com.ixtelin.androidsdk.core.models.AppInfo;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.ClientEvent;
import com.ixtelin.androidsdk.core.models.DeviceInfo;
import com.ixtelin.androidsdk.core.models.IDataStorable;
import com.ixtelin.androidsdk.core.models.MetaAppEvent;
import com.ixtelin.androidsdk.core.models.Observation;
import com.ixtelin.androidsdk.core.models.ReportingChunk;
import com.ixtelin.androidsdk.core.models.SdkConfig;
import com.ixtelin.androidsdk.core.models.SessionInfo;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPluginCallback;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.ixtelin.androidsdk.core.storage.ConfigCache;
import com.ixtelin.androidsdk.core.storage.DataHandler;
import com.ixtelin.androidsdk.core.storage.SessionTimer;
import com.ixtelin.androidsdk.core.storage.SharedPrefsWrapper;
import com.ixtelin.androidsdk.core.utils.IxtelinJetpackHelper;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;
import com.ixtelin.androidsdk.core.utils.ITickListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.application.ActivityTracker;
import com.ixtelin.androidsdk.core.utils.application.AppStateTracker;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;
import com.ixtelin.androidsdk.core.utils.config.ServiceConfig;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkManager;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
This is a class which handles the lifecycle of the SDK. For e.g, when SDK is calling {@link #startNewSession(Context, LifecycleComponent)}
all this class will do is to communication with corresponding subcomponents such as ChunkManager / DataHandler for further methods on the newly created Session
 */

public final class SDKController {

    /**
     * Built when the class loads, so every caller shares this one instance and all of its mutable
     * state.
     */
    private static SDKController instance = new SDKController();

    /**
     * Private so that getInstance is the only way to reach the controller.
     */
    private SDKController() {

    }

    public static SDKController getInstance() {
        return instance;
    }

    private static final String TAG = "SDKController";

    /**
     * Routes events to listeners by event type; saveEvent, the aggregate branch of the logging
     * methods, logInternalEvent and the wrapped visibility listeners all go through it.
     */
    private EventDispatcher2 eventDispatcher = new EventDispatcher2();

    private DataHandler        dataHandler = new DataHandler();

    // Thread Management & task scheduling
    private        Handler           backgroundHandler;

    /**
     * Loaded from storage in setupSdk once the config has loaded.
     */
    private        ConfigCache        sessionStore = new ConfigCache();
    /**
     * Started in setupSdk with the same start time that is given to the session and app info.
     */
    private        SessionTimer       sessionTimer = new SessionTimer();

    /**
     * Receives store notifications for events and meta events, sends chunks at session end, on
     * fatal events and for test devices, and takes config updates.
     */
    private        ChunkManager eventChunkManager = new ChunkManager();
    private        DateTimeUtils dateTimeUtils = new DateTimeUtils();
    ActivityTracker activityTracker = new ActivityTracker();
    private        AppComponent simpleNotifications = new AppComponent();
    /**
     * Held weakly so the controller does not keep the context reachable; getContext returns null
     * once it has been collected.
     */
    private        WeakReference<Context> contextRef;
    /**
     * These four lists are replaced together by setAppAggClientStopEvents and stay null until a
     * mapping is read; listContains treats null as an empty list.
     */
    private        ArrayList<String>      appEvents;
    private        ArrayList<String>      aggregateEvents;
    private        ArrayList<String>      actionEvents;
    private        ArrayList<String>      stopEvents;
    private        SessionInfo               session   = new SessionInfo();
    private        AppInfo                   appInfo   = new AppInfo();
    private        DeviceInfo                deviceInfo = new DeviceInfo();
    private        SdkConfig                 sdkInfo   = new SdkConfig();

    /**
     * Set in setupSdk and passed to every session.initialize call.
     */
    private        String processName;
    private ExceptionReporter     exceptionLogger = new ExceptionReporter();
    private ServiceConfig serviceConfig = new ServiceConfig();
    /**
     * Becomes true only when the parsed "action" list contains "enable_offline_nudges".
     */
    private boolean enabledNudges = false;
    /**
     * Platform flags set by the markAs and set methods; read by isRNApp, isFlutter, isCordovaApp
     * and isJetpackCompose.
     */
    private boolean enabledRN, enabledFlutter, enabledCordova, enabledJetpack;

    private        String        applicationId;

    /**
     * Becomes true only at the end of a setupSdk call whose config loaded; it gates fetchConfig,
     * saveDeviceRegistrationToken and sendEventImmediately.
     */
    boolean sdkInitialized = false;
    private        IxtelinJetpackHelper jetpackHelper = null;

    private        RedirectionListener redirectionListener;
    /**
     * Width used by applyEventCount: with 10, counts below 100 fall into ranges ten wide and
     * counts from 101 to 1000 into ranges a hundred wide.
     */
    private        int eventBucketSize = 10;

    /**
     * Wall-clock start in milliseconds, set again by InitTask and by each startSession.
     */
    long sdkStartTime;
    /**
     * elapsedRealtime at initialize or at the latest session start; getCurrentTime measures from
     * this base.
     */
    long sdkUpTimeMillis;
    private boolean testDevice = false;
    /**
     * After initialize this ends with a path separator, so file names such as "apx_device" are
     * appended to it directly.
     */
    String filesDirPath = "";
    private boolean appDebugMode = false;
    /**
     * Stays -1 until setupSdk finds this process among the running processes; getStartType returns
     * it and isForeground compares it.
     */
    private int processImportance = -1;

    /**
     * Starts true, so startSession does nothing until endSession or a failed setup sets it false,
     * and non-forced dispatches run before setup completes.
     */
    boolean sessionActive = true;

    NetworkManager networkManager = new NetworkManager();
    private SharedPrefsWrapper sharedPreferencesWrapper = new SharedPrefsWrapper();

    private PluginLoader pluginLoader = new PluginLoader();

    /**
     * One BidiEvents per event name; registering the same name again replaces the earlier
     * observer.
     */
    private final ConcurrentHashMap<String, BidiEvents> observableEvents = new ConcurrentHashMap<>();
    /**
     * Index i here pairs with the wrapper at index i of lifecycleAwareListeners2; both lists are
     * changed together under _lock so the pairs stay aligned.
     */
    private CopyOnWriteArrayList<IVisibilityListener> lifecycleAwareListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<EventListener> lifecycleAwareListeners2 = new CopyOnWriteArrayList<>();
    private final Object _lock = new Object();

    /**
     * Holds a token that arrives before the SDK can store it; the runnable that setupSdk adds to
     * the proxy queue replays it and saving clears it.
     */
    private String pendingDeviceToken = "";
    private IxtelinEventCallbackListener eventCallbackListener = new IxtelinEventCallbackListener();

    AppStateTracker appState = new AppStateTracker();
    /**
     * The "time" value of the last stored event; startSession resets it to 0.
     */
    private double lastEventTime = 0d;
    /**
     * Replaced by the persisted attributes in setupSdk and emptied by resetUserAttributes; updated
     * key by key in setUserAttributes.
     */
    private JSONObject userAttributes = new JSONObject();
    /**
     * Emptied at every startSession and by resetSessionAttributes; mirrored to the
     * "<sessionId>_apx_sa" file.
     */
    private JSONObject sessionAttributes = new JSONObject();


    /**
     * Requests a config only after a successful setup and while a session is active; the context
     * is not used.
     */
    public void fetchConfig(Context context) {
        if(sdkInitialized && sessionActive){
            serviceConfig.fetchConfig();
        }

    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public boolean canUseZip() {
        return serviceConfig.canUseZip();
    }



    /**
     * Reads the FLAG_DEBUGGABLE bit of the application flags; on any error the flag keeps its
     * previous value, false by default, and only a log is written.
     */
    public void checkForDebugFlag(Context context) {
        try {
            int appMode = context.getApplicationInfo().flags;
            appDebugMode = (appMode & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            Logger.debug("Ixtelin", "App mode : " + appDebugMode);
        } catch (Exception e) {
            Logger.e("Ixtelin", e.getMessage());
        }
    }

    public void deRegisterToPluginComponent(String moduleName, String componentName, IxtelinPluginCallback callback) {
        pluginLoader.deRegisterFromPluginComponent(moduleName, componentName, callback);
    }

    public void deregisterIxtelinScrollRequestListener(IxtelinEventCallbackListener.IxtelinScrollRequestListener listener) {
        if(listener != null){
            eventCallbackListener.removeScrollRequestListener(listener);
        }
    }

    public void deregisterFromActivityCallbacks(ActivityChangeListener listener) {
        activityTracker.removeListener(listener);
    }

    /**
     * Finds the wrapper at the same index as the visibility listener, unregisters it from
     * "system_events", then removes both entries at that index so the two lists stay paired; any
     * exception is ignored.
     */
    @Deprecated
    public void deregisterFromApplicationStateChanges(IVisibilityListener visibilityListener) {
        try {
            synchronized (_lock) {
                if (this.lifecycleAwareListeners.contains(visibilityListener)) {
                    EventListener listenerToDeregister;
                    int ind = this.lifecycleAwareListeners.indexOf(visibilityListener);
                    if (ind == -1)
                        return;
                    // The wrapper is read before either removal, because removing from the lists
                    // shifts later indices.
                    listenerToDeregister = this.lifecycleAwareListeners2.get(ind);
                    this.deregisterFromEvent("system_events", listenerToDeregister);
                    this.lifecycleAwareListeners.remove(ind);
                    this.lifecycleAwareListeners2.remove(ind);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void deregisterFromEvent(String eventType, EventListener listener) {
        eventDispatcher.removeListener(eventType, listener);
    }

    /** this sends the event to all the registered listeners **/
    public void dispatchEvent(BaseIxtelinEvent event) {
        eventDispatcher.dispatch(event);
    }

    /**
     * Does nothing when no RedirectionListener has been set.
     */
    public void dispatchRedirectionListener(JSONArray redirections) {
        if (redirectionListener != null) {
            redirectionListener.onActionComplete(redirections);
        }
    }

    /**
     * Goes through dispatchIfActive without force, so the task is dropped while no session is
     * active.
     */
    public void dispatchToBackgroundThread(Runnable r, long delay) {
        dispatchIfActive(r, false, delay);
    }

    /**
     * Same as the three-argument form with pushToTop false; it also does nothing while no session
     * is active.
     */
    public void dispatchToMainThread(Runnable runnable, long delay) {
        dispatchToMainThread(runnable, delay, false);
    }

    public boolean enableOfflineNudges() {
        return enabledNudges;
    }

    /**
     * Only acts if a session is active, so repeated calls do nothing; the flag is cleared at once
     * so later non-forced dispatches are dropped, and the teardown is queued with force so it
     * still runs.
     */
    public synchronized void endSession(Context context) {
        if (sessionActive) {
            activityTracker.markSessionEnding();
            sessionActive = false;

            // Forced dispatch: the teardown runs even though sessionActive was just cleared.
            dispatchIfActive(new Runnable() {
                @Override
                public void run() {

                    try {
                        sessionActive = false;

                        Logger.d(SDKController.getTag(), "Ending current session.....");
                        exceptionLogger.flush();
                        // In this sequence pending chunks are sent after exceptions are flushed
                        // and before plugins and the network manager are stopped.
                        eventChunkManager.sendChunks(true);
                        activityTracker.setSessionEnded(true);

                        pluginLoader.stopAllPlugins();
                        networkManager.stop();

                    } catch (Exception ex){
                        // Teardown failures are reported under type "e_session" and do not undo
                        // the ended state.
                        SDKController.this.logException("e_session", ex);
                    }

                }

            }
                    , true, 0);
        }
    }

    public boolean getAppState() {
        return appState.isForeground();
    }

    public JSONObject getUserAttributes() { return userAttributes; }

    public JSONObject getSessionAttributes() { return sessionAttributes; }

    public String getAppName() {
        return appInfo.getAppName();
    }

    public String getAppVersion() {
        return appInfo.getAppVersion();
    }

    public int getAppVersionCode() {
        return appInfo.getAppVersionCode();
    }

    public String getApplicationID() {
        return applicationId;
    }

    /**
     * A null key returns null without touching the dynamic config.
     */
    public String getIxtelinDynamicConfigAndReset(String key) {
        return key != null ? IxtelinDynamicConfig.INSTANCE.getDynamicConfigAndReset(key) : null;
    }

    public BidiEvents getBidiEventsWithName(String eventName) {
        return observableEvents.get(eventName);
    }

    public Context getContext() {
        return contextRef.get();
    }

    public Activity getCurrentActivity() {
        return activityTracker.getCurrentActivity();
    }

    /**
     * Returns 0.1 before the activity tracker has started; afterwards it passes the session base
     * time and a millisecond value to Utilities.getElapsedTime.
     */
    public double getCurrentTime() {
        if (!activityTracker.hasStarted()) {
            return 0.1d;
        }
        long uptime = SystemClock.elapsedRealtime();
        long activityStartTime = activityTracker.getActivityStartTime();
        // initial app launch time
        long lastBootTime = sdkUpTimeMillis;
        // Example: base 5000, uptime 8000 and activity start 6000 give a second argument of 2000;
        // if uptime reads 4000, below the base, the base 5000 is passed instead.
        return Utilities.getElapsedTime(lastBootTime, uptime < lastBootTime ? lastBootTime : uptime - activityStartTime);
    }

    public void getDataFromServer(String contentUrl, IxtelinNetworkCallback callback) {
        networkManager.getDataFromServer(contentUrl, callback);
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public DateTimeUtils getDateTimeUtils() {
        return dateTimeUtils;
    }

    public String getDeviceID() {
        return deviceInfo.getDeviceId();
    }

    public DeviceInfo getDeviceInfo() { return deviceInfo; }

    public JSONObject getDeviceInfoJson() {
        return deviceInfo.toJson();
    }

    /**
     * Always returns Integer.MAX_VALUE; applyEventCount casts null to long[] so it reaches the
     * other overload, not this one.
     */
    @Deprecated
    public int getEventCount(String eventName, String[] timeRange) {
        return Integer.MAX_VALUE;
    }

    /**
     * Always returns null.
     */
    public Object getEventData(String eventName, String key) {
        return null;
    }

    public String getFilesDirPath() {
        return this.filesDirPath;
    }

    public long getIncrementalNumberFor(String key) {
        return this.sharedPreferencesWrapper.getIncrementalNumberFor(key);
    }

    public double getLastEventTime() { return this.lastEventTime; }

    public long getLaunchTime() {
        return session.getLaunchTime();
    }

    public long getLong(String key, long def) {
        return sharedPreferencesWrapper.getLong(key, def);
    }

    public Set<String> getPlugins() {
        return pluginLoader.getInitializedPlugins();
    }

    public String getProcessName() {
        return this.processName;
    }

    public long getSdkStartTime() {
        return this.sdkStartTime;
    }

    public long getSdkUpTimeMillis() {
        return this.sdkUpTimeMillis;
    }

    public String getServicePathFor(String endpoint) {
        return this.serviceConfig.getServicePathFor(endpoint);
    }


    public SessionInfo     getSession() {
        return session;
    }

    public String getSessionId() {
        return session.getSessionId();
    }

    public SharedPrefsWrapper getSharedPreferencesWrapper() {
        return sharedPreferencesWrapper;
    }

    /**
     * Returns the importance found for this process in setupSdk, or -1 if none was found.
     */
    public int getStartType() {
        return this.processImportance;
    }

    public String getString(String key, String defaultVal) {
        return sharedPreferencesWrapper.getString(key, defaultVal);
    }

    public IxtelinJetpackHelper getIxtelinJetpackHelper() {
        return this.jetpackHelper;
    }

    /**
     * Runs the lookup on the background thread, after attribute updates already queued there;
     * while no session is active the task is dropped and the callback is never called.
     */
    public void getAttributes(final String[] attributes, final IxtelinDataCallback callback) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                fetchAttributes(attributes, callback);
            }
        }, 0);
    }

    public void gzipDataAndPostToServer(String contentUrl, String jsonData, IxtelinNetworkCallback callback) {
        networkManager.gzipDataAndPostToServer(contentUrl, jsonData, callback);
    }

    public boolean isAppDebuggable() {
        return appDebugMode;
    }

    public boolean isCordovaApp() {
        return enabledCordova;
    }

    public boolean isFirstSession() {
        return session.isFirstSession();
    }

    public boolean isFlutter() {
        return enabledFlutter;
    }

    /**
     * Lower importance values mean more important processes, so IMPORTANCE_FOREGROUND or
     * IMPORTANCE_VISIBLE count as foreground here; the default of -1 is also below
     * IMPORTANCE_SERVICE.
     */
    public boolean isForeground() {

        return this.appState.isForeground() || (this.processImportance < ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE);

    }

    public boolean isJetpackCompose() { return enabledJetpack;}

    public boolean isNetworkAvailable() {
        return networkManager.isNetworkAvailable();
    }

    public boolean isRNApp() {
        return enabledRN;
    }

    public boolean isSDKInitialized() {
        return sdkInitialized;
    }

    public boolean isTestDevice() {
        return testDevice;
    }

    /**
     * An empty or null map becomes null attributes; the event is logged as "customer" and not
     * aggregated unless the flag says so, after two hops onto the background thread.
     */
    @Deprecated
    public void logAppEvent(final String eventName, final String altName, final HashMap<String, String> eventAttr, final boolean aggregated) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attributes = null;
                if (eventAttr != null && eventAttr.size() >= 1) {
                    attributes = new Attributes();
                    attributes.putAttributes(new JSONObject(eventAttr));
                }
                logAppEvent(eventName, altName, attributes, aggregated, "customer");
            }
        }, 0);
    }

    /**
     * Logged with a null category and the name in the alternate-name slot, marked as logged by
     * "ixtelin".
     */
    public void logIxtelinAppEvent(String eventName, Attributes attributes, JSONObject nudgeInfo) {
        logAppEvent(null, eventName, attributes, false, "ixtelin", nudgeInfo);
    }

    public void logIxtelinClientEvent(String eventName, Attributes attributes, JSONObject nudgeInfo) {
        logClientEvent(eventName, attributes, "ixtelin", nudgeInfo);
    }

    /**
     * Null exceptions are ignored; otherwise the message is logged and the exception goes to the
     * reporter under the given type.
     */
    public void logException(String type, Exception exception) {
        if (exception == null)
            return;
        Logger.e(TAG, exception.getMessage());
        exceptionLogger.logException2(type, exception);
    }

    /**
     * Forced onto the background thread so it runs even without an active session; the event is
     * only dispatched to "internal_events" listeners and never stored or counted.
     */
    public void logInternalEvent(final String eventName, final Attributes eventAttr, final JSONObject nudgeInfo){
        dispatchIfActive(new Runnable() {
            @Override
            public void run() {
                ClientEvent sdkEvent = new ClientEvent(null, eventName, eventAttr);
                sdkEvent.setLoggedBy("ixtelin");
                sdkEvent.setNudgeInfo(nudgeInfo);
                sdkEvent.setEventType("internal_events");
                eventDispatcher.dispatch(sdkEvent);
            }
        }, true, 0);

    }

    /**
     * Only on test devices: emits "apx_property_updated" with the type, key, old value and new
     * value. opt yields null for an absent old key, and org.json's put then leaves the old-value
     * field out.
     */
    public void  logUpdatedUserOrSessionProperty(String key, JSONObject currentAttr, String type, JSONObject newAttr){
        if(testDevice && key != null){
            JSONObject data = new JSONObject();

            try {
                data.put("apx_property_type",type);
                data.put("apx_property_name", key);
                data.put("apx_property_old_value", currentAttr.opt(key));
                // newAttr.get throws JSONException when the key is missing; the catch only logs,
                // so no event is sent.
                data.put("apx_property_updated_value", newAttr.get(key));

                IxtelinSDK.logAppEvent("apx_property_updated", new Attributes(data));

            } catch (JSONException e) {
                Logger.e(SDKController.getTag(),"cannot log updated property");
            }

        }
    }

    public void makeNetworkCall(String contentUrl, byte[] data, HashMap<String, String> headers, String type, IxtelinNetworkCallback callback) {
        networkManager.makeNetworkCall(contentUrl, data, headers, type, callback);
    }

    public void markAsCordova() {
        enabledCordova = true;
    }

    public void markAsFlutter() {
        enabledFlutter = true;
    }

    public void markAsReactNative() {
        enabledRN = true;
    }

    public void markSessionAsFatal(boolean isFatal) {
        session.setFatal(isFatal);
    }

    public void postDataToServer(String contentUrl, String jsonData, IxtelinNetworkCallback callback) {
        networkManager.postDataToServer(contentUrl, jsonData, callback);
    }

    public void putLong(String key, long value) {
        sharedPreferencesWrapper.putLong(key, value);
    }

    public void putString(String key, String value) {
        sharedPreferencesWrapper.putString(key, value);

    }

    public void registerForActivityCallbacks(ActivityChangeListener listener) {
        activityTracker.addListener(listener);
    }

    /**
     * Wraps the listener in an EventListener on "system_events": an event named "FOREGROUND" calls
     * onBecameForeground and any other name calls onBecameBackground, both with 0. A listener
     * already present is not added twice, and exceptions are ignored.
     */
    @Deprecated
    public void registerForApplicationStateChanges(final IVisibilityListener visibilityListener) {
        try {
            synchronized (_lock) {
                if (!this.lifecycleAwareListeners.contains(visibilityListener)) {
                    EventListener listener = new EventListener() {
                        @Override
                        public void onEvent(BaseIxtelinEvent event) {
                            if(event.getEventType().equals("system_events")){
                                if(event.getEventName().equals("FOREGROUND")){
                                    visibilityListener.onBecameForeground(getContext(), 0);
                                }else {
                                    visibilityListener.onBecameBackground(getContext(), 0);
                                }
                            }
                        }
                    };
                    this.lifecycleAwareListeners.add(visibilityListener);
                    this.lifecycleAwareListeners2.add(listener);
                    this.registerToEvent("system_events", listener);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A later observer for the same name replaces the earlier one.
     */
    public synchronized void registerForBidiEvents(String eventName, BidiEvents observer) {
        observableEvents.put(eventName, observer);
    }

    /** this is for simple notifications that are called on the event **/

    public void registerSimpleNotification(String eventName, String identifier, AppComponent.Callback2 runnable) {
        // Nothing is registered if the event name, identifier or callback is null.
        if (eventName != null && identifier != null && runnable != null)
            simpleNotifications.addRunnable(eventName, identifier, runnable);
    }

    public void registerToEvent(String eventType, EventListener listener) {
        eventDispatcher.addListener(eventType, listener);
    }

    public void registerToPluginComponent(String moduleName, String componentName, IxtelinPluginCallback callback) {
        pluginLoader.registerToPluginComponent(moduleName, componentName, callback);
    }

    @Deprecated
    public void registerToPlugin(String moduleName, IxtelinPluginCallback callback) {
    }

    /**
     * Requires initialize to have created backgroundHandler.
     */
    public void removeCallbackFromHandler(Runnable runnable) {
        backgroundHandler.removeCallbacks(runnable);
    }

    public void removeKey(String key) {
        sharedPreferencesWrapper.removeKey(key);

    }

    /**
     * Three paths: once set up with an active session the token is saved on the background thread,
     * the "apx_device" file is rewritten and the pending token is cleared; otherwise the token
     * waits in pendingDeviceToken for setupSdk's replay.
     */
    public void saveDeviceRegistrationToken(final String token) {
        if (sdkInitialized) {
            if (sessionActive) {
               dispatchToBackgroundThread(new Runnable() {
                   @Override
                   public void run() {
                       deviceInfo.setRegistrationToken(token);
                       // update file
                       Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());
                       pendingDeviceToken = "";
                   }

               }, 0);

            } else {
                // session not active yet, so keep the token in an intermediate variable until it is saved
                this.pendingDeviceToken = token;

            }
        } else {
            this.pendingDeviceToken = token;
        }
    }

    @Deprecated
    public void saveEvent(String alternateEventName, IDataStorable dataStorable) {

    }

    /**
     * Only test devices send chunks here; any exception is ignored.
     */
    public void sendChunksForEventSanity() {
        try {
            if (testDevice) {
                eventChunkManager.sendChunks(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on the caller's thread rather than being queued: the observation is stored, the
     * session's fatal flag is set, and then the chunk manager is asked to send.
     */
    public void sendEventImmediately(Observation observation, boolean isFatal) {
        if (sdkInitialized && sessionActive) {
            dataHandler.saveEvent(observation);
            session.setFatal(isFatal);
            eventChunkManager.sendImmediately(isFatal);

        }
    }

    /**
     * Without an "events" object nothing changes; otherwise all four lists are replaced, and a
     * missing key gives a null list, which listContains treats as empty.
     */
    public void setAppAggClientStopEvents(JSONObject jsonObject) {
        JSONObject eventsObject = jsonObject.optJSONObject("events");
        if (eventsObject != null) {
            this.appEvents = parseEventList("app", eventsObject);
            this.aggregateEvents = parseEventList("agg", eventsObject);
            this.stopEvents = parseEventList("stop", eventsObject);
            this.actionEvents = parseEventList("action", eventsObject);
            // enabledNudges is only recomputed when the action list has entries; an empty or
            // missing list keeps its previous value.
            if(actionEvents != null && !actionEvents.isEmpty()){
                this.enabledNudges =  actionEvents.contains("enable_offline_nudges");
            }

        }
    }

    /**
     * Null keys or values are ignored.
     */
    public void setIxtelinDynamicConfig(String key, String value){
        if(key != null && value != null){
            IxtelinDynamicConfig.INSTANCE.setDynamicConfig(key,value);
        }
    }

    public void setIxtelinEventListener(IxtelinEventCallbackListener.EventCallback ixtelinEventCallback){
        if(ixtelinEventCallback != null){
            this.eventCallbackListener.registerToIxtelinCallbackListener(ixtelinEventCallback);
        }
    }

    public void setIxtelinJetpackHelper(IxtelinJetpackHelper helper) {
        this.jetpackHelper = helper;
    }

    public void setIxtelinScrollRequestListener(IxtelinEventCallbackListener.IxtelinScrollRequestListener listener) {
        if(listener != null){
            this.eventCallbackListener.registerToIxtelinScrollRequestListener(listener);
        }
    }

    public void setCurrentActivity(Activity activity) {
        activityTracker.setCurrentActivity(activity);
    }

    public void setIsFlutter(boolean b) {
        enabledFlutter = b;
    }

    public void setIsJetpackCompose(boolean b) {
        enabledJetpack = b;
    }

    public void setReactNative(boolean value) {
        enabledRN = value;
    }

    public void setRedirectionListener(RedirectionListener redirectionListener) {
        this.redirectionListener = redirectionListener;
    }

    /**
     * The attributes are applied on the background thread, and are dropped while no session is
     * active.
     */
    public void setSessionAttributes(final Attributes data) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                applySessionAttributes(data);
            }
        },0);

    }

    /**
     * Also switches the chunk manager's upload URL for test devices.
     */
    public void setTestDevice(boolean testDevice) {
        this.testDevice = testDevice;
        updateChunkUrl(testDevice);
    }

    /**
     * The map becomes Attributes on the background thread and then passes through
     * setUserAttributes, which queues again.
     */
    @Deprecated
    public void setUserAttributes(final HashMap<String, String> userData) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                JSONObject data = new JSONObject(userData);
                Attributes attributes = new Attributes();
                attributes.putAttributes(data);
                setUserAttributes(attributes);

            }
        }, 0);
    }


    /* A new session will always be created in separate thread.
     */

    public synchronized void startSession(final Context context, final LifecycleComponent lifecycleComponent, final boolean skipInit) {
        // The lifecycle component first learns the current session flag, before any work is
        // queued.
        if(lifecycleComponent != null)
            lifecycleComponent.onStateChanged(sessionActive);

        // Forced so that it runs even though no session is active; the body does nothing if a
        // session is already active.
        dispatchIfActive(new Runnable() {
            @Override
            public void run() {
                if (!sessionActive) {
                    try {
                        sessionActive = true;

                        Logger.d(SDKController.getTag(), "Starting new session.....");

                        // The new session gets fresh wall-clock and uptime bases, the last-event
                        // time goes back to 0 and the session attributes are emptied.
                        sdkStartTime = new Date().getTime();
                        sdkUpTimeMillis = SystemClock.elapsedRealtime();
                        lastEventTime = 0;
                        sessionAttributes = new JSONObject();
                        activityTracker.setSessionEnded(false);
                        activityTracker.setSessionStartTime(sdkUpTimeMillis);
                        activityTracker.onSessionStarted();
                        // skipInit marks the session as "restart", otherwise as "normal".
                        session.initialize(deviceInfo.getDeviceId(), skipInit ? "restart" : "normal", processName, true);

                        // A restarted session is always marked foreground; a normal one only if
                        // the app is currently in the foreground.
                        if(skipInit || appState.isForeground()) {
                            session.markForeground();
                        }

                        eventChunkManager.onSessionStarted();
                        dataHandler.startSession(context, session.getSessionId());

                        pluginLoader.startAllPlugins(context);

                        // onStop signals success here; the catch below clears the session flag and
                        // calls onStart instead.
                        if(lifecycleComponent != null)
                            lifecycleComponent.onStop();

                    } catch (Exception ex){
                        SDKController.this.logException("s_session", ex);
                        sessionActive = false;

                        if(lifecycleComponent != null)
                            lifecycleComponent.onStart();
                    }
                }
            }
        }, true, 0);
    }

    /**
     * A null event name is ignored; the identifier is passed through as it is.
     */
    public void unregisterSimpleNotification(String eventName, String identifier) {
        if (eventName != null)
            simpleNotifications.removeRunnable(eventName, identifier);
    }

    /**
     * Only forwards the test-device flag to the chunk manager.
     */
    public void updateChunkUrl(boolean testDevice) {
        if (this.eventChunkManager != null) {
            eventChunkManager.updateChunkUrl(testDevice);
        }
    }

    /**
     * Each task is wrapped so an exception is logged and reported as "thread" instead of leaving
     * the Handler callback. pushToTop puts it at the head of the queue and ignores delay; a delay
     * of 0 or less posts it at once.
     */
    public void dispatchToBackgroundThread(final Runnable toDispatch, long delay, boolean pushToTop) {
        try {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        toDispatch.run();
                    } catch (Exception e) {
                        Logger.e(SDKController.getTag(), e.getMessage(), null);
                        SDKController.this.logException("thread", e);
                    }
                }
            };
            if (pushToTop) {
                backgroundHandler.postAtFrontOfQueue(r);
            } else {
                if (delay <= 0) {
                    backgroundHandler.post(r);
                } else {
                    backgroundHandler.postDelayed(r, delay);
                }
            }
        } catch (Exception exception){
        }
    }

    /**
     * Nothing is posted while no session is active; a new Handler on the main looper is made per
     * call and exceptions are reported as "m_thread".
     */
    public void dispatchToMainThread(final Runnable toDispatch, long delay, boolean pushToTop) {

        if (!sessionActive)
            return;
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        toDispatch.run();
                    } catch (Exception e) {
                        Logger.e(SDKController.getTag(), e.getMessage(), null);
                        SDKController.this.logException("m_thread", e);
                    }
                }
            };
            if (pushToTop) {
                handler.postAtFrontOfQueue(r);
            } else if (delay < 0) {
                handler.post(r);
            } else {
                handler.postDelayed(r, delay);
            }

        } catch (Exception exception){
        }
    }

    /**
     * Queued so the tracker is changed on the background thread.
     */
    void setActivityName(final String name) {

        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {

                activityTracker.setActivityName(name);

            }
        }, 0);

    }

    /**
     * The token becomes the user attribute "custom_device_registration_token", so it is persisted
     * and logged as a user-attribute update.
     */
    void setDeviceRegistrationToken(final String token) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attr =  new Attributes();
                attr.putAttribute("custom_device_registration_token",token);
                setUserAttributes(attr);

            }
        }, 0);
    }


    /**
     * Counts come from the data handler; applyEventCount passes a null range.
     */
    public int getEventCount(String eventName, long[] timeRange) {
        return dataHandler.getEventCount(eventName, timeRange);

    }

    /**
     * Stored as the user attribute "custom_user_id" through the same path as other user
     * attributes.
     */
    void setCustomUserId(final String customUserId) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attr =  new Attributes();
                attr.putAttribute("custom_user_id",customUserId);
                setUserAttributes(attr);

            }
        }, 0);
    }

    /**
     * Recorded as a non-fatal activity tracked by "customer".
     */
    void trackScreen(String screenName) {
        trackActivity(screenName, false);
    }


    public void logAppEvent(final String eventName, final String alternateEventName, final Attributes eventAttr) {
        logAppEvent(eventName, alternateEventName, eventAttr, false, "customer");
    }

    /**
     * Storable events update lastEventTime from their "time" field, keeping the old value if it is
     * missing, and are counted and stored; every event is dispatched to listeners whether stored
     * or not.
     */
    public void saveEvent(final BaseIxtelinEvent event) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {

                if(event.isStorable())  {
                    lastEventTime = event.getJSONData().optDouble("time", lastEventTime);

                    eventChunkManager.onEventStored();
                    dataHandler.saveEvent(event);

                }

                eventDispatcher.dispatch(event);

            }
        }, 0);
    }

    /**
     * On the background thread the attributes are first persisted, then each key is logged as a
     * property change, copied into the outgoing event and merged into memory; one
     * "APXUserAttributesUpdated" event carries only the keys in this update.
     */
    public void setUserAttributes(final Attributes userData) {

        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {

                dataHandler.saveUserAttributes(userData);
                JSONObject data = userData.getAttributes();
                JSONObject toLog = new JSONObject();
                Iterator<String> i = data.keys();

                while (i.hasNext()) {
                    try {
                        String k = i.next();
                        // Called before the put below, so the old value is still in userAttributes
                        // when it is read.
                        logUpdatedUserOrSessionProperty(k, userAttributes, "user", data);
                        toLog.put(k, data.get(k));
                        userAttributes.put(k, data.get(k));

                    } catch (JSONException e) {

                    }
                }
                IxtelinSDK.logClientEvent("APXUserAttributesUpdated", new Attributes(toLog));
            }
        }, 0);
    }

    SdkConfig getSdkInfo() {
        return sdkInfo;
    }

    /**
     * The old object is kept for the event while the field gets a new empty one, so the logged
     * "APXSessionAttributesUpdated" carries the values that were cleared; the empty object is
     * written to the session attribute file.
     */
    void resetSessionAttributes() {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {

                JSONObject oldAttributes = getSessionAttributes();
                sessionAttributes = new JSONObject();
                Utilities.writeJsonToFile(filesDirPath + getSessionId() + "_apx_sa", sessionAttributes);
                IxtelinSDK.logClientEvent("APXSessionAttributesUpdated", new Attributes(oldAttributes));

            }
        }, 0);
    }

    /**
     * Clears the persisted and in-memory user attributes without logging an update event.
     */
    void resetUserAttributes() {

        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {

                dataHandler.clearUserAttributes();
                userAttributes = new JSONObject();
            }
        }, 0);
    }

    public void logAppEvent(final String eventName, final String alternateEventName, final Attributes eventAttr, final boolean aggregated, final String loggedBy) {
        logAppEvent(eventName, alternateEventName, eventAttr, aggregated, loggedBy, null);

    }

    /**
     * Stored as the user attribute "acquisition_source".
     */
    void setAcquisitionSource(final String source) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Attributes attr =  new Attributes();
                attr.putAttribute("acquisition_source", source);
                setUserAttributes(attr);

            }
        }, 0);
    }

    /**
     * Only alternateEventName is matched, checked in order: stop list, then action list, then the
     * aggregated flag or aggregate list. Example: a name in both the stop and aggregate lists is
     * stored as "stp_events". Events in no list keep the type ClientEvent gives them and are still
     * counted and stored.
     */
    public void logAppEvent(final String eventName, final String alternateEventName, final Attributes eventAttr, final boolean aggregated, final String loggedBy, final JSONObject nudgeInfo) {
        Logger.debug(SDKController.getTag(), "App Event= category: " + eventName + ", Name: " + alternateEventName + ", Additional: " +  ((eventAttr == null) ? "null" : eventAttr.getAttributes().toString()));
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ClientEvent sdkEvent = new ClientEvent(eventName, alternateEventName, eventAttr);
                sdkEvent.setLoggedBy(loggedBy);
                sdkEvent.setNudgeInfo(nudgeInfo);


                if(isStopEvent(alternateEventName)){
                    Logger.debug("","Marked " + alternateEventName + " as STOP");
                    sdkEvent.setEventType("stp_events");

                }else if (isActionEvent(alternateEventName)) {
                    Logger.debug("","Marked " + alternateEventName + " as CLIENT");
                    sdkEvent.setEventType("clt_events");

                } else if (aggregated || isAggregateEvent(alternateEventName)) {

                    Logger.debug("","Marked " + alternateEventName + " as AGGR");

                    // Aggregate events are only dispatched to listeners; they are not counted or
                    // stored.
                    sdkEvent.setEventType("agg_events");
                    eventDispatcher.dispatch(sdkEvent);


                    return;
                }
                // The count is read before saveEvent queues this event for storage, so it does not
                // include the event being logged.
                applyEventCount(sdkEvent, alternateEventName);
                saveEvent(sdkEvent);

            }
        }, 0);
    }


    /*
     * Cleanup Initializations. This will be called when something goes wrong in the Initialization process
     */

    private void cleanupLifecycle(Context context) {
        // Called on every path that disables the SDK or fails setup.
        activityTracker.cleanup(context);
    }


    /**
     * These lookups match the exact name against lists filled by setAppAggClientStopEvents.
     */
    private boolean isActionEvent(String alternateEventName) {
        return listContains(actionEvents, alternateEventName);
    }

    private boolean isAppEvent(String alternateEventName) {
        return listContains(appEvents, alternateEventName);
    }

    private boolean isStopEvent(String event){
        return listContains(stopEvents, event);
    }

    /***
     * Helper method which returns the activity History
     *
     * @return activity history
     */
    JSONArray getActivityHistory() {
        return activityTracker.getActivityHistory();
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Each call starts a new HandlerThread and replaces backgroundHandler; the first call must
     * come before any dispatch. Files go to the no-backup directory, and InitTask is queued with
     * force onto the new thread.
     */
    void initialize(String appId, final Context context, final LifecycleComponent lifecycleComponent) throws Exception {
        this.contextRef = new WeakReference<>(context);

        HandlerThread handlerThread = new HandlerThread("IxtelinSDKThread");
        handlerThread.start();
        this.backgroundHandler = new Handler(handlerThread.getLooper());

        this.applicationId = appId;
        this.filesDirPath = context.getNoBackupFilesDir().getAbsolutePath() + File.separator;
        this.sdkUpTimeMillis = SystemClock.elapsedRealtime();
        dispatchIfActive(new InitTask(this, context, appId, lifecycleComponent), true, 0);

    }

    /**
     * Runs on the background thread, from InitTask on the cached path or from ConfigContinuation
     * after the network check. If the config for the hash loads, storage, listeners, files and
     * plugins are set up and both flags turn true; otherwise a config fetch starts and onStart
     * reports the SDK as not running.
     */
    final void setupSdk(Context context, LifecycleComponent lifecycleComponent, String hash, long startTime, long offset) {
        try {
            this.sharedPreferencesWrapper.initialize(context);
            // Records the current time under "ledt".
            this.sharedPreferencesWrapper.putLong("ledt", System.currentTimeMillis());
            this.appInfo.initialize(context);
            this.deviceInfo.initialize(context);
            this.processName = Utilities.getProcessName(context);
            this.session.initialize(deviceInfo.getDeviceId(), "normal", this.processName, true);
            // On the cached path the start is the current time with offset 0; on the network path
            // it is the response's sent time, with the request latency as the offset.
            this.session.setTimes(startTime, offset);
            this.appInfo.setTimes(startTime, offset);
            this.sdkInfo.setSdkStartTime(this.session.getLaunchTime());

            // Looks for the entry whose pid and uid both match this process; if the process list
            // is null the exception is ignored and the importance stays -1.
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    List<?> appProcessInfoList = activityManager.getRunningAppProcesses();
                    int appProcessCount = appProcessInfoList.size();

                    for (int i = 0; i < appProcessCount; i++) {
                        ActivityManager.RunningAppProcessInfo myInfo = (ActivityManager.RunningAppProcessInfo) appProcessInfoList.get(i);
                        if (myInfo.pid == android.os.Process.myPid() && myInfo.uid == android.os.Process.myUid()) {
                            this.processImportance = myInfo.importance;
                            break;
                        }
                    }
                } else {
                    // With no ActivityManager available the process is treated as foreground.
                    this.processImportance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            } catch (Exception ignored) {
            }

            if (this.serviceConfig.loadConfig(hash)) {

                // One-shot listener: the first "cfg_dl" event applies the downloaded config and
                // then unregisters this listener.
                registerToEvent("cfg_dl", new EventListener() {
                    @Override
                    public void onEvent(BaseIxtelinEvent event) {
                        if(event.getEventType().equals("cfg_dl")){
                            applyConfig(context, event.getJSONData());
                            deregisterFromEvent("cfg_dl", this);
                        }

                    }
                });
                // The event-type mapping saved in "apx_cec" is applied before any event can be
                // classified in this run.
                JSONObject eventMappings = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
                if (eventMappings != null) {
                    setAppAggClientStopEvents(eventMappings);
                }

                sessionStore.load();
                sessionTimer.start(startTime);
                this.eventChunkManager.configure(this.serviceConfig.getConfig());
                this.dataHandler.initialize(context);

                this.userAttributes = this.dataHandler.getUserAttributes();
                this.exceptionLogger.configure(this.serviceConfig.getConfig());

                // The proxy queue runs this after setup: the tracker is told setup is done, a
                // token saved before setup is replayed, and a config sync is requested.
                IxtelinSDK.addToProxyQueue(new Runnable() {
                    @Override
                    public void run() {
                        activityTracker.onInitialized();

                        if (!pendingDeviceToken.isEmpty()) {
                            saveDeviceRegistrationToken(pendingDeviceToken);
                        }

                        serviceConfig.syncConfig(1);

                    }
                });

                // The session files are written before the flags below turn true, so gated calls
                // never see a half-built session.
                saveSessionFiles(context);
                sdkInitialized = true;
                sessionActive = true;
                pluginLoader.initialize(context, this.serviceConfig.getConfig(), lifecycleComponent);

            } else {
                // Without a loaded config the SDK stays off for this run while a fetch is
                // requested.
                this.serviceConfig.fetchConfig();
                this.sdkInitialized = false;
                this.sessionActive = false;
                lifecycleComponent.onStart();
            }


        } catch (Exception e) {
            // Any failure during setup cleans up the activity tracker, clears both flags and calls
            // onStart.
            cleanupLifecycle(context);
            sessionActive = false;
            sdkInitialized = false;
            lifecycleComponent.onStart();
            Logger.e(SDKController.getTag(), e.getMessage(), null);
        }
    }

    /**
     * A missing "enable" counts as enabled; false ends the session, cleans up and stops. Otherwise
     * the stored event mapping is re-read and the config goes to the session and the chunk
     * manager.
     */
    private void applyConfig(Context context, JSONObject config) {
        boolean enabled = config.optBoolean("enable", true);
        if (!enabled) {
            endSession(context);
            cleanupLifecycle(context);
            sessionActive = false;
            return;
        }
        JSONObject eventMappings = Utilities.getJsonDataFromFile(filesDirPath + "apx_cec");
        if (eventMappings != null) {
            setAppAggClientStopEvents(eventMappings);
        }

        session.updateConfig(config);
        eventChunkManager.updateConfig(config);
    }
    /**
     * Starts the data handler's session, the chunk manager, notifications and the callback
     * listener, then writes the per-session files. Example: session id "abc" gives filesDirPath +
     * "abc_app", "abc_sdk" and "abc_session"; the device file "apx_device" is shared by all
     * sessions.
     */
    private void saveSessionFiles(Context context){
        dataHandler.startSession(context, session.getSessionId());
        eventChunkManager.start();
        session.setConfig(serviceConfig.getConfig());
        simpleNotifications.registerForAppEvents();
        eventCallbackListener.start();
        String sessionIdPrefix = session.getSessionId() + "_";
        String sessionFilesPath = filesDirPath + sessionIdPrefix;
        Utilities.writeJsonToFile(sessionFilesPath + "app", appInfo.getJSONData());
        Utilities.writeJsonToFile(sessionFilesPath + "sdk", sdkInfo.toJson());
        Utilities.writeJsonToFile(sessionFilesPath + "session", session.toJson());
        Utilities.writeJsonToFile(filesDirPath + "apx_device", deviceInfo.toJson());

    }

    /**
     * Meta events are counted and stored on the background thread but never dispatched to
     * listeners.
     */
    @Deprecated
    void queueEventWithMap(final String category, final String eventName, final HashMap<String, String> additionalData) {

        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                MetaAppEvent event = new MetaAppEvent(category, eventName, additionalData);
                eventChunkManager.onMetaEventStored();
                dataHandler.saveMetaEvent(event);

            }
        }, 0);
    }
    /**
     * Same as the map form but with Attributes.
     */
    void queueEventWithAttributes(final String category, final String eventName, final Attributes additionalData) {

        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                MetaAppEvent event = new MetaAppEvent(category, eventName, additionalData);
                eventChunkManager.onMetaEventStored();
                dataHandler.saveMetaEvent(event);

            }
        }, 0);
    }


    /**
     * The sdk argument becomes the loggedBy value, with no nudge info.
     */
    void logClientEventFrom(final String eventName, final Attributes eventAttr, final String sdk) {
        logClientEvent(eventName, eventAttr, sdk, null);
    }


    /**
     * Classification differs from logAppEvent: stop list first, then aggregate list, which is only
     * dispatched, then the app list, which keeps the default type; anything else becomes
     * "clt_events". The action list and an aggregated flag are not used here.
     */
    void logClientEvent(final String eventName, final Attributes eventAttr, final String loggedBy, final JSONObject nudgeInfo) {
        Logger.debug(SDKController.getTag(), "Client Event= Name: " + eventName + ", Additional: " +  ((eventAttr == null) ? "null" : eventAttr.getAttributes().toString()));
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {

                ClientEvent sdkEvent = new ClientEvent(null, eventName, eventAttr);
                sdkEvent.setLoggedBy(loggedBy);
                sdkEvent.setNudgeInfo(nudgeInfo);

                if(isStopEvent(eventName)){
                    Logger.debug("", "Marked " + eventName + " as STOP");
                    sdkEvent.setEventType("stp_events");
                }else if (isAggregateEvent(eventName)) {
                    sdkEvent.setEventType("agg_events");
                    eventDispatcher.dispatch(sdkEvent);
                    Logger.debug("","Marked " + eventName + " as AGGR");

                    return;
                } else if(isAppEvent(eventName)){
                    Logger.debug("","Marked " + eventName + " as APP");

                }else {
                    sdkEvent.setEventType("clt_events");
                }
                applyEventCount(sdkEvent, eventName);
                saveEvent(sdkEvent);

            }
        }, 0);
    }

    /**
     * Builds the error data on the background thread: context, the first 512 characters of the
     * stack trace, and the message or "Unspecified".
     */
    void logCustomError(final String errorContext, final HashMap<String, String> errorAttr, final Exception exception) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject data = new JSONObject();
                    data.put("error_context", errorContext);
                    if (exception != null) {
                        String stackTrace = Log.getStackTraceString(exception);
                        data.put("stack_trace", stackTrace.substring(0, Math.min(512, stackTrace.length())));
                        String msg = exception.getLocalizedMessage();
                        data.put("error_message", msg != null ? msg : "Unspecified");
                    }

                    // When errorAttr is given, data becomes a JSON copy of that map alone, so the
                    // context, trace and message are not included.
                    data = errorAttr != null ? new JSONObject(errorAttr) : data;

                    // The observation is timed with getCurrentTime and queued again through
                    // saveEvent.
                    Observation observation = new Observation("APXCustomError", 0, getCurrentTime());
                    observation.setIncidentSpecificDetails(data);
                    saveEvent(observation);

                } catch (JSONException e) {
                    Logger.e(SDKController.getTag(), e.getMessage(), null);
                }
            }
        }, 0);
    }

    /**
     * The map is converted to Attributes and applied on the background thread.
     */
    @Deprecated
    void setSessionAttributesMap(final HashMap<String, String> sessionData) {
        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject(sessionData);
                Attributes attributes = new Attributes();
                attributes.putAttributes(jsonObject);
                applySessionAttributes(attributes);

            }
        }, 0);
    }

    /**
     * Called on the background thread. Empty input returns without writing or logging. Example:
     * {"plan":"pro"} logs the property change, sets "plan" in sessionAttributes, rewrites
     * "<sessionId>_apx_sa" and logs an event carrying only {"plan":"pro"}.
     */
    private void applySessionAttributes(Attributes userData){
        JSONObject data = userData.getAttributes();

        if (data.length() < 1)
            return;

        JSONArray oldKeys = data.names();

        if (oldKeys == null)
            return;

        JSONObject toLog = new JSONObject();


        for (int i = 0, s = oldKeys.length(); i < s; i++) {
            try {
                String k = oldKeys.getString(i);
                logUpdatedUserOrSessionProperty(k, sessionAttributes, "session", data);
                toLog.put(k, data.get(k));
                sessionAttributes.put(k, data.get(k));

            } catch (JSONException ignored) {

            }
        }

        Utilities.writeJsonToFile(filesDirPath + getSessionId() + "_apx_sa", sessionAttributes);
        IxtelinSDK.logClientEvent("APXSessionAttributesUpdated", new Attributes(toLog));
    }
    /**
     * Activities tracked this way are marked as tracked by "customer".
     */
    void trackActivity(final String activityName, final boolean isFatal) {
        trackActivityFrom(activityName, isFatal, "customer");

    }
    /**
     * Queued so the activity tracker is only touched on the background thread.
     */
    void trackActivityFrom(final String activityName, final boolean isFatal, final String trackedBy) {

        dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {

                activityTracker.trackActivity(activityName, isFatal, trackedBy);

            }
        }, 0);
    }


    /**
     * Starts a "normal" session rather than a restart.
     */
    void startNewSession(Context context, LifecycleComponent lifecycleComponent) {
        startSession(context, lifecycleComponent, false);
    }


    /*
     * Looks up the keys in the user attributes first, then in the session attributes, and reports the result on a new thread.
     */

    private void fetchAttributes(final String[] keys, final IxtelinDataCallback callback) {
        // Nothing happens, and no callback is made, if keys or callback is null. User attributes
        // win over session attributes, and null keys are skipped. Example: keys ["a","b"] with "a"
        // only in the session attributes and "b" nowhere call onSuccess({"a":...}); if nothing is
        // found, onFailure is called.
        if (keys != null && callback != null) {
            final JSONObject result = new JSONObject();
            for (String k : keys) {
                if (k != null) {
                    if (userAttributes.has(k)) {
                        try {
                            result.put(k, userAttributes.get(k));
                        } catch (JSONException e) {
                            Logger.e(SDKController.getTag(), "Failed to access key: " + k, null);
                        }
                    } else if (sessionAttributes.has(k)) {
                        try {
                            result.put(k, sessionAttributes.get(k));
                        } catch (JSONException e) {
                            Logger.e(SDKController.getTag(), "Failed to access key: " + k, null);
                        }
                    } else {
                        Logger.e(SDKController.getTag(), "Key not found: " + k, null);
                    }
                }
            }
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (result.length() > 0)
                        callback.onSuccess(result);
                    else
                        callback.onFailure();
                }
            };
            try {
                // The callback runs on a new thread, not on the background handler.
                new Thread(r).start();
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * force bypasses the session check; tasks are never pushed to the front of the queue.
     */
    private void dispatchIfActive(final Runnable runnable, boolean force, long delay) {
        if (force || sessionActive)
            dispatchToBackgroundThread(runnable, delay, false);
    }

    void storeEvent(ReportingChunk chunk) {
        dataHandler.saveChunk(chunk);
    }


    private boolean isAggregateEvent(String alternateEventName) {
        return listContains(aggregateEvents, alternateEventName);
    }

    /**
     * A null list counts as matching nothing.
     */
    private boolean listContains(ArrayList<String> events, String alternateEventName) {
        if(events != null) {
            return events.contains(alternateEventName);
        } else {
            return false;
        }
    }

    /**
     * Turns the stored count into a label. Examples: 7 gives "7"; 37 gives "31-40" and 40 also
     * "31-40"; 100 gives "91-100"; 250 gives "201-300" and 300 also "201-300"; 1000 gives
     * "901-1000"; 1500 gives "1000+".
     */
    private void applyEventCount(ClientEvent event, String eventName) {

        // The cast selects the long[] overload, which reads the count from the data handler.
        int eventCount = getEventCount(eventName, (long[]) null);
        String eventCountStr;
        if (eventCount <= 10) {
            eventCountStr = eventCount + "";
        } else if (eventCount != 1000 && eventCount / 1000 >= 1) {
            eventCountStr = "1000+";
        } else {
            int quotient;
            if (eventCount != 100 && ((quotient = eventCount / 100) >= 1)) {
                if (eventCount == 1000) {
                    eventCountStr = (1000 + 1 - eventBucketSize * 10) + "-" + 1000;
                } else {
                    int remainder = eventCount % 100;
                    if (remainder == 0)
                        eventCountStr = (eventCount - (eventBucketSize * 10) + 1) + "-" + eventCount;
                    else {
                        eventCountStr = (quotient * 100 + 1) + "-" + (remainder == 0 ? quotient : quotient + 1) * eventBucketSize * 10;
                    }
                }
            } else {
                if (eventCount == 100) {
                    eventCountStr = (100 + 1 - eventBucketSize) + "-" + 100;
                } else {
                    quotient = eventCount / 10;
                    int remainder = eventCount % 10;
                    eventCountStr = ((remainder == 0 ? quotient - 1 : quotient) * 10 + 1) + "-" + (remainder == 0 ? quotient : quotient + 1) * eventBucketSize;
                }
            }
        }
        // Both the raw count and its label are kept on the event.
        event.setEventCount(eventCount, eventCountStr);

    }

    /**
     * A missing or non-array property gives null. If reading an element fails, the loop stops and
     * the items read so far are kept, e.g. ["a","b",<bad>,"c"] gives [a, b].
     */
    private ArrayList<String> parseEventList(String propertyName, JSONObject jsonObject) {

        JSONArray events;
        ArrayList<String> list;

        try {
            events = jsonObject.getJSONArray(propertyName);
            list = new ArrayList<String>();
        } catch (JSONException e) {
            return null;
        }

        try {
            for (int i = 0; i < events.length(); i++)
                list.add(events.getString(i));
        } catch (JSONException ignored) {
        }

        return list;
    }

    /**
     * Does nothing; tick listeners are not tracked by this controller.
     */
    @Deprecated
    public void deregisterTickListener(ITickListener listener) {
    }

    /**
     * The tick methods below always return zero values.
     */
    @Deprecated
    public long getCurrentTick() {
        return 0L;
    }

    @Deprecated
    public double getTickInterval() {
        return 0.0;
    }

    @Deprecated
    public long getTickIntervalInMilliseconds(long interval) {
        return 0L;
    }

    /**
     * Does nothing with the given database.
     */
    @Deprecated
    public void registerDatabase(String name, String path, IxtelinBaseSQLiteWrapper wrapper) {
    }

    @Deprecated
    public void registerTickListener(ITickListener listener) {
    }

    /**
     * Runs first on the background thread: initializes the debug flag, network, activity tracking
     * and app state, then decides whether the SDK is enabled from a cached status or a network
     * check before calling setupSdk.
     */
    private static class InitTask implements Runnable {
        final SDKController controller;
        final Context context;
        final String applicationId;
        final LifecycleComponent lifecycle;

        InitTask(SDKController controller, Context context, String applicationId, LifecycleComponent lifecycle) {
            this.controller = controller;
            this.context = context;
            this.applicationId = applicationId;
            this.lifecycle = lifecycle;
        }

        public void run() {

            controller.sdkStartTime = new Date().getTime();
            controller.checkForDebugFlag(context);
            controller.networkManager.initialize(context);
            controller.activityTracker.initialize(context, controller.sdkUpTimeMillis);
            controller.appState.initialize();
            String status = "https://sdk-config.example/v2/api/sdk/<app-id>/enabled-status?platform=android&sdk_version=323.0";
            // The app-id placeholder in the status URL template is replaced with this application
            // id.
            String contentUrl = status.replace("<app-id>", this.applicationId);
            // Reuse the stored enabled status while the stored config's time limit has not passed
            SharedPreferences sharedPrefs = this.context.getSharedPreferences("apx_prefs", 0);

            // The cached status is used only if "config.cfg" has a positive "ed_t_time", "ledt" is
            // positive and the time since "ledt" is below it. Example: ttl 3600000 and "ledt"
            // 1800000 ms ago uses the cache; Math.abs also accepts clocks that moved backwards by
            // less than the ttl.
            JSONObject storedConfig = Utilities.getJsonDataFromFile(this.controller.filesDirPath + "config.cfg");
            if (storedConfig != null) {
                long ttl = storedConfig.optLong("ed_t_time", -1L);
                if (ttl > 0L) {
                    long ledt = sharedPrefs.getLong("ledt", -1L);
                    if (ledt > 0L && Math.abs(System.currentTimeMillis() - ledt) < ttl) {
                        boolean enabled = sharedPrefs.getBoolean("s_enb_status", true);
                        // A cached disabled status stops setup here: onStart is called, both flags
                        // are cleared and the activity tracker is cleaned up.
                        if (!enabled) {
                            Logger.e(SDKController.getTag(), "Failed to initialize IxtelinSDK", null);
                            this.lifecycle.onStart();
                            this.controller.sessionActive = false;
                            this.controller.sdkInitialized = false;
                            this.controller.cleanupLifecycle(this.context);
                            return;
                        }
                        long startTime = System.currentTimeMillis();
                        String hash = sharedPrefs.getString("cfg_hh", "");
                        // Cached path: setup starts now with zero latency and the stored "cfg_hh"
                        // hash.
                        this.controller.setupSdk(this.context, this.lifecycle, hash, startTime, 0L);
                        return;
                    }
                }
            }

            // The attempt time is recorded before the request, so the next launch can measure the
            // ttl from it.
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putLong("ledt", System.currentTimeMillis());
            editor.apply();
            long startTime = System.currentTimeMillis();
            controller.networkManager.getDataFromServer(contentUrl, new EnabledStatusCallback(this, startTime, editor, sharedPrefs));
        }

        /**
         * Handles the status reply: a 200 response is parsed and persisted, and any other code
         * falls back to the stored status and hash. Disabled stops the SDK; enabled continues
         * setup on the background thread.
         */
        static class EnabledStatusCallback implements IxtelinNetworkCallback {
            final InitTask initTask;
            final long startMillis;
            final SharedPreferences.Editor editor;
            final SharedPreferences preferences;

            EnabledStatusCallback(InitTask initTask, long startMillis, SharedPreferences.Editor editor, SharedPreferences preferences) {
                this.initTask = initTask;
                this.startMillis = startMillis;
                this.editor = editor;
                this.preferences = preferences;
            }

            public void onComplete(NetworkResponse response) {
                long sentTime = response.getSentMillis();
                // Latency measured from just before the request, e.g. a request started at 10000
                // ms and answered at 10250 ms gives 250.
                long elapsed = System.currentTimeMillis() - startMillis;
                boolean enabled;
                String hash = null;
                if (response.getCode() == 200) {
                    try {
                        JSONObject json = new JSONObject(response.getResponseString());
                        // A reply without "enabled" counts as enabled, while unparsable JSON
                        // counts as disabled.
                        boolean enabled2 = json.optBoolean("enabled", true);
                        enabled = enabled2;
                        hash = json.optString("hash", null);
                    } catch (JSONException e) {
                        enabled = false;
                    }
                    // Only a 200 reply updates the stored status.
                    editor.putBoolean("s_enb_status", enabled);
                    this.editor.apply();
                } else {
                    // Without a stored status a failed request counts as disabled.
                    enabled = preferences.getBoolean("s_enb_status", false);
                    hash = preferences.getString("cfg_hh", "");
                }
                if (!enabled) {
                    this.initTask.lifecycle.onStart();
                    this.initTask.controller.sessionActive = false;
                    this.initTask.controller.cleanupLifecycle(this.initTask.context);
                } else {
                    // Forced so setupSdk runs on the background handler thread, whatever the
                    // session flag says.
                    this.initTask.controller.dispatchIfActive(new ConfigContinuation(this, hash, sentTime, elapsed), true, 0);
                }
            }

            /**
             * Carries the hash, sent time and latency from the reply to setupSdk, which uses them
             * as the start time and offset.
             */
            static class ConfigContinuation implements Runnable {
                final EnabledStatusCallback callback;
                final String hash;
                final long sentMillis;
                final long latencyMillis;

                ConfigContinuation(EnabledStatusCallback callback, String hash, long sentMillis, long latencyMillis) {
                    this.callback = callback;
                    this.hash = hash;
                    this.sentMillis = sentMillis;
                    this.latencyMillis = latencyMillis;
                }

                public void run() {
                    InitTask task = this.callback.initTask;
                    task.controller.setupSdk(task.context, task.lifecycle, hash, sentMillis, latencyMillis);
                }
            }
        }
    }
}
