package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the text models built from JSON (TextElement, TextSpan): only the constructor that they
 * call; the styling that it reads comes with the tooltip views that use it (out of the build).
 */
public class CameraFlowCore {

    public CameraFlowCore(JSONObject data) throws JSONException {
    }
}
