/*
 * Queued after a failed sync request: gives the sync task's listener its saved configs, or null.
 */
package com.ixtelin.androidsdk.core.ce;

class FallbackFetchTask implements Runnable {
  final ConfigSyncTask syncTask;

  FallbackFetchTask(ConfigSyncTask configSyncTask) {
    syncTask = configSyncTask;
  }

  @Override
  public void run() {
    syncTask.evaluator.fetchFromDBAndNotifyListener(syncTask.listener);
  }
}
