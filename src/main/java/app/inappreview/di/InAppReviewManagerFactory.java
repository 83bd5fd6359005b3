/*
 * Exposes a static route to the manager-providing method of an InAppReviewModule, rejecting a null
 * result.
 */
package app.inappreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.inappreview.InAppReviewManager;
import app.userprefs.UserPrefsWrapper;

import app.reviewlaunch.LaunchInAppReview;

public final class InAppReviewManagerFactory implements Factory<InAppReviewManager> {
  // No module or providers are held, so no instance can be built here.
  @Override
  public InAppReviewManager get() {
    throw new UnsupportedOperationException();
  }

  /**
   * The module instance is passed in explicitly, and the user prefs and launcher go straight to
   * it. A null manager throws NullPointerException.
   */
  public static InAppReviewManager providesInAppReviewManager(InAppReviewModule $this,
      UserPrefsWrapper userPrefs, LaunchInAppReview launchInAppReview) {
    return Preconditions.checkNotNullFromProvides($this.providesInAppReviewManager(userPrefs, launchInAppReview));
  }
}
