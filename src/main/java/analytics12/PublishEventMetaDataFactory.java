/*
 * Supplies PublishEventMetaData by calling AnalyticsModule's providesPublishEventMetaData with a
 * coroutine context, an event source, an event store and an event sender taken from their
 * providers. The static create method only stores the module and the five providers, so nothing is
 * resolved until get(). Each get() resolves four providers afresh and calls the module again,
 * keeping no instance.
 */
package analytics12;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import network2.CanUseKafkaClient;
import network2.EventSender;
import network2.EventSource;
import network2.EventStore;
import network2.PublishEventMetaData;

public final class PublishEventMetaDataFactory implements dagger.internal.Factory<PublishEventMetaData> {
  private final AnalyticsModule module;

  private final dagger.internal.Provider<CoroutineContext> coroutineContextProvider;

  private final dagger.internal.Provider<EventSource> eventSourceProvider;

  private final dagger.internal.Provider<EventStore> eventStoreProvider;

  private final dagger.internal.Provider<EventSender> eventSenderProvider;

  /**
   * Holds the CanUseKafkaClient provider; get() hands it on unresolved, so the module receives the
   * provider rather than a value.
   */
  private final dagger.internal.Provider<CanUseKafkaClient> eventConfigProvider;

  public PublishEventMetaDataFactory(AnalyticsModule module,
      dagger.internal.Provider<CoroutineContext> coroutineContextProvider,
      dagger.internal.Provider<EventSource> eventSourceProvider,
      dagger.internal.Provider<EventStore> eventStoreProvider,
      dagger.internal.Provider<EventSender> eventSenderProvider,
      dagger.internal.Provider<CanUseKafkaClient> eventConfigProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.eventConfigProvider = eventConfigProvider;
  }

  public static PublishEventMetaDataFactory create(AnalyticsModule module,
      dagger.internal.Provider<CoroutineContext> coroutineContextProvider,
      dagger.internal.Provider<EventSource> eventSourceProvider,
      dagger.internal.Provider<EventStore> eventStoreProvider,
      dagger.internal.Provider<EventSender> eventSenderProvider,
      dagger.internal.Provider<CanUseKafkaClient> eventConfigProvider) {
    return new PublishEventMetaDataFactory(module, coroutineContextProvider, eventSourceProvider, eventStoreProvider, eventSenderProvider, eventConfigProvider);
  }

  /**
   * Takes already resolved values, except the last argument, which stays a Provider because the
   * module method takes one.
   */
  public static PublishEventMetaData providesPublishEventMetaData(AnalyticsModule module,
      CoroutineContext coroutineContext, EventSource eventSource, EventStore eventStore,
      EventSender eventSender, Provider<CanUseKafkaClient> eventConfig) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPublishEventMetaData(coroutineContext, eventSource, eventStore, eventSender, eventConfig));
  }

  @Override
  public PublishEventMetaData get() {
    return providesPublishEventMetaData(module, coroutineContextProvider.get(), eventSourceProvider.get(), eventStoreProvider.get(), eventSenderProvider.get(), eventConfigProvider);
  }
}
