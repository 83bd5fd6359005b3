/*
 * Reports whether mock locations are allowed. When SdkUtils.isAlwaysEnabledB is true it checks the
 * app-ops mock-location entry for this app's own uid and package. Otherwise it reads the secure
 * ALLOW_MOCK_LOCATION setting.
 */
package com.alvotia.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.provider.Settings;

public class MockLocationDetector implements ConditionCheck {
    private final Context context;

    public MockLocationDetector(Context context) {
        this.context = context;
    }

    @Override
    public boolean check() {
        boolean enabled = false;
        if (SdkUtils.isAlwaysEnabledB()) {
            AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Only MODE_ALLOWED counts as enabled. Ignored, errored or default modes all give
            // false.
            enabled = (opsManager.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION,
                    android.os.Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED);
        } else {
            String mockLocation;
            mockLocation = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ALLOW_MOCK_LOCATION);

            // Any setting value other than "0" counts as enabled.
            if (!mockLocation.equals("0"))
                enabled = true;
        }

        return enabled;
    }
}
