/*
 * Decides which ETA card to show when the order flow starts and for how long. Once active, it
 * takes ETA data from the dependency params, or fetches it from EtaRepo using the driver's
 * location, and then attaches the card, attaches it until a deadline, or detaches. The location
 * comes from a one-time fetch, with the last known location as the fallback. Failures other than
 * cancellation are reported, logged and treated as Empty, which detaches. The lateinit router must
 * be assigned before a card is attached.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.container

import com.soywiz.klock.seconds
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import dispatchers.CoroutineDispatchers
import exceptionhandling.InteractorExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.data.models.EtaRequest
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import etarepo.EtaRepo
import app.location7.LocationRepo
import location.provider.OneTimeLatLongFetcher
import etacard.EtaCardArgs
import etacard.EtaCardConfig
import etacard.EtaCardListener
import etacontainer.EtaCardDependency
import etacontainer.EtaCardRouter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.card.state.EtaCardState
import logger.android.LoggerProvider
import etareducer.EtaCardAction
import etareducer.EtaCardReducer
import etapresenter.EtaCardPresenter
import etapresenter.EtaCardViewModel
import etapresenter.EtaCardVmMapper
import etamodels.EtaData

class EtaCardContainerInteractor(
    dispatchers: CoroutineDispatchers,
    private val coroutineExceptionHandler: InteractorExceptionHandler,
    reducer: EtaCardReducer,
    private val dependency: EtaCardDependency,
    private val etaRepo: EtaRepo,
    private val locationRepo: LocationRepo,
    private val oneTimeLatLongFetcher: OneTimeLatLongFetcher,
    localStream: Flow<Locale>,
    presenter: EtaCardPresenter,
    vmMapper: EtaCardVmMapper
) : BaseStateVMInteractorV2<EtaCardState, EtaCardAction, EtaCardViewModel>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localStream,
    presenter,
    dependency.params
) {
    /**
     * Groups the startup steps; invoke runs them in order, and each activation creates a fresh
     * instance.
     */
    private inner class Init {
        inner class ContainerListener : EtaCardListener

        /**
         * The listener is told before the router attaches, and both get the same EtaData.
         */
        private suspend fun attachEtaCard(etaData: EtaData) {
            dependency.listener.etaCardAttached(etaData)
            router.attachEtaCard(
                EtaCardConfig(
                    ContainerListener(),
                    EtaCardArgs(
                        etaData,
                        flowName
                    )
                )
            )
        }

        // Shows the card and detaches it once its detach time has passed; skips cards that already expired.
        private suspend fun attachEtaCardForCertainTime(etaData: EtaData.Timed) {
            val detachAfterTimeStamp = etaData.detachAfterTimeStamp
            if (detachAfterTimeStamp == null) {
                // Without a stored deadline, one is computed and written into the data. For
                // example, 30 seconds at now = 1,000,000 ms gives 1,030,000. The method then waits
                // the full span.
                val target = DateTime.now().unixMillisLong + etaData.detachAfterSeconds.seconds.millisecondsLong
                attachEtaCard(etaData.copy(detachAfterTimeStamp = target))
                detachAfterDelay(etaData.detachAfterSeconds.seconds.millisecondsLong)
            } else {
                // A deadline already in the past returns without attaching or detaching.
                if (detachAfterTimeStamp < DateTime.now().unixMillisLong) return
                attachEtaCard(etaData)
                // Only the remaining time is waited. For example, a deadline of 1,030,000 at now =
                // 1,010,000 waits 20,000 ms. The clock is read after attaching, so a result of
                // zero or less makes delay return at once.
                detachAfterDelay(detachAfterTimeStamp - DateTime.now().unixMillisLong)
            }
        }

        private suspend fun detachAfterDelay(delayInMillis: Long) {
            // If the coroutine is cancelled during this wait, detach is not called.
            delay(delayInMillis)
            dependency.listener.detach()
        }

        private suspend fun getDriverLocation(): Location {
            // A fresh fix is preferred, and the last known location is used only when that fetch
            // yields null or fails.
            val location = getPartnerCurrentLocation()?.let { getLocationFromPorterLatLong(it) }
                ?: locationRepo.getLastLocation()
            if (location == null)
                throw IllegalStateException("Eta api is not called because location is null")
            return location
        }

        /**
         * Fetch errors become null so that getDriverLocation can try the fallback.
         */
        private suspend fun getPartnerCurrentLocation(): PorterLatLong? = try {
            oneTimeLatLongFetcher.fetchCurrentLatLng()
        } catch (ex: Exception) {
            logger.error(ex) { "Exception while fetching driver location" }
            null
        }

        private suspend fun handleEtaData(etaData: EtaData) {
            when (etaData) {
                is EtaData.Attached -> attachEtaCard(etaData)
                is EtaData.Timed -> attachEtaCardForCertainTime(etaData)
                // Empty data shows no card and asks the listener to detach.
                EtaData.Empty -> dependency.listener.detach()
            }
        }

        suspend operator fun invoke() {
            val etaData = try {
                // The repository is called only when the params carry no ETA data.
                if (dependency.params.etaData !is EtaData.Empty) {
                    dependency.params.etaData
                } else {
                    val orderCrn = dependency.params.orderCrn
                    val driverLocation = getDriverLocation()
                    val destinationLocation = dependency.params.destinationLocation
                    val etaRequest = EtaRequest(orderCrn, driverLocation, destinationLocation, EtaRequest.DestinationType.START_TRIP)
                    etaRepo.getEta(etaRequest)
                }
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that it is not reported as an API failure or turned
                // into a detach.
                throw ex
            } catch (ex: Exception) {
                handleError(ex)
                // Any other failure falls through as Empty, so handleEtaData detaches the card.
                EtaData.Empty
            }
            handleEtaData(etaData)
        }
    }

    private fun handleError(e: Exception) {
        coroutineExceptionHandler.backgroundExceptionHandler.handleException(coroutineContext, e)
        // A generic text is logged when the exception has no message.
        logger.error(e) { e.message ?: "Eta card api failure" }
    }

    companion object : LoggerProvider

    /**
     * Assigned from outside and read by attachEtaCard; reading it before assignment throws.
     */
    lateinit var router: EtaCardRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Runs the startup flow once per activation, in its own coroutine.
        launch { Init().invoke() }
    }

    /**
     * Maps only the latitude and longitude into a Location.
     */
    fun getLocationFromPorterLatLong(porterLatLong: PorterLatLong): Location {
        return Location(porterLatLong.lat, porterLatLong.lng)
    }
}
