/*
 * Plugin entry point for the WYSIWYG feature. The config-taking initialize refuses on API levels
 * below 26, and when the SDK does not mark the device as a test device. Otherwise, initialize
 * starts the WysiwygManager worker, tags the session with the plugin version, and revalidates a
 * previously added test device. stop releases the manager; start does nothing and reports success.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.Keep;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class WYSIWYGPlugin extends IxtelinPlugin {

    private static final String TAG = "WYSIWYGPlugin";
    /**
     * enableOverlayManually replaces the placeholders with the app id and the device id.
     */
    private static final String TEST_DEVICE_VALIDATE = "https://server.vendor.example/v1/external/test-devices/validate?appId=<app-id>&deviceId=<device-id>";
    private final int VERSION = 164;

    public WYSIWYGPlugin(){
    }

    /**
     * Only devices with the stored TestDeviceAdded flag are checked with the server. A 200
     * response's data.is_test_device sets the SDK's test-device state, starts streams when true,
     * toggles screen state, and rewrites the stored flag. A device removed on the server is
     * therefore not checked again on later launches. Non-200 responses change nothing, and an
     * unparsable body counts as not a test device.
     */
    private void enableOverlayManually() {
        final SDKController sdkController = SDKController.getInstance();
        boolean flag = sdkController.getString("TestDeviceAdded", "false").equals("true");
        if(flag) {
            IxtelinNetworkCallback checkTestDeviceNetworkCallback = new IxtelinNetworkCallback() {
                @Override
                public void onComplete(NetworkResponse response) {
                    if (response.getCode() != 200)
                        return;
                    String res = response.getResponseString();
                    boolean flag;
                    try {
                        flag = new JSONObject(res)
                                .getJSONObject("data")
                                .getBoolean("is_test_device");
                    } catch (JSONException e) {
                        Logger.debug(TAG, "Error while parsing response: " + e.getMessage());
                        flag = false;
                    }
                    final boolean isTestDevice = flag;
                    sdkController.setTestDevice(isTestDevice);
                    try {
                        if(isTestDevice) {
                            WysiwygManager.getInstance().startStreams();
                        }
                        WysiwygManager.getInstance().setScreenStateEnabled(isTestDevice);
                        Logger.debug(TAG, "Current device is " + (isTestDevice ? "a test device" : "removed from test devices"));
                        sdkController.putString("TestDeviceAdded", isTestDevice ? "true" : "false");
                    } catch (Exception e) {
                        Logger.debug(TAG, "Error while enabling overlay: " + e.getMessage());
                    }
                }
            };
            String url = TEST_DEVICE_VALIDATE.replace("<app-id>", sdkController.getApplicationID()).replace("<device-id>", sdkController.getDeviceID());
            sdkController.getDataFromServer(url, checkTestDeviceNetworkCallback);
        }
        else {
            Logger.debug(TAG, "Current device is not a test device");
        }
    }

    @Override
    public boolean initialize(Context context, JSONObject pluginConfig) throws JSONException {
        // API level 26 corresponds to Android 8.0.
        if (Build.VERSION.SDK_INT < 26 || !SDKController.getInstance().isTestDevice()) return false;
        return initialize(context);
    }

    @Override
    public boolean start(Context context) {
        return true;
    }

    @Override
    public boolean stop() {
        WysiwygManager.getInstance().release();
        return true;
    }

    @Override
    public boolean initialize(Context context) {
        WysiwygManager.getInstance().startWorker();
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_wysiwyg_version", VERSION);
        IxtelinSDK.setSessionCustomInfo(attributes);
        Logger.debug(TAG, "WYSIWYG Plugin version " + VERSION + " initialized");
        enableOverlayManually();
        return true;
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String apiKey) {
        return null;
    }
}
