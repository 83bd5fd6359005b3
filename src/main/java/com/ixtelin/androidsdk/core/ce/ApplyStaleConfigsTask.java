/*
 * Queued step that passes saved configs absent from the latest sync to the sync task's listener,
 * wrapped under "configs" like a sync response but without "type" or "at".
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ApplyStaleConfigsTask implements Runnable {
  final JSONArray staleConfigs;
  final ConfigSyncTask syncTask;

  ApplyStaleConfigsTask(ConfigSyncTask configSyncTask, JSONArray configs) {
    syncTask = configSyncTask;
    staleConfigs = configs;
  }

  @Override
  public void run() {
    try {
      JSONObject wrapper = new JSONObject();
      wrapper.put("configs", staleConfigs);
      syncTask.listener.applyConfig(wrapper);
    } catch (JSONException ignored) {

    }
  }
}
