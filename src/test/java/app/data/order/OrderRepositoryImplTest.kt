package app.data.order

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.prefs4.AppState
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order-details store: details that no longer parse read as no order instead of failing.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRepositoryImplTest {

    @Test
    fun unreadableStoredDetailsReadAsNoOrder() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        app.getSharedPreferences(app.packageName + ".orders", Context.MODE_PRIVATE)
            .edit().putString("order_details", "{\"order\":").commit()
        val repo = OrderRepositoryImpl(Provider<AppState> { error("not read") }, OrderSharedPrefs(app))

        assertNull(repo.getOrderDetails())
    }
}
