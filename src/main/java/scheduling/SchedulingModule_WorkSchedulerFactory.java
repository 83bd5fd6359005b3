/*
 * Dagger factory for the WorkScheduler. get() reads all four providers and passes their values to
 * workScheduler(), which forwards them to SchedulingModule and rejects a null result. The
 * providers are fixed at construction through create(). Nothing is cached, so each get() produces
 * a new scheduler.
 */
package scheduling;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import jobscheduling.DefaultBackendRegistry;
import jobscheduling.WorkScheduler;

import persistence.EventStore;

import appcontext.ApplicationContext;

import android.content.Context;

import javax.inject.Provider;

public final class SchedulingModule_WorkSchedulerFactory implements Factory<WorkScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<DefaultBackendRegistry> backendRegistryProvider;

  private final Provider<ApplicationContext> applicationContextProvider;

  public SchedulingModule_WorkSchedulerFactory(Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<DefaultBackendRegistry> backendRegistryProvider,
      Provider<ApplicationContext> applicationContextProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public WorkScheduler get() {
    // All four providers are called on every get(), including the application context provider, in
    // the order context, event store, registry, application context.
    return workScheduler(contextProvider.get(), eventStoreProvider.get(), backendRegistryProvider.get(), applicationContextProvider.get());
  }

  public static SchedulingModule_WorkSchedulerFactory create(Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider,
      Provider<DefaultBackendRegistry> backendRegistryProvider,
      Provider<ApplicationContext> applicationContextProvider) {
    return new SchedulingModule_WorkSchedulerFactory(contextProvider, eventStoreProvider, backendRegistryProvider, applicationContextProvider);
  }

  public static WorkScheduler workScheduler(Context context, EventStore eventStore,
      DefaultBackendRegistry defaultBackendRegistry, ApplicationContext applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.provideWorkScheduler(context, eventStore, defaultBackendRegistry, applicationContext));
  }
}
