/*
 * Decides when a server-configured survey may be shown and launches it, and provides the static
 * helpers that style survey views and run button actions. parseConfigs turns a "configs" JSON
 * array into SurveyConfig entries keyed by uuid and starts custom font downloads. showNudge claims
 * the shared "action showing" slot, checks the minimum app version and preloads images on
 * background threads. showSurvey then waits the configured delay on the main thread, applies the
 * screen black and white lists, and starts SurveyActivity with the serialized config. The lock,
 * the showing flag and the current and previous screen names are static and shared by all
 * instances; setActionShowing mirrors the flag into ContextEvaluator, and every path that ends
 * without a displayed survey must clear it.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.callbacks.DownloadCallback;
import com.ixtelin.androidsdk.plugins.survey.callbacks.FontCallback;
import com.ixtelin.androidsdk.plugins.survey.model.BorderConfig;
import com.ixtelin.androidsdk.plugins.survey.model.ButtonAction;
import com.ixtelin.androidsdk.plugins.survey.model.ButtonConfig;
import com.ixtelin.androidsdk.plugins.survey.model.ButtonsConfig;
import com.ixtelin.androidsdk.plugins.survey.model.MarginConfig;
import com.ixtelin.androidsdk.plugins.survey.model.PaddingConfig;
import com.ixtelin.androidsdk.plugins.survey.model.PositionConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyFont;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyGradient;
import com.ixtelin.androidsdk.plugins.survey.model.TextBlockConfig;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances only own the parsed config map; the screen tracking, the showing flag and the lock are
 * static, so two instances still share one "action showing" slot.
 */
public class SurveyViewHelper {
    /**
     * Tag passed to every Logger call in this class and returned by getTag.
     */
    private final static String TAG = "e";
    /**
     * Monitor held by showNudge while it schedules a survey, and by the preloadImages download
     * threads around their shared counter and stop flag; getLock hands it to other classes.
     */
    private final static Object LOCK = new Object();
    /**
     * Local copy of the showing state; setActionShowing writes it together with the
     * ContextEvaluator flag, and showNudge refuses to start while either one is true.
     */
    private static boolean isActionShowing = false;
    /**
     * Screen names are pushed in from outside through the setters and read by showSurvey's list
     * checks; the previous screen counts as much as the current one.
     */
    private static String previousScreen;
    private static String currentScreen;

    /**
     * Keyed by the "_id" of each config item; parseConfigs skips ids already present, so the first
     * parsed config for a uuid is kept until the instance is discarded.
     */
    private final HashMap<String, SurveyConfig> configMap = new HashMap<>();

    /**
     * Scales by densityDpi / 160, the baseline density, and rounds: 24 dp at 480 dpi gives 24 * 3
     * = 72 px, and at 420 dpi gives 24 * 2.625 = 63 px. It reads the system display metrics, not
     * those of an activity context.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.densityDpi / 160f));
    }

    /**
     * Entry point for showing a parsed survey by uuid. The lock is held only while the checks run
     * and the preload is scheduled; the downloads and the final display happen after this method
     * returns, through the listener.
     */
    void showNudge(JSONObject block) {
        synchronized (LOCK) {
            // A missing "uuid" yields null, which TextUtils.isEmpty treats like an empty string,
            // so both land in the "Nudge Id is empty" branch.
            String uuid = block.optString("uuid", null);
            if (!TextUtils.isEmpty(uuid)) {
                if (configMap.containsKey(uuid)) {
                    final SurveyConfig config = configMap.get(uuid);
                    // containsKey was true, so a null here means a null value was stored for the
                    // key; the slot is released even though nothing was claimed yet.
                    if (null == config) {
                        Logger.e(TAG,"Config not found for given uuid", null);
                        setActionShowing(false);
                        return;
                    }
                    // Another action owns the slot, so the flag is left as it is rather than
                    // cleared; only a not-shown analytics event is logged.
                    if (ContextEvaluator.getInstance().isActionBeingShown() || SurveyViewHelper.isActionShowing) {
                        Logger.e(TAG,"An action is already being shown", null);
                        logSurveyNotShown(config.getSurveyPrefix(), config.getSurveyName(), "An action is already being shown", config.getQuestions().isResponseBased());
                        return;
                    }
                    // The slot is claimed before the version check and the image preload, so a
                    // second showNudge arriving while images download is rejected as busy. Every
                    // failure path after this point has to call setActionShowing(false) to release
                    // it.
                    ContextEvaluator.getInstance().setIsActionBeingShown(true);
                    int minVersion = config.getMinVersion();
                    int curVersion = AppInfo2.getInstance().getVersion();
                    // Two rejections share this branch: any minVersion under 200, and an app
                    // version below the minimum. For example minVersion 210 with app version 205
                    // fails, and minVersion 150 fails regardless of the app version.
                    if (minVersion < 200 || curVersion < minVersion) {
                        Logger.e(TAG,"Minimum version check failed", null);
                        setActionShowing(false);
                        logSurveyNotShown(config.getSurveyPrefix(), config.getSurveyName(), "Minimum version check failed", config.getQuestions().isResponseBased());
                        return;
                    }
                    // The listener is called synchronously on this thread when there are no
                    // images, on the main thread after all downloads succeed, and on a download
                    // thread when a download fails.
                    preloadImages(config.getImageUrls(), new ExecutionListener() {
                        @Override
                        public void onAfterExecute(Object obj, boolean isFailure) {
                            if (isFailure) {
                                Logger.e(TAG,"Could show survey,error when downloading images", null);
                                setActionShowing(false);
                            } else {
                                // A survey with an empty question list releases the slot without
                                // logging a not-shown event.
                                if (config.getQuestions().getQuestions().size() > 0) {
                                    // Sets the local flag as well; until now only the
                                    // ContextEvaluator flag had been set.
                                    setActionShowing(true);
                                    showSurvey(config, config.getSurveyPrefix(), config.getSurveyName(), config.getDelay(), config.getSurveyId());
                                } else {
                                    setActionShowing(false);
                                }
                            }
                        }
                    });
                } else {
                    // No slot was claimed yet on this path, so no flag needs resetting.
                    Logger.e(TAG,"Invalid UUID: " + uuid, null);
                }
            } else {
                Logger.e(TAG,"Nudge Id is empty", null);
            }
        }
    }

