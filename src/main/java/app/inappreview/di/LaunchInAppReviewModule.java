package app.inappreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.reviewlaunch.LaunchAndroidInAppReview;
import app.reviewlaunch.LaunchInAppReview;

public final class LaunchInAppReviewModule implements Factory<LaunchInAppReview> {
  // No module or providers are held, so no instance can be built here.
  @Override
  public LaunchInAppReview get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Same rule as the other provides methods: a null from the module throws here instead of
   * reaching users of LaunchInAppReview.
   */
  public static LaunchInAppReview providesLaunchInAppReview(InAppReviewModule $this,
      LaunchAndroidInAppReview launchAndroidInAppReview) {
    return Preconditions.checkNotNullFromProvides($this.providesLaunchInAppReview(launchAndroidInAppReview));
  }
}
