/*
 * Receives geofence broadcasts from Google Play services and forwards each triggering geofence,
 * paired with its transition, into one channel held in the companion object. Intents with another
 * action are ignored, and events that carry an error are logged and dropped. Consumers collect
 * geofenceTransitionStream. Every receiver instance writes to the same conflated channel, so a
 * collector that falls behind sees only the newest pair.
 */
package `in`.porter.kmputils.locations.redeye.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import `in`.porter.kmputils.locations.redeye.entities.GeofenceTransition
import `in`.porter.kmputils.locations.redeye.exceptions.InvalidGeofenceTransition
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import logger.android.LoggerProvider

public class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only intents with this exact action string are treated as geofence events.
        if (intent.action != "ACTION_GEOFENCE_TRIGGER") {
            return
        }
        val geofencingEvent = GeofencingEvent.fromIntent(intent)!!

        if (geofencingEvent.hasError()) {
            val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            logger.error { "Error in geofencingEvent: $errorMessage" }
            return
        }

        // Any transition code other than enter, exit or dwell matches no branch and is ignored
        // without logging.
        when (geofencingEvent.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER,
            Geofence.GEOFENCE_TRANSITION_EXIT,
            Geofence.GEOFENCE_TRANSITION_DWELL,
            -> {
                try {
                    dispatchTriggeredGeofences(geofencingEvent, geofencingEvent.geofenceTransition)
                } catch (exception: InvalidGeofenceTransition) {
                    logger.error(exception) { "Invalid Geofence Transition" }
                }
            }
        }
    }

    private fun dispatchTriggeredGeofences(
        geofencingEvent: GeofencingEvent,
        geofenceTransitionValue: Int
    ) {
        // Each geofence in one event is sent separately with the same transition, so an event
        // naming two geofences yields two pairs.
        geofencingEvent.triggeringGeofences!!.forEach { geofence: Geofence ->
            val transition = geofenceTransitionValue.toTransition()
            logger.debug { "Vicinity Update: Geofence triggered id: ${geofence.requestId}, transition: $transition" }
            // trySend does not suspend, so it can run inside onReceive; on a conflated channel it
            // replaces any pair a collector has not read yet.
            geofenceTransitions.trySend(Pair(geofence, transition))
        }
    }

    /**
     * Maps the platform's integer codes to the GeofenceTransition enum and throws
     * InvalidGeofenceTransition for any other value.
     */
    private fun Int.toTransition(): GeofenceTransition {
        return when (this) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> GeofenceTransition.GEOFENCE_TRANSITION_ENTER
            Geofence.GEOFENCE_TRANSITION_EXIT -> GeofenceTransition.GEOFENCE_TRANSITION_EXIT
            Geofence.GEOFENCE_TRANSITION_DWELL -> GeofenceTransition.GEOFENCE_TRANSITION_DWELL
            else -> throw InvalidGeofenceTransition(this)
        }
    }

    public companion object : LoggerProvider {
        /**
         * Conflated: holds only the latest pair, and a new subscriber first gets that pair if one
         * was ever sent.
         */
        private val geofenceTransitions = ConflatedBroadcastChannel<Pair<Geofence, GeofenceTransition>>()
        public val geofenceTransitionStream: Flow<Pair<Geofence, GeofenceTransition>>
            /**
             * Each call to asFlow opens its own subscription; the suppression is needed because
             * this channel type is deprecated at error level.
             */
            @Suppress("DEPRECATION_ERROR") get() = geofenceTransitions.asFlow()
    }
}
