package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public class WebViewCollector implements Refreshable {
    public WebView webView;

    @SuppressWarnings ({"SpellCheckingInspection"})
    public static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(7);
    private final Context context;
    private final PreferenceStore prefs;
    @SuppressWarnings ({"SpellCheckingInspection"})
    private final TimestampStore clock;
    @SuppressWarnings ({"SpellCheckingInspection"})
    private final WebSdkTimestampStore lastRunStore;
    private final RequestFactoryHolder pageSource;
    @SuppressWarnings ({"WeakerAccess", "BooleanVariableAlwaysNegated"})
    private static final boolean DEBUG_ENABLED = false;

    public static final String TAG = LogTags.forClass(WebViewCollector.class);

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static class CollectorBuilder {
        private RequestFactoryHolder pageSource;
        private WebSdkTimestampStore runStore;
        private TimestampStore clock;
        private PreferenceStore prefs;
        private Context context;

        public WebViewCollector build() {
            return new WebViewCollector(this);
        }

        @NonNull
        public CollectorBuilder setContext(@Nullable Context context) {
            this.context = context;
            return this;
        }

        @NonNull
        public CollectorBuilder setPrefs(@Nullable PreferenceStore prefs) {
            this.prefs = prefs;
            return this;
        }

        @NonNull
        public CollectorBuilder setClock(@Nullable TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        @NonNull
        public CollectorBuilder setRunStore(@Nullable WebSdkTimestampStore runStore) {
            this.runStore = runStore;
            return this;
        }

        @NonNull
        public CollectorBuilder setPageSource(@Nullable RequestFactoryHolder pageSource) {
            this.pageSource = pageSource;
            return this;
        }

        @Nullable
        static Context getContext(@NonNull CollectorBuilder j) {
            return j.context;
        }

        @Nullable
        static PreferenceStore getPrefs(@NonNull CollectorBuilder j) {
            return j.prefs;
        }

        @Nullable
        static TimestampStore getClock(@NonNull CollectorBuilder j) {
            return j.clock;
        }

        @Nullable
        static WebSdkTimestampStore getRunStore(@NonNull CollectorBuilder j) {
            return j.runStore;
        }

        @Nullable
        static RequestFactoryHolder getPageSource(@NonNull CollectorBuilder j) {
            return j.pageSource;
        }
    }

    public WebViewCollector(@NonNull CollectorBuilder builder) {
        this.pageSource = CollectorBuilder.getPageSource(builder);
        this.lastRunStore = CollectorBuilder.getRunStore(builder);
        this.clock = CollectorBuilder.getClock(builder);
        this.prefs = CollectorBuilder.getPrefs(builder);
        this.context = CollectorBuilder.getContext(builder);
    }

    private boolean isCollectionEnabled() {
        return prefs.getBoolean(ConfigKeys.COLLECTION_ENABLED, false);
    }

    private boolean isDue() {
        Long lastRun = lastRunStore.getTimestamp();
        long windowMillis = prefs.getLong(ConfigKeys.COLLECTION_INTERVAL, EXPIRY_MILLIS);
        return lastRun == null || clock.isWithinWindow(lastRun, windowMillis);
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void refresh() {
        if (isCollectionEnabled() && isDue() && Boolean.FALSE.equals(DebugStatus.isAppDebuggable())) {
            lastRunStore.saveTimestamp(clock.getCurrentTime());
            final DeviceInfo3 config = pageSource.createRequestParams();

            String script = config.getDeviceId().replace("", "");

            TaskExecutor2.builder()
                    .withHandler(ThreadPools.getMainHandler())
                    .withTask(new VoidTask() {
                        @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
                        @Override
                        public void runTask() {
                            try {
                                webView = new WebView(context);

                                webView.setVisibility(View.INVISIBLE);

                                WebSettings settings = webView.getSettings();
                                settings.setJavaScriptEnabled(true);

                                webView.setWebViewClient(new WebViewClient() {
                                    @SuppressLint("ObsoleteSdkInt")
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);

                                        webView.evaluateJavascript(
                                                String.format(ScriptTemplates.SCRIPT_FORMAT, script, config.getManufacturer()),
                                                new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String value) {
                                                        // the script result is not used
                                                    }
                                                }
                                        );
                                    }
                                });

                                webView.loadUrl(ScriptTemplates.PAGE_URL);
                            } catch (Exception e) {
                            }
                        }
                    }).completeEmpty();
        }
    }
}
