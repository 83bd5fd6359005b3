/*
 * Provides the HeartbeatUploader interface by building the shared implementation from the injected
 * HTTP client and JsonHolder.json.
 */
package heartbeat

import app.heartbeat.HeartbeatUploader
import dagger.Module
import dagger.Provides
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.schedulers.heartbeat.HeartbeatUploader as HeartbeatUploaderImpl

@Module
class HeartbeatModule {

    @Provides
    fun provideHeartbeatApi(
        httpClient: HttpClient
    ): HeartbeatUploader = HeartbeatUploaderImpl(httpClient, JsonHolder.json)
}
