/*
 * Builds a FeatureFlags2 snapshot of the current Android user's profile state from UserManager. It
 * returns null when SdkUtils.isAlwaysEnabledA is false or when anything is thrown. Each attribute
 * is queried only behind its own SdkUtils check, with version checks guarding the API-level calls,
 * and stays null otherwise. A null flag therefore means the attribute was not queried, not that it
 * was false. The constructor stores the context in AppContext so getSnapshot can reach system
 * services.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

public class UserProfileCollector implements SnapshotProvider {

  public UserProfileCollector(Context context) {
    AppContext.setContext(context);
  }

  @Override
  public FeatureFlags2 getSnapshot() {
    if (!SdkUtils.isAlwaysEnabledA()) {
      return null;
    }

    // Catching Throwable covers runtime exceptions and errors from any of the calls below,
    // including a null UserManager, and all of them end in a null snapshot.
    try {
      UserManager userManager = (UserManager) AppContext.getContext()
        .getSystemService(Context.USER_SERVICE);
      // The handle of the calling process's user. It is passed to isQuietModeEnabled.
      UserHandle deviceUser = android.os.Process.myUserHandle();

      Integer numberUserProfiles = null;
      if (SdkUtils.isAlwaysEnabledG()) {
        // On Android this list includes the calling user itself, so the count is at least 1 when
        // the list is returned.
        List<UserHandle> userProfiles = userManager.getUserProfiles();
        if (userProfiles != null) {
          numberUserProfiles = userProfiles.size();
        }
      }

      Boolean isSystemProfile = null;
      if (SdkUtils.isAlwaysEnabledB()) {
        isSystemProfile = userManager.isSystemUser();
      }

      Boolean isQuietModeEnabled = null;
      Boolean supportsMultipleUsers = null;
      Boolean isUserUnlocked = null;
      if (SdkUtils.isAndroid7OrLater()) {
        isQuietModeEnabled = userManager.isQuietModeEnabled(deviceUser);
        supportsMultipleUsers = UserManager.supportsMultipleUsers();
        isUserUnlocked = userManager.isUserUnlocked();
      }

      Boolean isDemoUser = null;
      if (SdkUtils.isAndroid7_1OrLater()) {
        isDemoUser = userManager.isDemoUser();
      }

      Boolean isManagedProfile = null;
      if (SdkUtils.isAndroid11OrLater()) {
        isManagedProfile = userManager.isManagedProfile();
      }

      Boolean isHeadlessSystemUserMode = null;
      Boolean isUserForeground = null;
      if (SdkUtils.isAndroid12OrLater()) {
        isHeadlessSystemUserMode = UserManager.isHeadlessSystemUserMode();
        isUserForeground = userManager.isUserForeground();
      }

      Boolean isProfileMode = null;
      if (SdkUtils.isAndroid13OrLater()) {
        isProfileMode = userManager.isProfile();
      }

      // Flag numbers follow the order of the setters shown, and setLevel carries the profile
      // count, which may be null.
      return new FeatureFlags2.Builder()
        .setFlag1(isManagedProfile)
        .setFlag2(isProfileMode)
        .setFlag3(isQuietModeEnabled)
        .setFlag4(isDemoUser)
        .setFlag5(isSystemProfile)
        .setFlag6(isHeadlessSystemUserMode)
        .setFlag7(supportsMultipleUsers)
        .setFlag8(isUserUnlocked)
        .setUserForeground(isUserForeground)
        .setLevel(numberUserProfiles).build();
    } catch (Throwable err) {
      return null;
    }
  }
}
