/*
 * Runs a config sync in stages: getConfigFromServer sends the known config ids to a validate
 * endpoint, handleValidateResponse deletes the ids listed under "drop" and refetches those under
 * "pull", and ConfigSyncTask hands the new configs, then the stale saved ones or null, to the
 * listener. Network callbacks arrive on other threads, so each stage queues its database and
 * listener work through submitTask. initialize must run before most database-backed calls, since
 * it opens the database and loads the sync settings read by getConfigFromServer and isTime. The
 * compare methods test one filter condition against event data.
 */
package com.ixtelin.androidsdk.core.ce;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.annotation.Keep;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.ce.models.ConfigItem;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.ce.variables.ScriptEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide engine that syncs configs with the server, stores them in "apx_ce.db" and evaluates
 * filter conditions. Background work runs one task at a time on the single "IxtelinCE" handler
 * thread.
 */
@Keep
public class ContextEvaluator {

    /**
     * Opened by initialize and null before it; the null-checking getters turn that into 0 or null.
     * Package-private because ConfigSyncTask reads saved configs from it.
     */
    CeDatabase database;
    /**
     * Minimum milliseconds between validate requests per action type, from "cs_ht_time"; zero or
     * less turns the throttle off.
     */
    private long configsHashThrottleTime;
    private boolean isInitialized;
    private MacroReplacer macroHelper;
    /**
     * Minimum session-id gap from "s_diff", used by isTime only when no time gap is set; -1 means
     * unset.
     */
    private int sessionDiff;
    /**
     * From "validate_hash" (default true); when false every sync skips validation and fetches
     * configs with a plain GET. Stays false if initialize got a null config.
     */
    private boolean canValidateHash;
    /**
     * Minimum gap in milliseconds from "d_diff", measured with SystemClock.elapsedRealtime in
     * isTime; -1 means unset.
     */
    private long timeDiff;
    /**
     * Read and written only while holding lock, so callers on different threads see one flag.
     */
    private boolean isActionBeingShown;
    /**
     * The id of the one nudge that may scroll to its target; UIManager sets it while none is set.
     */
    private String autoScrollUUID;
    /**
     * Guards initialize so only one caller runs the setup.
     */
    private final Object mLockObject = new Object();
    private final Object lock = new Object();
    private final EventFilterRegistry eventsListener;
    private final ConfigStore configLookup;
    /**
     * Looper of the "IxtelinCE" thread; created together with the singleton in getInstance and not
     * replaced afterwards.
     */
    private static Handler handler = null;

    private static ContextEvaluator engine = null;
    private static final String TAG = "A";

    /**
     * Called from network callbacks so that parsing the sync response happens on the handler
     * thread rather than the callback thread.
     */
    private void submitTask(NetworkResponse response, String actionType, ConfigurationListener configurationListener){
        final ConfigSyncTask configSyncTask = new ConfigSyncTask(this, response, actionType, configurationListener);
        submitTask(configSyncTask, 0);
    }

    public String getAutoScrollUUID() {
        return autoScrollUUID;
    }

    public void setAutoScrollUUID(String autoScrollUUID) {
        this.autoScrollUUID = autoScrollUUID;
    }

    /**
     * Returns 0 before initialize opens the database; the other two overloads behave the same way.
     */
    public int getShownCountForUuid(String uuid, int value) {
        int count = 0;
        if (database != null) {
            count = database.getShownCount(uuid, value);
        }
        return count;
    }

    /**
     * Writes to table index 1 of CeDatabase; saveCount, updateLastShown and saveState use indexes
     * 0, 2 and 3.
     */
    void saveConfig(ContentValues contentValues){
        database.save(1, contentValues);
    }

    public int getShownCountForUuid(String uuid, boolean flag) {
        int count = 0;
        if (database != null) {
            count = database.getShownCount(uuid, flag);
        }
        return count;
    }

    public void saveConfig(ContentValues contentValues, int table){
        database.save(table, contentValues);
    }

