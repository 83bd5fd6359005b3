package app.config

import analytics3.SessionAnalytics
import analytics3.UserAnalytics
import analytics5.JsonMapper
import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import app.calrotra.config.ActAsHelperConfigProvider
import app.calrotra.config.ActAsHelperConfigStore
import app.config3.AppConfigLocalStorage
import app.config3.AppConfigRepoOnAndroid
import app.driver.language.LanguageMapper
import app.prefs4.AppState
import com.zenrevan.android.driverapp.ui.outstation_orders.data.OutstationOrderConfigLoader
import dortera.OutstationOrderConfigStore
import fenlelix.AppCoroutineScope
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app-config store (AppConfigRepoOnAndroid) loads the saved config when it is made; a config that
 * update sets while that load is still reading is newer than the saved one and stays.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigStoreTest {

    @Test
    fun aConfigSetWhileTheSavedOneLoadsStays() {
        val reading = CountDownLatch(1)
        val readDone = CountDownLatch(1)
        val saved = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("app_state", Context.MODE_PRIVATE)
        // The preferences, whose read of the saved config is slow: it has read the value and not yet handed it back.
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPreferences::class.java)) { _, m, args ->
            val value = m.invoke(saved, *(args ?: emptyArray()))
            if (m.name == "getString" && args!![0] == "app_config_details") {
                reading.countDown()
                readDone.await(5, TimeUnit.SECONDS)
            }
            value
        } as SharedPreferences
        val json = JsonMapper(EmptyCoroutineContext)
        val analytics = { type: Class<*> -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null } }
        val appState = AppState(prefs, { json }, Provider { error("no state manager here") }, Provider { error("no GPS tracker here") },
            analytics(UserAnalytics::class.java) as UserAnalytics, analytics(SessionAnalytics::class.java) as SessionAnalytics, EmptyCoroutineContext)
        val storage = AppConfigLocalStorage(appState, json)
        runBlocking { storage.saveAppConfigMP(AppConfigDetails(driverMobile = "9000000001")) }
        val scope = object : AppCoroutineScope {
            override val coroutineContext = SupervisorJob()
        }
        val store = AppConfigRepoOnAndroid(appState, storage, Provider { error("no training here") }, Provider { error("no sign-in here") }, LanguageMapper(),
            Provider { error("no training language here") }, Provider { ActAsHelperConfigStore(appState) }, Provider { OutstationOrderConfigStore(appState) },
            ActAsHelperConfigProvider(appState, json, scope), OutstationOrderConfigLoader(appState, json), scope)

        reading.await(5, TimeUnit.SECONDS)
        store.update(AppConfigDetails(driverName = "Ravi", driverMobile = "9876543210"))
        readDone.countDown()
        runBlocking { scope.coroutineContext.job.children.forEach { (it as Job).join() } }

        assertEquals("9876543210", store.appConfig.driverMobile)
    }
}
