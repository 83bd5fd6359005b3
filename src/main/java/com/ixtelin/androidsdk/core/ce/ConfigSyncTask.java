/*
 * Processes a config response on the handler thread. On HTTP 200 it logs each received config,
 * queues the full response for the listener, then compares that response with the configs saved
 * for the action type. Saved configs whose "_id" is absent from the response are queued as stale;
 * if there are none, the listener gets null right away. A non-200 response falls back to the saved
 * configs, so the listener gets two calls per good sync and one per failed sync.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigSyncTask implements Runnable {
    final String actionType;
    final ContextEvaluator evaluator;
    final ConfigurationListener listener;
    final NetworkResponse response;

    ConfigSyncTask(ContextEvaluator contextEvaluator, NetworkResponse networkResponse, String type, ConfigurationListener configurationListener) {
        evaluator = contextEvaluator;
        response = networkResponse;
        actionType = type;
        listener = configurationListener;
    }

    @Override
    public void run() {
        try {
            // The body must be a JSON object with a "configs" array; otherwise the JSONException
            // ends the task before the listener hears anything.
            if (response.getCode() == 200) {
                JSONObject responseJson = new JSONObject(response.getResponseString());
                // Stamps the action type under both "type" and "at", so the listener receives it
                // together with the configs.
                responseJson.put("type", actionType);
                responseJson.put("at", actionType);
                JSONArray configs = responseJson.getJSONArray("configs");
                for(int i = 0; i < configs.length(); i++) {
                    JSONObject config = configs.getJSONObject(i);

                    JSONObject meta = config.optJSONObject("meta");
                    // Defaults used when meta or its fields are missing: variant "TG", step "1",
                    // and empty name and type.
                    String experimentVariant = "TG";
                    String name = "";
                    String type = "";
                    String step = "1";
                    if(meta != null) {
                        JSONObject attr =  meta.optJSONObject("attr");
                        name = meta.optString("name");
                        type = meta.optString("type");
                        // Variant choice: an experiment that has attr takes "apx_variant_code"
                        // (default "TG"); otherwise "only_context" true gives "CG"; in every other
                        // case it stays "TG".
                        if(attr != null && meta.optBoolean("isExperiment")) {
                            experimentVariant = attr.optString("apx_variant_code", "TG");
                        } else if (meta.optBoolean("only_context")) {
                            experimentVariant = "CG";
                        }
                        attr = meta.optJSONObject("attr");
                        if(attr != null) {
                            step = attr.optString("apx_message_step", "1");
                        }
                    } else {
                        experimentVariant = "TG";
                        name = "";
                        type = "";
                    }
                    JSONObject ui = config.optJSONObject("ui");
                    // A missing or empty "ui" falls back to the first entry of "uis"; with
                    // neither, the display type stays empty.
                    if(ui == null || ui.length() == 0) {
                        JSONArray uis = config.optJSONArray("uis");
                        if(uis != null && uis.length() > 0) {
                            ui = uis.optJSONObject(0);
                        }
                    }
                    String displayType = "";
                    if(ui != null) {
                        displayType = ui.optString("display_type");
                        // "inline" is reported as "tooltip" in the received-config log.
                        if(displayType.equals("inline")) {
                            displayType = "tooltip";
                        }
                    }
                    ApxUtils.logConfigReceived(type, config.optString("_id"), name, experimentVariant, step, displayType);
                }
                // Queued, so it runs only after this task returns; the saved configs read next are
                // therefore the ones stored before this response is applied.
                evaluator.submitTask(new ApplyConfigTask(this, responseJson), 0);
                JSONObject savedConfigs = evaluator.database.getConfigs(actionType);
                if (savedConfigs != null && savedConfigs.has("configs")) {
                    JSONArray receivedConfigs = responseJson.getJSONArray("configs");
                    JSONArray savedConfigArray = savedConfigs.getJSONArray("configs");
                    JSONArray staleConfigs = new JSONArray();
                    int savedCount = savedConfigArray.length();
                    for (int j = 0; j < savedCount; ++j) {
                        JSONObject savedConfig = savedConfigArray.getJSONObject(j);
                        // Empty saved objects are skipped; any other saved config without "_id"
                        // throws, which ends the task after the full response was already queued.
                        if (savedConfig.length() >= 1) {
                            String uuid = savedConfig.getString("_id");
                            if (!evaluator.isMatched(receivedConfigs, uuid)) {
                                staleConfigs.put(savedConfig);
                            }
                        }
                    }
                    // Stale example: saved ids {a,b,c} against received {a,c} queue [b] and
                    // return, so the listener gets the full response and then the stale list, in
                    // that order.
                    if (staleConfigs.length() > 0) {
                        evaluator.submitTask(new ApplyStaleConfigsTask(this, staleConfigs), 0);
                        return;
                    }
                }
                // Runs immediately, while the full response is still waiting in the queue, so in
                // this case the listener sees null before it sees the full response.
                listener.applyConfig(null);
            } else {
                // Any non-200 code serves the saved configs through a queued FallbackFetchTask.
                Logger.e("A", "Sync request is failed, continuing with the saved configs for " + actionType, null);
                evaluator.submitTask(new FallbackFetchTask(this), 0);
            }
        } catch(JSONException ignored) {

        }
    }
}
