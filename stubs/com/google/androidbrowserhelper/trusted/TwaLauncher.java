// Stand-in for android-browser-helper's TwaLauncher (com.google.androidbrowserhelper is not served
// by Maven Central): only the members the app calls. It opens the builder's URL as a Custom Tab in
// the browser that provides Custom Tabs, or runs the fallback strategy when there is none.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

public class TwaLauncher {
    public interface FallbackStrategy {
        void launch(Context context, TrustedWebActivityIntentBuilder twaBuilder,
                String providerPackage, Runnable completionCallback);
    }

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    // splashScreenStrategy is the library's SplashScreenStrategy; the app passes none.
    public void launch(TrustedWebActivityIntentBuilder twaBuilder, CustomTabsCallback customTabsCallback,
            Object splashScreenStrategy, Runnable completionCallback, FallbackStrategy fallbackStrategy) {
        String provider = CustomTabsClient.getPackageName(context, null);
        if (provider == null) {
            fallbackStrategy.launch(context, twaBuilder, null, completionCallback);
            return;
        }
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.intent.setPackage(provider);
        intent.launchUrl(context, twaBuilder.getUri());
        if (completionCallback != null) completionCallback.run();
    }
}
