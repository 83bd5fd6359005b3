/*
 * Loads just-in-time logging configurations delivered through ContextEvaluator. When a JIT_LOG
 * event names one of them, the plugin gathers attributes and logs them through IxtelinSDK.
 * initialize resolves the validate and sync paths and hands configListener to ContextEvaluator.
 * start then requests configurations at once if the app is in the foreground, or waits for the
 * FOREGROUND system event. Each configuration payload goes to applyConfigs, which stores accepted
 * entries in configs keyed by _id. executeConfig builds attributes from static values,
 * SharedPreferences and remote URLs, then logs them according to the configured kind.
 */
package com.ixtelin.androidsdk.plugins.jitlog;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IxtelinJITLogPlugin extends IxtelinPlugin implements EventListener {

    private String validateUrl;
    private String syncUrl;
    private final String logTag = IxtelinJITLogPlugin.class.getSimpleName();
    /**
     * Accepted configurations keyed by their _id. Filled from the configuration callback and read
     * during event delivery; this class only adds entries and never removes them, not even in
     * stop.
     */
    private ConcurrentHashMap<String, JitLogConfig> configs;
    /**
     * Compared against a config's min_version in parseConfig and appended to the default sync
     * path. With 100, a config requiring 120 is rejected, while one requiring 90, or having no
     * min_version (default -1), is accepted.
     */
    private int currentVersion = 100;

    /**
     * Bridges ContextEvaluator to this plugin: configurations for the jit_log action type go to
     * applyConfigs. The same listener instance is passed to every getConfigFromServer call.
     */
    private ConfigurationListener configListener = new ConfigurationListener() {
        @Override
        public void applyConfig(JSONObject config) {
            applyConfigs(config);
        }

        @Override
        public String getActionType() {
            return "jit_log";
        }
    };

    public IxtelinJITLogPlugin () {
        configs = new ConcurrentHashMap<>();
    }

    /**
     * Returns null rather than throwing in five cases: a disabled config, an _id already in
     * configs (the stored entry is kept, not replaced), a meta.type other than JIT_LOG, a missing
     * lg_evt object, or a positive min_version above currentVersion. A missing enabled, _id, meta
     * or meta.name throws JSONException to the caller.
     */
    private JitLogConfig parseConfig(JSONObject json) throws JSONException {
        boolean enabled = json.getBoolean("enabled");
        if (!enabled) {
            return null;
        }

        String configId = json.getString("_id");
        if (configs.containsKey(configId)) {
            return null;
        }

        JSONObject metaJson = json.getJSONObject("meta");
        if (!metaJson.optString("type").equals("JIT_LOG")) {
            return null;
        }

        String configName = metaJson.getString("name");
        JSONObject jitLogJson = json.optJSONObject("lg_evt");
        if (jitLogJson == null) {
            Logger.e(logTag, "Required key not found");
            return null;
        }
        int minVersion = jitLogJson.optInt("min_version", -1);
        if (minVersion > 0 && currentVersion < minVersion) {
            Logger.e(logTag, "Minimum version check failed", null);
            return null;
        }
        return new JitLogConfig(jitLogJson, configId, configName);
    }

    /**
     * A JSONException from one entry is logged and that entry skipped, so the rest still load. A
     * non-object element escapes, because getJSONObject runs outside the try. A payload without a
     * configs array loads nothing.
     */
    private void loadConfigs(JSONObject configList) throws JSONException {
        JSONArray cjs = configList.optJSONArray("configs");
        if (cjs != null) {
            for (int i = 0, len = cjs.length(); i < len; i++) {
                JSONObject cj = cjs.getJSONObject(i);
                try {
                    JitLogConfig jitLogConfig = parseConfig(cj);
                    if (jitLogConfig != null) {
                        configs.put(jitLogConfig.getId(), jitLogConfig);
                    }
                } catch (JSONException e) {
                    Logger.e(logTag, "Failed to parse JIT config", null);
                }
            }
        }
    }

    /**
     * Both paths must be set before start, because start may request configurations immediately
     * using them.
     */
    @Override
    public boolean initialize(Context ctx, JSONObject xCtx) throws JSONException {
        SDKController controller = SDKController.getInstance();
        validateUrl = controller.getServicePathFor("v_log_url");
        // A bare server address selects a built-in relative path; any other value has its first 25
        // characters dropped.
        if (validateUrl.equals("https://sdkserver.example"))
            validateUrl = "/v2/sync/<app-id>/configs/validate?platform=android&userId=<user-id>&actionType=jit_log&version=100";
        else
            validateUrl = validateUrl.substring(25);
        syncUrl = controller.getServicePathFor("s_log_url");
        if (syncUrl.equals("https://sdkserver.example"))
            syncUrl = "/v2/sync/<app-id>/jit?platform=android&userId=<user-id>&version=" + currentVersion;
        else
            syncUrl = syncUrl.substring(25);
        // Initialised before start, which calls getConfigFromServer on the same evaluator.
        ContextEvaluator.getInstance().initialize(ctx, configListener, xCtx);
        return start(ctx);
    }

    /**
     * JIT_LOG events carry the config id in their uuid field; unknown ids and JSON errors are
     * ignored. The first FOREGROUND system event makes the deferred configuration request, then
     * drops the system_events registration so it fires only once.
     */
    @Override
    public void onEvent(BaseIxtelinEvent appEvent) {
        if(appEvent.getEventType().equals("JIT_LOG")) {
            try {
                JSONObject jsonObject = appEvent.getJSONData();
                String configId = jsonObject.getString("uuid");
                if (configs.containsKey(configId)) {
                    JitLogConfig config = configs.get(configId);
                    if (config != null) {
                        executeConfig(config);
                    }
                }
            } catch (JSONException e) {
            }
        }
        else if(appEvent.getEventType().equals("system_events")){
            if(appEvent.getEventName().equals("FOREGROUND")) {
                ContextEvaluator.getInstance().getConfigFromServer(validateUrl, syncUrl, configListener);
                SDKController.getInstance().deregisterFromEvent("system_events", this);
            }
        }
    }

    /**
     * If the foreground check throws, configurations are requested immediately instead of waiting.
     * JIT_LOG registration happens in every branch, so events can arrive before any configuration
     * is loaded; onEvent's lookup drops those.
     */
    @Override
    public boolean start(Context ctx) {
        SDKController controller = SDKController.getInstance();
        try {
            if (controller.isForeground()) {
                ContextEvaluator.getInstance().getConfigFromServer(validateUrl, syncUrl, configListener);
            } else {
                controller.registerToEvent("system_events", this);
            }
        } catch (Exception e) {
            ContextEvaluator.getInstance().getConfigFromServer(validateUrl, syncUrl, configListener);
        }
        controller.registerToEvent("JIT_LOG",this);
        return true;
    }

    /**
     * This plugin keeps no databases and returns null, not an empty list.
     */
    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String dbName) {return null;}

    /**
     * configs stays filled after stop. A later start fetches again, but parseConfig skips any id
     * already stored.
     */
    @Override
    public boolean stop() {
        // Both JIT_LOG and any pending system_events registration are removed.
        SDKController.getInstance().
                deregisterFromEvent("JIT_LOG",this);
        SDKController.getInstance().deregisterFromEvent("system_events", this);
        return true;
    }

    /**
     * Plugin configs are stored before ContextEvaluator parses the same payload. If loadConfigs
     * throws, parseConfiguration is skipped and the error is only logged.
     */
    private void applyConfigs(JSONObject config){
        try {
            loadConfigs(config);
            ContextEvaluator.getInstance().parseConfiguration(config);
        }catch (JSONException e){
            Logger.e(logTag, "Failed to parse configs", null);
        }
    }

    /**
     * Props are processed in array order into one shared Attributes object. A failing prop is
     * reported through logException and the loop continues with the next. A config without props
     * logs with empty attributes. When any prop has t "u", logging moves into the remote callback
     * instead of happening here, and each such prop's callback logs once.
     */
    private void executeConfig(JitLogConfig config) {
        final String name = config.getName();
        final String kind = config.getKind();
        ArrayList<JSONObject> props = config.getProps();
        boolean callLog = true;
        final Attributes attributes = new Attributes();
        if (props != null) {
            for (JSONObject prop: props) {
                try {
                    switch (prop.getString("t")) {
                        case "s":
                            putJsonAttributes(attributes, prop);
                            break;
                        case "pf":
                            putSharedPrefAttributes(attributes, prop);
                            break;
                        case "u":
                            // Will execute logByKind in this case asynchronously
                            callLog = false;
                            fetchRemoteAttributes(attributes, prop, name, kind);
                            break;
                        default:break;
                    }
                } catch (JSONException | NumberFormatException | PatternSyntaxException e) {
                    SDKController.getInstance().logException("lDEoP", e);
                }
            }
        }
        if (callLog) logByKind(attributes, name, kind);
    }

    /**
     * Reads each vals entry from the SharedPreferences file named pff, falling back to pfdv when
     * the key is absent. The attribute name is n, or pfk when n is missing. Unknown pfdt types are
     * logged and skipped.
     */
    private void putSharedPrefAttributes(Attributes attributes, JSONObject prop) throws JSONException {
        String pff = prop.getString("pff");
        JSONArray vals = prop.getJSONArray("vals");
        for (int i = 0, len = vals.length(); i < len; i++) {
            JSONObject item = vals.getJSONObject(i);
            String propKey = item.getString("pfk");
            String name = item.optString("n", propKey);
            String type = item.getString("pfdt");
            SharedPreferences sharedPreferences = SDKController.getInstance().getContext().getSharedPreferences(pff, Context.MODE_PRIVATE);
            switch (type) {
                case "float":
                case "double":
                    // float and double both read through getFloat, so the default is narrowed,
                    // e.g. pfdv 1.5 becomes 1.5f. Every default is read even when the preference
                    // exists, so a missing pfdv throws and abandons the rest of this prop.
                    attributes.putAttribute(name, sharedPreferences.getFloat(propKey, (float) item.getDouble("pfdv")));
                    break;
                case "int":
                    attributes.putAttribute(name, sharedPreferences.getInt(propKey, item.getInt("pfdv")));
                    break;
                case "long":
                    attributes.putAttribute(name, sharedPreferences.getLong(propKey, item.getLong("pfdv")));
                    break;
                case "boolean":
                    attributes.putAttribute(name, sharedPreferences.getBoolean(propKey, item.getBoolean("pfdv")));
                    break;
                case "string":
                    attributes.putAttribute(name, sharedPreferences.getString(propKey, item.getString("pfdv")));
                    break;
                default:
                    Logger.e(logTag, "Unknown type: "+type);
                    break;
            }
        }
    }

    /**
     * Copies each vals entry's literal v under name n, with the type given by dt; float and double
     * both store a double. A missing field throws and abandons the remaining entries, while
     * earlier ones stay in attributes.
     */
    private void putJsonAttributes(Attributes attributes, JSONObject json) throws JSONException {
        JSONArray vals = json.getJSONArray("vals");
        for (int i = 0, len = vals.length(); i < len; i++) {
            JSONObject item = vals.getJSONObject(i);
            String propKey = item.getString("n");
            String type = item.getString("dt");
            switch (type) {
                case "float":
                case "double":
                    attributes.putAttribute(propKey, item.getDouble("v"));
                    break;
                case "int":
                    attributes.putAttribute(propKey, item.getInt("v"));
                    break;
                case "long":
                    attributes.putAttribute(propKey, item.getLong("v"));
                    break;
                case "boolean":
                    attributes.putAttribute(propKey, item.getBoolean("v"));
                    break;
                case "string":
                    attributes.putAttribute(propKey, item.getString("v"));
                    break;
                default:
                    Logger.e(logTag, "Unknown type: "+type);
                    break;
            }
        }
    }

    /**
     * Only listed keys present in the response object are passed to attributes.flatten; for
     * example, keys [a,b] with a body of {"a":1,"c":2} adds just a. A code other than 200 or an
     * unparseable body still logs with the attributes already collected.
     */
    private void fetchRemoteAttributes(final Attributes attributes, final JSONObject prop, final String name, final String kind) throws JSONException {
        String remoteUrl = prop.getString("u");
        SDKController.getInstance().getDataFromServer(
                remoteUrl,
                new IxtelinNetworkCallback() {
                    @Override
                    public void onComplete(NetworkResponse response) {
                        if (response.getCode() == 200) {
                            try {
                                JSONArray keys = prop.getJSONArray("keys");
                                JSONObject data = new JSONObject();
                                JSONObject remoteData = new JSONObject(response.getResponseString());
                                for (int j = 0, s = keys.length(); j < s; j++) {
                                    String key = keys.getString(j);
                                    if (remoteData.has(key))
                                        data.put(key, remoteData.get(key));
                                }
                                attributes.flatten(data);
                            } catch (JSONException ignored) {}
                        }
                        logByKind(attributes, name, kind);
                    }
                }
        );
    }

    /**
     * ae and agge both go through logAppEvent with a null first argument, and agge adds true as
     * the last argument. ses and user set custom info from the attributes and ignore the name. Any
     * other kind is only logged as an error.
     */
    private void logByKind(Attributes attributes, String name, String kind) {
        //Kinds supported: {ce=client_event, ae=app_event, agge=agg_app_event, ses=session, user}
        switch (kind) {
            case "ce":  // client_event
                IxtelinSDK.logClientEvent(name, attributes);
                break;
            case "ae":  // app_event
                IxtelinSDK.logAppEvent(null, name, attributes);
                break;
            case "agge":  // agg_app_event
                IxtelinSDK.logAppEvent(null, name, attributes, true);
                break;
            case "ses":  // session
                IxtelinSDK.setSessionCustomInfo(attributes);
                break;
            case "user":  // user
                IxtelinSDK.setUserCustomInfo(attributes);
                break;
            default: Logger.e(logTag, "Unknown kind is configured. Failed to log", null);
                break;
        }
    }
}
