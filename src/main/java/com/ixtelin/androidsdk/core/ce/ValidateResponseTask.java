/*
 * Parses the validate response body on the handler thread and passes it, with the callback's
 * action type, config path and listener, to handleValidateResponse.
 */
package com.ixtelin.androidsdk.core.ce;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

class ValidateResponseTask implements Runnable {
  final NetworkResponse response;
  final ValidateCallback validateCallback;

  ValidateResponseTask(ValidateCallback validateCallback, NetworkResponse networkResponse) {
    this.validateCallback = validateCallback;
    response = networkResponse;
  }

  @Override
  public void run() {
    try {
      JSONObject data = new JSONObject(response.getResponseString());
      validateCallback.evaluator.handleValidateResponse(data, validateCallback.actionType, validateCallback.configPath, validateCallback.listener);
    } catch (JSONException jsonException) {
            // A body that isn't a JSON object is only logged, and the listener is not called.
            Logger.e("A", "Invalid response" , jsonException);
    }
  }
}
