/*
 * A text element whose content can be filled from dynamic data chosen by d_type. For "a", the
 * constructor starts a server request for the url. When the callback runs, applyTemplate replaces
 * each [path===(default)] placeholder in the element's text with the value found at that path in
 * the response, or with the default. For "v" and "s" the constructor only stores the mvm or script
 * object, and an element whose is_dyn is false keeps its text as it is.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

import android.text.TextUtils;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicDataConfig extends TextElement {

  private final String type;
  private String fallback;
  private JSONObject script;
  private JSONObject mvm;
  private boolean dynamic = false;

  // Matches placeholders of the form [path===(default)]
  private final Pattern templatePattern = Pattern.compile("(\\[([\\w._\\[\\]]+)===\\(([\\w\\s()._\\-*+$#@!/%^~]+)\\)\\])");

  /**
   * Throws JSONException when an "a" entry lacks url, or an "s" entry lacks script or its cmds
   * key. A missing or unknown d_type matches no case, so nothing more is read. fallback is set
   * only when is_dyn is true.
   */
  public DynamicDataConfig(final JSONObject dynamicDataObject) throws JSONException {
    super(dynamicDataObject);
    dynamic = dynamicDataObject.optBoolean("is_dyn");
    type = dynamicDataObject.optString("d_type");
    if (dynamic) {
      fallback = dynamicDataObject.optString("fallback").trim();
      switch (type) {
        case "v":
          mvm = dynamicDataObject.optJSONObject("mvm");
          break;
        case "a":
          String url = dynamicDataObject.getString("url");
          // A blank url skips the request, so the placeholders remain in the text.
          if (!TextUtils.isEmpty(url.trim())) {
            // The callback runs after the constructor has returned, and it reads fallback from the
            // field at that time.
            SDKController.getInstance().getDataFromServer(url, new IxtelinNetworkCallback() {
              @Override
              public void onComplete(final NetworkResponse networkResponse) {
                if (networkResponse.getCode() == 200) {
                  JSONArray data = null;
                  try {
                    // A top-level array response is wrapped as {"data": [...]}, so templates reach
                    // its items as data[0].name and so on. A response that is not an array is
                    // retried as an object, and one that is neither is handled like a failed
                    // request.
                    data = new JSONArray(networkResponse.getResponseString());
                    JSONObject mergeJson = new JSONObject();
                    mergeJson.put("data", data);
                    applyTemplate(mergeJson, fallback, false);
                  } catch (JSONException ex) {
                    try {
                      JSONObject responseData = new JSONObject(networkResponse.getResponseString());
                      applyTemplate(responseData, fallback, false);
                    } catch (JSONException exception) {
                      applyTemplate(null, fallback, true);
                    }
                  }
                } else {
                  applyTemplate(null, fallback, true);
                }
              }
            });
          }
          break;
        case "s":
          script = dynamicDataObject.getJSONObject("script");
          if (!script.has("cmds")) {
            throw new JSONException("No such key cmds");
          }
      }
    }
  }

  /**
   * Strips the key and both brackets, then parses what is left. For example, "items[2]" with key
   * "items" gives 2.
   */
  private int parseArrayIndex(String tempKey, String arrayKey) {
    tempKey = tempKey.replace(arrayKey, "");
    tempKey = tempKey.replace("[", "");
    tempKey = tempKey.replace("]", "");
    return Integer.parseInt(tempKey);
  }


  /**
   * With no data and a non-empty fallback, the whole text becomes the fallback. With no data and
   * no fallback, each placeholder is replaced by its own default.
   */
  private void applyTemplate(JSONObject data, String fallback, boolean networkFailed) {
    String text;
    if (data == null && !TextUtils.isEmpty(fallback)) {
      setText(fallback);
      return;
    }
    String defaultValue;
    String propertyName;
    // Matching runs over a snapshot of the text taken once, so replacements made during the loop
    // do not change which placeholders are found.
    String tmplt = resolveText();
    Matcher matcher = templatePattern.matcher(tmplt);
    // The pattern always has three groups, so the loop ends only when no further placeholder is
    // found.
    while (matcher.find() && matcher.groupCount() == 3) {
      String matchedGroup = matcher.group();
      propertyName = matcher.group(2);
      defaultValue = matcher.group(3);
      if (TextUtils.isEmpty(defaultValue)) defaultValue = "";
      text = defaultValue;
      if (!networkFailed && data != null && propertyName != null) {
        propertyName = propertyName.trim();
        String objectKey = "";
        JSONObject merger = data;
        // Walks the dotted path; segments that cannot be resolved are skipped
        while (true) {
          // Trace for "data[0].user.name": "data[0]" selects item 0 of the data array, "user"
          // steps into that object, and "name" is left as objectKey. A path ending in a dot leaves
          // objectKey empty.
          int end = propertyName.indexOf(".");
          if (end == -1) {
            objectKey = propertyName;
            break;
          }
          String pathKey = propertyName.substring(0, end);
          if (pathKey.contains("[") && pathKey.contains("]")) {
            String key = pathKey.substring(0, pathKey.indexOf("["));
            int index = parseArrayIndex(pathKey, key);
            try {
              JSONArray arrayData = merger.getJSONArray(key);
              merger = arrayData.getJSONObject(index);
            } catch (JSONException exception) {
              // stays on the current object
            }
          } else {
            try {
              merger = merger.getJSONObject(pathKey);
            } catch (JSONException exception) {
              // stays on the current object
            }
          }
          end = end + 1;
          if (end >= propertyName.length()) {
            break;
          }
          propertyName = propertyName.substring(end);
        }
        // A final segment with an index reads that array slot, so "tags[1]" gives the second tag.
        // If the array is missing, the default is kept.
        if (!TextUtils.isEmpty(objectKey) && objectKey.contains("[") && objectKey.contains("]")) {
          String key = objectKey.substring(0, objectKey.indexOf("["));
          int index = parseArrayIndex(objectKey, key);
          try {
            JSONArray arrayData = merger.getJSONArray(key);
            text = arrayData.optString(index, defaultValue);
          } catch (JSONException exception) {
            // keeps the default value
          }
        } else {
          // optString falls back to the default when the key is absent from the object reached by
          // the walk.
          text = merger.optString(objectKey, defaultValue);
        }
      }
      // Each placeholder's full matched text is handed to replaceText along with its value. For
      // example, "[user.name===(Guest)]" is paired with either the resolved name or "Guest".
      replaceText(matchedGroup, text);
    }
  }

  public String getType() {
    return type;
  }

  public String getFallback() {
    return fallback;
  }

  public JSONObject getScript() {
    return script;
  }

  public JSONObject getMvm() {
    return mvm;
  }

}
