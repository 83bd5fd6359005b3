/*
 * Forwards settings checks to a wrapped delegate and resolves a ResolvableApiException by
 * launching its resolution from the activity. It then suspends until a matching activity result
 * arrives. Results from activityResultStream pass through ActivityResultFlow, which keeps only
 * those carrying this call's request code. ResultCodeMapFlow then turns each result into whether
 * its resultCode is RESULT_OK, and firstOrNull takes the first value and stops collecting.
 */
package locationsettings3

import android.app.Activity
import android.content.IntentSender
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import `in`.porter.kmputils.commons.arrow.Either2
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

public class LocationSettingsResolverImpl(
    private val locationSettingsContext: LocationSettingsDelegate,
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource,
) : LocationSettingsResolver {
    override suspend fun check(
        locationRequest: LocationRequest,
        alwaysShow: Boolean,
    ): Either2<Unit> {
        return locationSettingsContext.check(locationRequest, alwaysShow)
    }

    @Throws(IntentSender.SendIntentException::class)
    override suspend fun attemptResolution(e: ResolvableApiException): Boolean {
        // Random request code used to match the resolution's activity result
        val requestCode = Random.nextInt(1000, 9999)
        // A SendIntentException from launching propagates to the caller, as the @Throws declares.
        e.startResolutionForResult(activity, requestCode)

        // A null means the stream ended before any matching result arrived, and that case is
        // reported as not enabled.
        return listenForResult(requestCode) ?: false
    }

    private suspend fun listenForResult(requestCode: Int): Boolean? {
        return ActivityResultFlow(
            upstream = activityResultStream.activityResults,
            requestCode = requestCode,
        )
            .map()
            .firstOrNull()
    }

    private class ActivityResultFlow(
        private val upstream: Flow<ActivityResult>,
        private val requestCode: Int,
    ) : Flow<ActivityResult> {
        /**
         * Filtering happens inside upstream's collection, so nothing is buffered and cancellation
         * from firstOrNull reaches upstream directly.
         */
        override suspend fun collect(collector: FlowCollector<ActivityResult>) {
            upstream.collect(RequestCodeFilter(collector, requestCode))
        }

        private class RequestCodeFilter(
            private val collector: FlowCollector<ActivityResult>,
            private val requestCode: Int,
        ) : FlowCollector<ActivityResult> {
            override suspend fun emit(value: ActivityResult) {
                // The random code lies in 1000..9998 because the upper bound is exclusive; results
                // with any other code are dropped silently.
                if (value.requestCode == requestCode) {
                    collector.emit(value)
                }
            }
        }
    }

    private class ResultCodeMapFlow(
        private val upstream: Flow<ActivityResult>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(ResultCodeMapCollector(collector))
        }

        private class ResultCodeMapCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<ActivityResult> {
            override suspend fun emit(value: ActivityResult) {
                // Every result code other than RESULT_OK, including RESULT_CANCELED, maps to
                // false.
                collector.emit(value.resultCode == Activity.RESULT_OK)
            }
        }
    }

    /**
     * This takes no transform, unlike the kotlinx map, which is not imported here, so
     * listenForResult resolves to this one.
     */
    private fun Flow<ActivityResult>.map(): Flow<Boolean> {
        return ResultCodeMapFlow(this)
    }
}
