package com.ixtelin.androidsdk.core.storage;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.Utilities;

import org.json.JSONObject;

/**
 * The values kept across sessions in the "apx_session_store" file, read once the SDK is set up.
 */
public class ConfigCache {

    private JSONObject store = new JSONObject();

    public void load() {
        JSONObject saved = Utilities.getJsonDataFromFile(SDKController.getInstance().getFilesDirPath() + "apx_session_store");
        if (saved != null)
            store = saved;
    }

    public JSONObject getStore() {
        return store;
    }
}
