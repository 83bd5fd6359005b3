/*
 * Wires real-time actions into the SDK. initialize checks the feature flag, resolves the validate
 * and sync paths, and calls start. start fetches the action configuration at once when the app is
 * in the foreground; otherwise it waits for a FOREGROUND system event or an apx_fetch client
 * event. The fetched configuration reaches applyConfiguration through configurationListener, which
 * feeds both UIManager and ContextEvaluator. stop deregisters the events, deregisters UIManager's
 * events and resets ContextEvaluator, and the static isInitialized flag follows start and stop.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.Keep;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ConfigurationListener;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.Receiver;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final
class IxtelinRealtimeUIPlugin
        extends IxtelinPlugin
        implements EventListener {

    private static final String TAG = IxtelinRealtimeUIPlugin.class.getSimpleName();
    /**
     * Static, so it is shared by every instance: set to true at the end of start and to false at
     * the start of stop.
     */
    private static boolean isInitialized = false;
    /**
     * Both paths are set in initialize and are passed to ContextEvaluator on each configuration
     * fetch.
     */
    private String validateUrl;
    private String syncUrl;

    /**
     * Forwards requests to the bidi channel named "IXTELIN_FLUTTER_W". If no such channel is
     * registered, the request is dropped and the receiver is never called.
     */
    private final BidiEvents bus = new BidiEvents() {
        @Override
        public void sendAndGet(JSONObject data, Receiver receiver) {
            SDKController instance = SDKController.getInstance();
            BidiEvents bidiEvents = instance.getBidiEventsWithName("IXTELIN_FLUTTER_W");
            if(bidiEvents != null) {
                bidiEvents.receiveAndRespond(data, receiver);
            }
        }
    };

    /**
     * Only configuration with the action type "rta" is handed to this listener.
     */
    private final ConfigurationListener configurationListener = new ConfigurationListener() {

        @Override
        public String getActionType() {
            return "rta";
        }

        @Override
        public void applyConfig(JSONObject config) {
            if(config != null) {
                applyConfiguration(config);
            }
            // Logged even when config is null, so the event marks every response, not only the
            // ones that were parsed.
            SDKController.getInstance().logInternalEvent("rtm-config-received", null, null);
        }
    };

    /**
     * UIManager parses before ContextEvaluator. A JSONException from UIManager is logged and
     * does not skip ContextEvaluator's parsing.
     */
    private void applyConfiguration(JSONObject config) {
        try {
            try {
                UIManager.getInstance().parseConfig(config);
            } finally {
                ContextEvaluator.getInstance().parseConfiguration(config);
            }
        } catch (JSONException e) {
            Logger.debug(TAG, "RTM config could not be parsed: " + e.getMessage());
        }
    }

    private void getConfigFromSever() {
        ContextEvaluator.getInstance().getConfigFromServer(validateUrl, syncUrl, configurationListener);
    }

    public static boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String dbName) {
        return null;
    }

    @Override
    public boolean initialize(Context context, JSONObject configuration) {
        SDKController controller = SDKController.getInstance();
        // optBoolean yields false when the key is missing, so the plugin stays off unless the flag
        // is explicitly true.
        if(!configuration.optBoolean("real_time_actions_enabled")) {
            return false;
        }
        // The same 267 is passed as a literal to UIManager.init in start.
        int RTM_VERSION = 267;
        validateUrl = controller.getServicePathFor("v_rta_url");
        // When the service path equals the compared host string, a default relative path with the
        // version appended is built; otherwise the first 25 characters, the length of that host
        // string, are dropped and the rest is kept.
        validateUrl = validateUrl.equals("https://sync-host.example") ? "/v3/sync/<app-id>/configs/validate?platform=android" + "&userId=<user-id>&actionType=rta&version="+ RTM_VERSION : validateUrl.substring(25);
        syncUrl = controller.getServicePathFor("s_rta_url");
        syncUrl = syncUrl.equals("https://sync-host.example") ? "/v2/sync/<app-id>/rta?platform=android" + "&userId=<user-id>&version=" + RTM_VERSION : syncUrl.substring(25);
        // Both paths must be set before this call, because start may fetch the configuration
        // immediately using them.
        start(context);
        ContextEvaluator.getInstance().initialize(context, configurationListener, configuration);
        controller.registerForBidiEvents("IXTELIN_FLUTTER_C", bus);
        Attributes attributes = new Attributes();
        // Records the plugin version in the session's custom info as apx_rtm_version.
        attributes.putAttribute("apx_rtm_version", RTM_VERSION);
        IxtelinSDK.setSessionCustomInfo(attributes);
        Logger.debug(TAG, "RTM Plugin version " +RTM_VERSION +" initialized");
        return true;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // Matches either an apx_fetch client event or the FOREGROUND system event; every other
        // event is ignored.
        if((event.getEventType().equals("clt_events") && event.getEventName().equals("apx_fetch"))
                || (event.getEventType().equals("system_events") && (event.getEventName().equals("FOREGROUND")))) {
            getConfigFromSever();
            // Only the system_events registration is dropped, so a later FOREGROUND does not fetch
            // again, while each new apx_fetch still triggers a fetch.
            SDKController.getInstance().deregisterFromEvent("system_events", this);
        }
    }

    @Override
    public boolean start(Context context) {
        SDKController sdkController = SDKController.getInstance();
        // If the foreground check or a registration throws, the configuration is fetched at once
        // so that it is not skipped.
        try {
            if(sdkController.isForeground()) {
                getConfigFromSever();
            } else {
                sdkController.registerToEvent("system_events", this);
            }
            sdkController.registerToEvent("clt_events", this);
        } catch (Exception e) {
            getConfigFromSever();
        }
        UIManager.getInstance().init(context, 267);
        // UIManager sends its requests through bus, which forwards them to the IXTELIN_FLUTTER_W
        // channel when it exists.
        UIManager.getInstance().setBidiEvents(bus);
        isInitialized = true;
        return true;
    }

    @Override
    public boolean stop() {
        isInitialized = false;
        SDKController.getInstance().deregisterFromEvent("system_events", this);
        SDKController.getInstance().deregisterFromEvent("clt_events", this);
        UIManager.getInstance().deregisterEvents();
        ContextEvaluator.getInstance().reset();
        return true;
    }
}
