/*
 * Decides whether the Kafka event client may be used, returning true only when the country
 * resolves to India and the client config allows publishing events. Both checks and the debug log
 * run on the injected dispatcher.
 */
package network2

import app.common.RecordingExceptionHandler
import app.country3.Country2
import app.events.config.EventConfigProvider
import country.CountryRepo
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logger.android.logger

class CanUseKafkaClient(
    private val countryRepo: Provider<CountryRepo>,
    private val configProvider: EventConfigProvider,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): Boolean {
        return withContext(dispatcher) {
            // Failures from the provider or the country lookup are recorded and become null, which
            // is not India, so the call returns false.
            val isIndia = runCatching { countryRepo.get().awaitCountry() }
                .onFailure { RecordingExceptionHandler(it) }
                .getOrNull() == Country2.India
            val canPublishEvents = configProvider.provideClientConfig().canPublishEvents
            logger().debug(
                message = { "Kafka client: config isIndia: $isIndia and canPublishEvents: $canPublishEvents" },
                tag = "CanUseKafkaClient"
            )
            isIndia && canPublishEvents
        }
    }
}
