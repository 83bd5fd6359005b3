/*
 * Registers the current device as a test device through a web page. onCreate reads an access token
 * and a volatile id from the launching VIEW intent, builds a page address carrying the app id,
 * device id, token and model, and loads it into a JavaScript-enabled WebView hidden behind a
 * loading view. TestDeviceWebViewClient reveals the page when it finishes loading and, on the
 * page's ixtelin navigations, calls back into this activity: returnToLauncher starts the app's
 * launcher activity on the main thread, and postDeviceIdToServer sends a trimmed device-info
 * payload keyed by the volatile id.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApxAddTestDeviceActivity extends Activity {

    public static final String TAG = "ApxAddTestDeviceActivity";

    /**
     * Host of the registration page; TestDeviceWebViewClient compares the current page's host
     * against this, ignoring case, before it acts on any ixtelin navigation.
     */
    static final String TEST_DEVICE_HOST = "testdevice.vendor.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh plugin instance is initialized with the application context. This starts the
        // WysiwygManager worker and records the plugin version in session info. If the stored
        // TestDeviceAdded flag is set, it also revalidates the device with the server.
        WYSIWYGPlugin plugin = new WYSIWYGPlugin();
        plugin.initialize(getApplicationContext());

        setContentView(R.layout.apx_add_test_device_layout);

        // Clears the fullscreen and translucent-status flags and asks to draw the system bar
        // backgrounds, so the page sits below a normal, opaque status bar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // parseTokensFromIntent returns [access_token, volatile_id]. When the intent is not a VIEW
        // with data, both entries are null, and the access-token check below rejects it with the
        // same toast.
        final String[] tokens = parseTokensFromIntent(getIntent());

        if (tokens.length == 0) {
            Toast.makeText(ApxAddTestDeviceActivity.this, "Invalid URL", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        final String accessToken = tokens[0];
        // volatileId may be null; the client then skips queuing the device-id post after
        // registration.
        final String volatileId = tokens[1];

        if (accessToken == null) {
            Toast.makeText(ApxAddTestDeviceActivity.this, "Invalid URL", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The loader stays visible and the WebView invisible until onPageFinished swaps them.
        final View loadingView = findViewById(R.id.apx_loading_td);
        loadingView.setVisibility(View.VISIBLE);

        final WebView wv = (WebView) findViewById(R.id.apx_td_web_view);
        wv.setVisibility(View.INVISIBLE);
        wv.setBackgroundColor(Color.TRANSPARENT);
        // Size both views to the visible display frame
        Rect r = new Rect();
        wv.getRootView().getWindowVisibleDisplayFrame(r);
        // -1 is MATCH_PARENT, but width and height are then overwritten with the frame size. One
        // params object is shared by both views, so they always get identical dimensions.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(-1, -1);
        p.width = r.width();
        p.height = r.height();
        loadingView.setLayoutParams(p);
        wv.setLayoutParams(p);

        final WebSettings ws = wv.getSettings();

        ws.setJavaScriptEnabled(true);
        // Bypasses the cache so each visit loads the page from the network.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Remote debugging of WebView contents is enabled only for debuggable apps; the setting is
        // static and applies to every WebView in the process.
        if (SDKController.getInstance().isAppDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Compatibility mode lets the HTTPS page load some insecure subresources.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                return super.getDefaultVideoPoster();
            }
        });
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String final_model = brand + " " + model;
        // The token is URL-encoded; other values are inserted as-is; brand "Google" and model "Pixel 7" give model=Google Pixel 7.
        String siteUrl = String.format("https://" + TEST_DEVICE_HOST + "/?appId=%s&deviceId=%s&token=%s&model=%s",
                SDKController.getInstance().getApplicationID(), IxtelinSDK.getDeviceId(this), Uri.encode(accessToken), final_model);

        // The client receives this activity, the loader, the WebView and the volatile id. It needs
        // them to swap views on load and to act on the page's callbacks.
        wv.setWebViewClient(new TestDeviceWebViewClient(this, loadingView, wv, volatileId));
        wv.loadUrl(siteUrl);
    }

    /**
     * Called by the client after the page reports the device was added. The launcher lookup and
     * the start are posted to the main thread. NEW_TASK with CLEAR_TOP and SINGLE_TOP clears
     * activities above an existing launcher instance and reuses it, rather than stacking a new
     * one.
     */
    final void returnToLauncher() {
        try {
            SDKController.getInstance().dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    final Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                    final Class<?> klass = findLauncherActivityClass(ApxAddTestDeviceActivity.this);
                    Objects.requireNonNull(klass);
                    ComponentName componentName = new ComponentName(ApxAddTestDeviceActivity.this, klass);
                    launchIntent.setComponent(componentName);
                    launchIntent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    );
                    ApxAddTestDeviceActivity.this.startActivity(launchIntent);
                }
            }, 0);
        } catch(Exception e) {
            Logger.e(TAG, "Failed to open the launcher activity, " + "Error message: " + e.getMessage(), null);
        }
    }

    /**
     * Run later through DeviceIdPostRunnable. Fills the app id and the URL-encoded volatile id
     * into the endpoint's placeholders, then posts the device-info payload. The callback only
     * logs, treating any status other than 200 as failure.
     */
    void postDeviceIdToServer(String volatileId) {
        final SDKController sdkController = SDKController.getInstance();
        String url = "https://server.vendor.example/v1/sse/layout?appId=<app-id>&deviceId=<user-id>";
        url = url.replace("<app-id>", sdkController.getApplicationID());
        url = url.replace("<user-id>", Uri.encode(volatileId));

        IxtelinNetworkCallback postCallback = new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                if (response.getCode() != 200) {
                    Logger.e(TAG, "Failed to post Device ID to server", null);
                    return;
                }
                Logger.debug(TAG, "Posted Device ID to server");
            }
        };
        final String payload = buildDeviceInfoPayload();
        sdkController.postDataToServer(payload, url, postCallback);
    }

    /**
     * Starts from the SDK's device-info JSON, drops the dimension, platform, registration-token
     * and dpi keys, and fixes width and height at 1080. The result looks like {device_info,
     * screen:{image:"image", navigation:"", orientation:""}, layout:[]}. If a JSON step throws,
     * whatever was built so far is still returned, possibly just {}.
     */
    private String buildDeviceInfoPayload() {
        JSONObject payload  = new JSONObject();
        try {
            JSONObject deviceInfo = SDKController.getInstance().getDeviceInfoJson();
            deviceInfo.remove("dimensions");
            deviceInfo.remove("platform");
            deviceInfo.remove("device_registration_token");
            deviceInfo.remove("dpi");
            deviceInfo.remove("dimensions_in_pixels");
            deviceInfo.put("width", 1080);
            deviceInfo.put("height", 1080);
            payload.put("device_info", deviceInfo);
            JSONObject screen = new JSONObject();
            screen.put("image", "image");
            screen.put("navigation", "");
            screen.put("orientation", "");
            payload.put("screen", screen);
            JSONArray elements = new JSONArray();
            payload.put("layout", elements);
        } catch (JSONException jsonException) {
            Logger.debug(TAG, "Error sending Device Id");
        }
        return payload.toString();
    }

    /**
     * Resolves the class named by the package's launch intent. Returns null when there is no
     * launch intent, when the class can't be loaded, or when the intent has no component, which is
     * the NullPointerException case.
     */
    private Class<?> findLauncherActivityClass(final Context context) {
        try {
            final Intent intent = context
                    .getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                return Class.forName(intent.getComponent().getClassName());
            }
        } catch (ClassNotFoundException | NullPointerException ex) {
            Logger.e(TAG, ex.getMessage(), null);
        }
        return null;
    }

    /**
     * getQueryParameter returns null for a missing parameter, so either slot can be null even for
     * a valid VIEW intent. Any other intent yields an array of two nulls.
     */
    private String[] parseTokensFromIntent(final Intent intent) {
        final String action = intent.getAction();
        final Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            return new String[] {
                    data.getQueryParameter("access_token"),
                    data.getQueryParameter("volatile_id")
            };
        }
        return new String[2];
    }
}
