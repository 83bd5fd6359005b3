/*
 * Builds the analytics dependency graph in one call. The caller supplies the app, its context, a
 * coroutine context and the configuration, network, storage and country objects. It gets back an
 * AnalyticsComponent, from which the worker factory and the Kafka client are read. The function
 * only forwards its arguments and keeps no state.
 */
package analytics12

import android.app.Application
import android.content.Context
import app.events.config.AnalyticsDataMapper
import app.events.config.EventConfigProvider
import app.connectivity.ConnectivityChecker
import country.CountryRepo
import properties.PropertiesProvider
import workmanager.WorkManagerProvider as FileStore
import app.http.HttpClientProvider
import network2.EventSource
import time.DateTimeUtility
import kotlin.coroutines.CoroutineContext

/**
 * Builds the analytics Dagger component from the given dependencies.
 */
object AnalyticsBuilder {
    fun build(
        application: Application,
        context: Context,
        coroutineContext: CoroutineContext,
        dateTimeUtility: DateTimeUtility,
        eventConfigProvider: EventConfigProvider,
        propertiesProvider: PropertiesProvider,
        dataMapper: AnalyticsDataMapper,
        httpClientProvider: HttpClientProvider,
        json: kotlinx.serialization.json.Json,
        workManagerProvider: FileStore,
        eventsMetaDataAnalytics: EventSource,
        connectivityProvider: ConnectivityChecker,
        countryRepo: CountryRepo,
    ): AnalyticsComponent {
        // Arguments are matched by position to AnalyticsComponent.Factory.create, so they follow
        // that declaration rather than this function's parameters; for example, coroutineContext
        // moves from third to seventh. Application is a Context, so swapping the first two would
        // still compile but bind the wrong object.
        val component: AnalyticsComponent =
            analytics12.EventComponents
                .factory()
                .create(
                    application,
                    context,
                    dateTimeUtility,
                    eventConfigProvider,
                    propertiesProvider,
                    dataMapper,
                    coroutineContext,
                    httpClientProvider,
                    json,
                    workManagerProvider,
                    eventsMetaDataAnalytics,
                    connectivityProvider,
                    countryRepo,
                )

        return component
    }
}
