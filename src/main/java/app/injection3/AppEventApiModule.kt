/*
 * Supplies an EventRecorder backed by RecordAppEventApi, which is built from the given HTTP client
 * and the shared JsonHolder.json instance.
 */
package app.injection3

import `in`.porter.driverapp.shared.schedulers.record_app_event.RecordAppEventApi
import driver.events.EventRecorder
import io.ktor.client.HttpClient
import encounter.JsonHolder

class AppEventApiModule {
    fun provideRecordAppEventApi(client: HttpClient): EventRecorder {
        return RecordAppEventApi(client, JsonHolder.json)
    }
}
