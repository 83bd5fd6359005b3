/*
 * Describes a source of accessibility service information, returning the enabled services and the
 * installed services as two separate lists.
 */
package com.alvotia.core;

import android.accessibilityservice.AccessibilityServiceInfo;

import java.util.List;

public interface AccessibilityServiceSource2 {
  List<AccessibilityServiceInfo> getEnabledServices();
  List<AccessibilityServiceInfo> getInstalledServices();
}
