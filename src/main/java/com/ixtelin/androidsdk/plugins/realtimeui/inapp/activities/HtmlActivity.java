package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiHelper;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewListener;

/**
 * An in-app's html page full screen (the in-app config_id), in its host's fullscreen state; it
 * ends when the page can't be shown, and the in-app is no longer showing when it ends.
 */
public class HtmlActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("is_full", false))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        InAppConfig config = UIManager.getInstance().getInAppMessage(getIntent().getStringExtra("config_id"));
        if (config == null) {
            finish();
            return;
        }
        WebView page = RealtimeUiHelper.createAndCountView(this, config, new WebViewListener() {
            @Override
            public void onPageStarted(WebView webView) {
                webView.setVisibility(WebView.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView) {
                finish();
            }
        }, null);
        setContentView(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UIManager.getInstance().setTypeShowing("IN_APP", false);
    }
}
