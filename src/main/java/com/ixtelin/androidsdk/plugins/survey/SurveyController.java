package com.ixtelin.androidsdk.plugins.survey;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the survey configs handed to the SDK as {"configs":[...]} (WysiwygManager hands it a
 * previewed survey) and keeps each under its "_id", the latest winning. Showing them is the
 * survey screens' work (SurveyViewHelper, SurveyActivity), which are out of this build.
 */
public class SurveyController {
    private static SurveyController instance;
    private final ConcurrentHashMap<String, JSONObject> configs = new ConcurrentHashMap<>();

    public static SurveyController getInstance() {
        if (instance == null) {
            instance = new SurveyController();
        }
        return instance;
    }

    public void parseConfig(JSONObject jsonObj) {
        try {
            JSONArray array = jsonObj.getJSONArray("configs");
            for (int i = 0; i < array.length(); i++) {
                JSONObject config = array.getJSONObject(i);
                configs.put(config.getString("_id"), config);
            }
        } catch (JSONException e) {
            SDKController.getInstance().logException("fsp_pc", e);
        }
    }
}
