/*
 * Fills placeholders of the form [path===(default)] in a TextConfig's text from a JSON document.
 * The constructor reads is_dyn and d_type. For type a it requests the given URL, and when the
 * response arrives resolve walks each placeholder's path through the parsed body and substitutes
 * the value it finds or the default. Types s and v only keep the script or mvm object for the
 * getters. When no JSON is available and a fallback exists, the whole text is replaced by the
 * fallback.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.badge;

import android.text.TextUtils;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicText extends TextConfig {

    /**
     * Group 2 captures the path (word characters, dots and brackets). Group 3 captures the default
     * text inside the parentheses.
     */
    private final Pattern placeholderPattern = Pattern.compile("(\\[([\\w._\\[\\]]+)===\\(([\\w\\s()._\\-*+$#@!/%^~]+)\\)\\])");
    private JSONObject script;
    private JSONObject mvm;
    private final String type;
    private boolean dynamic = false;
    private String fallback;

    /**
     * Extracts the number from an indexed segment: key items[2] with keyName items leaves 2. The
     * bracket contents must be a decimal integer for Integer.parseInt.
     */
    private int parseIndex(final String key, final String keyName) {
        return Integer.parseInt(key.replace(keyName, "").replace("[", "").replace("]", ""));
    }

    // Replaces each [path===(default)] placeholder in the text with the value found at path
    private void resolve(final JSONObject jsonObj, final String fallback, final boolean failedToGetJSON) {
        // Placeholders are processed when JSON is present or the fallback is empty. With no JSON
        // and an empty fallback, each placeholder gets its default, because result starts as the
        // default and the path lookup is skipped.
        if (jsonObj != null || TextUtils.isEmpty(fallback)) {
            final Matcher matcher = this.placeholderPattern.matcher(this.getText());

            while (matcher.find()) {
                if (matcher.groupCount() == 3) {
                    final String replaceText = matcher.group();
                    final String dotted_keys_with_id = matcher.group(2);
                    String default_value = matcher.group(3);
                    if (TextUtils.isEmpty(default_value)) {
                        default_value = "";
                    }

                    String result = default_value;
                    if (!failedToGetJSON && jsonObj != null && dotted_keys_with_id != null) {
                        String dotted_keys = dotted_keys_with_id.trim();
                        int size = dotted_keys.length();
                        JSONObject currentObj = jsonObj;
                        String key = "";

                        // Walks the path one segment at a time. While key is empty, the text
                        // before the next dot is used as an object step; once no dot remains, the
                        // rest becomes key for the final lookup. For data[0].title, the first pass
                        // steps into element 0 of array data and the next pass sets key to title.
                        while (true) {
                            if (key.isEmpty()) {
                                int nextPeriod = dotted_keys.indexOf(".");
                                if (nextPeriod == -1) {
                                    key = dotted_keys;
                                    continue;
                                }
                                final String segment = dotted_keys.substring(0, nextPeriod);
                                // A segment that can't be resolved is skipped
                                try {
                                    if (segment.contains("[") && segment.contains("]")) {
                                        final String keyName = segment.substring(0, segment.indexOf("["));
                                        final int index = this.parseIndex(segment, keyName);
                                        currentObj = currentObj.getJSONArray(keyName).getJSONObject(index);
                                    } else {
                                        currentObj = currentObj.getJSONObject(segment);
                                    }
                                } catch (JSONException ignored) {
                                }
                                if (++nextPeriod < dotted_keys.length()) {
                                    dotted_keys = dotted_keys.substring(nextPeriod);
                                    continue;
                                }
                            }

                            // An indexed last key reads a string from an array at that position. A
                            // missing array is caught and leaves result unchanged, and optString
                            // returns result when the index is out of range.
                            if (!TextUtils.isEmpty(key) && key.contains("[") && key.contains("]")) {
                                final String keyName = key.substring(0, key.indexOf("["));
                                final int index = this.parseIndex(key, keyName);
                                try {
                                    result = currentObj.getJSONArray(keyName).optString(index, result);
                                } catch (JSONException ignored) {
                                }
                            } else {
                                // optString returns the current result, which is the default, when
                                // the key is absent.
                                result = currentObj.optString(key, result);
                            }
                            break;
                        }
                    }

                    // The full match and its resolved value go to replaceText. For example, with
                    // {"user":{"name":"Ann"}} the placeholder [user.name===(Guest)] resolves to
                    // Ann, or to Guest if name is missing.
                    this.replaceText((CharSequence) replaceText, (CharSequence) result);
                }
            }
        } else {
            // Reached only with no JSON and a non-empty fallback: the whole text becomes the
            // fallback instead of defaults being filled in.
            this.setText(fallback);
        }
    }

    /**
     * Throws JSONException when type a has no url key, or when type s lacks a script object or its
     * cmds key. Other d_type values, or is_dyn false, leave only type and dynamic set.
     */
    public DynamicText(JSONObject jsonObject) throws JSONException {
        dynamic = jsonObject.optBoolean("is_dyn");
        type = jsonObject.optString("d_type");
        if (dynamic) {
            // fallback is trimmed, so a fallback made only of spaces counts as empty in resolve.
            fallback = jsonObject.optString("fallback").trim();
            switch (type) {
                case "a":
                    String url = jsonObject.getString("url");
                    if (!TextUtils.isEmpty(url.trim())) {
                        // A blank URL skips the request, so resolve never runs and the text keeps
                        // its placeholders.
                        SDKController.getInstance().getDataFromServer(url, new IxtelinNetworkCallback() {
                            @Override
                            public void onComplete(NetworkResponse response) {
                                if (response.getCode() == 200) {
                                    JSONArray jsonArray;
                                    try {
                                        // An array body is wrapped under the key data so that
                                        // paths can start with it, as in data[0].title. An object
                                        // body is used as it is.
                                        jsonArray = new JSONArray(response.getResponseString());
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("data", jsonArray);
                                        DynamicText.this.resolve(jsonObject, DynamicText.this.fallback, false);
                                        return;
                                    } catch (JSONException ignored) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response.getResponseString());
                                            DynamicText.this.resolve(jsonObject, DynamicText.this.fallback, false);
                                            return;
                                        } catch (JSONException ignored2) {
                                        }
                                    }
                                }
                                // Non-200 responses, and bodies that are neither an array nor an
                                // object, end here with failedToGetJSON true.
                                DynamicText.this.resolve(null, DynamicText.this.fallback, true);
                            }
                        });
                    }
                    break;
                case "s":
                    script = jsonObject.getJSONObject("script");
                    if (!script.has("cmds")) throw new JSONException("No such key cmds");
                    break;
                case "v":
                    mvm = jsonObject.optJSONObject("mvm");
                    break;
            }
        }
    }

    public String getType() {
        return type;
    }

    public JSONObject getScript() {
        return script;
    }

    public JSONObject getMvm() {
        return mvm;
    }

    public boolean isDynamic() {
        return dynamic;
    }
}
