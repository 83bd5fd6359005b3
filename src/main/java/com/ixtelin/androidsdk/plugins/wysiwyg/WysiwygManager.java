/*
 * Drives a remote visual-editor session. It listens on four server-sent config streams and turns
 * each command into a screenshot capture, an overlay show or hide, a relaunch dialog, or a preview
 * of a UI or survey config. A capture runs in chained stages: the main thread first collects the
 * view-tree layout into a JSON array. Next the window is drawn into a bitmap, with PixelCopy on
 * API 26+ and View.draw below that, and surface views are pixel-copied and composited over it.
 * Finally the worker thread encodes the bitmap and posts it with the layout. A one-slot pending
 * counter guarded by a shared lock tracks the outstanding asynchronous pieces, so each stage's
 * listener fires only when the count drops to zero. startWorker must run before any capture,
 * because PixelCopy callbacks and the final upload are posted to its handler.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import app.socket.MessageEvent2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.ce.models.MessageEvent;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ApxToast;
import com.ixtelin.androidsdk.plugins.survey.SurveyController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton reached through getInstance. Stream callbacks, the capture chain and the dialog
 * helpers all operate on that one instance and its fields.
 */
class WysiwygManager {
    private static final String TAG = "g";
    /**
     * Used as a one-element counter: index 0 holds the number of outstanding asynchronous capture
     * steps. collectLayouts resets it to [1]. Every read-modify-write goes through lock, so the
     * count stays consistent across the main and worker threads.
     */
    private static final CopyOnWriteArrayList<Integer> pendingCount = new CopyOnWriteArrayList<>();
    /**
     * Guards pendingCount updates and appends to layout arrays made from Flutter replies.
     */
    private static final Object lock = new Object();
    private static WysiwygManager instance;
    public boolean enabled, loaded;
    private final ScreenState screenState = new ScreenState();
    /**
     * Supplies the window roots and their layout params used for both layout collection and
     * drawing.
     */
    private final RootViewTracker rootViews  = new RootViewTracker();
    /**
     * Static, so it is shared across captures. It is filled by collectLayouts and read later by
     * paintSurfaceView when compositing over surface views.
     */
    private static final CopyOnWriteArrayList<View> layoutViews = new CopyOnWriteArrayList<>();
    /**
     * Time of the last accepted prev command. handleSseEvent drops a prev that arrives less than a
     * whole second after it.
     */
    private long lastCommandTime = 0;
    /**
     * Only 0 lets encodeAndSend upload. Any other value still compresses and encodes the image but
     * posts nothing.
     */
    public int captureMode = 0;
    /**
     * Set when showDialog shows a dialog and cleared by its dismiss listener. While it is set,
     * showDialogOnUiThread opens no second dialog.
     */
    public boolean dialogShowing = false;
    /**
     * Filled at most once by fetchWysiwygSource from a 200 response. Once it is non-null, further
     * download requests return early.
     */
    public String wysiwygSource = null;
    /**
     * Background thread whose looper backs workerHandler. It receives PixelCopy callbacks and runs
     * the WebP encoding and upload.
     */
    private final HandlerThread screenshotThread = new HandlerThread("apx_screenshot");
    private Handler workerHandler;
    /**
     * Canvas over the bitmap of the capture in progress. It is replaced by each
     * takeScreenshotWithOptions call and drawn on later by drawRootViews (below API 26) and
     * paintSurfaceView.
     */
    private Canvas canvas;
    private ConfigStream uiConfigStream, apiConfigStream, uiConfigV1Stream, baseConfigStream;
    /**
     * A cards preview in handleSseEvent resets this to false and logs an internal hide event.
     */
    volatile boolean stickyCardsShown = false;
    private boolean storiesVisible = false;
    private WysiwygManager() {}

