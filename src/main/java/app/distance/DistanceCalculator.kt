/*
 * Computes the distance between two geo points by calling the remote distance endpoint instead of
 * computing it locally. calculate copies each point's latitude and longitude into the request
 * model and wraps the Retrofit call for RxApiCallExecutor. The response's distance is then emitted
 * as a Long.
 */
package app.distance

import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies
import com.zenrevan.android.driverapp.integrations.google.DistanceApiRequestModel
import com.zenrevan.android.driverapp.integrations.google.DistanceApiResponseModel
import com.zenrevan.android.driverapp.integrations.google.LocationApiRequest
import app.places.suggestions.DistanceCalculator as LocalDistanceCalculator
import app.location8.GeoPoint
import app.network2.CallHolder
import app.network2.RxApiCallExecutor
import io.reactivex.Single

class DistanceCalculator(
    private val rxAppCallComponents: ExecutorsDependencies,
    private val googleApi: GoogleDistanceApi
) : LocalDistanceCalculator {

    private fun buildDistanceRequest(from: GeoPoint, to: GeoPoint) = DistanceApiRequestModel(
        with(from) { LocationApiRequest(latitude = latitude, longitude = longitude) },
        with(to) { LocationApiRequest(latitude = latitude, longitude = longitude) }
    )

    override fun calculate(
        from: GeoPoint,
        to: GeoPoint
    ): Single<Long> {
        val callHolder = CallHolder(googleApi.getDistance(buildDistanceRequest(from, to)))
        // singleOrError makes the Single fail if the executor emits nothing or more than one
        // response, rather than hanging or dropping extra values.
        return RxApiCallExecutor<DistanceApiResponseModel>(rxAppCallComponents).execute(callHolder)
            .map { it.distance.toLong() }
            .singleOrError()
    }
}
