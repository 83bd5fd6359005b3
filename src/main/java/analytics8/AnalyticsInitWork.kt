/*
 * Runs the analytics recorder's init lazily inside a Completable: each subscription calls init,
 * then completes, or logs the exception and signals it as an error.
 */
package analytics8

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import analytics7.EventRecorder
import logger.android.LoggerProvider

class AnalyticsInitWork constructor(private val centralAnalyticsManager: EventRecorder) {

    companion object : LoggerProvider

    /**
     * Nothing runs until subscription; every subscriber triggers its own init call.
     */
    operator fun invoke(): Completable = Completable.create(::initAnalytics)

    private fun initAnalytics(emitter: CompletableEmitter) = try {
        centralAnalyticsManager.init()
        emitter.onComplete()
    } catch (e: Exception) {
        logger.error(e, message = ::initErrorMessage, tag = "AnalyticsInitWork")
        emitter.onError(e)
    }

    private fun initErrorMessage() : String = "Central Analytics Manager init failed"
}
