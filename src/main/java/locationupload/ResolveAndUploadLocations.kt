/*
 * Resolves a location through getLandeRel with a one-minute duration and, on success, uploads
 * locations to the tracking service, reporting the result as an Outcome. A not-found result yields
 * Pending.Loading, while a timeout yields Completed. Upload errors are swallowed, so a success
 * path also ends in Completed, whether or not the upload worked.
 */
package locationupload

import landerel.GetLandeRel
import io.reactivex.Single
import logger.android.LoggerProvider
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService
import org.joda.time.Duration

/*
    Resolve Location and upload if it is valid
 */
class ResolveAndUploadLocations(
    private val getLandeRel: GetLandeRel,
    private val uploadLocationsToTrackingService: UploadLocationsToTrackingService
) {

    companion object : LoggerProvider

    fun invoke(
        showLoader: Boolean = false
    ): Single<Outcome> {
        return getLandeRel.invoke(showLoader, Duration.standardMinutes(1))
            .flatMap {
                when (it) {
                    is GetLandeRel.LandeRelResult.Success -> {
                        uploadLocations()
                    }
                    // NotFound maps to Pending.Loading, which lets callers tell it apart from a
                    // finished run.
                    GetLandeRel.LandeRelResult.LandeRelEmptyResult.NotFoundResult -> {
                        Single.just(Outcome.Pending.Loading)
                    }
                    GetLandeRel.LandeRelResult.LandeRelEmptyResult.TimedOutResult -> {
                        Single.just(Outcome.Completed)
                    }
                }
            }

    }

    private fun uploadLocations(): Single<Outcome.Completed> {
        // onErrorComplete turns an upload failure into plain completion, and toSingleDefault then
        // emits Completed in both cases.
        return uploadLocationsToTrackingService.invoke().onErrorComplete().toSingleDefault(Outcome.Completed)
    }

    /**
     * Pending has only Loading, and Completed covers both the upload path and the timeout.
     */
    sealed class Outcome {
        sealed class Pending : Outcome() {
            object Loading : Pending()
        }

        object Completed : Outcome()
    }

}
