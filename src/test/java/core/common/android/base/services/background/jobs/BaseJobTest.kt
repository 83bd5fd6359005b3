package core.common.android.base.services.background.jobs

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.RetryStrategyCreator
import com.firebase.jobdispatcher.Trigger
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicInteger
import org.joda.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.Application

/**
 * A one-shot job is scheduled for its window; its first run fails, so BaseJob asks for a retry and
 * the job comes back after the backoff that RetryStrategyCreator made; the second run succeeds and
 * the job is not scheduled again.
 */
@RunWith(RobolectricTestRunner::class)
class BaseJobTest {

    class UploadJob(service: JobService, params: JobParameters) : BaseJob(service, params) {
        override fun execute(): Completable =
            if (runs.incrementAndGet() == 1) Completable.error(RuntimeException("no network"))
            else Completable.complete()

        override fun getLogTag() = "UploadJob"
    }

    class UploadJobService : JobService() {
        override fun onStartJob(job: JobParameters): Boolean {
            UploadJob(this, job).start()
            return true
        }

        override fun onStopJob(job: JobParameters) = true
    }

    @Test
    fun failedRunIsRetriedAfterTheBackoff() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dispatcher = FirebaseJobDispatcher(app)
        val window = ExecutionWindow(Duration.ZERO, Duration.standardMinutes(1))
        dispatcher.mustSchedule(
            dispatcher.newJobBuilder()
                .setService(UploadJobService::class.java)
                .setTag("upload")
                .setLifetime(Lifetime.FOREVER)
                .setTrigger(Trigger.executionWindow(window.start, window.end))
                .setRetryStrategy(
                    RetryStrategyCreator.createRetryStrategy(
                        RetryStrategy.RETRY_POLICY_EXPONENTIAL, Duration.standardMinutes(1), Duration.standardMinutes(8)
                    )
                )
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build()
        )

        val first = nextRun(app)
        assertNotNull(first)
        runAndWait(first!!, 1)

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(59))
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val retry = shadowOf(app).nextStartedService
        assertNotNull(retry)
        runAndWait(retry, 2)

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofHours(1))
        assertNull(shadowOf(app).nextStartedService)
    }

    private fun nextRun(app: Application): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedService
    }

    private fun runAndWait(intent: Intent, expectedRuns: Int) {
        val service = Robolectric.buildService(UploadJobService::class.java, intent).create().startCommand(0, expectedRuns).get()
        val deadline = System.currentTimeMillis() + 20_000
        // jobFinished runs on the io thread right after the work ends: it schedules the retry, then the service stops itself.
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(expectedRuns, runs.get())
    }

    companion object {
        val runs = AtomicInteger()
    }
}
