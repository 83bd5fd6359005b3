package app.kafka.di

import analytics.events.LegacyEvent
import app.analytics2.BaseEvent
import app.dispatchers.DispatcherProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The `LegacyEventManager` class implements the [CoroutineScope] interface and is responsible for
 * handling events and recording them using the [PlatformKafkaClient].
 * It provides a coroutine scope for launching coroutines and an operator function `invoke` to handle event recording.
 * @constructor
 * Constructs a new instance of `LegacyEventManager` with the specified coroutine context and `PlatformKafkaClient` provider.
 * @param coroutineContext The coroutine context to be used within the `LegacyEventManager` instance.
 * @property scope The `CoroutineScope` to use for launching coroutines.
 * @property platformKafkaClient The `PlatformKafkaClient` provider to record events.
 */
class LegacyEventManager(
  coroutineContext: CoroutineContext,
  private val platformKafkaClient: Provider<PlatformKafkaClient>,
) : CoroutineScope {
  /**
   * This is a getter, so it never reads `scope` while the object is being constructed.
   */
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
  /**
   * Here `coroutineContext` is the constructor parameter, not the overridden property. Reading the
   * property instead would touch `scope` before it is set.
   */
  private val scope = CoroutineScope(coroutineContext)

  /**
   * Handles an event and records it using the [PlatformKafkaClient].
   * @param eventType The identifier for the event.
   * @param attrMap A map of attribute keys and values associated with the event.
   * @param metricMap A map of metric keys and values associated with the event.
   */
  operator fun invoke(
    eventType: String,
    attrMap: Map<String, String>?,
    metricMap: Map<String, Double>?,
  ) {
    // This is fire-and-forget, so the caller returns at once. Null maps are passed through
    // unchanged. The event is dropped if the client has not started.
    launch(DispatcherProvider.ioDispatcher) {
      // The provider is resolved inside the coroutine, so the client is looked up lazily on the IO
      // dispatcher.
      platformKafkaClient.get()
        .recordEvent(
          LegacyEvent(
            attributes = attrMap,
            eventIdentifiers = BaseEvent.KinesisEvents(event = eventType),
            metrics = metricMap,
          )
        )
    }
  }
}
