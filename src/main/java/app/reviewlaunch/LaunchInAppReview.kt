package app.reviewlaunch

/**
 * Asks the store to show its in-app review prompt.
 */
fun interface LaunchInAppReview {
    suspend operator fun invoke()
}
