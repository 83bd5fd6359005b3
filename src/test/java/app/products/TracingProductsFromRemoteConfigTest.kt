package app.products

import app.dependencies.AppDependencies
import app.json.JsonFactory
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TracingProductsFromRemoteConfigTest {

    // Only defaultProductsJson is read by DefaultProductsLoader.
    private val appDependencies = Proxy.newProxyInstance(
        AppDependencies::class.java.classLoader,
        arrayOf(AppDependencies::class.java)
    ) { _, method, _ ->
        check(method.name == "getDefaultProductsJson") { method.name }
        """[{"product_name":"orders","components":["A"]},{"product_name":"wallet","components":["W"]}]"""
    } as AppDependencies

    /** The loader keeps the shipped defaults for the process; another test's app may have loaded its own. */
    @Before
    fun forgetTheLoadedDefaults() {
        DefaultProductsLoader::class.java.getDeclaredField("cachedProducts").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun remoteProductsOverrideTheShippedDefaults() = runBlocking {
        val config = JsonFactory().createJson(emptyList()).decodeFromString(
            RemoteConfig.serializer(),
            """{"http_client_config":"retrofit","location_config":{"items":[]},
               "tracing_config_v6":{
                 "products_with_updates":[{"product_name":"orders","components":["A","B"]}],
                 "new_products":[{"product_name":"chat","components":["C"]}]}}"""
        )
        assertTrue(config.analyticEventsConfig.shouldRecordActivityStateChange)
        assertFalse(config.analyticEventsConfig.shouldRecordInteractorStateChange)

        val tracing = config.tracingConfig.toDM("device-1", DefaultProductsLoader(appDependencies), 600)

        assertEquals(listOf("orders", "wallet", "chat"), tracing.products.map { it.productName })
        assertEquals(listOf("A", "B"), tracing.products.first().components)
    }
}
