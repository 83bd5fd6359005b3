package country.di

import android.app.Activity
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.country.CountryLabelProvider
import app.country3.Country2
import app.geofence.CountryPolygonLoader
import app.geofence.GeoJsonPolygonParser
import app.geolocation.GeoLocationHeaderData
import app.http.HttpClientProvider
import app.permission2.AppPermission
import app.permissions2.PermissionRequest
import app.permissions2.ResolvingPermissionChecker
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The country is detected from the GPS location service that VeltaZaDi builds; when
 * location permission is refused, the code falls back to network geolocation, mapped by polygon.
 */
@RunWith(RobolectricTestRunner::class)
// The device has Google Play services (Robolectric's has none): the start's shadow, since
// GoogleApiAvailability is one instance for every test of the JVM.
@Config(shadows = [com.zenrevan.android.driverapp.StartTest.ShadowGoogleApiAvailability::class])
class VeltaZaCountryDetectionTest {

    @Test
    fun refusedLocationPermissionFallsBackToGeolocation() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        var query: String? = null
        server.createContext("/geolocation/v1/geolocate") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = """{"location":{"lat":19.076,"lng":72.8777},"accuracy":30.0}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val asked = mutableListOf<AppPermission>()
        val refusing = object : ResolvingPermissionChecker {
            override suspend fun requestPermissions(requests: List<PermissionRequest>, requestCode: Int?): Boolean {
                asked += requests.map { it.permission }
                return false
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        try {
            val veltaZa = VeltaZaDi.factory().create(
                activity,
                object : ActivityResultSource {
                    override val activityResults: Flow<ActivityResult> = emptyFlow()
                },
                refusing,
                object : HttpClientProvider {
                    // Sends the request to the local server, keeping its path and query.
                    override fun get() = HttpClient(OkHttp) {
                        engine {
                            addInterceptor { chain ->
                                val url = chain.request().url.newBuilder()
                                    .scheme("http").host("127.0.0.1").port(server.address.port).build()
                                chain.proceed(chain.request().newBuilder().url(url).build())
                            }
                        }
                    }
                },
                Json { ignoreUnknownKeys = true },
                "test-key",
                GeoLocationHeaderData(packageName = activity.packageName, sha1CertificateKey = "00"),
                // The app's country polygons are not in the tree (README): India is a box here.
                CountryPolygonLoader(object : CountryLabelProvider {
                    override fun invoke(country: Country2) = if (country == Country2.India) INDIA_BOX else FAR_BOX
                }, GeoJsonPolygonParser()),
            )

            assertEquals(Country2.India, veltaZa.resolveCountry()(5_000.0))
            assertEquals(listOf(AppPermission.FineLocation, AppPermission.CoarseLocation), asked)
            assertEquals("key=test-key", query)
        } finally {
            server.stop(0)
        }
    }

    private companion object {
        const val INDIA_BOX = """{"type":"Polygon","coordinates":[[[72,18],[74,18],[74,20],[72,20],[72,18]]]}"""
        const val FAR_BOX = """{"type":"Polygon","coordinates":[[[0,0],[1,0],[1,1],[0,1],[0,0]]]}"""
    }
}