    /**
     * Posts the display work to the main thread after the delay; the uuid parameter receives the
     * survey prefix from showNudge, and that value becomes the "uuid" extra.
     */
    private void showSurvey(final SurveyConfig config, final String uuid, final String name, long delay, final String surveyId) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Logged as soon as the delay has elapsed, before the activity and screen-list
                    // checks, so a survey can record "delay met" and then still be blocked below.
                    logDelayMet(uuid, name, config.getQuestions().isResponseBased());
                    String surveyJson = config.toString();
                    Activity currentActivity = ContextEvaluator.getInstance().getCurrentActivity();
                    // With no foreground activity there is nothing to start the survey from, so
                    // the slot is released.
                    if (currentActivity == null) {
                        Logger.e(TAG,"Current Activity is NULL, failed to display survey", null);
                        setActionShowing(false);
                        return;
                    }
                    ArrayList<String> blackList = config.getBlackList();
                    ArrayList<String> whiteList = config.getWhiteList();
                    // The blacklist wins when it has entries, and the whitelist is consulted only
                    // when the blacklist is null or empty. A match on either the current or the
                    // previous screen blocks the survey.
                    if (blackList != null && blackList.size() > 0) {
                        if ((null != getCurrentScreen() && blackList.contains(getCurrentScreen())) || (null != getPreviousScreen() && blackList.contains(getPreviousScreen()))) {
                            setActionShowing(false);
                            Logger.e(TAG,"Nudge cannot be shown as current screen is blacklisted", null);
                            logSurveyNotShown(config.getSurveyPrefix(), config.getSurveyName(), "black list screen", config.getQuestions().isResponseBased());
                            return;
                        }
                    } else if (whiteList != null && whiteList.size() > 0) {
                        // The whitelist passes when either the current or the previous screen is
                        // listed, so moving off a listed screen still allows display while that
                        // screen is the previous one.
                        if (!whiteList.contains(getCurrentScreen()) && !whiteList.contains(getPreviousScreen())) {
                            setActionShowing(false);
                            Logger.e(TAG,"Nudge cannot be shown as current screen is not whitelisted", null);
                            logSurveyNotShown(config.getSurveyPrefix(), config.getSurveyName(), "not white list screen", config.getQuestions().isResponseBased());
                            return;
                        }
                    }

