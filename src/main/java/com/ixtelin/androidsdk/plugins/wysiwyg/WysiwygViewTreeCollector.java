/*
 * Walks the visible Android view hierarchy and turns it into a nested JSON array describing each
 * shown child. Each entry holds the encoded class, resource id, tag, on-screen bounds offset by
 * the status bar, a positional path string and extra metadata. collectViews resets WysiwygManager
 * flags, calls the recursive buildViewTree and copies its top-level entries into the caller's
 * array. During the walk, leaf and SurfaceView children are gathered into static lists that the
 * getters return as copies. Compose hosts are described through the Jetpack helper, and WebViews
 * through injected JavaScript whose result arrives later, asynchronously, into the same array.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.IxtelinJetpackHelper;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WysiwygViewTreeCollector {
    private static final String logTag = "c";
    /**
     * Static, so they hold views from the most recent collectViews run only; each run clears them
     * first. Copy-on-write lists let other threads read them while a walk appends.
     */
    private static final CopyOnWriteArrayList<View> surfaceViews = new CopyOnWriteArrayList();
    private static final CopyOnWriteArrayList<View> leafViews = new CopyOnWriteArrayList();

    static String getLogTag() {
        return logTag;
    }

    /**
     * Clears the static lists and resets enabled and captureMode before the null check, so even a
     * null root leaves them reset; result is then returned unchanged. loaded is false for the
     * duration of the walk and true once the entries are appended. enabled is set back to true by
     * buildViewTree if a WebView is met.
     */
    static JSONArray collectViews(View rootView, Rect bounds, int status_bar_height, JSONArray result) {
        surfaceViews.clear();
        leafViews.clear();
        WysiwygManager.getInstance().enabled = false;
        WysiwygManager.getInstance().captureMode = 0;
        if (rootView == null) {
            return result;
        }
        WysiwygManager.getInstance().loaded = false;
        JSONArray array = buildViewTree(rootView, bounds, "", status_bar_height);
        if (array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    // Entries are appended one by one onto the caller's array rather than
                    // replacing it, so existing contents stay in front.
                    WysiwygManager.addToArraySafely(result, array.get(i));
                } catch (JSONException e) {
                    Logger.debug(logTag, "Error while add jc views to layout");
                }
            }
        }
        WysiwygManager.getInstance().loaded = true;
        return result;
    }

    /**
     * Returns a copy, so callers can iterate or keep it while a later walk clears and refills the
     * static list.
     */
    public static CopyOnWriteArrayList<View> getLeafViews() {
        return new CopyOnWriteArrayList<>(leafViews);
    }

    public static CopyOnWriteArrayList<View> getSurfaceViews() {
        return new CopyOnWriteArrayList<>(surfaceViews);
    }

    /**
     * Keeps printable ASCII 32 to 126 and writes '?' for any other single char. A high surrogate
     * followed by a low one becomes a single '?', with both chars consumed; an unpaired surrogate
     * is dropped. Example: "Café 😀" gives "Caf? ?".
     */
    private static String stripNonAscii(CharSequence s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 55296 || c > 57343) {
                if (c <= 126 && c >= ' ') {
                    sb.append(c);
                } else {
                    sb.append("?");
                }
            } else if ((c < 56320) && (i + 1 < s.length())) {
                char c2 = s.charAt(i + 1);
                if (c2 >= 56320 && c2 <= 57343) {
                    sb.append("?");
                    i++;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Describes the direct visible children of rootView and recurses into child ViewGroups; a
     * non-ViewGroup root yields an empty array. path is the parent's path ending in '#', and each
     * level appends its encoded class name, its id and a child index in angle brackets.
     */
    private static JSONArray buildViewTree(View rootView, Rect bounds, String path, int status_bar_height) {
        JSONArray jsonArray = new JSONArray();
        if (rootView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) rootView;
            if (rootView.getParent() instanceof View && isComposeView((View) rootView.getParent())) {
                // Drops the last segment of path to get the parent's path. For "A_1_<0>#B_2_<3>#",
                // the trailing '#' is removed, the last remaining '#' is at index 7, and the
                // result is "A_1_<0>#".
                String pp = path.substring(0, path.substring(0, path.length() - 1).lastIndexOf("#") + 1);
                addJetpackViews((View) rootView.getParent(), pp, jsonArray, (ViewGroup) rootView.getParent());
            }

            // For a WebView the children come from page JavaScript instead, and the manager is
            // marked enabled. The array is returned empty and the callback puts the parsed result
            // into it when the script finishes, so its contents appear after this method has
            // returned.
            if ((vg instanceof WebView)) {
                WysiwygManager.getInstance().enabled = true;
                final boolean[] resultOnceReceived = {false};
                ValueCallback<JSONObject> viewCallback = new ValueCallback<JSONObject>() {
                    @Override
                    public void onReceiveValue(JSONObject views) {
                        try {
                            jsonArray.put(views);
                            resultOnceReceived[0] = true;
                        } catch (Exception e) {
                            resultOnceReceived[0] = false;
                            Logger.e(getLogTag(), e.getMessage());
                            Logger.e(getLogTag(), "Error when parsing webView child views", null);
                        }
                    }
                };
                collectWebViewViews((WebView) vg, viewCallback);
                return jsonArray;
            }
            // Base64.encode without NO_WRAP ends its output with a newline, which replaceAll
            // removes before the name goes into the path.
            String idView = new String(Base64.encode(vg.getClass().getSimpleName().getBytes(), Base64.URL_SAFE)).replaceAll("\n", "");
            String resultPath = path + idView + "_" + vg.getId() + "_";
            boolean isRNApp = SDKController.getInstance().isRNApp();
            JSONObject lastBounds = null;
            int dupCounter = 0;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View childView = vg.getChildAt(i);
                // Children that are not VISIBLE or sit under a hidden ancestor are skipped. So are
                // those whose accessibility info reports them as not visible to the user, or that
                // throw.
                if (childView.getVisibility() != View.VISIBLE || !childView.isShown()) {
                    continue;
                }
                AccessibilityNodeInfo nodeInfo;
                try {
                    nodeInfo = AccessibilityNodeInfo.obtain();
                    childView.onInitializeAccessibilityNodeInfo(nodeInfo);
                    if (!nodeInfo.isVisibleToUser()) {
                        continue;
                    }
                } catch (Exception ignored) {
                    continue;
                }
                // SurfaceViews are recorded here and are still described like any other child
                // below.
                if (childView instanceof SurfaceView) {
                    surfaceViews.add(childView);
                }
                try {
                    // From API 26, a HARDWARE-config bitmap is replaced on the ImageView by a
                    // software ARGB_8888 copy, since software drawing does not support hardware
                    // bitmaps.
                    if (childView instanceof ImageView && ((ImageView) childView).getDrawable() instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) ((ImageView) childView).getDrawable()).getBitmap();
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
                                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                                ((ImageView) childView).setImageBitmap(bitmap);
                            }
                        }
                    }
                } catch (Exception ignored) {
                    continue;
                }
                JSONObject childBounds;
                boolean compatible;
                try {
                    Rect intersectView = new Rect();
                    // Screen bounds are clipped to the given bounds, then shifted up by the
                    // status-bar height; a view from top 300 to 500 with a 63 px status bar gets
                    // top 237 and bottom 437. Rect.intersect leaves the rectangle unchanged when
                    // they don't overlap.
                    nodeInfo.getBoundsInScreen(intersectView);
                    // "naf" ends up true only when the node is clickable and enabled and has
                    // neither content description nor text.
                    compatible = !isNafNode(nodeInfo);
                    intersectView.intersect(bounds);
                    childBounds = new JSONObject();
                    int top = intersectView.top - status_bar_height;
                    int left = intersectView.left;
                    int bottom = intersectView.bottom - status_bar_height;
                    int right = intersectView.right;
                    try {
                        childBounds.put("top", top);
                        childBounds.put("left", left);
                        childBounds.put("bottom", bottom);
                        childBounds.put("right", right);
                        // In React Native apps, an empty ViewGroup whose bounds match lastBounds
                        // is skipped and counted, so later siblings' positional indexes close the
                        // gap.
                        if (isRNApp && childView instanceof ViewGroup && ((ViewGroup) childView).getChildCount() == 0
                                && lastBounds != null) {
                            if (lastBounds.getInt("top") == top && lastBounds.getInt("left") == left
                                    && lastBounds.getInt("right") == right && lastBounds.getInt("bottom") == bottom) {
                                dupCounter++;
                                continue;
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                } catch (Exception ex) {
                    continue;
                }
                // lastBounds is taken from the first child that reaches this point and is never
                // updated, so every later candidate is compared against that first child.
                if (lastBounds == null) {
                    lastBounds = childBounds;
                }
                String resourceName = "";
                int childId;
                try {
                    nodeInfo.recycle();
                    childId = childView.getId();
                    // React Native views are named by their native-id tag; other views by resource
                    // name, looked up only for positive ids.
                    if (isRNApp) {
                        Object v = childView.getTag(R.id.view_tag_native_id);
                        if (v instanceof String && !TextUtils.isEmpty((String) v)) {
                            resourceName = ((String) v).trim();
                        }
                    } else if (childId > 0) {
                        try {
                            resourceName = vg.getContext().getResources().getResourceName(childView.getId());
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception ignored) {
                    continue;
                }

                // Keeps only the part after "id/", so "pkg:id/header" becomes "header"; a name
                // without "id/" is kept whole.
                resourceName = resourceName.substring(resourceName.contains("id/") ? resourceName.indexOf("id/") + 3 : 0);
                String jsConfigTagValue = null;
                try {
                    // The SDK's own tag key wins; the view's plain tag is used only when that is
                    // null.
                    Object obj = childView.getTag(R.id.apx_tag);
                    if (obj != null) {
                        jsConfigTagValue = String.valueOf(obj);
                    }
                    if (jsConfigTagValue == null) {
                        obj = childView.getTag();
                        if (obj != null) {
                            jsConfigTagValue = String.valueOf(obj);
                        }
                    }
                } catch (Exception ignored) {
                    continue;
                }
                try {
                    String classEncoded = new String(Base64.encode(childView.getClass().getSimpleName().getBytes(), Base64.URL_SAFE)).replaceAll("\n", "");
                    JSONObject childNodeJSON = new JSONObject();
                    if (childView instanceof ViewGroup) {
                        childNodeJSON.put("id", resourceName);
                        if (jsConfigTagValue != null && !jsConfigTagValue.trim().isEmpty()) {
                            childNodeJSON.put("tag", jsConfigTagValue);
                        }

                        // Tags starting with "apx_card" and "apx_story" mark embed-card and story
                        // areas in additional_info.
                        boolean isCardEmbed = false;
                        boolean isStory = false;
                        if (jsConfigTagValue != null && !jsConfigTagValue.trim().isEmpty()) {
                            isCardEmbed = jsConfigTagValue.startsWith("apx_card");
                            isStory = jsConfigTagValue.startsWith("apx_story");
                        }

                        String currentPath;
                        // A React Native view with a native id gets a "[apx_name_apx]" path that
                        // ignores its position. Other views get the parent's path plus the index
                        // minus skipped duplicates, e.g. "..._<2>". The view's own children extend
                        // this path after a '#'.
                        if (isRNApp && !resourceName.equals("")) {
                            currentPath = "[apx_" + resourceName + "_apx]";
                        } else {
                            currentPath = resultPath + "<" + (i - dupCounter) + ">";
                        }
                        childNodeJSON.put("path", currentPath);
                        childNodeJSON.put("naf", compatible);
                        childNodeJSON.put("view", classEncoded);
                        childNodeJSON.put("type", childView.getClass().getSimpleName());
                        childNodeJSON.put("bounds", childBounds);
                        String updatedPath;
                        if (isRNApp && !resourceName.equals("")) {
                            updatedPath = "[apx_" + resourceName + "_apx]#";
                        } else {
                            updatedPath = resultPath + "<" + (i - dupCounter) + ">#";
                        }
                        // The recursion uses the same clip bounds and status-bar offset at every
                        // depth.
                        JSONArray jsonChildArray = buildViewTree(childView, bounds, updatedPath, status_bar_height);

                        JSONObject additional_info = new JSONObject();
                        additional_info.put("sdk_variant", "android");
                        additional_info.put("is_stories_arena", isStory);
                        additional_info.put("is_embed_card_arena", isCardEmbed);
                        additional_info.put("type", childView.getClass().getSimpleName());
                        additional_info.put("z_index", childView.getZ());
                        additional_info.put("id", resourceName);
                        if (jsConfigTagValue != null && !jsConfigTagValue.trim().isEmpty()) {
                            additional_info.put("tag", jsConfigTagValue);
                        }
                        additional_info.put("path", currentPath);
                        childNodeJSON.put("additional_info", additional_info);
                        childNodeJSON.put("views", jsonChildArray);
                    } else {
                        // Leaf paths below use the raw index i, not the duplicate-adjusted one
                        // used for containers.
                        leafViews.add(childView);
                        // content is the text for TextViews with double quotes removed, the
                        // content description for ImageViews, and otherwise empty.
                        String content = null;
                        boolean isTextView = childView instanceof TextView;
                        if (isTextView) {
                            CharSequence text = ((TextView) childView).getText();
                            if (!TextUtils.isEmpty(text)) {
                                content = text.toString().replaceAll("\"", "");
                            }
                        } else if (childView instanceof ImageView) {
                            CharSequence cd = childView.getContentDescription();
                            if (!TextUtils.isEmpty(cd)) {
                                content = cd.toString();
                            }
                        }

                        childNodeJSON.put("id", resourceName);
                        if (jsConfigTagValue != null && !jsConfigTagValue.trim().isEmpty()) {
                            childNodeJSON.put("tag", jsConfigTagValue);
                        }
                        // A leaf path joins the parent path, the index, the encoded class and the
                        // id, plus up to the first 10 content chars; text "Hello World!" adds
                        // ":::Hello Worl".
                        String idPathValue = resultPath + "<" + i + ">#" + classEncoded + "_" + childId + "_";
                        if (!TextUtils.isEmpty(content)) {
                            idPathValue += ":::" + (content.length() > 10 ? content.substring(0, 10) : content);
                        } else {
                            content = "";
                        }

                        childNodeJSON.put("path", idPathValue);
                        childNodeJSON.put("naf", compatible);
                        childNodeJSON.put("view", classEncoded);
                        childNodeJSON.put("bounds", childBounds);

                        JSONObject additionalInfoJSON =  new JSONObject();
                        additionalInfoJSON.put("type", childView.getClass().getSimpleName());
                        additionalInfoJSON.put("z_index", childView.getZ());
                        additionalInfoJSON.put("id", resourceName);
                        if (jsConfigTagValue != null && !jsConfigTagValue.trim().isEmpty()) {
                            additionalInfoJSON.put("tag", jsConfigTagValue);
                        }
                        additionalInfoJSON.put("path", idPathValue);
                        additionalInfoJSON.put("content", content);
                        additionalInfoJSON.put("sdk_variant", "android");
                        childNodeJSON.put("additional_info", additionalInfoJSON);

                        childNodeJSON.put("views", new JSONArray());
                    }
                    // A child whose JSON building throws is left out without logging.
                    jsonArray.put(childNodeJSON);
                } catch (Exception ex) {
                }
            }
        }
        return jsonArray;
    }

    /**
     * Describes a Compose host via the Jetpack helper. The name is vg's resource entry name.
     * Without one, the parent path minus its last character is used with postfix "p", e.g.
     * "A_1_<0>#" becomes "A_1_<0>". A null result from the helper adds nothing.
     */
    private static void addJetpackViews(View host, String path, JSONArray jsonArray, ViewGroup vg) {
        String resourceName = "";
        String postfix = "";
        try {
            int id = vg.getId();
            if (id > 0) {
                resourceName = host.getContext().getResources().getResourceName(id);
            }
        } catch (Exception ignored) {
        }
        resourceName = resourceName.substring(resourceName.contains("id/") ? resourceName.indexOf("id/") + 3 : 0);
        if (resourceName.isEmpty()) {
            resourceName = path.substring(0, Math.max(0, path.length() - 1));
            postfix = "p";
        }
        JSONObject obj = SDKController.getInstance().getIxtelinJetpackHelper().getAllViews(vg, resourceName, postfix);
        if (obj != null) {
            WysiwygManager.addToArraySafely(jsonArray, obj);
        }
    }

    /**
     * True only when the SDK reports Jetpack Compose and its helper exists and recognises the
     * view.
     */
    private static boolean isComposeView(View subNode) {
        if (SDKController.getInstance().isJetpackCompose()) {
            IxtelinJetpackHelper helper = SDKController.getInstance().getIxtelinJetpackHelper();
            return helper != null && helper.isComposeView(subNode);
        }
        return false;
    }

    /**
     * Runs JavaScript in two stages. The first evaluation runs the WYSIWYG script, using the
     * downloaded source if present and otherwise the bundled raw resource, and its completion
     * triggers the getViews call. The WebView's screen location is read now, before either script
     * runs.
     */
    static void collectWebViewViews(WebView vg, ValueCallback<JSONObject> callback) {
        int[] webViewLocation = new int[2];
        vg.getLocationOnScreen(webViewLocation);
        String webScript;
        if (WysiwygManager.getInstance().wysiwygSource != null) {
            webScript = WysiwygManager.getInstance().wysiwygSource;
            Logger.debug(logTag, "Using downloaded WYSIWYG JS");
        } else {
            webScript = WysiwygManager.getInstance().readRawResource(R.raw.wysiwyg);
            Logger.debug(logTag, "Using default WYSIWYG JS");
        }

        // A String tag on the WebView becomes the path prefix passed to the page; otherwise the
        // prefix is empty.
        String resultPath = vg.getTag() instanceof String ? (String) vg.getTag() : "";
        vg.evaluateJavascript(webScript, s -> runWebViewScript(vg, webViewLocation, resultPath, callback, s));
    }

    /**
     * The string result of the first evaluation is not used. With location (0, 240), an empty path
     * and scale 2.625, the call built is "getViews(0,240,'','android',2.625)".
     */
    private static void runWebViewScript(WebView vg, int[] webViewLocation, String resultPath, ValueCallback<JSONObject> callback, String script) {
        float scale = vg.getScale();
        String postScript = "getViews("
                + webViewLocation[0] + ","
                + webViewLocation[1]
                + ",'" + resultPath + "','android',"
                + scale + ")";
        vg.evaluateJavascript(postScript, s -> deliverJson(callback, s));
    }

    /**
     * evaluateJavascript hands back the script's value serialized as JSON. A value that does not
     * parse as a JSON object is logged and delivered to the callback as null.
     */
    private static void deliverJson(ValueCallback<JSONObject> callback, String s) {
        try {
            callback.onReceiveValue(new JSONObject(s));
        } catch (JSONException e) {
            Logger.e(logTag, e.getMessage());
            Logger.e(logTag, "Error when parsing webView child views", null);
            callback.onReceiveValue(null);
        }
    }

    /**
     * True when the node is not clickable, not enabled, or has any content description or text
     * after stripping; buildViewTree stores the negation.
     */
    private static boolean isNafNode(AccessibilityNodeInfo node) {
        return !node.isClickable() || !node.isEnabled() ||
                !toSafeText(node.getContentDescription()).isEmpty() ||
                !toSafeText(node.getText()).isEmpty();
    }

    private static String toSafeText(CharSequence text) {
        return text == null ? "" : stripNonAscii(text);
    }
}
