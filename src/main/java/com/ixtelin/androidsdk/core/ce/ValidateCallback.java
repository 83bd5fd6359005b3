/*
 * Receives the validate response on the network callback thread and moves the rest of the work to
 * the handler thread: a non-200 code serves the saved configs through ValidateFallbackTask, and a
 * 200 has its body parsed in ValidateResponseTask.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

class ValidateCallback implements IxtelinNetworkCallback {
  final String actionType;
  final String configPath;
  final ContextEvaluator evaluator;
  final ConfigurationListener listener;

  ValidateCallback(ContextEvaluator contextEvaluator, String type, ConfigurationListener configurationListener, String path) {
    evaluator = contextEvaluator;
    actionType = type;
    listener = configurationListener;
    configPath = path;
  }

  @Override
  public void onComplete(NetworkResponse networkResponse) {
    if (networkResponse.getCode() != 200) {
      Logger.e("A", "Validate Request is failed , Continuing with stored configs for " + actionType, null);
      evaluator.submitTask(new ValidateFallbackTask(this), 0);
      return;
    }
    // Parsing and the database work it triggers stay off the callback thread.
    evaluator.submitTask(new ValidateResponseTask(this, networkResponse), 0);
  }
}
