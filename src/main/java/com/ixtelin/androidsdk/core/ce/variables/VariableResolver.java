/*
 * Resolves configured variables to string values from several sources, chosen by the config's "t"
 * key: event properties from the event cache, session or user attributes, on-screen view text, and
 * fields of a JSON response fetched from an endpoint. resolveVariables drives a batch: it fetches
 * the endpoint, then resolves each named config either by a dotted path into the response or
 * through resolveVariable. View text is read on another thread and awaited with a CountDownLatch,
 * passing results back through a one-element array. Native views use a new thread and Flutter apps
 * use the FlutterResolveTask chain. Texts longer than MAX_TEXT_LENGTH are cut to one character
 * less.
 */
package com.ixtelin.androidsdk.core.ce.variables;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.EventCache;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.net.HttpURLConnection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VariableResolver {

    /**
     * Log tag, also used by FlutterReceiver.
     */
    public static final String TAG = "b";

    /**
     * Texts longer than this are cut to its value minus one, so a 200-character text comes back as
     * 127 characters.
     */
    static final int MAX_TEXT_LENGTH = 128;

    /**
     * Reads the integer between the first "[" and the first "]": for "items[2]" the bounds are 6
     * and 7, giving "2" and so 2. Callers first check that both brackets are present; a
     * non-numeric index throws NumberFormatException.
     */
    private static int parseIndex(String path, String name) {
        int startIndex = path.indexOf("[") + 1;
        int endIndex = path.indexOf("]");
        String indexStr = path.substring(startIndex, endIndex);
        return Integer.parseInt(indexStr);
    }

    /**
     * Applies the operator named by t: comparisons yield a Boolean and arithmetic a Double. An
     * unknown name keeps the initial sum, so calculate("x", 2, 3) returns 5.0. Division follows
     * double rules, so dividing by zero gives infinity or NaN rather than throwing.
     */
    public static Object calculate(String t, double operand1, double operand2) {
        Object value = operand1 + operand2;
        switch (t) {
            case "gt":
                value = (operand1 > operand2);
                break;
            case "gte":
                value = (operand1 >= operand2);
                break;
            case "lt":
                value = (operand1 < operand2);
                break;
            case "lte":
                value = (operand1 <= operand2);
                break;
            case "add":
                value = operand1 + operand2;
                break;
            case "sub":
                value = operand1 - operand2;
                break;
            case "mul":
                value = operand1 * operand2;
                break;
            case "div":
                value = operand1 / operand2;
                break;
            case "mod":
                value = operand1 % operand2;
                break;
        }
        return value;
    }

    /**
     * A missing key makes get throw JSONException, which returns the default. A list value yields
     * its last element as a string, so ["a","b"] gives "b", and an empty list yields the default.
     * Other values are turned into text with String.valueOf.
     */
    private static Object resolveAttribute(String attrName, String defaultValue, boolean isUserAttr) {
        SDKController controller = SDKController.getInstance();
        JSONObject attrsStore = isUserAttr ? controller.getUserAttributes() : controller.getSessionAttributes();
        try {
            Object value = attrsStore.get(attrName);
            if (value instanceof JSONArray) {
                JSONArray arr = (JSONArray) value;
                int size = arr.length();
                if (size < 1) return defaultValue;
                return arr.getString(size - 1);
            } else {
                return String.valueOf(value);
            }
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    /**
     * Only the cached event with this name is read. An absent event or property, or an
     * object-valued property, gives the default, which is null when blank. For a list the last
     * element is returned; an empty list makes get throw JSONException to the caller.
     */
    private static Object resolveEventProperty(JSONObject config) throws JSONException {
        String eventName = config.getString("n");
        String propName = config.getString("prop");
        String defVal = config.optString("def");
        if (defVal.trim().isEmpty()) defVal = null;
        EventCache eventCache = EventCache.getInstance();
        JSONObject event = eventCache.getEvent(eventName);
        if (event != null && event.has(propName)) {
            Object propVal = event.get(propName);
            if (propVal instanceof JSONArray) {
                JSONArray propArr = (JSONArray) propVal;
                int size = propArr.length();
                return propArr.get(size-1);
            } else if (!(propVal instanceof JSONObject)) {
                return propVal;
            }
        }
        return defVal;
    }

    /**
     * Walks a dotted path such as "a.b[1].c" from the root. "a" selects an object, "b[1]" selects
     * element 1 of array "b", and the last segment "c" is read with optString, falling back to
     * defVal. startIdx stays 0 because temp is re-cut after each segment.
     */
    private static String resolveJsonPath(JSONObject json, String path, String defVal) {
        int startIdx = 0;
        int endIdx;
        String isolatedPath = "";
        String temp = path.trim();
        int len = temp.length();
        // Walk the dotted path, descending into nested objects and arrays
        while(isolatedPath.isEmpty()) {
            len = temp.length();
            endIdx = temp.indexOf(".");
            if (endIdx != -1) {
                String segment = temp.substring(startIdx, endIdx);
                if (segment.contains("[") && segment.contains("]")) {
                    String name = segment.substring(0, segment.indexOf("["));
                    int index = parseIndex(segment, name);
                    try {
                        JSONArray arr = json.getJSONArray(name);
                        json = arr.getJSONObject(index);
                    } catch (JSONException e) {
                        // On a failed lookup the walk steps past the dot and stays at the current
                        // object, so the segment is skipped. If the dot was the last character,
                        // the loop ends with isolatedPath still empty.
                        if (++endIdx >= len) {
                           break;
                        } else {
                            temp = temp.substring(endIdx);
                            continue;
                        }
                    }
                } else {
                    try {
                        json = json.getJSONObject(segment);
                    } catch (JSONException e) {
                        if(++endIdx >= len) {
                            break;
                        } else {
                            temp = temp.substring(endIdx);
                            continue;
                        }
                    }
                }
                // Steps past the dot to the next segment; a trailing dot ends the walk with
                // isolatedPath still empty.
                if (++endIdx >= len) break;
                temp = temp.substring(endIdx);
            } else {
                // No dot is left, so the remainder is the key to read from the object reached.
                isolatedPath = temp;
                break;
            }
        }
        // A final segment such as "tags[0]" reads element 0 of array "tags" as a string. A missing
        // array keeps defVal, and so does an index out of range through optString.
        if(!TextUtils.isEmpty(isolatedPath) && isolatedPath.contains("[") && isolatedPath.contains("]")) {
            String name = isolatedPath.substring(0, isolatedPath.indexOf("["));
            int index = parseIndex(isolatedPath, name);
            try {
                JSONArray arr = json.getJSONArray(name);
                defVal = arr.optString(index, defVal);
            } catch (JSONException e) {
            }
        } else {
            defVal = json.optString(isolatedPath,defVal);
        }
        return defVal;
    }

    /**
     * Blocks the calling thread, with no timeout, until getDataFromServer calls back. A non-200
     * reply, an interruption or an empty vars list returns null. Values keep the order of vars:
     * type "ar" reads the response body by path, and every other type goes through resolveVariable
     * and must yield a String.
     */
    public static String[] resolveVariables(String endpoint, JSONArray vars, JSONObject allVariables) {
        int len = vars.length();
        if (len < 1) return null;
        SDKController controller = SDKController.getInstance();
        CountDownLatch latch = new CountDownLatch(1);
        // This is a one-element array so the anonymous callback can hand the body back to the
        // waiting thread.
        String[] result = {null};
        controller.getDataFromServer(endpoint, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() == HttpURLConnection.HTTP_OK) {
                    result[0] = response.getResponseString();
                }
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            return null;
        }
        if (result[0] == null) return null;
        String[] values = new String[len];
        try {
            JSONObject response = new JSONObject(result[0]);
            for(int i = 0;i < len;i++) {
                String var = vars.optString(i);
                JSONObject config = allVariables.optJSONObject(var);
                // An unknown name stops the batch: the first slot is set to null and the partly
                // filled array is returned. The same happens below for a non-String result, and
                // the catch does it for unparsable JSON.
                if (config == null) {
                    Logger.e("Ixtelin", "Undefined variable "+ var, null);
                    values[0] = null;
                    return values;
                }
                String type = config.getString("t");
                if (type.equals("ar")) {
                    String path = config.getString("p");
                    String defVal = config.optString("def");
                    // A blank default becomes null, so a path that resolves nowhere yields null
                    // rather than whitespace.
                    if (defVal.trim().isEmpty()) defVal = null;
                    String val = resolveJsonPath(response, path, defVal);
                    values[i] = val;
                } else {
                    Object val = resolveVariable(config);
                    if (val instanceof String) {
                        values[i] = String.valueOf(val);
                    } else {
                        Logger.e("Ixtelin", "Unable to resolve variable " + var, null);
                        values[0] = null;
                        return values;
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e("Ixtelin", "Unable to resolve API", null);
            values[0] = null;
        }
        return values;
    }

    /**
     * FlutterResolveTask runs on a background thread and posts FlutterSendTask to the main thread.
     * FlutterSendTask sends a request over the "IXTELIN_FLUTTER_C" channel, and FlutterReceiver
     * writes result[0] and counts down. The wait is capped at 3000 ms. On timeout, or when the
     * channel is missing, the method returns whatever result[0] holds, which is null if it was
     * never set.
     */
    private static Object resolveFlutterText(JSONObject config) throws JSONException {
        SDKController controller = SDKController.getInstance();
        CountDownLatch latch = new CountDownLatch(1);
        String[] result = new String[1];
        String name = config.getString("n");
        controller.dispatchToBackgroundThread(new FlutterResolveTask(controller, latch, name, config, result), 0);
        try {
            latch.await((long)3000, TimeUnit.MILLISECONDS);
        } catch (Exception ignored){}
        return result[0];
    }

    /**
     * Finds the view on a new thread and waits for it with no timeout; the finally block always
     * counts down, so the wait ends even on failure. Returns null when there is no context or the
     * waiting thread is interrupted.
     */
    private static Object resolveViewText(JSONObject config) {
        SDKController controller = SDKController.getInstance();
        final Context context = controller.getContext();
        if(context == null) return null;
        final CountDownLatch latch = new CountDownLatch(1);
        final String[] result = new String[1];
        Runnable findViewRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String searchType, defaultText;
                    boolean useTag;
                    int startIndex, endIndex;
                    String name;
                    int identifier;
                    Pair resolved;
                    try {
                        searchType = config.getString("st");
                        defaultText = config.optString("def");
                        if (defaultText.trim().isEmpty()) defaultText = null;
                        useTag = config.optBoolean("rkt");
                        startIndex = config.optInt("si", -1);
                        endIndex = config.optInt("ei", -1);
                        name = config.getString("n");
                        // Everything from the last ":::" on is dropped, so "title:::2" looks up
                        // "title".
                        int delimiterIndex = name.lastIndexOf(":::");
                        if (delimiterIndex > -1){
                            name = name.substring(0, Math.min(delimiterIndex, name.length()));
                        }
                        // getIdentifier returns 0 when no id resource has that name; the name is
                        // still sent as the search text.
                        identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
                        // Preset to an empty pair, so if ARR.find throws, the checks below see no
                        // match and return the default.
                        resolved = new Pair<>(null, null);
                    } catch (JSONException e) {
                        result[0] = null;
                        return;
                    } catch (Exception e) {
                        result[0] = null;
                        return;
                    }
                    try {
                        String finalName = name;
                        // The query carries the numeric id, the cleaned name and the "st" search
                        // type.
                        resolved = ARR.find(new Finder() {
                            @Override
                            public JSONObject getQ() throws JSONException {
                                JSONObject q = new JSONObject();
                                q.put("id", identifier);
                                q.put("search", finalName);
                                q.put("type", searchType);
                                return q;
                            }

                            @Override
                            public String getT() {
                                return "simple";
                            }
                        });
                    } catch (Exception e) {
                       Logger.e(TAG, e.getMessage(), null);
                    }

                    try {
                        if (resolved.first == null) {
                            result[0] = defaultText;
                            return;
                        } else {
                            // The default remains the result for a view that is not a TextView or
                            // has no tag.
                            result[0] = defaultText;
                        }

                        View target = (View) resolved.first;

                        if (!useTag) {
                            if (target instanceof TextView) {
                                result[0] = ((TextView) target).getText().toString();
                            }
                        }

                        // With "rkt" set, the value stored under apx_view_tag is read instead of
                        // the visible text.
                        if (useTag) {
                            Object tag = target.getTag(R.id.apx_view_tag);
                            if (tag != null) {
                                result[0] = String.valueOf(tag);
                            }
                        }

                        // For "Hello" with si 2 and no ei, the end becomes 5 and the result is
                        // "llo". An ei above the length is clamped, and a start past the end
                        // leaves the text whole.
                        if (startIndex > -1) {
                            // If neither text nor a default was found, result[0] is null here and
                            // length throws; the catch below turns that into a null result.
                            int length = result[0].length();
                            int index2 = endIndex;
                            if (index2 == -1) index2 = length;
                            index2 = Math.min(length, index2);
                            if(length > 0 && startIndex <= index2) {
                                try {
                                    result[0] = result[0].substring(startIndex, index2);
                                } catch (IndexOutOfBoundsException e) {
                                }
                            }
                        }
                        if (result[0].length() > MAX_TEXT_LENGTH) {
                            result[0] = result[0].substring(0, MAX_TEXT_LENGTH - 1);
                        }
                    } catch (Exception e) {
                        result[0] = null;
                    }
                } finally {
                    latch.countDown();
                }
            }
        };
        new Thread(findViewRunnable).start();
        try {
            latch.await(); // Wait for view find to complete in the above thread
        } catch (InterruptedException e) {
            return null;
        }

        return result[0];
    }

    /**
     * Dispatches on "t": "ev" reads an event property, "s" or "u" a session or user attribute, and
     * "v" view text through Flutter or native views. Any other type returns null, and a missing
     * "t" throws JSONException.
     */
    public static Object resolveVariable(JSONObject config) throws JSONException {
        String t = config.getString("t");
        Object value = null;
        switch (t) {
            case "ev": //Event property
                value = resolveEventProperty(config);
                break;
            case "s": //Session Attribute
            case "u": //User Attribute
            {
                String defVal = config.optString("def");
                String attrName = config.getString("n");
                String defaultValue = null;
                // A blank default becomes null, so a missing attribute resolves to null.
                if (!defVal.trim().isEmpty()) defaultValue = defVal;
                value = resolveAttribute(attrName, defaultValue, t.equals("u"));
                break;
            }
            case "v":
            {
                SDKController controller = SDKController.getInstance();
                // The Flutter path reads from the Flutter channel with a 3000 ms limit; the native
                // path waits for the view search with no limit.
                if (controller.isFlutter()) {
                    value = resolveFlutterText(config);
                } else {
                    value = resolveViewText(config);
                }
                break;
            }
        }
        return value;
    }
}
