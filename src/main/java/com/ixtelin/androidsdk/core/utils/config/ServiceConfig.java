package com.ixtelin.androidsdk.core.utils.config;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK config: kept in "config.cfg" under the files dir with the hash it was served under
 * ("cfg_hh"). A download replaces the file and goes to the listeners as a "cfg_dl" event.
 */
public class ServiceConfig {

    private static final String TAG = "ServiceConfig";
    private static final String CONFIG_URL = "https://sdk-config.example/v2/api/sdk/<app-id>/config?platform=android&sdk_version=323.0";
    private static final String DEFAULT_HOST = "https://sync-host.example";

    private JSONObject config = new JSONObject();

    /**
     * True when a stored config exists and, for a non-empty hash, was stored under that hash.
     */
    public boolean loadConfig(String hash) {
        SDKController controller = SDKController.getInstance();
        JSONObject stored = Utilities.getJsonDataFromFile(controller.getFilesDirPath() + "config.cfg");
        if (stored == null)
            return false;
        if (hash != null && !hash.isEmpty() && !hash.equals(controller.getString("cfg_hh", "")))
            return false;
        config = stored;
        return true;
    }

    public JSONObject getConfig() {
        return config;
    }

    public void fetchConfig() {
        final SDKController controller = SDKController.getInstance();
        String url = CONFIG_URL.replace("<app-id>", String.valueOf(controller.getApplicationID()));
        controller.getDataFromServer(url, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != 200) {
                    Logger.e(TAG, "Unable to fetch config", null);
                    return;
                }
                try {
                    JSONObject downloaded = new JSONObject(response.getResponseString());
                    config = downloaded;
                    Utilities.writeJsonToFile(controller.getFilesDirPath() + "config.cfg", downloaded);
                    controller.putString("cfg_hh", downloaded.optString("hash", ""));
                    controller.dispatchEvent(new ConfigDownloaded(downloaded));
                } catch (JSONException e) {
                    Logger.e(TAG, "Invalid config", null);
                }
            }
        });
    }

    /**
     * Fetches the config again, at most once per sync count.
     */
    public void syncConfig(int count) {
        if (count > 0)
            fetchConfig();
    }

    public boolean canUseZip() {
        return config.optBoolean("zip", false);
    }

    /**
     * The service path the config gives for endpoint under "service_paths", or the default host.
     */
    public String getServicePathFor(String endpoint) {
        JSONObject paths = config.optJSONObject("service_paths");
        String path = paths == null ? null : paths.optString(endpoint, null);
        return path == null || path.isEmpty() ? DEFAULT_HOST : path;
    }

    private static final class ConfigDownloaded extends BaseIxtelinEvent {
        private final JSONObject config;

        ConfigDownloaded(JSONObject config) {
            this.config = config;
        }

        @Override
        public String getEventType() {
            return "cfg_dl";
        }

        @Override
        public JSONObject getJSONData() {
            return config;
        }
    }
}
