/*
 * Routes one implementation object through the module so that consumers depend only on the
 * OrderEventLogger type. create() wires the providers once, and get() makes one module call per
 * request.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tracking.OrderEventLogger;

import ui.PorterAlvotiaEventManagerImpl;

/**
 * Binds OrderEventLogger to the module's result for a PorterAlvotiaEventManagerImpl taken from
 * eventManagerProvider. The impl is requested anew on each get().
 */
public final class PorterAlvotiaEventManagerFactory implements Factory<OrderEventLogger> {
  private final MainApplicationModule module;

  private final Provider<PorterAlvotiaEventManagerImpl> eventManagerProvider;

  public PorterAlvotiaEventManagerFactory(MainApplicationModule module,
      Provider<PorterAlvotiaEventManagerImpl> eventManagerProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public OrderEventLogger get() {
    // The implementation is resolved first, so an error while building it stops get() before the
    // module is reached.
    return providePorterAlvotiaEventManager(module, eventManagerProvider.get());
  }

  public static PorterAlvotiaEventManagerFactory create(MainApplicationModule module,
      Provider<PorterAlvotiaEventManagerImpl> eventManagerProvider) {
    return new PorterAlvotiaEventManagerFactory(module, eventManagerProvider);
  }

  public static OrderEventLogger providePorterAlvotiaEventManager(MainApplicationModule instance,
      PorterAlvotiaEventManagerImpl eventManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException. This static
    // method also serves callers that already hold the implementation.
    return Preconditions.checkNotNullFromProvides(instance.providePorterAlvotiaEventManager(eventManager));
  }
}
