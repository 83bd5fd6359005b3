package app.di2

import androidx.test.core.app.ApplicationProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The last-location lookup as the Dagger factories join it: with no location known on the device,
 * it answers null within its timeout instead of failing or hanging.
 */
@RunWith(RobolectricTestRunner::class)
class LastLocationFetcherTest {

    @Test
    fun noKnownLocationGivesNullWithinTheTimeout() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        val fetcher = ModuleFactory.create(ApplicationInjectorFactory.create { app }).get()

        assertNull(fetcher(500))
    }
}
