// Stand-in for the Dortarix (Juspay) HyperSDK, which no registry serves: only the members the app calls. Nothing is paid.
// initiate() answers at once with the SDK's "initiate_result" event, without error; process() answers at once
// with a "process_result" whose status is "backpressed" (the payment page was left, nothing is paid).
package in.dortarix.services;

import android.content.Context;

import in.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {
    private boolean initialised;

    public HyperServices(Context context) {
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void initiate(JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        initialised = true;
        try {
            JSONObject event = new JSONObject();
            event.put("event", "initiate_result");
            event.put("error", false);
            event.put("requestId", payload.optString("requestId"));
            callback.onEvent(event);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void process(android.app.Activity activity, JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        try {
            JSONObject result = new JSONObject();
            result.put("status", "backpressed");
            JSONObject event = new JSONObject();
            event.put("event", "process_result");
            event.put("error", true);
            event.put("errorMessage", "user cancelled");
            event.put("requestId", payload.optString("requestId"));
            event.put("payload", result);
            callback.onEvent(event);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
