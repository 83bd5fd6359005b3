/*
 * Creates DefaultScheduler instances for Dagger. create() stores the five providers, and every
 * get() reads each of them once. It passes the values to newInstance() in constructor order:
 * executor, backend registry, work scheduler, event store, guard. Nothing is cached here, so each
 * get() yields a new scheduler.
 */
package scheduling;

import dagger.internal.Factory;

import backends.BackendRegistry;

import jobscheduling.WorkScheduler;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultScheduler_Factory implements Factory<DefaultScheduler> {
  private final Provider<Executor> executorProvider;

  private final Provider<BackendRegistry> backendRegistryProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<SynchronizationGuard> guardProvider;

  public DefaultScheduler_Factory(Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendRegistryProvider,
      Provider<WorkScheduler> workSchedulerProvider, Provider<EventStore> eventStoreProvider,
      Provider<SynchronizationGuard> guardProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public DefaultScheduler get() {
    // The arguments are evaluated left to right, so the executor provider is called first; a
    // provider that throws stops construction before the remaining ones are read.
    return newInstance(executorProvider.get(), backendRegistryProvider.get(), workSchedulerProvider.get(), eventStoreProvider.get(), guardProvider.get());
  }

  public static DefaultScheduler_Factory create(Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendRegistryProvider,
      Provider<WorkScheduler> workSchedulerProvider, Provider<EventStore> eventStoreProvider,
      Provider<SynchronizationGuard> guardProvider) {
    return new DefaultScheduler_Factory(executorProvider, backendRegistryProvider, workSchedulerProvider, eventStoreProvider, guardProvider);
  }

  /**
   * Builds a scheduler directly from values without providers; get() also goes through here.
   */
  public static DefaultScheduler newInstance(Executor executor, BackendRegistry backendRegistry,
      WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
    return new DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, guard);
  }
}