    /**
     * Runs a full capture-and-upload on the main thread with send set to true and empty content.
     * The current overlay button is the one hidden during a PixelCopy capture.
     */
    public void captureScreenshot() {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                WysiwygFloatingButton fb = screenState.getOverlayView();
                takeScreenshot(fb);
            }
        },0);
    }

    /**
     * Disconnects whichever streams startStreams opened; the null checks skip streams never
     * created. It then stops the screenshot thread.
     */
    void release() {
        if (uiConfigStream != null) uiConfigStream.disconnect();
        if (apiConfigStream != null) apiConfigStream.disconnect();
        if (uiConfigV1Stream != null) uiConfigV1Stream.disconnect();
        if (baseConfigStream != null) baseConfigStream.disconnect();
        // quitSafely lets already-posted encode and upload tasks finish before the looper stops.
        if (screenshotThread.isAlive()) {
            screenshotThread.quitSafely();
        }
    }

    /**
     * Must run before a capture, because it creates workerHandler, which the PixelCopy callbacks
     * and the upload use. getLooper blocks until the started thread has prepared its looper.
     */
    void startWorker() {
        screenState.registerListeners();
        if (!screenshotThread.isAlive()) {
            screenshotThread.start();
        }
        workerHandler = new Handler(screenshotThread.getLooper());
    }

    /**
     * Opens four server-sent event streams: UI config, API art-config, v1 UI config and base
     * art-config. Every message's data, whichever stream it came on, is handed to the singleton's
     * handleSseEvent.
     */
    void startStreams() {
        uiConfigStream = new ConfigStream();
        uiConfigStream.connect(getSseUiConfigUrl(), new ConfigListener() {
            @Override
            void onMessage(String id, MessageEvent2 msg) {
                WysiwygManager.getInstance().handleSseEvent(msg.getData());
            }
        });
        apiConfigStream = new ConfigStream();
        apiConfigStream.connect(getApiUrl(), new ConfigListener() {
            @Override
            void onMessage(String id, MessageEvent2 msg) {
                WysiwygManager.getInstance().handleSseEvent(msg.getData());
            }
        });
        uiConfigV1Stream = new ConfigStream();
        uiConfigV1Stream.connect(getUiConfigUrl(), new ConfigListener() {
            @Override
            void onMessage(String id, MessageEvent2 msg) {
                WysiwygManager.getInstance().handleSseEvent(msg.getData());
            }
        });
        baseConfigStream = new ConfigStream();
        baseConfigStream.connect(getSseBaseUrl(), new ConfigListener() {
            @Override
            void onMessage(String id, MessageEvent2 msg) {
                WysiwygManager.getInstance().handleSseEvent(msg.getData());
            }
        });
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    static WysiwygManager getInstance() {
        if (instance == null) {
            instance = new WysiwygManager();
        }
        return instance;
    }

    public void enableScreenState(boolean show) { screenState.setOverlayVisible(show); }
    public ScreenState getScreenState() { return screenState; }
    void setScreenStateEnabled(boolean en) { screenState.setOverlayRequested(en); }
    /**
     * Default capture path: upload enabled and no Flutter root element.
     */
    void takeScreenshot(final WysiwygFloatingButton fb){ takeScreenshotWithOptions(fb, true, ""); }

    public boolean getStoriesVisible() { return storiesVisible; }

    /**
     * Builds one JSON body and posts it to two layout endpoints with the same callback, so a
     * failure on either can raise the error toast. device_info is the SDK device info minus five
     * keys, plus the decor view's pixel width and height and the display density. screen carries
     * the Base64 image, the activity class name, an optional screen event name and the
     * orientation. The layout array and the visible window rect complete the body.
     */
    public void sendLayoutToServer(Rect backgroundRect, String encoded, JSONArray root,
                                    String activityName, int orientation, int width,
                                    int height) throws JSONException {
        SDKController sdkController = SDKController.getInstance();
        // Fills the app and device placeholders by literal string replacement.
        String query = "?appId=<app-id>&deviceId=<user-id>".replace("<app-id>", sdkController.getApplicationID()).replace("<user-id>", sdkController.getDeviceID());
        String URL_APX_MOBILE_EVENTS = "https://sse.vendor.example/v1/api/layout" + query;
        String OLD_URL_APX_MOBILE_EVENTS = "https://server.vendor.example/v1/sse/layout" + query;

        JSONObject body = new JSONObject();
        JSONObject device_info = sdkController.getDeviceInfoJson();
        device_info.remove("dimensions");
        device_info.remove("platform");
        device_info.remove("device_registration_token");
        device_info.remove("dpi");
        device_info.remove("dimensions_in_pixels");
        device_info.put("width", width);
        device_info.put("height", height);
        device_info.put("density", SDKController.getInstance().getContext().getResources().getDisplayMetrics().density);
        body.put("device_info", device_info);
        JSONObject screen = new JSONObject();
        screen.put("image", encoded);
        screen.put("navigation", activityName);
        // The screen key is left out entirely when no event name is recorded.
        if (screenState.getEventName() != null) {
            screen.put("screen", screenState.getEventName());
        }
        screen.put("orientation", orientationName(orientation));
        body.put("screen", screen);
        body.put("layout", root);
        JSONObject windowRect = new JSONObject();
        windowRect.put("top", backgroundRect.top);
        windowRect.put("left", backgroundRect.left);
        windowRect.put("bottom", backgroundRect.bottom);
        windowRect.put("right", backgroundRect.right);
        body.put("window_rect", windowRect);

        IxtelinNetworkCallback networkCallback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse nr) {
                // Any status other than 200 counts as a failure. The toast appears only on
                // registered test devices (see showTestError).
                if (nr.getCode() != 200) {
                    Logger.e(WysiwygManager.TAG, "Failed to post data to server", null);
                    showTestError("Some error occurred. Please retry");
                } else {
                    Logger.debug(WysiwygManager.TAG, "Posted captured information to server");
                }
            }
        };

        String payload = body.toString();
        sdkController.postDataToServer(payload, URL_APX_MOBILE_EVENTS, networkCallback);
        sdkController.postDataToServer(payload, OLD_URL_APX_MOBILE_EVENTS, networkCallback);
    }

    /**
     * Runs on the worker thread. Any exception from encoding or posting is logged and dropped, so
     * a failed upload ends the capture without further notice.
     */
    private void postWebpSafely(Bitmap b, JSONArray layoutArray, boolean e) {
        try { encodeAndSend(b, layoutArray, e); }
        catch (Exception ex) {
            Logger.e(TAG, "error while posting data to server" + ex.getMessage());
        }
    }

    /**
     * Every value other than ORIENTATION_LANDSCAPE, including undefined, maps to portrait.
     */
    private String orientationName(int o) {
        return o == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    /**
     * Compresses the bitmap to WebP at quality 50 and Base64-encodes it with DEFAULT flags, which
     * insert line breaks. Window geometry then comes from the current activity's decor view. With
     * e true, a null layout becomes an empty array so the image is still sent; with e false and a
     * null layout, nothing is posted.
     */
    private void encodeAndSend(Bitmap b, JSONArray layoutArray, boolean e) throws Exception {
        Activity act = screenState.getCurrentActivity();
        // Returning here when no activity is tracked discards the encoded image and skips the
        // upload.
        if (act == null) { Logger.e(TAG, "Activity is null", null); return; }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.WEBP, 50, bos);
        String enc = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
        bos.close();
        if (e && layoutArray == null) layoutArray = new JSONArray();
        View decorView = act.getWindow().getDecorView();
        String activityName = act.getClass().getName();
        int orient = act.getResources().getConfiguration().orientation;
        if (layoutArray != null) {
            // The visible display frame is the window's visible area in screen coordinates; it is
            // sent as window_rect.
            Rect r = new Rect(); decorView.getWindowVisibleDisplayFrame(r);
            if (captureMode == 0) sendLayoutToServer(r, enc, layoutArray, activityName, orient, decorView.getWidth(), decorView.getHeight());
        }
    }

    /**
     * Shows the toast only when the stored TestDeviceAdded value is exactly the string true. A
     * missing value defaults to false.
     */
    private void showTestError(String m) {
        if (SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true"))
            ApxToast.showErrorToast(m);
    }

    /**
     * Art-config URL on the base SSE host; the query comes from buildArtConfigUrl.
     */
    public String getSseBaseUrl() {
        return buildArtConfigUrl("https://server.vendor.example/v1/sse/");
    }

    /**
     * The only URL here that carries the app ID alone, without the device ID.
     */
    public String getSseUiConfigUrl() {
        return "https://sse.vendor.example/v1/api/sse-ui-config?appId=" +
                SDKController.getInstance().getApplicationID();
    }

    public String getApiUrl() {
        return buildArtConfigUrl("https://sse.vendor.example/v1/api/");
    }

    public String getUiConfigUrl() {
        SDKController s = SDKController.getInstance();
        return String.format("https://server.vendor.example/v1/sse/ui-config?appId=%s&deviceId=%s",
                s.getApplicationID(), s.getDeviceID());
    }

    /**
     * Appends art-config and the app and device IDs as query parameters to the given base. Both
     * callers pass a base ending in a slash, so the path joins directly.
     */
    private String buildArtConfigUrl(String base) {
        SDKController s = SDKController.getInstance();
        return String.format(base + "art-config?appId=%s&deviceId=%s",
                s.getApplicationID(), s.getDeviceID());
    }

    public void setStoriesVisible(boolean sv) {
        this.storiesVisible = sv;
    }

    /**
     * Posted to the main thread so it can be called from the PixelCopy callback on the worker
     * thread.
     */
    public void showView(final View view) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
            }
        }, 0);
    }

    /**
     * send controls two things. First, whether a null layout is still uploaded as an empty one
     * (see encodeAndSend). Second, the temporary fullscreen switch: with send false, a
     * non-fullscreen, non-Flutter window is made fullscreen for the capture and restored once
     * layouts are collected. content goes to the Flutter side as root_element. The stages then
     * chain through listeners: collectLayouts, then drawRootViews, then the worker-thread upload.
     */
    void takeScreenshotWithOptions(final WysiwygFloatingButton fb, final boolean send, final String content){
        Logger.debug(TAG, "Taking screenshot");
        try {

            final Activity act = screenState.getCurrentActivity();
            if (act == null) { Logger.e(TAG, "Activity is null", null); return; }
            boolean originalIsFullscreen = (act.getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;

            boolean isFlutter = SDKController.getInstance().isFlutter();
            // FLAG_FULLSCREEN hides the status bar. It is applied only for non-upload state
            // updates and never for Flutter apps.
            if (!originalIsFullscreen && !send && !isFlutter) {
                Logger.debug(TAG, "Not fullscreen");
                act.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            List<RootViewTracker.RootViewEntry> rootViews = this.rootViews.getWindowViews();
            // A null window list aborts the capture before any bitmap is allocated.
            if (rootViews == null) { Logger.debug(TAG, "Rootview is null"); return; }

            Logger.debug(TAG, "Rootviews length: " + rootViews.size());

            View rootView = act.getWindow().getDecorView();
            // The bitmap is sized to the decor view. A decor view with zero width or height makes
            // createBitmap throw, which the catch below logs.
            final int width = rootView.getWidth(), height = rootView.getHeight();
            final Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Stored in the field so drawRootViews and paintSurfaceView, which run later from
            // callbacks, draw into this same bitmap.
            canvas = new Canvas(b);

            collectLayouts(
                rootViews,
                width,
                height,
                (arr, cancelled) -> {
                    // The listener receives the layout array built by collectLayouts; the cancel
                    // flag is not checked.
                    final JSONArray layoutArray = (JSONArray) arr;

                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            // Restores the window only in the case where it was originally not
                            // fullscreen and send is false.
                            if (!originalIsFullscreen && !send)
                                act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }
                    }, 0);

                    // The upload is posted to workerHandler, so compression and posting run on the
                    // screenshot thread whichever thread finished drawing.
                    drawRootViews(act, rootViews, b, fb, (arg2, cancelled2) -> {
                        workerHandler.post(() -> WysiwygManager.this.postWebpSafely(b, layoutArray, send));
                        Logger.debug(TAG, "createWebpImageAndSend completeScreenshot: " + b);
                    });
                },
                content
            );

        } catch (Exception ee) {
            // Any failure thrown while the capture is being set up ends it. It is logged locally
            // and reported through logException under the key wygP.
            Logger.e(TAG, "issue when taking screenshot:" + ee.getMessage(), null);
            SDKController.getInstance().logException("wygP", ee);
        }
    }

    /**
     * Uses the same lock as the pending counter, so appends from Flutter replies are serialized
     * with count updates.
     */
    public static void addToArraySafely(JSONArray arr, Object obj) {
        synchronized (lock) { arr.put(obj); }
    }

    static String getLogTag() { return TAG; }
    /**
     * Adds c to the counter at index 0; with c of 0, the same value is written back. The list must
     * already be seeded by collectLayouts, or get(0) throws.
     */
    private static void addPending(int c) { synchronized (lock) { pendingCount.set(0, pendingCount.get(0) + c); } }
    private static void incrementPending() { synchronized (lock) { pendingCount.set(0, pendingCount.get(0) + 1); } }
    /**
     * Decrements under the lock but calls the listener outside it, and only for the caller whose
     * decrement reaches exactly 0. Example: seeded at 1, a Flutter request raises it to 2. The
     * first of the two decrements leaves 1 and does nothing; the second leaves 0 and fires the
     * listener once.
     */
    private static void decrementPendingAndNotify(ExecutionListener l, JSONArray a) {
        int left;
        synchronized (lock) {
            left = pendingCount.get(0) - 1;
            pendingCount.set(0, left);
        }
        if (left == 0) {
            l.onAfterExecute(a, false);
        }
    }

    /**
     * Parses one stream message and dispatches on cmd, which defaults to prev when absent.
     * Malformed JSON, or a ui payload without type, throws JSONException; it is logged and the
     * message is dropped.
     */
    void handleSseEvent(String data) {
        long curTime = System.currentTimeMillis();
        try {
            JSONObject cfg = new JSONObject(data);
            // An empty object carries no command and is ignored.
            if (cfg.length() < 1) return;

            String cmd = cfg.optString("cmd", "prev");
            Logger.debug("JS", "Received cmd: " + cmd);
            switch (cmd) {
                case "capt":
                    Logger.debug(TAG, "capturing screenshot");
                    captureScreenshot();
                    break;
                case "relaunch":
                    // Shows the relaunch pop-up unless a dialog is already showing or no activity
                    // is tracked.
                    showDialogOnUiThread(R.layout.apx_relauch_pop_up, R.id.apx_relaunch_okay_btn);
                    break;

                case "show":
                    // Updates the overlay first, then fetches the script URL. The fetch is skipped
                    // when the URL is empty or a script was already downloaded.
                    setScreenInfo("show", cfg.optString("position", "top-center"));
                    fetchWysiwygSource(cfg.optString("url", ""));

                    break;
                case "hide":
                    setScreenInfo("hide", "top-center");
                    break;

                case "prev":
                    // Integer division by 1000 means the gap must reach a full second. A 999 ms
                    // gap gives 0 and the message is dropped; 1000 ms gives 1 and it passes. A
                    // dropped message does not move lastCommandTime.
                    if (((curTime-lastCommandTime)/1000) < 1) {
                        Logger.debug(TAG, "Time Gap is not satisfied for prev command");
                        return;
                    }
                    lastCommandTime = curTime;
                    // ui marks a single previewed message; messages carries a batch of configs for
                    // the regular parsers.
                    if (cfg.has("ui")) {
                        JSONObject tempConfig = new JSONObject();
                        JSONArray configs = new JSONArray();
                        String id = cfg.optString("_id");
                        // optString returns an empty string for a missing _id, so such a preview
                        // gets a random UUID instead.
                        if (id.equals("")){
                            id = UUID.randomUUID().toString();
                        }

                        JSONObject ui = cfg.optJSONObject("ui");
                        String displayType = "";
                        if(ui != null){
                            displayType = ui.optString("display_type");
                        }
                        // Every display type except badge and stories gets terminate_info, with
                        // auto_dismiss false and a duration of 5000. A missing ui object leaves
                        // displayType empty, so that case gets it as well.
                        if(!displayType.equals("badge") && !"stories".equals(displayType)) {
                            JSONObject terminateInfo = new JSONObject();
                            terminateInfo.put("auto_dismiss", false);
                            terminateInfo.put("duration", 5000);
                            cfg.put("terminate_info", terminateInfo);
                        }
                        if(displayType.equals("cards") && stickyCardsShown){
                            stickyCardsShown = false;
                            SDKController.getInstance().logInternalEvent("apx_hide_sticky_cards", null, null);
                        }

                        // The final ID is written back so both parsers and the dispatched
                        // MessageEvent see the same ID.
                        cfg.put("_id", id);
                        cfg.put("enabled", true);

                        // Any existing meta is replaced with the fixed name P and the message
                        // type, and the config is flagged as preview.
                        JSONObject meta = new JSONObject();
                        meta.put("name", "P");
                        meta.put("type", cfg.getString("type"));
                        cfg.put("meta", meta);
                        cfg.put("preview", true);
                        configs.put(cfg);
                        tempConfig.put("configs", configs);
                        // The config is wrapped as {configs:[cfg]}. SURVEY types go to the survey
                        // parser; every other type goes to the UI parser.
                        String type = cfg.getString("type");
                        if(type.equals("SURVEY")){
                            SurveyController.getInstance().parseConfig(tempConfig);
                        }
                        else {
                            UIManager.getInstance().parseConfig(tempConfig);
                        }
                        // After parsing, an event named by the config type and ID with the label
                        // Preview is dispatched.
                        MessageEvent event = new MessageEvent(cfg.getString("type"), id, "Preview");
                        SDKController.getInstance().dispatchEvent(event);

                        // For stories previews, storiesVisible is reset to false after the event
                        // is dispatched.
                        if(TextUtils.equals("stories", displayType)) {
                            storiesVisible = false;
                        }
                    } else if (cfg.has("messages")) {
                        // The batch is renamed from messages to configs so the same object fits
                        // both parsers called below.
                        cfg.put("configs", cfg.getJSONArray("messages"));
                        cfg.remove("messages");
                        JSONArray configs = cfg.getJSONArray("configs");

                        for (int i=0; i<configs.length(); i++) {
                            JSONObject config = configs.getJSONObject(i);
                            JSONObject meta = config.optJSONObject("meta");
                            String name = "", type = "";
                            // The variant code defaults to TG. Experiments with attr use their
                            // apx_variant_code (TG if absent), and only_context configs report CG.
                            // Example: isExperiment true with no attr and only_context true gives
                            // CG.
                            String mode = "TG";
                            if (meta != null) {
                                JSONObject attr = meta.optJSONObject("attr");
                                name = meta.optString("name");
                                type = meta.optString("type");
                                if (attr != null && meta.optBoolean("isExperiment")) {
                                    mode = attr.optString("apx_variant_code", "TG");
                                } else if (meta.optBoolean("only_context")) {
                                    mode = "CG";
                                }
                            }
                            // Logs one received event per config before any of them is parsed.
                            logConfigReceived(config.optString("_id"), name, mode);
                        }

                        UIManager.getInstance().parseConfig(cfg);
                        ContextEvaluator.getInstance().parseConfiguration(cfg);
                    }
                    break;
                default:
                    Logger.e(TAG, "Invalid response from server", null);
            }

        } catch (JSONException je) {
            Logger.e(TAG,"Error while parsing sse config : "+je.getMessage(), null);
        }
    }

    /**
     * Both checks are made before posting; showDialog checks for the activity again once on the UI
     * thread.
     */
    public void showDialogOnUiThread(final int layoutId, final int buttonId) {
        if(screenState.getCurrentActivity() != null && !dialogShowing){
            screenState.getCurrentActivity().runOnUiThread(() -> showDialog(layoutId, buttonId));
        }
    }

    /**
     * Inflates the layout into an AlertDialog and sets dialogShowing. The dialog closes on the
     * given button or after 20000 ms, whichever comes first. Both paths check isShowing, so a
     * dialog that has already closed is not dismissed again. Each dismissal runs
     * onDialogDismissed, which clears the flag.
     */
    private void showDialog(int layoutId, int buttonId){
        if(screenState.getCurrentActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(screenState.getCurrentActivity());
            final View customAlertDialog = screenState.getCurrentActivity().getLayoutInflater().inflate(layoutId, null);
            builder.setView(customAlertDialog);
            final Dialog dialog = builder.create();
            dialog.show();
            dialog.setOnDismissListener(this::onDialogDismissed);
            dialogShowing = true;
            // new Handler() binds to the UI thread's looper, because this method only runs via
            // runOnUiThread.
            new Handler().postDelayed(() -> dismissIfShowing(dialog), 20000);

            customAlertDialog.findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    private void onDialogDismissed(DialogInterface d) { dialogShowing = false; }
    private static void dismissIfShowing(Dialog d) { if (d.isShowing()) d.dismiss(); }

    /**
     * Reads the raw resource one byte at a time and converts it with the platform default charset.
     * An IOException is printed, and whatever was read before it is returned. Needs a current
     * activity to reach the resources.
     */
    public String readRawResource(int id) {
        InputStream ips = getInstance().getScreenState().getCurrentActivity().getResources().openRawResource(id);
        ByteArrayOutputStream byt = new ByteArrayOutputStream();
        try {
            int i = ips.read();
            while (i != -1) { byt.write(i); i = ips.read(); }
            ips.close();
        } catch (IOException e) { e.printStackTrace(); }
        return byt.toString();
    }

    void setScreenInfo(String command, String position) { screenState.handleOverlayCommand(command, position); }

    /**
     * Runs a capture on the main thread after 500 ms. needScreenState becomes send, and cmd
     * becomes the Flutter root element.
     */
    public void scheduleStateUpdate(final String tag, final boolean needScreenState, final String cmd) {
        SDKController.getInstance().dispatchToMainThread(() -> updateScreenState(needScreenState, cmd), 500);
    }

    private void updateScreenState(boolean b, String c) {
       getInstance().takeScreenshotWithOptions(this.screenState.getOverlayView(), b, c);
    }

    /**
     * Downloads at most once per success: it returns early while wysiwygSource is set and sets it
     * only on a 200 response. A failed download therefore leaves later show commands free to try
     * again.
     */
    public synchronized void fetchWysiwygSource(String src) {
        if (wysiwygSource != null) { return; }
        if (src.length() == 0) { Logger.debug(TAG, "WYSIWYG JS URL is empty"); return; }

        SDKController instance = SDKController.getInstance();
        instance.getDataFromServer(src, new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse networkResponse) {
                if (networkResponse.getCode() != 200) {
                    Logger.e(getLogTag(), "Failed get source", null);
                } else {
                    Logger.debug(getLogTag(), "Downloaded web wysiwyg source");
                    wysiwygSource = networkResponse.getResponseString();
                }
            }
        });
    }


    /**
     * Copies the surface's current frame into a new bitmap of its size, and the result arrives on
     * workerHandler. PixelCopy for surfaces needs API 24, so older devices do nothing here.
     */
    private void drawSurfaceViewWithPixelCopy(SurfaceView surfaceView, CopyOnWriteArrayList<View> aboveSurfaceView, ExecutionListener listener) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                final Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                PixelCopy.request(surfaceView, bitmap, result -> onPixelCopyResult(surfaceView, aboveSurfaceView, bitmap, listener, result), workerHandler);
            }
    }

    /**
     * On success, compositing moves to the main thread because it draws live views. On failure,
     * the count is decremented with a null array so the capture can still complete. An exception
     * here is only logged.
     */
    private void onPixelCopyResult(SurfaceView surfaceView, CopyOnWriteArrayList aboveSurfaceView, Bitmap bitmap, ExecutionListener listener, int result) {
        try {
            if (result == PixelCopy.SUCCESS) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        drawSurfaceView(surfaceView, aboveSurfaceView, bitmap, listener);
                    }
                }, 0);

            } else {
                Logger.debug(TAG, "Exception when drawing the surface view " + surfaceView + " with pixel copy result : " + result);
                decrementPendingAndNotify(listener, null);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "Exception when drawing surface view :" + e.getMessage());
        }
    }

    /**
     * Passes the shared canvas field to the static painter; it runs on the main thread, posted
     * from onPixelCopyResult.
     */
    private void drawSurfaceView(SurfaceView surfaceView, CopyOnWriteArrayList aboveSurfaceView, Bitmap bitmap, ExecutionListener listener) {
        paintSurfaceView(canvas, surfaceView, aboveSurfaceView, bitmap, listener);
    }

    /**
     * Positions come from on-screen bounds in accessibility node info. Each draw is wrapped in
     * translate(left, top) and its inverse, so the canvas origin is back at zero for the next
     * piece. Example: bounds at (40, 300) give translate(40, 300), a draw at 0,0, then
     * translate(-40, -300). The order fixes the stacking: surface frame first, then views with
     * higher Z, then tagged overlay views from their drawing caches.
     */
    private static void paintSurfaceView(Canvas canvas, SurfaceView surfaceView, CopyOnWriteArrayList aboveSurfaceView, Bitmap bitmap, ExecutionListener listener) {
        Rect pos = new Rect();
        // One node info object is reused for all views and recycled at the end.
        AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
        surfaceView.onInitializeAccessibilityNodeInfo(nodeInfo);
        nodeInfo.getBoundsInScreen(pos);
        canvas.translate(pos.left, pos.top);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.ANTI_ALIAS_FLAG));
        canvas.translate(pos.left * -1, pos.top * -1);
        if (!aboveSurfaceView.isEmpty()) {
            for (int i = 0, length = aboveSurfaceView.size(); i < length; ++i) {
                final View vv = (View) aboveSurfaceView.get(i);
                if (vv == null) continue;
                vv.onInitializeAccessibilityNodeInfo(nodeInfo);
                nodeInfo.getBoundsInScreen(pos);
                canvas.translate(pos.left, pos.top);
                vv.draw(canvas);
                canvas.translate(pos.left * -1, pos.top * -1);
            }
        }
        for (View rootView : layoutViews) {
            if (rootView == null) continue;
            rootView.onInitializeAccessibilityNodeInfo(nodeInfo);
            nodeInfo.getBoundsInScreen(pos);
            canvas.translate(pos.left, pos.top);

            // The drawing cache is enabled only long enough to read a bitmap, and a null cache is
            // skipped.
            rootView.setDrawingCacheEnabled(true);
            Bitmap bm = rootView.getDrawingCache();
            if (bm != null) {
                canvas.drawBitmap(bm, 0, 0, null);
            }
            rootView.setDrawingCacheEnabled(false);
            canvas.translate(pos.left * -1, pos.top * -1);
        }
        nodeInfo.recycle();
        Logger.debug(TAG, "Taking screenshot for surface view is complete");
        decrementPendingAndNotify(listener, null);
    }

    /**
     * Finds each window's android.R.id.content view. It then seeds the pending counter, starts the
     * optional Flutter request, and walks the content views from the last window back, stopping at
     * the first that yields any layout entries. Example with three windows: if index 2 adds
     * nothing and index 1 fills the array, the loop stops and index 0 is never read. The final
     * decrement fires the listener immediately, or later when a Flutter reply is still
     * outstanding.
     */
    private void collectLayouts(final List<RootViewTracker.RootViewEntry> rootViews, final int width, final int height, final ExecutionListener listener, String content) {
        final int rootViewsLength = rootViews.size();
        final JSONArray layoutArray = new JSONArray();

        List<View> contentViews = new ArrayList<>();

        for (int i = 0; i < rootViewsLength; ++i) {
            View view = rootViews.get(i).view;
            // Each tracked window root is cast to ViewGroup; a root that is not one throws
            // ClassCastException here.
            ViewGroup vv = (ViewGroup)view;
            // This is cleared for every window, so after the loop it holds only the children
            // tagged "ixtelinLayout" of the last window in the list. paintSurfaceView later draws
            // these over surface views.
            layoutViews.clear();
            for (int j = 0; j < vv.getChildCount(); j++) {
                if (vv.getChildAt(j).getTag() != null && vv.getChildAt(j).getTag().equals("ixtelinLayout")) {
                    layoutViews.add(vv.getChildAt(j));
                }
            }
            // findViewById returns null for a window without a content frame. The null is still
            // added, so indexes stay aligned with rootViews.
            View contentView = view.findViewById(android.R.id.content);
            contentViews.add(contentView);
            Logger.debug(TAG, "Content view for View: "+ view +" is: " +contentView);
        }

        int i = rootViewsLength - 1;

        // Reset and seeded at 1, so the decrement at the end of this method is what completes a
        // non-Flutter capture.
        pendingCount.clear();
        pendingCount.add(1);
        sendFlutterLayout(content, layoutArray, listener);
        while(i >= 0){
            Rect rect = new Rect();
            // The full window bounds are passed as the visible area. The offset argument reads
            // rect.top of a freshly created Rect, so it is 0.
            WysiwygViewTreeCollector.collectViews((View) contentViews.get(i), new Rect(0, 0, width, height), rect.left == 0 ? rect.top : 0, layoutArray);
            Logger.debug(TAG, "current json for content view index: " + i + " is " + layoutArray);
            if(layoutArray.length() != 0) {
                Logger.debug(TAG, "the z index of content view is " + ((int)((View) contentViews.get(i)).getZ()));
                break;
            } else {
                --i;
            }
        }
        decrementPendingAndNotify(listener, layoutArray);
    }

    /**
     * Acts only for Flutter apps. It raises the pending count, then asks the Flutter side over the
     * named bidirectional channel for its layout, sending the density, the bundled script and
     * root_element. The reply goes through handleFlutterLayout, which decrements the count;
     * without a channel, the count is decremented at once.
     */
    private void sendFlutterLayout(String content, JSONArray layoutArray, ExecutionListener listener) {
        SDKController sdkController = SDKController.getInstance();
        Activity currentActivity = getScreenState().getCurrentActivity();
        if(sdkController.isFlutter()) {
            try {
                incrementPending();
                JSONObject args = new JSONObject();
                args.put("n", "apx_d");
                args.put("d", currentActivity.getResources().getDisplayMetrics().density);
                args.put("js", getInstance().readRawResource((R.raw.wysiwyg)));
                args.put("root_element",content);
                BidiEvents bidi = sdkController.getBidiEventsWithName("IXTELIN_FLUTTER_C");
                if (bidi != null) {
                    bidi.sendAndGet(args, response -> {
                        handleFlutterLayout(currentActivity, layoutArray, listener, response);
                    });
                } else {
                    decrementPendingAndNotify(listener, layoutArray);
                }

            } catch (JSONException e) {
            }
        }

    }

    /**
     * A null reply, or one without an l object, adds nothing, but the count is still decremented
     * so the listener can fire.
     */
    private static void handleFlutterLayout(Activity act, JSONArray layoutArray, ExecutionListener listener, JSONObject p) {
        if (p == null) { Logger.e(TAG, "Layout is null", null); decrementPendingAndNotify(listener, layoutArray); return; }
        View decorView = act.getWindow().getDecorView();
        int orient = act.getResources().getConfiguration().orientation;
        JSONObject json = p.optJSONObject("l");
        if (json != null) {
            addToArraySafely(layoutArray, json);
        }
        decrementPendingAndNotify(listener, layoutArray);
    }

    /**
     * On API 26+, the floating button is hidden and the whole window is pixel-copied into the
     * bitmap; the callback continues on workerHandler. Below that, each tracked window is drawn
     * with View.draw into the shared canvas in list order, so later windows paint over earlier
     * ones, and drawSurfaceViews follows.
     */
    private void drawRootViews(Activity act, List<RootViewTracker.RootViewEntry> rootViews, Bitmap bitmap, WysiwygFloatingButton fb, ExecutionListener listener) {
        int numViews = rootViews.size();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logger.debug(TAG, "Drawing root view");
            hideView(fb);
            PixelCopy.request(act.getWindow(), bitmap, result -> {
                onRootPixelCopyResult(bitmap, fb, rootViews, listener, result);
            }, workerHandler);
        } else {
            for (int i = 0; i < numViews; ++i) {
                RootViewTracker.RootViewEntry rootViewEntry = rootViews.get(i);
                Logger.debug(TAG, "Rootview for index: "+ i +" is: " + rootViewEntry);
                WindowManager.LayoutParams wlp = rootViewEntry.layoutParams;
                View rootView = rootViewEntry.view;
                Rect pos = new Rect();
                // A dimming window darkens everything drawn before it: the bitmap is filled with
                // black at alpha 255 × dimAmount. For example, a dimAmount of 0.6 gives 153.
                if ((wlp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                    Logger.debug(TAG, "View has DIM BEHIND set!");
                    final Canvas canvas = new Canvas(bitmap);
                    final int alpha = (int) (255 * wlp.dimAmount);
                    Logger.debug(TAG, "Alpha set is: " + alpha);
                    canvas.drawARGB(alpha, 0, 0, 0);
                }
                try {
                    AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain();
                    rootView.onInitializeAccessibilityNodeInfo(nodeInfo);
                    nodeInfo.getBoundsInScreen(pos);
                    Logger.debug(TAG, "View rect for nodeInfo: "+nodeInfo + " is: "+pos);
                    nodeInfo.recycle();
                    canvas.translate(pos.left, (i == 0 || pos.left == 0) ? 0 : pos.top); // offset windows after the first one by their top
                    Logger.debug(TAG, "Drawing view on canvas" );
                    rootView.draw(canvas);
                    canvas.translate(pos.left * -1, -1 * (i == 0 || pos.left == 0 ? 0 : pos.top)); // restore the translations after drawing rootview

                } catch (Exception e) {
                    Logger.e(TAG, "Error in processing hardware bitmap or drawing canvas", e);
                }
            }
            try {
                drawSurfaceViews(rootViews, listener);
            } catch (Exception e) {
                Logger.e(TAG, "Error in processing hardware bitmap or drawing canvas", e);
            }
        }
    }

    /**
     * Runs on the worker thread. The floating button is shown again whatever the copy result.
     * Surface views are then composited over the bitmap, so a failed copy is only logged and the
     * capture continues.
     */
    private void onRootPixelCopyResult(Bitmap bitmap, WysiwygFloatingButton fb, List rootViews, ExecutionListener listener, int result) {
        if (result == PixelCopy.SUCCESS) {
            Logger.debug(TAG, "Taking screenshot completed!");
            Logger.debug(TAG, "completeScreenshot: " + bitmap);
            showView(fb);

        } else {
            Logger.debug(TAG, "Exception when drawing root view with pixel copy result : " + result);
            showView(fb);
        }

        try {
            drawSurfaceViews(rootViews, listener);

        } catch (Exception e) {
            Logger.e("", "Exception when drawing surface views :" + e.getMessage(), null);
        }
    }

    /**
     * Uses the surface views and leaf views last gathered by WysiwygViewTreeCollector; for each
     * surface, leaf views with a higher Z are drawn over its frame. The count is raised by the
     * number of surfaces before any copy starts, so the listener fires only after the last one
     * finishes. With no windows, or on API 24+ with no surfaces, the listener is called at once
     * with null.
     */
    private void drawSurfaceViews(List<RootViewTracker.RootViewEntry> rootViews, ExecutionListener listener) {
        CopyOnWriteArrayList<View> surfaceViews = WysiwygViewTreeCollector.getLeafViews();
        CopyOnWriteArrayList<View> mySurfaceViews = WysiwygViewTreeCollector.getSurfaceViews();
        if (rootViews.isEmpty()) {
            listener.onAfterExecute(null, false);
            return;
        }
        addPending(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int length = mySurfaceViews.size();
            if (length == 0) {
                listener.onAfterExecute(null, false);
            } else {
                addPending(length);
                for (int i = 0; i < length; ++i) {
                    SurfaceView sv = (SurfaceView) mySurfaceViews.get(i);
                    CopyOnWriteArrayList<View> aboveSurfaceView = new CopyOnWriteArrayList();
                    for (int k = 0; k < surfaceViews.size(); ++k) {
                        View vv = surfaceViews.get(k);
                        // getZ is elevation plus translationZ; a view with equal Z is not treated
                        // as above.
                        if (vv.getZ() > sv.getZ()) {
                            aboveSurfaceView.add(vv);
                        }
                    }

                    Logger.debug(TAG, "Drawing surface view " + sv);
                    drawSurfaceViewWithPixelCopy(sv, aboveSurfaceView, listener);
                }
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE and is posted to the main thread; showView reverses it with
     * VISIBLE.
     */
    public void hideView(final View view)
    {
            SDKController.getInstance().dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            }, 0);
    }

    /**
     * Sends an apx_config_received app event carrying the config ID, name and variant code.
     * handleSseEvent passes TG, CG or an experiment's own code.
     */
    public static void logConfigReceived(String id, String name, String type) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_nudge_id", id);
        attributes.putAttribute("apx_nudge_name", name);
        attributes.putAttribute("apx_variant_code", type);

        IxtelinSDK.logAppEvent("apx_config_received", attributes);
    }
}
