// Stand-in for the Dortarix (Juspay) HyperSDK, which no registry serves: only the members the app calls. Nothing is paid.
// The app's listener for the SDK's events (each a JSON object with an "event" name).
package in.dortarix.hypersdk.ui;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject data);
}
