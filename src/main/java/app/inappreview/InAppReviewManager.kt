/*
 * Decides whether to open the in-app review after an order by checking three things in turn: a
 * completed-order counter kept in user prefs, a perfect customer rating, and a one-day cooldown
 * based on the last stored attempt time.
 */
package app.inappreview

import com.soywiz.klock.days
import app.reviewlaunch.LaunchInAppReview
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan

class InAppReviewManager(
    private val launchInAppReview: LaunchInAppReview,
    private val prefs: UserPrefsWrapper,
) {
    suspend fun attemptLaunch(customerRating: Float, minOrderCompletedCount: Int?) {
        // A null threshold turns the whole flow off, and the counter is left untouched.
        if (minOrderCompletedCount == null) return
        val orderCompletedCount = prefs.readIntSuspend(UserPrefKey.InAppReviewOrderCompletedCount, 0) ?: 0
        // Counts calls until the threshold is reached. With min 2, a stored 0 becomes 1, then 1
        // becomes 2, and only the third call goes on. Once the threshold is reached, the counter
        // stops growing.
        if (orderCompletedCount < minOrderCompletedCount) {
            prefs.writeIntSuspend(UserPrefKey.InAppReviewOrderCompletedCount, orderCompletedCount + 1)
            return
        }
        // Any rating below 5 stops here without writing to prefs.
        if (customerRating < 5f) return
        val lastInAppReviewAttemptTs = prefs.readLongSuspend(UserPrefKey.LastInAppReviewAttemptTs)
        // At most one attempt per day
        if (lastInAppReviewAttemptTs != null) {
            val nextAttemptTime = DateTime.fromUnix(lastInAppReviewAttemptTs) + oneDay
            if (DateTime.now() < nextAttemptTime) return
        }
        launchInAppReview.invoke()
        // The time is stored in milliseconds, which matches DateTime.fromUnix on read. It is
        // written only after the launch call returns.
        prefs.writeLongSuspend(UserPrefKey.LastInAppReviewAttemptTs, DateTime.now().unixMillisLong)
    }

    companion object {
        private val oneDay = 1.days
    }
}
