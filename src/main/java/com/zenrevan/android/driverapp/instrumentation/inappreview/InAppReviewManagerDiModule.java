package com.zenrevan.android.driverapp.instrumentation.inappreview;

import inappreviewlaunch.LaunchAndroidInAppReview;
import inappreviewlaunch.LaunchInAppReview;

import org.jetbrains.annotations.NotNull;

import prefs.RootPrefs;

import app.inappreview.InAppReviewManager;

public final class InAppReviewManagerDiModule {

  /**
   * The launcher is passed before the prefs, which is the order the InAppReviewManager constructor
   * takes them.
   */
  @NotNull
  public final InAppReviewManager providesInAppReviewManager(@NotNull RootPrefs prefs, @NotNull LaunchInAppReview launchInAppReview) {
    return new InAppReviewManager(launchInAppReview, prefs);
  }

  /**
   * Exposes the Android implementation under the platform-neutral interface, so consumers depend
   * only on LaunchInAppReview.
   */
  @NotNull
  public final LaunchInAppReview providesLaunchInAppReview(@NotNull LaunchAndroidInAppReview launchAndroidInAppReview) {
    return launchAndroidInAppReview;
  }
}
