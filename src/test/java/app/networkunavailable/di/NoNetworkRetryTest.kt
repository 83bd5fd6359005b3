package app.networkunavailable.di

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import backend.signIn
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The no-network screen from the program's start (DriverAtHome): an online driver's phone loses its
 * internet; the system's connectivity broadcast reaches the app's receiver (ConnectivityChangeReceiver), which reports
 * the loss after its 30 s grace (on RxJava's computation clock, here a test clock), and the online home attaches the
 * no-network screen (NetworkUnavailableBuilder). Once the internet is back, the screen's retry checks the network again
 * and the home takes the screen away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class, DriverAtHome.ShadowLocationServices::class])
class NoNetworkRetryTest {

    private val driver = DriverAtHome("9000000738")
    private val clock = TestScheduler()

    @After
    fun stop() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
        driver.stop()
    }

    @Test
    fun theNoNetworkScreenComesWithTheLossAndItsRetryTakesItAwayOnceTheInternetIsBack() {
        driver.backend.signIn(driver.mobile)
        driver.start()
        val connectivity = driver.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork
        fun internet(on: Boolean) = shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        internet(false)
        driver.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        val retry = driver.awaitValue {
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            driver.home.findViewById<View>(R.id.no_network_retry)?.takeIf { it.hasOnClickListeners() }
        }

        internet(true)
        retry.performClick()
        driver.await { driver.home.findViewById<View>(R.id.no_network_retry) == null }
    }
}
