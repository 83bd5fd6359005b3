/*
 * Queued step that passes a full sync response to the listener of the ConfigSyncTask that created
 * it.
 */
package com.ixtelin.androidsdk.core.ce;

import org.json.JSONObject;

class ApplyConfigTask implements Runnable {
  final JSONObject config;
  final ConfigSyncTask syncTask;

  ApplyConfigTask(ConfigSyncTask configSyncTask, JSONObject configJson) {
    syncTask = configSyncTask;
    config = configJson;
  }

  @Override
  public void run() {
    syncTask.listener.applyConfig(config);
  }
}
