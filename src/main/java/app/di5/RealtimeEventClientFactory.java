/*
 * Assembles the RealtimeEventClient from six inputs: a coroutine scope, a PropertiesProvider, a
 * RealtimeEventConfigProvider, a Publisher of EventRequest, a RealtimeRequestMapper and a
 * RemoteConfigRepo. Four of these are the types produced by PropertiesProviderFactory,
 * RealtimeEventConfigProviderFactory, RealtimeEventPublisherServiceFactory and
 * RealtimeEventRequestDataMapperFactory, so the realtime event types meet here. Every get()
 * resolves all six and calls the module once.
 */
package app.di5;

import kotlinx.coroutines.CoroutineScope;

import properties.PropertiesProvider;

import analytics3.RemoteConfigRepo;

import app.realtime.RealtimeEventClient;
import app.realtime.RealtimeEventConfigProvider;
import app.realtime.RealtimeRequestMapper;

import app.publish.Publisher;

import in.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RealtimeEventClientFactory implements Factory<RealtimeEventClient> {
  private final MainApplicationModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Names drift from types: clientConfigProvider holds the PropertiesProvider, requestDataProvider
   * the RealtimeEventConfigProvider, and sessionProvider the RemoteConfigRepo. Keep the arguments
   * in type order when changing the signature.
   */
  private final Provider<PropertiesProvider> clientConfigProvider;

  private final Provider<RealtimeEventConfigProvider> requestDataProvider;

  private final Provider<Publisher<EventRequest>> eventPublisherProvider;

  private final Provider<RealtimeRequestMapper> requestMapperProvider;

  private final Provider<RemoteConfigRepo> sessionProvider;

  public RealtimeEventClientFactory(MainApplicationModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PropertiesProvider> clientConfigProvider,
      Provider<RealtimeEventConfigProvider> requestDataProvider,
      Provider<Publisher<EventRequest>> eventPublisherProvider,
      Provider<RealtimeRequestMapper> requestMapperProvider,
      Provider<RemoteConfigRepo> sessionProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.requestDataProvider = requestDataProvider;
    this.eventPublisherProvider = eventPublisherProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RealtimeEventClient get() {
    // Providers are called left to right, starting with the scope. If one throws, none after it
    // run and the module is not called. Whether repeated calls return one client depends on the
    // module method and any scope around this factory.
    return provideRealtimeEventClient(module, coroutineScopeProvider.get(), clientConfigProvider.get(), requestDataProvider.get(), eventPublisherProvider.get(), requestMapperProvider.get(), sessionProvider.get());
  }

  public static RealtimeEventClientFactory create(MainApplicationModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PropertiesProvider> clientConfigProvider,
      Provider<RealtimeEventConfigProvider> requestDataProvider,
      Provider<Publisher<EventRequest>> eventPublisherProvider,
      Provider<RealtimeRequestMapper> requestMapperProvider,
      Provider<RemoteConfigRepo> sessionProvider) {
    return new RealtimeEventClientFactory(module, coroutineScopeProvider, clientConfigProvider, requestDataProvider, eventPublisherProvider, requestMapperProvider, sessionProvider);
  }

  public static RealtimeEventClient provideRealtimeEventClient(MainApplicationModule instance,
      CoroutineScope coroutineScope, PropertiesProvider clientConfig,
      RealtimeEventConfigProvider requestData, Publisher<EventRequest> eventPublisher,
      RealtimeRequestMapper requestMapper, RemoteConfigRepo session) {
    // A null from the module raises a NullPointerException. Callers holding all six values can use
    // this static method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventClient(coroutineScope, clientConfig, requestData, eventPublisher, requestMapper, session));
  }
}
