/*
 * Wires the in-app review flow: providesLaunchInAppReview exposes the injected
 * LaunchAndroidInAppReview as the LaunchInAppReview interface, and providesInAppReviewManager
 * builds a new InAppReviewManager from that launcher and UserPrefsWrapper, passing the launcher
 * first.
 */
package com.zenrevan.android.driverapp.instrumentation.inappreview;

import app.reviewlaunch.LaunchAndroidInAppReview;
import app.reviewlaunch.LaunchInAppReview;

import org.jetbrains.annotations.NotNull;

import app.userprefs.UserPrefsWrapper;

import app.inappreview.InAppReviewManager;

public final class InAppReviewManagerDiModule {

  @NotNull
  public final InAppReviewManager providesInAppReviewManager(@NotNull UserPrefsWrapper prefs, @NotNull LaunchInAppReview launchInAppReview) {
    return new InAppReviewManager(launchInAppReview, prefs);
  }

  @NotNull
  public final LaunchInAppReview providesLaunchInAppReview(@NotNull LaunchAndroidInAppReview launchAndroidInAppReview) {
    return launchAndroidInAppReview;
  }
}
