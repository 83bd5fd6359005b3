/*
 * Reads the device's accessibility services through the system AccessibilityManager, which is
 * looked up once at construction. Both queries return null instead of a list when that lookup gave
 * no manager, so callers must check for null as well as for an empty list.
 */
package com.alvotia.core;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityServiceSource implements AccessibilityServiceSource2 {
    private final AccessibilityManager accessibilityManager;

    public AccessibilityServiceSource(Context context) {
        // The cast result can be null when the system offers no such service, which is why both
        // getters test the field before using it.
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Override
    public List<AccessibilityServiceInfo> getEnabledServices() {
        AccessibilityManager accessibilityManager2 = this.accessibilityManager;
        if (accessibilityManager2 != null) {
            return accessibilityManager2.getEnabledAccessibilityServiceList(-1);
        }
        return null;
    }

    @Override
    public List<AccessibilityServiceInfo> getInstalledServices() {
        AccessibilityManager accessibilityManager2 = this.accessibilityManager;
        if (accessibilityManager2 != null) {
            return accessibilityManager2.getInstalledAccessibilityServiceList();
        }
        return null;
    }
}