                    // The whole config travels as its toString() form in the "uiJson" extra, and
                    // the host window's system UI visibility and window layout flags are copied
                    // into the "flags" and "window_flags" extras.
                    Intent surveyIntent = new Intent(currentActivity, SurveyActivity.class);
                    surveyIntent.putExtra("uiJson", surveyJson);
                    surveyIntent.putExtra("uuid", uuid);
                    surveyIntent.putExtra("name", name);
                    int currrentFlags = currentActivity.getWindow().getDecorView().getSystemUiVisibility();
                    surveyIntent.putExtra("flags", currrentFlags);
                    int windowFlags = currentActivity.getWindow().getAttributes().flags;
                    surveyIntent.putExtra("window_flags", windowFlags);
                    currentActivity.startActivity(surveyIntent);
                } catch (Exception e2) {
                    setActionShowing(false);
                    Logger.e(TAG,e2.getMessage(), null);
                    SDKController.getInstance().logException("a_base", e2);
                }
            }
        }, delay);
    }

    /**
     * Returns the default normal typeface when fontPath is empty or when any branch throws;
     * fontPath itself must not be null, because isEmpty is called on it before the try block. The
     * "res" branch returns its lookup result directly, while the other branches fall through to
     * the shared return.
     */
    public static Typeface createTypeface(String fontPath, Context context, String source) {
        // Create a Typeface instance from the font file
        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        if (!fontPath.isEmpty()) {
            try {
                // For "url" the value is a font name, not a URL: it resolves to files dir +
                // FONT_PATH_PREFIX + name + ".ttf", the same path downloadFonts writes to. Names
                // that canonicalize outside that directory, such as ones containing "..", keep the
                // default typeface.
                if (source != null && source.equals("url")) {
                    final String baseDir = SDKController.getInstance().getFilesDirPath();
                    final String fontPathPrefix = baseDir + SurveyFonts.FONT_PATH_PREFIX;
                    final String finalPath = fontPathPrefix + fontPath + ".ttf";
                    if (isInsideDirectory(fontPathPrefix, new File(finalPath))) {
                        typeface = Typeface.createFromFile(finalPath);
                    }
                } else if (source != null && source.equals("path")) {
                    if (fontPath.startsWith("file://")) {
                        fontPath = fontPath.replace("file://", "");
                    }
                    typeface = Typeface.createFromFile(fontPath);
                } else if (source != null && source.equals("res")) {
                    // The regex splits at the last dot only, so "font/brand.ttf" becomes
                    // ["font/brand", "ttf"] and looks up "font/brand". A value with no dot gives a
                    // one-element array, split[1] throws, and the catch leaves the default
                    // typeface.
                    String[] split = fontPath.split("\\.(?=[^\\.]+$)");
                    String fileName = split[1].equals("ttf") || split[1].equals("otf") ? split[0] : fontPath;
                    int id = context.getResources().getIdentifier(fileName, null, context.getPackageName());
                    Typeface font = ResourcesCompat.getFont(context, id);
                    return font;
                } else if (fontPath.startsWith("fonts") || fontPath.endsWith(".ttf") || fontPath.endsWith(".otf")) {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                } else {
                    // Treat the value as a font family name
                    typeface = Typeface.create(fontPath, typeface.getStyle());
                }
            } catch (Exception e2) {
                // Error creating Typeface, ignore and leave default typeface intact
            }
        }
        return typeface;
    }

    /**
     * Requires "meta" with a "name" and a "ui" object; the SurveyConfig is built from the ui JSON
     * text. Any failure, including one thrown by the SurveyConfig constructor, stores nothing and
     * returns false, so the uuid stays absent and showNudge later logs it as invalid.
     */
    private boolean parseConfig(String uuid, JSONObject json) {
        try {
            JSONObject meta = json.getJSONObject("meta");
            JSONObject uiJson = json.getJSONObject("ui");
            SurveyConfig config = new SurveyConfig(uiJson.toString(), uuid, meta.getString("name"));
            // The survey id is the variant code derived from meta, not the uuid; see
            // getVariantCode for the cases.
            config.setSurveyId(getVariantCode(meta));
            configMap.put(uuid, config);
            return true;
        } catch (Exception e2) {
            Logger.e(TAG,"Unable to parse survey config.", null);
            Logger.debug(TAG,e2.getMessage());
            return false;
        }
    }

    /**
     * Font downloads are started before the config is parsed and are not awaited, so a survey can
     * be shown before its fonts exist. The try block wraps the whole loop, so a JSONException on
     * one item, such as a missing "_id", also drops every item after it.
     */
    void parseConfigs(JSONObject jsonObj) {
        try {
            JSONArray nudgesArray = jsonObj.getJSONArray("configs");
            for (int i = 0, count = nudgesArray.length(); i < count; i++) {
                JSONObject nudgeObj = nudgesArray.getJSONObject(i);
                String uuid = nudgeObj.getString("_id");
                // Already-parsed uuids are skipped entirely, including their fonts, so a changed
                // config for a known uuid is ignored.
                if (!configMap.containsKey(uuid)) {
                    JSONObject themeObj = nudgeObj.optJSONObject("theme");
                    if (themeObj != null) {
                        JSONArray fontArray = themeObj.optJSONArray("custom_fonts");
                        if (fontArray != null && fontArray.length() > 0) {
                            final String baseDir = SDKController.getInstance().getFilesDirPath();
                            // Creates a single-level "fonts" directory under the files dir; mkdir
                            // does not create missing parents.
                            final File fontDir = new File(baseDir, "fonts");
                            if (!fontDir.exists()) {
                                fontDir.mkdir();
                            }
                            downloadFonts(fontArray, uuid);
                        }

                    }
                    if (!parseConfig(uuid, nudgeObj)) {
                        Logger.w(TAG,"Failed to parseConfig config item: " + uuid);
                    }
                }
            }
        } catch (JSONException e) {
            SDKController.getInstance().logException("fsp_pc", e);
        }
    }

    /**
     * Each entry supplies a "name" and a "url", and the file is saved as prefix + name + ".ttf".
     * Existing files are never re-downloaded, so a new url under an old name has no effect.
     * Exceptions are caught per entry, so a null or malformed entry only skips itself.
     */
    private void downloadFonts(final JSONArray fontArray, String uuid) {
        final String fontPathPrefix = SDKController.getInstance().getFilesDirPath() + SurveyFonts.FONT_PATH_PREFIX;
        if (fontArray.length() > 0) {
            for (int k = 0; k < fontArray.length(); k++) {
                JSONObject fObj = fontArray.optJSONObject(k);
                try {
                    String name = fObj.optString("name");
                    String url = fObj.optString("url");
                    String path = fontPathPrefix + name + ".ttf";
                    File fontFile = new File(path);
                    if (!isInsideDirectory(fontPathPrefix, fontFile)) {
                        Logger.e(TAG,"Invalid font file name: " + name, null);
                        continue;
                    }
                    if (!fontFile.exists()) {
                        Logger.debug(TAG,"Downloading font file: " + name);
                        // downloadFont runs on its own thread and gets no callback here, so this
                        // loop finishes without waiting for any download.
                        downloadFont(url, path, null);
                    }
                } catch (Exception e) {
                    Logger.e(TAG,"Failed to download font file", null);
                }
            }
        }
    }

    /**
     * Appending "_" and taking the parent turns a prefix ending in a separator into that directory
     * itself, for example "/data/files/fonts/" gives "/data/files/fonts", while a prefix ending in
     * a partial name gives its containing directory. Canonical paths resolve ".." and symlinks,
     * and the trailing separator stops "/a/bc/x" from matching directory "/a/b". Canonicalization
     * can throw IOException, which callers treat as failure.
     */
    private static boolean isInsideDirectory(String directoryPrefix, File file) throws IOException {
        File dir = new File(directoryPrefix + "_").getParentFile();
        // A prefix with no parent component falls back to the current directory.
        if (dir == null) {
            dir = new File(".");
        }
        String dirPath = dir.getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Null actions, unparsed actions and unknown types do nothing. "activity" starts a class by
     * its full name, "deeplink" goes through redirect, and "ir" hands the internal redirection
     * value to the registered redirection listener.
     */
    public static void performAction(ButtonAction action) {
        if (action != null) {
            if (action.isParsed()) {
                String actionType = action.getType();
                if ("activity".equals(actionType)) {
                    redirectToActivity(action.getActivity(), action.getAdditionalInfo());
                } else if ("deeplink".equals(actionType)) {
                    redirect(action.getUrl(), action.getIntentAction(), action.isCreateIntent(), action.getAdditionalInfo());
                } else if ("ir".equals(actionType)) {
                    SDKController.getInstance().dispatchRedirectionListener(action.getInternalRedirection());
                }
            }
        }
    }

    /**
     * Runs from the SDK's stored context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is needed; CLEAR_TOP reuses an existing instance and finishes the
     * activities above it. Only ClassNotFoundException is handled here, so a failure in
     * startActivity reaches the caller.
     */
    public static void redirectToActivity(String fullName, JSONArray additionalInfo) {
        Context context = SDKController.getInstance().getContext();
        Class<?> activityClass = null;
        try {
            activityClass = Class.forName(fullName);
        } catch (ClassNotFoundException e) {
            Logger.e(TAG,"Failed to get the activity class to redirect",null);
            return;
        }
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        putExtras(intent, additionalInfo);
        Logger.debug(TAG,"Redirecting to activity: " + fullName);
        context.startActivity(intent);
    }

    /**
     * The host app type decides how the link is delivered. Cordova with ACTION_VIEW logs a
     * "HandleDeeplink" internal event. Apps that are neither RN nor Flutter always get an intent.
     * RN and Flutter apps log "apx_redirection" and build an intent only if createIntent was
     * passed true. A Cordova app with another action falls through to the later checks. All
     * failures are logged and swallowed.
     */
    public static void redirect(String deepLinkURL, String intentAction, boolean createIntent, JSONArray data) {
        try {
            SDKController sdkController = SDKController.getInstance();
            Context context = sdkController.getContext();
            JSONObject additionalInfo = new JSONObject();
            try {
                // Tags the internal redirection events as campaign events; a failed put is only
                // logged, and the event is still sent without the tag.
                additionalInfo.put("apx_nudge_type", "campaign_event");
            } catch (JSONException ex) {
                Logger.debug(TAG, "Failed to put nudge type for redirection event as campaign event due to " + ex.getMessage());
            }
            // Requires a non-null intentAction on Cordova apps, because equals is called on it; a
            // null here throws into the outer catch.
            if (sdkController.isCordovaApp() && intentAction.equals(Intent.ACTION_VIEW)) {
                //Cordova
                Logger.debug(TAG,"Handling cordova with deeplink URL: " + deepLinkURL);
                Attributes attributes = new Attributes();
                attributes.putAttribute("url", deepLinkURL);
                Logger.debug(TAG,"Sending deeplink url " + deepLinkURL + " to Cordova");
                SDKController.getInstance().logInternalEvent("HandleDeeplink", attributes, additionalInfo);
            } else if (!sdkController.isRNApp() && !sdkController.isFlutter()) {
                //Native apps are handled below
                createIntent = true;
            } else {
                //RN or Flutter
                Attributes attributes = new Attributes();
                attributes.putAttribute("url", deepLinkURL);
                SDKController.getInstance().logInternalEvent("apx_redirection", attributes, additionalInfo);
            }
            if (createIntent) {
                Logger.d(TAG,"Handling native deeplink with URL " + deepLinkURL);
                // Extras from data are added after the intent is resolved, so they don't affect
                // which activity createRedirectIntent picked.
                Intent intent = createRedirectIntent(deepLinkURL, intentAction, context);
                putExtras(intent, data);
                context.startActivity(intent);
            }
        } catch (Exception ex) {
            Logger.e(TAG,"Redirection Failed due to " + ex.getMessage(), null);
        }
    }

    /**
     * Builds an implicit intent for the URI and, when one of the matching activities belongs to
     * this app's own package, pins the first such one as the explicit component so the app handles
     * its own link. With no in-package match the intent stays implicit and the system chooses the
     * target.
     */
    private static Intent createRedirectIntent(String deepLinkURL, String intentAction, Context context) {
        Uri uri = Uri.parse(deepLinkURL);
        Intent intent = new Intent(intentAction);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setData(uri);
        // MATCH_ALL includes matches that the default filtering would leave out, so in-package
        // handlers are found even when they are not the default choice.
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_ALL);
        String packageName = context.getPackageName();
        for (int i = 0; i < activities.size(); i++) {
            if (activities.get(i).activityInfo.packageName.equals(packageName)) {
                intent.setComponent(new ComponentName(packageName, activities.get(i).activityInfo.name));
                break;
            }
        }
        return intent;
    }


    /**
     * Each item is an object with "type", "key" and "value"; for example
     * {"type":"int","key":"id","value":5} adds int extra id = 5. "float" and "double" both become
     * double extras, and unknown types are skipped. A JSONException stops at that item, leaving
     * the earlier extras on the intent.
     */
    public static void putExtras(Intent intent, JSONArray data) {
        try {
            if (data != null && data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jsonObject = data.getJSONObject(i);
                    String type = jsonObject.getString("type");
                    String key = jsonObject.getString("key");
                    switch (type) {
                        case "int":
                            intent.putExtra(key, jsonObject.getInt("value"));
                            break;
                        case "long":
                            intent.putExtra(key, jsonObject.getLong("value"));
                            break;
                        case "boolean":
                            intent.putExtra(key, jsonObject.getBoolean("value"));
                            break;
                        case "float":
                        case "double":
                            intent.putExtra(key, jsonObject.getDouble("value"));
                            break;
                        case "string":
                            intent.putExtra(key, jsonObject.getString("value"));
                            break;
                        default:
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG,"Failed to parse additional info for redirection",null);
        }
    }

    static String getCurrentScreen() {
        return currentScreen;
    }

    static String getPreviousScreen() {
        return previousScreen;
    }

    /**
     * Set by the code that tracks navigation; showSurvey compares it with the black and white
     * lists when the delay ends, not when showNudge is called.
     */
    public static void setCurrentScreen(String screen) {
        currentScreen = screen;
    }

    public static void setPreviousScreen(String screen) {
        previousScreen = screen;
    }


    /**
     * Keeps the local flag and ContextEvaluator's flag in step; showNudge checks both, so writing
     * only one would leave the slot claimed or open incorrectly.
     */
    public static void setActionShowing(boolean actionShowing) {
        isActionShowing = actionShowing;
        ContextEvaluator.getInstance().setIsActionBeingShown(actionShowing);
    }

    /**
     * Gives other classes the same monitor that showNudge and the preload threads use.
     */
    static Object getLock() {
        return LOCK;
    }

    static String getTag() {
        return TAG;
    }

    /**
     * Map keys are file names relative to the files dir and values are image URLs; one thread is
     * started per image. The counter starts at the map size, and each success decrements it unless
     * it reads 1, in which case it posts success to the main thread. With three images the counter
     * goes 3, 2, 1 and the third success reports. A failure reports at once from the download
     * thread and sets the stop flag.
     */
    public static void preloadImages(HashMap<String, String> images, final ExecutionListener listener) {
        Iterator<Map.Entry<String, String>> imageIterator = images.entrySet().iterator();
        // One-element arrays act as mutable holders that the anonymous Runnables can change, since
        // captured locals must be effectively final.
        final int[] imageCount = new int[1];
        imageCount[0] = images.size();
        final boolean[] shouldStop = new boolean[1];
        shouldStop[0] = false;
        // An empty map reports success synchronously, and the loop below does not run.
        if (imageCount[0] == 0) {
            listener.onAfterExecute(null, false);
        }
        // The stop flag only keeps threads from being started for entries not reached yet; threads
        // already running continue to completion.
        while (imageIterator.hasNext() && !shouldStop[0]) {
            Map.Entry<String, String> pair = imageIterator.next();
            String imageFileName = pair.getKey();
            final String imageUrl = pair.getValue();
            final String baseDir = SDKController.getInstance().getFilesDirPath();
            String imageFilePath = baseDir + imageFileName;
            final File file = new File(imageFilePath);
            Runnable downloadImageRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The check runs inside the thread, so a file name that escapes the files
                        // dir is reported like a failed download.
                        if (!isInsideDirectory(baseDir, file)) {
                            throw new IOException("Invalid image file name");
                        }
                        Bitmap bitmap;
                        // Opened through the Firebase Performance wrapper, so the request goes
                        // through its network monitoring; decodeStream returns null for data that
                        // is not a decodable image.
                        try (InputStream is = FirebasePerfUrlConnection.openStream(new URL(imageUrl))) {
                            bitmap = BitmapFactory.decodeStream(is);
                        }
                        if (bitmap != null) {
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                // Every image is re-encoded as PNG whatever its source format; PNG
                                // is lossless, so the quality value of 85 has no effect.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
                                out.flush();
                            }
                            synchronized (SurveyViewHelper.getLock()) {
                                // The last success does not decrement, so the counter stays at 1
                                // once success is reported.
                                if (listener != null && imageCount[0] == 1) {
                                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onAfterExecute(null, false);
                                        }
                                    }, 0);
                                } else {
                                    imageCount[0]--;
                                }
                            }
                        } else {
                            throw new IOException("Unable to decode image");
                        }
                    } catch (Exception e) {
                        // Reports failure on this background thread, not the main thread, before
                        // raising the stop flag.
                        Logger.e(TAG, "unable to download image from given url due to" + e.getMessage(), null);
                        listener.onAfterExecute(null, true);
                        synchronized (SurveyViewHelper.getLock()) {
                            shouldStop[0] = true;
                        }
                    }
                }
            };
            Thread downloadImage = new Thread(downloadImageRunnable);
            downloadImage.start();
        }
    }

    /**
     * Padding values are applied as raw pixels, without dpToPx, and only when padding is enabled
     * and set. Margins go through applyMargins, so they only take effect under RelativeLayout or
     * LinearLayout params. Text colour falls back to black and background to transparent, and the
     * view is made visible at the end.
     */
    public static void styleText(TextBlockConfig config, TextView text) {
        String txt = config.getText();
        if (config.isPaddingEnabled() && config.getPadding() != null) {
            PaddingConfig padding = config.getPadding();
            if (padding.isSet()) {
                text.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
            }
        }
        if (config.isMarginEnabled()) {
            applyMargins(text, config.getMargin());
        }
        // Truncates to the configured limit: with a limit of 10, "Hello wonderful" becomes "Hello
        // wond".
        if (txt.length() > config.getMaxCharacters()) {
            txt = txt.substring(0, config.getMaxCharacters());
        }

        text.setText(txt);
        text.setTextColor(parseColorOrDefault(config.getColor(), Color.parseColor("#000000")));
        text.setBackgroundColor(parseColorOrDefault(config.getBackgroundColor(), android.graphics.Color.TRANSPARENT));
        applyFont(config.getFont(), text);

        int androidVersion = Build.VERSION.SDK_INT;
        // "justify" only applies on API 26 (O) and above, where justification mode exists; on
        // older versions, and for any unlisted alignment, the text alignment and gravity stay as
        // they were.
        switch (config.getAlignment()) {
            case "justify":
                if (androidVersion >= Build.VERSION_CODES.O) {
                    text.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    text.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                }
                break;
            case "center":
                text.setGravity(Gravity.CENTER);
                break;
            case "left":
                text.setGravity(Gravity.START);
                break;
            case "right":
                text.setGravity(Gravity.END);
                break;
        }
        text.setVisibility(View.VISIBLE);
    }


    /**
     * The action type picks the image source or look. "url" downloads to a cache file, "path"
     * reads an asset, "normal" only tints, and "filled" tints and adds an oval or rectangle
     * background in the fill colour. The icon must already have RelativeLayout.LayoutParams,
     * because they are cast below. Size is given in dp, while margins are raw pixels.
     */
    public static void styleImage(final ButtonConfig action, ImageView icon, String key) {
        switch (action.getType()) {
            case "url":
                String filePrefix = "apx_";
                // The cache name joins "apx_", the key and the path's hashCode, so key "q1" and a
                // hash of 12345 give apx_q112345.png. A different URL produces a different file,
                // and deleteCachedImages(key) finds these files by the same prefix.
                final String imagePath = SDKController.getInstance().getFilesDirPath() + filePrefix + key + action.getPath().hashCode() + ".png";
                // loadImageWithDownload takes height before width while loadImage takes width
                // before height; each call here passes them in its callee's order.
                loadImageWithDownload(icon, action.getPath(), imagePath, action.getHeight(), action.getWidth());
                break;
            case "path":
                // Source "path" is not "url", so loadImage treats the value as an assets path.
                loadImage(icon, action.getPath(), action.getWidth(), action.getHeight(), action.getType());
                break;
            case "normal":
                icon.setColorFilter(parseColorOrDefault(action.getColor(), ResourcesCompat.getColor(icon.getResources(), R.color.apx_black_color, null)));
                break;
            case "filled":
                icon.setColorFilter(parseColorOrDefault(action.getColor(), ResourcesCompat.getColor(icon.getResources(), R.color.apx_black_color, null)));
                GradientDrawable background = new GradientDrawable();
                switch (action.getShape()) {
                    case "circle":
                        background.setShape(GradientDrawable.OVAL);
                        break;
                    case "rectangle":
                        background.setShape(GradientDrawable.RECTANGLE);
                        break;
                }
                // A shape other than "circle" or "rectangle" leaves GradientDrawable's default
                // shape, which is a rectangle.
                background.setColor(parseColorOrDefault(action.getFillColor(), ResourcesCompat.getColor(icon.getResources(), R.color.apx_blue_color, null)));
                icon.setBackground(background);
                break;
        }

        icon.getLayoutParams().height = dpToPx(action.getHeight());
        icon.getLayoutParams().width = dpToPx(action.getWidth());
        icon.setScaleType(ImageView.ScaleType.FIT_XY);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        if (action.isEnableMargin() && action.getMargin() != null && action.getMargin().isSet()) {
            layoutParams.leftMargin = action.getMargin().getLeft();
            layoutParams.rightMargin = action.getMargin().getRight();
            layoutParams.topMargin = action.getMargin().getTop();
            layoutParams.bottomMargin = action.getMargin().getBottom();
        }
        if (action.getPosition() != null && action.getPosition().isParsed()) {
            // Only "TL" and "TR" change alignment, each removing the opposite rule first so that
            // left and right alignment are never both set.
            switch (action.getPosition().getPosition()) {
                case "TL":
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "TR":
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
            }

        }
        icon.setLayoutParams(layoutParams);
        icon.setVisibility(View.VISIBLE);
    }

    /**
     * Direction "V" stacks buttons vertically at full width; any other value keeps LinearLayout's
     * default horizontal orientation with content-sized buttons. Unparsed buttons are skipped.
     * Every button shares one click listener and is tagged with its action type, so the listener
     * can tell buttons apart with getTag.
     */
    public static LinearLayout buildButtonLayout(final ButtonsConfig config, View.OnClickListener listener, Context context) {
        LinearLayout buttonsLayout = new LinearLayout(context);
        ArrayList<ButtonConfig> buttons = config.getButtons();
        LinearLayout.LayoutParams buttonLP;
        boolean isVertical = false;

        if (config.getDirection().equals("V")) {
            isVertical = true;
            buttonsLayout.setOrientation(LinearLayout.VERTICAL);
        }

        for (ButtonConfig buttonConfig : buttons) {
            if (!buttonConfig.isParsed()) {
                continue;
            }
            Button button = new Button(context);
            button.setOnClickListener(listener);

            if (isVertical) {
                buttonLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                buttonLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            buttonConfig.getPosition().getPosition();
            button.setTag(buttonConfig.getAction().getType());

            // Margins are applied in raw pixels and only when enabled and set.
            if (buttonConfig.isEnableMargin() && buttonConfig.getMargin() != null && buttonConfig.getMargin().isSet()) {
                buttonLP.setMargins(buttonConfig.getMargin().getLeft(), buttonConfig.getMargin().getTop(), buttonConfig.getMargin().getRight(), buttonConfig.getMargin().getBottom());
            }

            if (buttonConfig.isEnablePadding() && buttonConfig.getPadding() != null && buttonConfig.getPadding().isSet()) {
                applyPadding(buttonConfig.getPadding(), button);
            }

            // The fallback colour has zero alpha, so a button without an active colour gets a
            // fully transparent background.
            button.setBackgroundColor(parseColorOrDefault(buttonConfig.getActiveColor(), Color.parseColor("#00FFFFFF")));

            if (buttonConfig.isEnableBorder() && buttonConfig.getBorder() != null && buttonConfig.getBorder().isParsed()) {
                // setBackgroundColor has just installed a colour background, so a fresh
                // GradientDrawable is normally created here; the active colour is set on it again
                // because it replaces that background.
                Drawable bg = button.getBackground();
                GradientDrawable gd;
                if (bg instanceof GradientDrawable)
                    gd = (GradientDrawable) bg;
                else
                    gd = new GradientDrawable();
                gd.setColor(parseColorOrDefault(buttonConfig.getActiveColor(), Color.parseColor("#00FFFFFF")));
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadius(buttonConfig.getBorder().getRadius());
                gd.setStroke(buttonConfig.getBorder().getWidth(), parseColorOrDefault(buttonConfig.getBorder().getColor(), Color.parseColor("#000000")));
                button.setBackground(gd);
            }

            if (buttonConfig.getText() != null && buttonConfig.getText().isParsed()) {
                button.setTextColor(parseColorOrDefault(buttonConfig.getText().getColor(), Color.parseColor("#000000")));
                applyFont(buttonConfig.getText().getFont(), button);
                button.setText(buttonConfig.getText().getText());
                // Disables the platform's default all-caps button text so the configured text
                // shows as written.
                button.setAllCaps(false);
            }

            button.setLayoutParams(buttonLP);
            // Button keeps both the TextView minimums and the View minimums, so both pairs are
            // zeroed to let a button shrink to its content and padding.
            button.setMinHeight(0);
            button.setMinimumHeight(0);
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            buttonsLayout.addView(button, buttonLP);
        }
        return buttonsLayout;
    }

    /**
     * The button's existing params must be RelativeLayout.LayoutParams, or the cast fails; new
     * WRAP_CONTENT params are created only when it has none. Default padding is 16, 12, 16, 12 raw
     * pixels. getText() must be non-null, because the alignment switch below reads it without a
     * check.
     */
    public static void styleButton(final ButtonConfig buttonConfig, Button button) {

        RelativeLayout.LayoutParams buttonLP = (RelativeLayout.LayoutParams) button.getLayoutParams();
        if (buttonLP == null) {
            buttonLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (buttonConfig.isEnablePadding() && buttonConfig.getPadding() != null && buttonConfig.getPadding().isSet()) {
            button.setPadding(buttonConfig.getPadding().getLeft(), buttonConfig.getPadding().getTop(), buttonConfig.getPadding().getRight(), buttonConfig.getPadding().getBottom());
        } else {
            button.setPadding(16, 12, 16, 12);
        }

        if (buttonConfig.isEnableMargin() && buttonConfig.getMargin() != null) {
            if (buttonConfig.getMargin().isSet()) {
                buttonLP.setMargins(buttonConfig.getMargin().getLeft(), buttonConfig.getMargin().getTop(), buttonConfig.getMargin().getRight(), buttonConfig.getMargin().getBottom());
            }
        }

        if (buttonConfig.getText() != null && buttonConfig.getText().isParsed()) {
            button.setTextColor(parseColorOrDefault(buttonConfig.getText().getColor(), Color.parseColor("#000000")));
            applyFont(buttonConfig.getText().getFont(), button);
            button.setText(buttonConfig.getText().getText());
        }

        // Only shape, corner radius and stroke are set here; the fill is whatever an existing
        // GradientDrawable already had, and none on a new one.
        if (buttonConfig.getBorder() != null && buttonConfig.getBorder().isParsed() && buttonConfig.isEnableBorder()) {
            Drawable bg = button.getBackground();
            GradientDrawable gd;
            if (bg instanceof GradientDrawable)
                gd = (GradientDrawable) bg;
            else
                gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(buttonConfig.getBorder().getRadius());
            gd.setStroke(buttonConfig.getBorder().getWidth(), parseColorOrDefault(buttonConfig.getBorder().getColor(), Color.parseColor("#000000")));
            button.setBackground(gd);
        }

        switch (buttonConfig.getText().getAlignment()) {
            case "center":
                button.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case "left":
                button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
            case "right":
                button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                break;
        }

        // The type is applied before the position so that an explicit position can override it:
        // "wide" with "L" ends with full width and the centre rule removed in favour of left
        // alignment.
        if (buttonConfig.getType().equals("wide")) {
            buttonLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
            buttonLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            buttonLP.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (buttonLP.getRule(RelativeLayout.CENTER_IN_PARENT) != 0) {
                buttonLP.removeRule(RelativeLayout.CENTER_IN_PARENT);
            }
        }
        // Each case removes the two conflicting rules before adding its own, because
        // RelativeLayout rules pile up on params reused across calls.
        if (buttonConfig.getPosition().isParsed()) {
            switch (buttonConfig.getPosition().getPosition()) {
                case "L":
                    if (buttonLP.getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0) {
                        buttonLP.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (buttonLP.getRule(RelativeLayout.CENTER_IN_PARENT) != 0) {
                        buttonLP.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                    buttonLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "C":
                    if (buttonLP.getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0) {
                        buttonLP.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                    if (buttonLP.getRule(RelativeLayout.ALIGN_PARENT_LEFT) != 0) {
                        buttonLP.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }
                    buttonLP.addRule(RelativeLayout.CENTER_IN_PARENT);
                    break;
                case "R":
                    if (buttonLP.getRule(RelativeLayout.CENTER_IN_PARENT) != 0) {
                        buttonLP.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                    if (buttonLP.getRule(RelativeLayout.ALIGN_PARENT_LEFT) != 0) {
                        buttonLP.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    }
                    buttonLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
            }
        }
        button.setLayoutParams(buttonLP);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing for null arguments or unset padding; values are applied as raw pixels.
     */
    public static void applyPadding(PaddingConfig paddingConfig, View mLayout) {
        if (null != paddingConfig && null != mLayout) {
            if (paddingConfig.isSet()) {
                mLayout.setPadding(paddingConfig.getLeft(), paddingConfig.getTop(), paddingConfig.getRight(), paddingConfig.getBottom());
            }
        }
    }

    /**
     * Only RelativeLayout and LinearLayout params are handled; any other params type, or a view
     * without params, is left unchanged.
     */
    public static void applyMargins(final View mLayout, final MarginConfig marginConfig) {
        if (null != marginConfig && null != mLayout) {
            if (marginConfig.isSet()) {
                // get the LayoutParams of the view
                ViewGroup.LayoutParams layoutParams = mLayout.getLayoutParams();

                // Set the margins based on whether the layout is a RelativeLayout or LinearLayout
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLayout.getLayoutParams();
                    params.setMargins(marginConfig.getLeft(), marginConfig.getTop(), marginConfig.getRight(), marginConfig.getBottom());
                    mLayout.setLayoutParams(params);
                } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
                    params.setMargins(marginConfig.getLeft(), marginConfig.getTop(), marginConfig.getRight(), marginConfig.getBottom());
                    mLayout.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * A cached file is reused without checking the URL again. Otherwise loading waits for the
     * download, whose callback runs on the main thread. A failed or undecodable download never
     * calls back, so the view is left as it was.
     */
    public static void loadImageWithDownload(final ImageView imageView, final String imgUrl, final String filePath, final int height, final int width) {
        File file = new File(filePath);
        if (!file.exists()) {
            downloadImage(imgUrl, file, new DownloadCallback() {
                @Override
                public void onComplete() {
                    loadImage(imageView, filePath, width, height, "url");
                }
            });
        } else {
            loadImage(imageView, filePath, width, height, "url");
        }
    }

    /**
     * Source "url" means a local file path here, since callers pass the cached download path;
     * every other source is read from assets. If the asset can't be opened, the view is made
     * visible with its old drawable and size. createFromPath returns null for an unreadable file,
     * which leaves the view without an image.
     */
    public static void loadImage(final ImageView imageView, final String imgUrl, int width, int height, final String source) {
        Drawable drawable = null;
        if (source != null && source.equals("url")) {
            drawable = Drawable.createFromPath(imgUrl);
        } else {
            try (InputStream is = SDKController.getInstance().getContext().getAssets().open(imgUrl)) {
                // Create a Drawable object from the image input stream
                drawable = Drawable.createFromStream(is, null);
            } catch (IOException e) {
                //eating the exception, will return from here
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        }
        imageView.getLayoutParams().height = dpToPx(height);
        imageView.getLayoutParams().width = dpToPx(width);
        // Clears the previous drawable before the new one is set.
        if (imageView.getDrawable() != null) {
            imageView.setImageDrawable(null);
        }
        imageView.setImageDrawable(drawable);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Same cache-then-download pattern as loadImageWithDownload, applied to a ViewGroup
     * background.
     */
    public static void setBackgroundFromUrl(String imgUrl, final String filePath, final int height, final ViewGroup viewGroup) {
        File file = new File(filePath);
        if (!file.exists()) {
            downloadImage(imgUrl, file, new DownloadCallback() {
                @Override
                public void onComplete() {
                    setBackgroundImage(filePath, height, "url", viewGroup);
                }
            });
        } else {
            setBackgroundImage(filePath, height, "url", viewGroup);
        }
    }

    /**
     * An empty URL does nothing. An existing file skips the download and calls the callback at
     * once on the caller's thread. Otherwise the bytes are copied unchanged in 1 KB chunks on a
     * new thread, and the callback then runs on that thread, not the main thread.
     */
    public static void downloadFont(final String fontUrl, final String filePath, final FontCallback callback) {
        if (!fontUrl.isEmpty()) {
            final File file = new File(filePath);
            if (!file.exists()) {
                Runnable downloadFontRunnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            try (InputStream is = FirebasePerfUrlConnection.openStream(new URL(fontUrl));
                                 FileOutputStream fos = new FileOutputStream(file)) {
                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                while ((bytesRead = is.read(buffer)) != -1) {
                                    fos.write(buffer, 0, bytesRead);
                                }
                            }
                            Logger.debug(TAG,"Font downloaded successfully");
                            if (callback != null) {
                                callback.onComplete();
                            }
                        } catch (IOException e) {
                            // Removes the partial file so the exists() check does not treat it as
                            // done and a later call downloads again.
                            file.delete();
                            Logger.e(TAG,"unable to download font from given url due to" + e.getMessage(), null);
                            return;
                        }
                    }
                };
                Thread downloadImage = new Thread(downloadFontRunnable);
                downloadImage.start();
            } else {
                Logger.debug(TAG,"Font already exists");
                callback.onComplete();
            }
        }
    }

    /**
     * Decodes the image and re-saves it as PNG at the given file; the callback runs on the main
     * thread. An undecodable image or an exception writes nothing and never calls the callback.
     */
    public static void downloadImage(final String imgUrl, final File file, final DownloadCallback callback) {
        Runnable downloadImageRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap;
                    try (InputStream is = FirebasePerfUrlConnection.openStream(new URL(imgUrl))) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                    if (bitmap != null) {
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
                            out.flush();
                        }
                        if (callback != null) {
                            SDKController.getInstance().dispatchToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onComplete();
                                }
                            }, 0);
                        }
                    }
                } catch (Exception e) {
                    Logger.e(TAG,"unable to download image from given url due to" + e.getMessage(), null);
                    return;
                }
            }
        };
        Thread downloadImage = new Thread(downloadImageRunnable);
        downloadImage.start();
    }

    /**
     * Deletes only files directly in the files dir whose names start with "apx_" + key, matching
     * styleImage's naming. Matching is by prefix, so key "q1" also matches files cached for key
     * "q10". A missing or unreadable directory gives an empty array.
     */
    public static void deleteCachedImages(String key) {
        String filesDirPath = SDKController.getInstance().getFilesDirPath();
        File[] files = new File(filesDirPath).listFiles();
        if (files == null) {
            files = new File[0];
        }
        for (File file : files) {
            if (file.getName().startsWith("apx_" + key)) {
                file.delete();
            }
        }
    }

    /**
     * An empty path does nothing. Type "path" reads from assets and any other type reads a file
     * path; the height is set in dp only when a drawable was created. The view must already have
     * layout params, and any exception, including a null type, is only logged.
     */
    public static void setBackgroundImage(String imgPath, int height, String type, ViewGroup mLayout) {
        try {
            if (!Objects.equals(imgPath, "")) {
                Drawable drawable = null;
                if (type.equals("path")) {
                    // Create a Drawable object from the asset input stream
                    try (InputStream is = SDKController.getInstance().getContext().getAssets().open(imgPath)) {
                        drawable = Drawable.createFromStream(is, null);
                    }
                } else {
                    drawable = Drawable.createFromPath(imgPath);
                }
                if (drawable != null) {
                    mLayout.setBackground(drawable);
                    ViewGroup.LayoutParams layoutParams = mLayout.getLayoutParams();
                    layoutParams.height = dpToPx(height);
                    mLayout.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception exception) {
            Logger.e(TAG, exception.getMessage(), null);
        }
    }

    /**
     * Sources "assets", "url", "res" and "path" go through createTypeface. Any other source maps
     * the family to a built-in typeface, falling back to DEFAULT. Style and weight then combine:
     * normal with bold gives BOLD, italic with normal gives ITALIC, and italic with bold gives
     * BOLD_ITALIC. Other combinations keep the plain typeface. Size is set in sp, the unit of
     * single-argument setTextSize.
     */
    public static void applyFont(SurveyFont font, TextView text) {
        if (null != font && font.isEnabled()) {
            Typeface typeface = null;
            if (font.getSource().equals("assets") || font.getSource().equals("url") || font.getSource().equals("res") || font.getSource().equals("path")) {
                typeface = createTypeface(font.getFamily(), text.getContext(), font.getSource());
            } else {
                switch (font.getFamily()) {
                    case "sans-serif":
                        typeface = Typeface.SANS_SERIF;
                        break;
                    case "serif":
                        typeface = Typeface.SERIF;
                        break;
                    case "monospace":
                        typeface = Typeface.MONOSPACE;
                        break;
                    default:
                        typeface = Typeface.DEFAULT;
                }
            }
            text.setTypeface(typeface);
            if (font.getStyle().equals("normal") && font.getWeight().equals("bold"))
                text.setTypeface(text.getTypeface(), Typeface.BOLD);
            if (font.getStyle().equals("italic")) {
                if (font.getWeight().equals("normal"))
                    text.setTypeface(text.getTypeface(), Typeface.ITALIC);
                else if (font.getWeight().equals("bold"))
                    text.setTypeface(text.getTypeface(), Typeface.BOLD_ITALIC);
            }
            text.setTextSize(font.getSize());
        }
    }

    /**
     * The corner radius is set for any parsed border. Only "solid" and "dotted" add a stroke, the
     * dotted one with 2 px dashes and 2 px gaps; other styles leave the stroke unchanged.
     */
    public static void applyBorder(BorderConfig borderConfig, GradientDrawable gd) {
        if (null != borderConfig) {
            if (borderConfig.isParsed() && null != gd) {
                gd.setCornerRadius(borderConfig.getRadius());
                switch (borderConfig.getStyle()) {
                    case "solid":
                        gd.setStroke(borderConfig.getWidth(), parseColorOrDefault(borderConfig.getColor(), Color.parseColor("#000000")));
                        break;
                    case "dotted":
                        gd.setStroke(borderConfig.getWidth(), parseColorOrDefault(borderConfig.getColor(), Color.parseColor("#000000")), 2, 2);
                        break;
                }
            }
        }
    }

    /**
     * Unlike applyBorder there are no null or parsed checks, and an invalid colour falls back to
     * 0, which is fully transparent.
     */
    public static void applyBorderStroke(BorderConfig borderConfig, GradientDrawable gd) {
        gd.setStroke(borderConfig.getWidth(), parseColorOrDefault(borderConfig.getColor(), 0));
        gd.setCornerRadius(borderConfig.getRadius());
    }


    /**
     * Accepts what Color.parseColor accepts, such as "#FF0000", "#80FF0000" or a colour name like
     * "red". Null, empty or malformed strings throw, and the catch returns the default instead.
     */
    public static int parseColorOrDefault(String color, int defaultColor) {
        int parsedColor;
        try {
            parsedColor = Color.parseColor(color);
        } catch (Exception ex) {
            parsedColor = defaultColor;
        }
        return parsedColor;
    }

    /**
     * "to top", "to bottom" and "to left" map to their orientations, and any other direction,
     * including "to right", becomes left to right. Only the first two colours are used, each with
     * its own fallback, so getColors() must have at least two entries. A null gradient returns gd
     * unchanged.
     */
    public static GradientDrawable applyGradient(GradientDrawable gd, SurveyGradient gradient) {
        if (null != gradient) {
            switch (gradient.getDirection()) {
                case "to top":
                    gd.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                    break;
                case "to bottom":
                    gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    break;
                case "to left":
                    gd.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                    break;
                default:
                    gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            }
            gd.setColors(new int[]{parseColorOrDefault(gradient.getColors()[0], Color.parseColor("#FBBD37")), parseColorOrDefault(gradient.getColors()[1], Color.parseColor("#F98B45"))});
        }
        return gd;
    }

    /**
     * The isText flag selects "response_based" or "default" as the survey type attribute.
     */
    public static void logSurveyNotShown(String config_id, String config_name, String reason, boolean isText) {
        Attributes styleEventAttribute = new Attributes();
        styleEventAttribute.putAttribute("apx_survey_id", config_id);
        styleEventAttribute.putAttribute("apx_survey_name", config_name);
        styleEventAttribute.putAttribute("apx_reason", reason);
        styleEventAttribute.putAttribute("apx_survey_type", isText ? "response_based" : "default");
        IxtelinSDK.logAppEvent("apx_survey_not_shown", styleEventAttribute);
    }

    /**
     * Records whether the app was in the foreground or background when the delay ran out, using
     * SDKController's app state.
     */
    public static void logDelayMet(String config_id, String config_name, boolean isText) {
        Attributes styleEventAttribute = new Attributes();
        styleEventAttribute.putAttribute("apx_survey_id", config_id);
        styleEventAttribute.putAttribute("apx_survey_name", config_name);
        styleEventAttribute.putAttribute("apx_survey_type", isText ? "response_based" : "default");
        styleEventAttribute.putAttribute("apx_app_state", SDKController.getInstance().getAppState() ? "foreground" : "background");
        IxtelinSDK.logAppEvent("apx_delay_met", styleEventAttribute);
    }

    /**
     * Tags the event as a survey event in the extra JSON; a failed put is only logged, and the
     * event is still sent.
     */
    public static void logNudgeEvent(String eventName, Attributes attributes) {
        JSONObject eventAttributes = new JSONObject();
        try {
            eventAttributes.put("apx_nudge_type", "survey_event");
        } catch (JSONException e) {
            Logger.debug(TAG, "Failed to put nudge type for " + eventName + "as survey event due to " + e.getMessage());
        }
        SDKController.getInstance().logIxtelinAppEvent(eventName, attributes, eventAttributes);
    }

    /**
     * Requests the soft keyboard with SHOW_FORCED for the given view; failures such as a null
     * context are only logged.
     */
    public static void showKeyboard(Context context, TextView inputText) {
        try {
            InputMethodManager imm = (InputMethodManager) (context).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputText, InputMethodManager.SHOW_FORCED);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage(), null);
        }
    }

    /**
     * Only positions "B" and "C" have an effect. They set content gravity on a RelativeLayout or
     * LinearLayout, and the view's own layout gravity when its parent params are LinearLayout or
     * FrameLayout. Other positions, and views without layout params, are left unchanged.
     */
    public static void applyGravity(View mLayout, PositionConfig position) {
        if (null != mLayout) {
            if (null != position) {
                if (position.isParsed()) {
                    ViewGroup.LayoutParams layoutParams = mLayout.getLayoutParams();
                    if (null != layoutParams) {
                        String config_pos = position.getPosition();
                        switch (config_pos) {
                            case "B":
                                if (mLayout instanceof RelativeLayout) {
                                    ((RelativeLayout) mLayout).setGravity(Gravity.BOTTOM);
                                } else if (mLayout instanceof LinearLayout) {
                                    ((LinearLayout) mLayout).setGravity(Gravity.BOTTOM);
                                }
                                break;
                            case "C":
                                if (mLayout instanceof RelativeLayout) {
                                    ((RelativeLayout) mLayout).setGravity(Gravity.CENTER);
                                } else if (mLayout instanceof LinearLayout) {
                                    ((LinearLayout) mLayout).setGravity(Gravity.CENTER);
                                }
                        }
                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
                            if (config_pos.equals("B")) {
                                params.gravity = Gravity.BOTTOM;
                            } else if (config_pos.equals("C")) {
                                params.gravity = Gravity.CENTER;
                            }
                            mLayout.setLayoutParams(params);
                        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLayout.getLayoutParams();
                            if (config_pos.equals("B")) {
                                params.gravity = Gravity.BOTTOM;
                            } else if (config_pos.equals("C")) {
                                params.gravity = Gravity.CENTER;
                            }
                            mLayout.setLayoutParams(params);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null meta gives "". Otherwise the default is "TG". An experiment with an "attr" object
     * uses its apx_variant_code, or "TG" if that is missing. When that experiment case doesn't
     * apply, a true "only_context" gives "CG". An experiment without "attr" also falls through to
     * the only_context check.
     */
    public static String getVariantCode(JSONObject meta) {
        String variantCode = "";
        if (null != meta) {
            JSONObject attr = meta.optJSONObject("attr");
            variantCode = "TG";
            boolean isExperiment = meta.optBoolean("isExperiment");
            if (null != attr && isExperiment) {
                variantCode = attr.optString("apx_variant_code", "TG");
            } else if (meta.optBoolean("only_context")) {
                variantCode = "CG";
            }
        }
        return variantCode;
    }

    /**
     * Only recolours a GradientDrawable background; any other background type, or none, is left as
     * it is.
     */
    public static void setViewBackgroundColor(int backgroundColor, View view) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable gd = (GradientDrawable) background;
            gd.setColor(backgroundColor);
            view.setBackground(gd);
        }
    }

    /**
     * Tints the whole image with the colour using the colour filter's default blend mode.
     */
    public static void setImageTint(int color, ImageView imageView) {
        imageView.setColorFilter(color);
    }

    public static void setTextColorValue(int color, TextView textView) {
        textView.setTextColor(color);
    }

    public static void setDrawableColor(int color, GradientDrawable gd) {
        gd.setColor(color);
    }

    /**
     * Hides the keyboard for the window that holds the given view, using no flags; failures are
     * only logged.
     */
    public static void hideKeyboard(Context context, TextView inputText) {
        try {
            InputMethodManager imm = (InputMethodManager) (context).getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage(), null);
        }
    }


}