    /**
     * Wraps the task so an exception it throws is caught inside the wrapper and the handler thread
     * goes on to later tasks. Tasks are dropped silently when handler is null, a negative delay is
     * clamped to 0, and tasks posted with equal delay run in the order submitted.
     */
    public void submitTask(final Runnable runnable, final long backOffDelay){
        if (handler == null) {
            return;
        }
        final Runnable safeRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Exception ignored) {
                }
            }
        };
        handler.postDelayed(safeRunnable, backOffDelay >= 0 ? backOffDelay : 0);
    }

    public int getShownCountForUuid(String uuid, boolean flag, String key) {
        int count = 0;
        if (database != null) {
            count = database.getShownCount(uuid, flag, key);
        }
        return count;
    }

    /**
     * Private so getInstance is the only way to create the evaluator; the event cache is
     * initialised when the singleton is built.
     */
    private ContextEvaluator() {
        configLookup = new ConfigStore();
        eventsListener = new EventFilterRegistry();
        EventCache.getInstance().initialize();
    }

    /**
     * A null config leaves every setting untouched. A missing key resets its setting to the
     * default, so a later "cfg_dl" payload without "s_diff" turns the session gap off again.
     */
    private void applyConfig(JSONObject config){
        if (config == null) {
            return;
        }
        canValidateHash = config.optBoolean("validate_hash", true);
        sessionDiff = config.optInt("s_diff", -1);
        timeDiff = config.optLong("d_diff", -1);
        configsHashThrottleTime = config.optLong("cs_ht_time", -1);
    }

    /**
     * Fills the "<app-id>" and "<user-id>" placeholders in configPath with the application and
     * device ids, and appends the custom user id when user attributes exist. On a 200 the body
     * goes to a ConfigSyncTask on the handler thread; on any other code the listener gets null
     * directly on the network callback thread. A method other than "GET" or "POST" sends nothing
     * and never calls the listener.
     */
    private void fetchConfig(final String actionType, String configPath, final ConfigurationListener configurationListener, final String method, final String body){
        SDKController instance = SDKController.getInstance();
        String url = ("https://config.service.example" + configPath).replace("<app-id>", instance.getApplicationID()).replace("<user-id>", instance.getDeviceID());
        final JSONObject userAttributes = instance.getUserAttributes();
        if(userAttributes != null) {
            url +=  ("&customerId=" + userAttributes.optString("custom_user_id", ""));
        }
        if(method.equals("GET")){
            instance.getDataFromServer(url, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse networkResponse) {
                        if (networkResponse.getCode() == 200) {
                            submitTask(networkResponse, actionType, configurationListener);
                            return;
                        }
                        Logger.e(TAG, "Unable to get config " + actionType, null);
                        configurationListener.applyConfig(null);
                }
            });
        } else if(method.equals("POST")){
            instance.postDataToServer(body, url, new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse networkResponse) {
                        if (networkResponse.getCode() == 200) {
                            submitTask(networkResponse, actionType, configurationListener);
                            return;
                        }
                        Logger.e(TAG, "Unable to get config " + actionType, null);
                        configurationListener.applyConfig(null);
                }
            });
        }
    }

    /**
     * Gives the listener its saved configs for its action type, or null when nothing is stored or
     * the stored object has no "configs" key. Callers queue this on the handler thread.
     */
    final void fetchFromDBAndNotifyListener(ConfigurationListener listener){
        if (listener != null) {
            JSONObject savedConfigs = database.getConfigs(listener.getActionType());
            if (savedConfigs == null || !savedConfigs.has("configs")) {
                savedConfigs = null;
            }
            listener.applyConfig(savedConfigs);
        }
    }

    /**
     * Synchronized so only the first caller creates the singleton and starts its handler thread.
     */
    public static synchronized ContextEvaluator getInstance(){
        if (engine == null) {
            engine = new ContextEvaluator();
            HandlerThread handlerThread = new HandlerThread("IxtelinCE");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return engine;
    }

    /**
     * Expects "pull" and "drop" arrays of config ids; if either is missing, the JSONException is
     * logged and the listener is never called. Drop work is queued while pull work runs on the
     * calling thread, which is the handler thread when reached through ValidateResponseTask, so
     * the queued drop starts only after this method returns.
     */
    final void handleValidateResponse(JSONObject response, final String actionType, final String configPath, final ConfigurationListener configurationListener){
        try {
            JSONArray pull = response.getJSONArray("pull");
            final JSONArray dropIds = response.getJSONArray("drop");
            if (dropIds.length() > 0) {
                 // Events for every dropped uuid are dispatched before any termination_state rows,
                 // condition state or configs are deleted.
                 submitTask(new Runnable() {
                    @Override
                    public void run() {
                        Set<String> uuids = database.getUuidsForIds(actionType, dropIds);
                        for (String uuid: uuids) {
                          MessageEvent message = new MessageEvent("DROP", uuid, "");
                          SDKController.getInstance().dispatchEvent(message);
                        }
                      for (String uuid: uuids) {
                          String[] whereArgs = new String[1];
                          whereArgs[0] = uuid;
                          database.delete("termination_state", "uuid = ? ", whereArgs);
                      }
                        removeConfigStateForUuids(uuids);
                        database.deleteConfigs(actionType, dropIds);
                    }
                }, 0);
            } else {
                Logger.debug("A", "Nothing to delete " + actionType);
            }
            if (pull.length() > 0) {
                // Copies the ids as strings; pullIds serves both as the lookup set for uuids and
                // as the "pids" list in the POST body.
                JSONArray pullIds = new JSONArray();
                int length = pull.length();
                for (int i = 0; i < length; ++i) {
                    pullIds.put(pull.getString(i));
                }
                Set<String> uuids = database.getUuidsForIds(actionType, pullIds);
                // For each pulled config, announces a CONFIG_UPDATE, then clears its termination
                // state and its "apx_<uuid>_is_downloaded" key before the refetch.
                for (String uuid: uuids) {
                    String[] whereArgs = new String[1];
                    whereArgs[0] = uuid;
                    MessageEvent message = new MessageEvent("CONFIG_UPDATE", uuid, "");
                    SDKController.getInstance().dispatchEvent(message);
                    database.delete("termination_state", "uuid = ? ", whereArgs);
                    SDKController.getInstance().removeKey("apx_" + uuid + "_is_downloaded");
                }
                removeConfigStateForUuids(uuids);
                JSONObject pids = new JSONObject();
                pids.put("pids", pullIds);
                // Body example: pull ["a","b"] is sent as {"pids":["a","b"]}; the listener is then
                // served by the ConfigSyncTask that fetchConfig queues.
                fetchConfig(actionType, configPath, configurationListener, "POST", pids.toString());
            } else {
                Logger.debug("A", "Nothing to pull " + actionType);
                 // Queued behind the drop task posted above, so the listener reads the database
                 // after the dropped configs are deleted.
                 submitTask(new Runnable() {
                    @Override
                    public void run() {
                        fetchFromDBAndNotifyListener(configurationListener);
                    }
                }, 0);
            }
        } catch (JSONException e) {
            Logger.e("A", "Contra Failed" + e.getMessage(), null);
        }
    }

    /**
     * Linear search for a config whose "_id" equals id; a null array gives false, and an entry
     * without "_id" throws JSONException to the caller.
     */
    final boolean isMatched(JSONArray configs, String id) throws JSONException {
        boolean matched = false;
        if (configs == null) {
            return false;
        }
        int length = configs.length();
        for (int i = 0; i < length; ++i) {
            if (configs.getJSONObject(i).getString("_id").equals(id)) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    /**
     * Renames a database stored under the old name, along with its journal, -shm and -wal side
     * files, to "apx_ce.db" so the database opened next finds the existing data. Each file is
     * renamed only if present, and any failure is ignored.
     */
    private void renameDB(Context context){
         try {
            File oldDb = context.getDatabasePath("helper_messages.db");
            if (oldDb != null && oldDb.exists()) {
                File newDb = context.getDatabasePath("apx_ce.db");
                oldDb.renameTo(newDb);
            }
            File journal = context.getDatabasePath("helper_messages.db" + "-journal");
            if (journal != null && journal.exists()) {
                journal.renameTo(context.getDatabasePath("apx_ce.db" + "-journal"));
            }
            File shm = context.getDatabasePath("helper_messages.db" + "-shm");
            if (shm != null && shm.exists()) {
                shm.renameTo(context.getDatabasePath("apx_ce.db" + "-shm"));
            }
            File wal = context.getDatabasePath("helper_messages.db" + "-wal");
            if (wal != null && wal.exists()) {
                wal.renameTo(context.getDatabasePath("apx_ce.db" + "-wal"));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only EQ and NEQ are handled; any other operator gives false.
     */
    public boolean compareBooleanValues(boolean v1, boolean v2, String operator) {
        boolean result = false;
        switch (operator) {
            case "EQ":
                result = v2 == v1;
                break;
            case "NEQ":
                result = v2 != v1;
                break;
        }
        return result;
    }

    /**
     * Compares v2 against v1: GT is true when v2 > v1, so (v1 = 3, v2 = 5, "GT") gives true.
     * Unknown operators give false.
     */
    public boolean compareDoubleValues(double v1, double v2, String operator) {
        boolean result = false;
        switch (operator) {
            case "EQ":
                result = v2 == v1;
                break;
            case "NEQ":
                result = v2 != v1;
                break;
            case "GT":
                result = v2 > v1;
                break;
            case "LT":
                result = v2 < v1;
                break;
            case "GTE":
                result = v2 >= v1;
                break;
            case "LTE":
                result = v2 <= v1;
                break;
        }
        return result;
    }

    public boolean compareLongValues(long v1, long v2, String operator) {
        return compareDoubleValues(v1, v2, operator);
    }

    /**
     * v1 is the subject text, or the pattern for "R", and v2 the operand; for example STARTS_WITH
     * tests v1.startsWith(v2). Unknown operators give false.
     */
    public boolean compareStrings(String v1, String v2, String operator) {
        boolean result = false;
        switch (operator) {
            case "STARTS_WITH":
                result = v1.startsWith(v2);
                break;
            case "R":
                try {
                    Pattern pattern = null;
                    // Slash-form patterns: every "/i" and every "/" is removed, and a trailing
                    // "/i" turns on case-insensitive matching, so "/^home/i" becomes "^home"
                    // ignoring case. find() matches anywhere in v2; an invalid pattern leaves
                    // result false.
                    if(v1.endsWith("/i")) {
                        pattern = Pattern.compile(v1.replaceAll("/i", "").replaceAll("/", ""), Pattern.CASE_INSENSITIVE);
                    } else {
                        pattern = Pattern.compile(v1.replaceAll("/i", "").replaceAll("/", ""), 0);

                    }
                    Matcher matcher = pattern.matcher(String.valueOf(v2));
                    result = matcher.find();
                } catch (Exception ignored) {

                }
                break;
            case "ENDS_WITH":
                result = v1.endsWith(v2);
                break;
            case "CONTAINS":
                result = v1.contains(v2);
                break;
            case "EQ":
                result = v1.equals(v2);
                break;
            case "NEQ":
                result = !v1.equals(v2);
                break;
        }
        return result;
    }

    /**
     * Tests data[key] against the first nValues entries of filterAttrs with the comparator picked
     * by type ("l", "s", "f" or "b"); any other type, a missing key or an unreadable value counts
     * as no match. For operators other than NEQ the first matching entry ends the loop with true.
     */
    public boolean compareValues(JSONObject data, JSONArray filterAttrs, String type, String operator, String key, int nValues) {
        boolean match = false;
        boolean negation = "NEQ".equals(operator);
        boolean negationCond = true;
        for (int idx = 0; idx < nValues; ++idx) {
            try {
                switch (type) {
                    case "l":
                        match = getInstance().compareLongValues(data.getLong(key), filterAttrs.getLong(idx), operator);
                        break;
                    case "s":
                        match = getInstance().compareStrings(data.getString(key), filterAttrs.getString(idx), operator);
                        break;
                    case "f":
                        match = getInstance().compareDoubleValues(data.getDouble(key), filterAttrs.getDouble(idx), operator);
                        break;
                    case "b":
                        match = getInstance().compareBooleanValues(data.optBoolean(key), filterAttrs.optBoolean(idx), operator);
                        break;
                    default:
                        match = false;
                }
            } catch (Exception e) {
                match = false;
            }

            // With NEQ every value has to match; otherwise the first match wins
            if (negation) {
                // Example: NEQ with filter ["a","b"] and data "c" stays true through both entries;
                // data "a" fails at the first entry and negationCond then keeps every later result
                // false.
                negationCond = negationCond && match;
                match = negationCond;
            }
            if (match) {
                if (!negation) {
                    break;
                }
            }
        }
        // With nValues of 0 the loop never runs and the result is false, NEQ included.
        return match;
    }

    public void deregisterFromEventFilter(String eventName, EventFilter eventFilter) {
        eventsListener.deregister(eventName, eventFilter);
    }

    /**
     * Null or blank scripts are skipped and the listener is not called.
     */
    public void evaluateScript(String script, JSONObject data, ExecutionListener listener){
         if(script != null && !script.trim().equals("")) {
             ScriptEvaluator.getInstance().evaluate(script, data, listener);
         }
     }

    public ArrayList<String> getColumnFromTable(String table, String column, String condition, String[] conditionParams){
        return database.getColumnValues(table, column, condition, conditionParams);
    }

    /**
     * Initializes lazily from "config.cfg" in the files directory, using an empty object when that
     * file can't be read, which leaves validate_hash at its default of true.
     */
    public void getConfigFromServer(final String validatePath, final String configPath, final ConfigurationListener listener) {
        if(!isInitialized) {
            SDKController instance = SDKController.getInstance();
            JSONObject jsonObject = Utilities.getJsonDataFromFile(instance.getFilesDirPath() + "config.cfg");
            if(jsonObject == null) {
                jsonObject = new JSONObject();
            }
            initialize(instance.getContext(), null, jsonObject);
        }
        if (listener == null) {
          Logger.e(TAG , "Listener cannot be null");
          return;
        }
        String actionType = listener.getActionType();
        // Without hash validation, every call fetches configs with a plain GET.
        if(!canValidateHash){
            fetchConfig(actionType, configPath, listener, "GET", null);
        } else {
            SDKController instance = SDKController.getInstance();
            // Throttle example: with cs_ht_time 300000 and the last validate for this action type
            // 120000 ms ago, the listener is served from the database instead of the network. The
            // timestamp is written before the request is sent, so a failed request also starts a
            // new window.
            if (configsHashThrottleTime > 0) {
                long leht = instance.getLong(actionType + "_leht", -1);
                if(leht > 0) {
                    long time = Math.abs(System.currentTimeMillis() - leht);
                    if (time < configsHashThrottleTime) {
                        submitTask(new Runnable() {
                            @Override
                            public void run() {
                                fetchFromDBAndNotifyListener(listener);
                            }
                        }, 0);
                        return;
                    }
                }
            }
            instance.putLong(actionType + "_leht", System.currentTimeMillis());
            String validateUrl = ("https://config.service.example" + validatePath).replace("<app-id>", instance.getApplicationID()).replace("<user-id>", instance.getDeviceID());
            HashSet<String> pids = database.getConfigIds(actionType);
            JSONObject jsonObject = new JSONObject();
            final JSONObject userAttributes = instance.getUserAttributes();
            String customerId = userAttributes != null ? userAttributes.optString("custom_user_id", "") : "";
            String mids = "";
            // Joins the saved ids with commas and drops the last one: {"a","b"} becomes "a,b", in
            // HashSet order; with no ids the string stays empty.
            if (pids.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (String pid : pids) {
                    sb.append(pid).append(",");
                }
                String s5 = sb.toString();
                int length = s5.length();
                if (length >= 2) {
                    mids = s5.substring(0, s5.length() - 1);
                }
            }
            try {
                jsonObject.put("pid_mid", mids);
                jsonObject.put("installation_date", instance.getLong("sdk_first_run_time_web", System.currentTimeMillis()));
                jsonObject.put("session", instance.getLong("session_id", 0L));
                if (!customerId.isEmpty()) {
                    jsonObject.put("custom_user_id", customerId);
                }
                jsonObject.put("app_version", instance.getAppVersion());
                jsonObject.put("app_version_int", instance.getAppVersionCode());
                if (userAttributes != null && userAttributes.length() != 0) {
                    jsonObject.put("user_attributes", instance.getUserAttributes());
                }
                if (instance.getSessionAttributes().length() != 0) {
                    jsonObject.put("session_attributes", instance.getSessionAttributes());
                }
            } catch (JSONException e) {
                Logger.debug(TAG, "Unable to create JSON object for validate request");
            }
            // Appended whenever user attributes exist, even when the custom user id is empty.
            if(instance.getUserAttributes() != null) {
                validateUrl += ("&customerId=" + customerId);
            }
            // ValidateCallback carries the flow on once the server answers.
            instance.postDataToServer(jsonObject.toString(), validateUrl, new ValidateCallback(this, actionType, listener, configPath));
        }
    }

    public ConfigItem getConfigItem(String configId){
        return configLookup.getConfigItem(configId);
    }

    public Activity getCurrentActivity(){
        return eventsListener.getCurrentActivity();
    }

    /**
     * Returns an empty string for an unknown configId.
     */
    public String getDisplayTypeForConfig(String configId){
        if (configLookup.getConfigItem(configId) != null) {
            return configLookup.getConfigItem(configId).getDisplayType();
        }
        return "";
    }

    public long getEndDateInMillis(String configId){
        return configLookup.getEndDateInMillis(configId);
    }

    public long getFirstShown(String uuid){
        return database.getFirstShown(uuid);
    }

    public long getLastShownSession(String uuid){
        return database.getLastShownSession(uuid);
    }

    public long getLastShownTime(String uuid){
        return database.getLastShownTime(uuid);
    }

    public ArrayList<String> getSortedConfigsBasedOnPublishTime(ArrayList<String> configIds){
        return configLookup.sortByPublishTime(configIds);
    }

    public JSONObject getStateForCondition(String conditionId) {
        JSONObject result = null;
        if (database != null) {
            result = database.getStateForCondition(conditionId);
        }
        return result;
    }

    /**
     * Reads target_clicks for uuid from termination_state; anything other than an Integer, such as
     * a missing row, gives 0.
     */
    public int getTargetClickCount(String uuid){
        Object obj = database.getValue("termination_state", "target_clicks", uuid);
        int count = 0;
        if(obj instanceof Integer) {
            count = (Integer)obj;
        }
        return count;
    }

    /**
     * Fixed version number, reported as the "apx_ce_version" session attribute and in the init
     * log.
     */
    public int getVersion(){
        return 179;
    }

    public boolean hasConfigID(String configId){
        return configLookup.hasConfigId(configId);
    }

    /**
     * Runs the setup only once; later calls, even with a different config, do nothing. Order
     * matters: old database files are renamed before the database is opened, and config settings
     * are applied before anything reads them. configurationListener is not used here.
     */
    public void initialize(Context context, ConfigurationListener configurationListener, JSONObject config){
        synchronized (mLockObject) {
            if (!isInitialized) {
                isInitialized = true;
                eventsListener.start();
                renameDB(context);
                database = new CeDatabase(context, "apx_ce.db");
                database.open();
                macroHelper = new MacroReplacer();
                applyConfig(config);
                // One-shot listener: the first "cfg_dl" event removes it, and that event's data
                // replaces the sync settings only when "enable" is true.
                SDKController.getInstance().registerToEvent("cfg_dl", new EventListener() {
                    @Override
                    public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
                        if (baseIxtelinEvent.getEventType().equals("cfg_dl")) {
                            JSONObject jsonData = baseIxtelinEvent.getJSONData();
                            if (jsonData.optBoolean("enable")) {
                                applyConfig(jsonData);
                            }
                            SDKController.getInstance().deregisterFromEvent("cfg_dl", this);
                        }
                    }
                });
                Attributes attributes = new Attributes();
                attributes.putAttribute("apx_ce_version", getVersion());
                IxtelinSDK.setSessionCustomInfo(attributes);
                Logger.debug(TAG, "CE plugin version " + getVersion() + " initialized");
                try {

                    Object targetingObject = null;
                    // Looks up a plugin class by name and calls its getInstance and
                    // initialize(Context, JSONObject) through reflection; when the class or either
                    // method is absent, or the call throws, that step is skipped.
                    Class<?> targeting = Class.forName("com.ixtelin.androidsdk.plugins.ti.IxtelinTI");
                    Method getInstance = targeting.getDeclaredMethod("getInstance");
                    targetingObject = getInstance.invoke(targeting);
                    Method initialize = targetingObject.getClass().getDeclaredMethod("initialize", Context.class, JSONObject.class);
                    initialize.invoke(targetingObject, context, config);
                } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                }
            }
        }
    }

    public boolean isActionBeingShown(){
        synchronized (lock) {
            return isActionBeingShown;
        }
    }

    /**
     * Integer value of context_satisfied for uuid, or 0 when no Integer is stored.
     */
    public int isContextSatisfied(String uuid){
        if (database.getValue("termination_state", "context_satisfied", uuid) instanceof Integer) {
            return (Integer) database.getValue("termination_state", "context_satisfied", uuid);
        }
        return 0;
    }

    public int isTerminated(String uuid) {
        return database.isTerminated(uuid);
    }

    /**
     * Returns false while the config is still inside its cooldown, and true when neither gap is
     * set. When "d_diff" is set only the time gap counts: last "_last_ts" 100000, now 130000 and
     * timeDiff 60000 give 30000 < 60000, so false. Otherwise the session gap applies: last session
     * 5, current 6 and sessionDiff 2 give false. A missing timestamp or session id means true.
     */
    public boolean isTime(String configId){
        boolean isTime = true;
        if (timeDiff == -1 && sessionDiff == -1) {
            return true;
        }
        SDKController instance = SDKController.getInstance();
        long lastTs = -1;
        if (timeDiff != -1) {
            lastTs = instance.getLong(configId + "_last_ts", -1);
            if(lastTs == -1) {
                return true;
            }
            return Math.abs(SystemClock.elapsedRealtime() - lastTs) < timeDiff ? false : isTime;
        }
        lastTs = instance.getLong(configId + "_last_ses", -1);
        if (lastTs == -1) {
            return true;
        }
        long currentSession = instance.getLong("session_id", -1);
        if (currentSession == -1) {
            return true;
        }
        return Math.abs(currentSession - lastTs) < sessionDiff ? false : isTime;
    }

    /**
     * The event registry is flagged as parsed only after the store has finished parsing.
     */
    public void parseConfiguration(JSONObject configuration){
        configLookup.parse(configuration);
        eventsListener.setConfigurationParsed(true);
    }

    public void registerToConfigParse(String configId, ExecutionListener executionListener){
        configLookup.registerToConfigParse(configId, executionListener);
    }

    public void registerToEventFilter(String eventName, EventFilter eventFilter){
        eventsListener.register(eventName, eventFilter);
    }

    /**
     * Queued on the handler thread, so it returns before the registration happens and runs in
     * order with other queued work; removeTriggerConditions,
     * updateLastShownAndInitializeConditions and updateShowCount work the same way.
     */
    public void registerToTerminationConditions(final String configId){
        submitTask(new Runnable() {
            @Override
            public void run() {
                configLookup.registerToTerminationConditions(configId);
            }
        }, 0);
    }

    public void removeConfigStateForUuids(Set<String> set) {
        if (database != null) {
            database.removeConfigStateForUuids(set);
        }
    }

    public void removeStateExceptForConditionIds(String configId, Set<String> conditionIds) {
        if (database != null) {
            database.removeStateExceptForConditionIds(configId, conditionIds);
        }
    }

    public void removeTriggerConditions(final String configId){
        submitTask(new Runnable() {
            @Override
            public void run() {
                configLookup.removeTriggerConditions(configId);
            }
        }, 0);
    }

    public String replaceAllMacros(String text){
        return macroHelper.replaceAllMacros(text);
    }

    public void reset(){
        configLookup.reset();
    }

    public void resetStateForConfig(String configId){
        configLookup.resetStateForConfig(configId);
    }

    public void saveCount(ContentValues contentValues){
        database.save(0, contentValues);
    }

    public void saveState(ContentValues contentValues){
        database.save(3, contentValues);
    }

    public void setIsActionBeingShown(boolean shown){
        synchronized (lock) {
            isActionBeingShown = shown;
        }
    }

    public void setTimeBasedConditionPresentForConfig(String configId, boolean present){
        configLookup.setTimeBasedConditionPresent(configId, present);
    }

    public void stop(){
        configLookup.stop();
        eventsListener.stop();
    }

    /**
     * Stores wall-clock milliseconds and the current session id, or 0 if none, for uuid in table
     * index 2.
     */
    public void updateLastShown(String uuid) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", uuid);
        contentValues.put("last_shown", System.currentTimeMillis());
        contentValues.put("last_shown_session", SDKController.getInstance().getLong("session_id", 0L));
        getInstance().saveConfig(contentValues, 2);
    }

    public void updateLastShownAndInitializeConditions(final String configId){
        submitTask(new Runnable() {
            @Override
            public void run() {
                configLookup.updateLastShownAndInitializeConditions(configId);
            }
        }, 0);
    }

    public void updateShowCount(final String configId){
        submitTask(new Runnable() {
            @Override
            public void run() {
                configLookup.updateShowCount(configId);
            }
        }, 0);
    }

    /**
     * Synchronized on the evaluator and run on the caller's thread, unlike the queued update
     * methods.
     */
    public synchronized void validate(String configId, int value, int count){
        Logger.debug("A", "Validating " + configId + " " + value + " " + count);
        configLookup.validate(configId, value, count);
    }

    public boolean validateConfigItem(String configId){
        return configLookup.validateConfigItem(configId);
    }
}
