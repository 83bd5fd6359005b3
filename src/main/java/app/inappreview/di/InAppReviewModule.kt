/*
 * Provides an `InAppReviewManager` from the user prefs and a review launcher, and exposes
 * `LaunchAndroidInAppReview` under the `LaunchInAppReview` interface.
 */
package app.inappreview.di

import app.inappreview.InAppReviewManager
import app.reviewlaunch.LaunchAndroidInAppReview
import app.reviewlaunch.LaunchInAppReview
import app.userprefs.UserPrefsWrapper

class InAppReviewModule {
    fun providesInAppReviewManager(
        prefs: UserPrefsWrapper,
        launchInAppReview: LaunchInAppReview
    ): InAppReviewManager {
        // The constructor takes the launcher first and the prefs second, the reverse of this
        // method's parameter order.
        return InAppReviewManager(launchInAppReview, prefs)
    }

    fun providesLaunchInAppReview(launchAndroidInAppReview: LaunchAndroidInAppReview): LaunchInAppReview = launchAndroidInAppReview
}
