package `in`.porter.kmputils.locations.redeye.receiver

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.Geofence
import `in`.porter.kmputils.locations.redeye.entities.GeofenceTransition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The system's geofence broadcast (an intent of the test's own, in the form Play services sends)
 * goes to the receiver that the manifest names and comes out on its transition stream.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceBroadcastReceiverTest {

  private fun geofenceIntent(transition: Int, vararg ids: String): Intent {
    val fences = ids.map { id ->
      val fence = Geofence.Builder().setRequestId(id).setCircularRegion(12.97, 77.59, 150f)
        .setExpirationDuration(Geofence.NEVER_EXPIRE).setLoiteringDelay(30_000)
        .setTransitionTypes(transition).build()
      val parcel = Parcel.obtain()
      (fence as Parcelable).writeToParcel(parcel, 0)
      parcel.marshall().also { parcel.recycle() }
    }
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    return Intent("ACTION_GEOFENCE_TRIGGER").setClass(context, GeofenceBroadcastReceiver::class.java)
      .putExtra("com.google.android.location.intent.extra.transition", transition)
      .putExtra("com.google.android.location.intent.extra.geofence_list", ArrayList(fences))
  }

  @Test
  fun aDwellAtAGeofenceReachesTheStreamAndOtherActionsAreIgnored() = runBlocking {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    context.sendBroadcast(geofenceIntent(Geofence.GEOFENCE_TRANSITION_DWELL, "pickup", "drop"))
    shadowOf(Looper.getMainLooper()).idle()
    // Another action is dropped before the event is read.
    context.sendBroadcast(geofenceIntent(Geofence.GEOFENCE_TRANSITION_EXIT, "other").setAction("OTHER"))
    shadowOf(Looper.getMainLooper()).idle()

    val (fence, transition) = withTimeout(5_000) { GeofenceBroadcastReceiver.geofenceTransitionStream.first() }
    // The channel is conflated: the last geofence of the event is the one kept.
    assertEquals("drop", fence.requestId)
    assertEquals(GeofenceTransition.GEOFENCE_TRANSITION_DWELL, transition)
  }
}
