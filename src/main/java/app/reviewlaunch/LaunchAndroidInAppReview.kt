package app.reviewlaunch

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The Play in-app review on the given activity (written from its callers: the in-app review
 * modules bind it as LaunchInAppReview).
 */
class LaunchAndroidInAppReview(private val activity: Activity) : LaunchInAppReview {

    override suspend fun invoke() {
        val reviewManager = ReviewManagerFactory.create(activity)
        val reviewInfo = reviewManager.requestReviewFlow().await()
        reviewManager.launchReviewFlow(activity, reviewInfo).await()
    }

    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnSuccessListener { continuation.resume(it) }
        addOnFailureListener { continuation.resumeWithException(it) }
    }
}
