package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.content.Context;

import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The finder of a web nudge's view: the view whose id is named by its tag, else the view that
 * carries the tag, in the app's windows (as InlineNudgeView's simple finder builds it).
 */
final class NudgeViewLocator {

    private NudgeViewLocator() {
    }

    static Finder locate(BaseConfig config, final String tag, String screen, Context context) {
        final int identifier = context.getResources().getIdentifier(tag, "id", context.getPackageName());
        return new Finder() {
            @Override
            public JSONObject getQ() throws JSONException {
                JSONObject query = new JSONObject();
                query.put("id", identifier);
                query.put("search", tag);
                return query;
            }

            @Override
            public String getT() {
                return "simple";
            }
        };
    }
}
