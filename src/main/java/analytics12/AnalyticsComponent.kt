/*
 * Declares the Dagger graph: the factory binds the thirteen supplied objects as instances,
 * AnalyticsModule builds everything else from them, and the two members expose the entry points.
 * No scope is declared, so each call of getEventWorkFactory and each read of client runs the
 * provider methods again and builds new objects around the same bound instances.
 */
package analytics12

import android.app.Application
import android.content.Context
import app.connectivity.ConnectivityChecker
import app.events.config.AnalyticsDataMapper
import app.events.config.EventConfigProvider
import app.events.config.KafkaClient
import country.CountryRepo
import dagger.BindsInstance
import dagger.Component
import properties.PropertiesProvider
import workmanager.WorkManagerProvider
import app.http.HttpClientProvider
import app.sync2.EventWorkerFactory
import network2.EventSource
import time.DateTimeUtility
import kotlin.coroutines.CoroutineContext

/**
 * Dagger component providing the [EventWorkerFactory] and the [KafkaClient].
 */
@Component(
    modules = [AnalyticsModule::class],
)
interface AnalyticsComponent {
    fun getEventWorkFactory(): EventWorkerFactory

    val client: KafkaClient

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance context: Context,
            @BindsInstance dateTimeUtility: DateTimeUtility,
            @BindsInstance eventConfigProvider: EventConfigProvider,
            @BindsInstance propertiesProvider: PropertiesProvider,
            @BindsInstance dataMapper: AnalyticsDataMapper,
            @BindsInstance coroutineContext: CoroutineContext,
            @BindsInstance httpClientProvider: HttpClientProvider,
            @BindsInstance json: kotlinx.serialization.json.Json,
            @BindsInstance workManagerProvider: WorkManagerProvider,
            @BindsInstance eventsMetaDataAnalytics: EventSource,
            @BindsInstance connectivityProvider: ConnectivityChecker,
            @BindsInstance countryRepo: CountryRepo,
        ): AnalyticsComponent
    }
}
